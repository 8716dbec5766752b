/*
 * Counts down an hours, minutes and seconds clock shown in three text views. The view is its own
 * Runnable: each run() subtracts one second, redraws the digits in the red style and, while run is
 * true, reposts itself one second later. Reaching 00:00:00 switches to the grey style and clears
 * run, which ends the chain. The time must be set with setTimes or setTime before the first run.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmerex.ka.R;

public class HomeTimeDown extends LinearLayout implements Runnable {


	private NextActInterface nextActInterface;

	private long mhour;
	private long mmin;
	private long msecond;
	private long mday;

	private boolean run = true;

	private long [] times;
	private TextView tvHour;
	private TextView tvMinute;
	private TextView tvSecond;
	private TextView tvPoint1;
	private TextView tvPoint2;
	public HomeTimeDown(Context context) {
		super(context);
		init(context);
	}

	public HomeTimeDown(Context context,AttributeSet attributeSet) {
		super(context,attributeSet);
		init(context);
	}

	private void init(Context context){
		View view = View.inflate(context, R.layout.time_count_down_home, this);
		 tvHour = view.findViewById(R.id.tv_hour);
		 tvMinute = view.findViewById(R.id.tv_minute);
		 tvSecond = view.findViewById(R.id.tv_second);
		 tvPoint1 = view.findViewById(R.id.tv_dian1);
		 tvPoint2 = view.findViewById(R.id.tv_dian2);



	}


	/**
	 * 设置时间
	 */
	public void setTimes(String time) {
		// Expects six digits with no separators: "013005" gives 1 h, 30 min and 5 s. Shorter or
		// non-numeric input throws.
		mhour = Integer.parseInt(time.substring(0,2));
		mmin = Integer.parseInt(time.substring(2,4));
		msecond = Integer.parseInt(time.substring(4));
	}

	public void setTime(String time) {
		// Expects separators at positions 2 and 5, as in "01:30:05", which gives 1, 30 and 5.
		mhour = Integer.parseInt(time.substring(0,2));
		mmin = Integer.parseInt(time.substring(3,5));
		msecond = Integer.parseInt(time.substring(6));
	}


	public void setBeginTime(int type) {
		// Pads single digits, so 7 shows as "07"; values of 10 and above print unchanged.
		if (mhour < 10) {
			tvHour.setText("0" + mhour);
		} else {
			tvHour.setText("" + mhour);
		}

		if (mmin < 10) {
			tvMinute.setText("0" + mmin);
		} else {
			tvMinute.setText("" + mmin);
		}

		if (msecond < 10) {
			tvSecond.setText("0" + msecond);
		} else {
			tvSecond.setText("" + msecond);
		}


	}

	public void retCountTime() {
		tvHour.setText( "00");
		tvMinute.setText( "00");
		tvSecond.setText( "00");
		tvHour.setBackgroundResource(R.drawable.bg_white_radius_stroke_grey);
		tvMinute.setBackgroundResource(R.drawable.bg_white_radius_stroke_grey);
		tvSecond.setBackgroundResource(R.drawable.bg_white_radius_stroke_grey);
		tvPoint1.setTextColor(Color.parseColor("#c8c8c8"));
		tvPoint2.setTextColor(Color.parseColor("#c8c8c8"));
	}

	public NextActInterface getNextActInterface() {
		return nextActInterface;
	}

	public void setNextActInterface(NextActInterface nextActInterface) {
		this.nextActInterface = nextActInterface;
	}

	public long[] getTimes() {
		return times;
	}




	public void stop() {
		// Only stops rescheduling. A callback already queued still runs once more and ticks one
		// second.
		run = false;
	}

	public void start() {
		// Only sets the flag and posts nothing, so counting resumes only when the caller posts
		// this view again.
		run = true;
	}

	private void ComputeTime() {
		// Borrows like subtraction, so 01:00:00 becomes 00:59:59. Dropping below zero hours clamps
		// to 00:00:00 and decrements mday instead.
		msecond--;
		if (msecond < 0) {
			mmin--;
			msecond = 59;
			if (mmin < 0) {
				mmin = 59;
				mhour--;
				if (mhour < 0) {
					mhour = 0;
					mmin = 0;
					msecond = 0;
					mday--;
				}
			}
		}
	}

	public boolean isRun() {
		return run;
	}

	public void setRun(boolean run) {
		this.run = run;
	}

	public TextView getTvHour() {
		return tvHour;
	}

	public TextView getTvMinute() {
		return tvMinute;
	}

	public TextView getTvSecond() {
		return tvSecond;
	}

	@Override
	public void run() {
		ComputeTime();
		tvHour.setBackgroundResource(R.drawable.bg_radius_stroke_color_red);
		tvMinute.setBackgroundResource(R.drawable.bg_radius_stroke_color_red);
		tvSecond.setBackgroundResource(R.drawable.bg_radius_stroke_color_red);
		tvPoint1.setTextColor(Color.parseColor("#ff6245"));
		tvPoint2.setTextColor(Color.parseColor("#ff6245"));
		if (mhour < 10) {
			tvHour.setText("0" + mhour);
		} else {
			tvHour.setText("" + mhour);
		}

		if (mmin < 10) {
			tvMinute.setText("0" + mmin);
		} else {
			tvMinute.setText("" + mmin);
		}

		if (msecond < 10) {
			tvSecond.setText("0" + msecond);
		} else {
			tvSecond.setText("" + msecond);
		}

		// Checked after the tick, so a clock started at 00:00:01 ends after one call, and one
		// started at 00:00:00 clamps and ends at once.
		if ((mhour == 0) && (mmin == 0) && (msecond == 0)) {
			retCountTime();
			run = false;
		}

		if (run) {
			postDelayed(this,1000);

		}

	}

	public interface NextActInterface{
		void onNext();
	}
}
