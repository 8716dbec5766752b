/*
 * Draws the pull-to-refresh indicator for a PullRefreshLayout as a bitmap that moves with the
 * pull. While idle, it shows one of two icons depending on whether the pull has reached the
 * layout's final offset. After start(), a handler task invalidates every 100 ms and each draw
 * steps through four frames. stop() cancels the task and resets the frame.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;

import com.baoyz.widget.PullRefreshLayout;
import com.baoyz.widget.RefreshDrawable;
import com.obmerex.ka.R;
import com.obmerex.ka.util.CommonUtil;

public class CustomDrawable extends RefreshDrawable {

	private final int mWidth;

	private final int mHeight;

	/**
	 * Running total of every offset passed to offsetTopAndBottom, in pixels. It is compared with
	 * mHeight to choose the idle icon and also sets the vertical position.
	 */
	private float height;

	private Handler mHandler = new Handler();

	private boolean isRunning = false;

	private boolean isAnim = false;


	/**
	 * Next animation frame, from 1 to 4. While animating, draw advances it on every call, not only
	 * on handler ticks.
	 */
	private int time = 1;
	private Runnable mTask = new Runnable() {

		@Override
		public void run() {
			if (isRunning) {
				invalidateSelf();
				// 产生动画效果
				mHandler.postDelayed(this, 100);
			}
		}

	};

	private float percent;

	private int width;
	private Context context;
	public CustomDrawable(Context context, PullRefreshLayout layout) {
		super(context, layout);
		this.context = context;
		mWidth = CommonUtil.dip2px(context,118);
		mHeight = getRefreshLayout().getFinalOffset();

	}

	@Override
	public void setPercent(float percent) {
		this.percent = percent;
	}

	@Override
	public void setColorSchemeColors(int[] colorSchemeColors) {
	}

	@Override
	public void offsetTopAndBottom(int offset) {
		this.height += offset;
		invalidateSelf();
	}

	@Override
	public void start() {
		isRunning = true;
		isAnim = true;
		mHandler.post(mTask);
	}

	@Override
	public void stop() {
		isRunning = false;
		mHandler.removeCallbacks(mTask);
		isAnim = false;
		// Resets the frame so the next start() begins again at frame 1.
		time = 1;

	}

	@Override
	public boolean isRunning() {
		return isRunning;
	}

	Bitmap  bitmap = null;
	@Override
	public void draw(Canvas canvas) {

		if (!isAnim) {
			if (height >= mHeight) {
				 bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ico_refresh_start);
			}
			else {
				bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ico_refresh_reading);
			}
		}else {
			// Frame 4 sets time to 0 so the increment below wraps it back to 1, giving the order
			// 1, 2, 3, 4, 1.
			switch (time) {
				case 1:
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ico_refresh_runing_1);
					break;
				case 2:
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ico_refresh_runing_2);
					break;
				case 3:
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ico_refresh_runing_3);
					break;
				case 4:
					bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ico_refresh_runing_4);
					time = 0;
					break;
			}
			time ++;
		}
		if (bitmap != null) {
			Bitmap zoomedBitmap = CommonUtil.zoomBitmap(bitmap, CommonUtil.dip2px(context,118),CommonUtil.dip2px(context,64));
			if (zoomedBitmap != null){
				// x is the centering offset from onBoundsChange. y places the icon's top 24 dp
				// down when the pull equals mHeight, and it tracks the pull from there.
				canvas.drawBitmap(zoomedBitmap,width,height-mHeight + CommonUtil.dip2px(context,24),new Paint());
			}
		}

	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// Example: bounds 1080 px wide and mWidth 354 px (118 dp at density 3) give 540 - 177 =
		// 363, which centers the 118 dp-wide bitmap.
		width = bounds.width()/2 - mWidth/2;
	}
}
