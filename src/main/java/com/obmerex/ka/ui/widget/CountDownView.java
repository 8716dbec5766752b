package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Shows the time left until the stop time as HH:mm:ss, updated every second; 00:00:00 once passed.
 */
public class CountDownView extends AppCompatTextView {

    private long stopTime;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = getTime();
            setText(String.format(Locale.CHINA, "%02d:%02d:%02d", left / 3600000, left / 60000 % 60, left / 1000 % 60));
            removeCallbacks(this);
            if (left > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** stopTime in epoch milliseconds */
    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
        tick.run();
    }

    /** milliseconds left */
    public long getTime() {
        return Math.max(0, stopTime - System.currentTimeMillis());
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
