/*
 * Turns a TextView into a countdown label driven by the inherited timer. While the timer runs,
 * each tick makes the view unclickable and shows the seconds left through a format string. At the
 * end the view shows the restart text and is made clickable and enabled again. The optional tick
 * and finish listeners run after the view is updated. Two helpers rewrite the timer's interval or
 * duration through reflection and print and ignore any failure.
 */
package com.obmerex.ka.util;

import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * 倒计时
 *
 */
public class CountDownTimeUtils extends CountDownTimer {

    private TextView mTextView;

    /**
     * 倒计时提示文字
     **/
    private String formatReStart = "重新发送";
    /**
     * Must hold exactly one integer conversion, since onTick formats a single long seconds value
     * into it.
     */
    private String formatCounting = "重发(%1ds)";

    private IOnTick mTick = null;
    private IOnFinish mFinish = null;

    public CountDownTimeUtils(TextView mTextView, long millisInFuture,
                              long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
    }

    /**
     * Milliseconds left at the latest tick; stays 0 until the first tick.
     */
    public long currentTime;

    public String getFormatReStart() {
        return formatReStart;
    }

    public void setFormatReStart(String formatReStart) {
        this.formatReStart = formatReStart;
    }

    public String getFormatCountint() {
        return formatCounting;
    }

    public void setFormatCounting(String formatCounting) {
        this.formatCounting = formatCounting;
    }

    public void setOnTickListener(IOnTick onTickListener) {
        mTick = onTickListener;
    }

    public void setOnFinishListener(IOnFinish onFinishListener) {
        mFinish = onFinishListener;
    }

    /**
     * 间隔时间内回调
     *
     * @param millisUntilFinished
     */
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Rounds up so the label never shows 0 while ticks continue: 59,400 ms gives 59 + 1 = 60
        // and 400 ms gives 1, while exactly 60,000 ms gives 61.
        long secondsLeft = (millisUntilFinished / 1000) + 1;
        mTextView.setText(String.format(formatCounting, secondsLeft));
        currentTime = millisUntilFinished;
        if (null != mTick) {
            // The listener receives whole seconds left, the same number shown in the label.
            mTick.onTick(secondsLeft);
        }
    }

    /**
     * 结束计时之后回调
     */
    @Override
    public void onFinish() {
        mTextView.setText(formatReStart);
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
        if (null != mFinish) {
            mFinish.onFinish();
        }

    }

    /**
     * 改变原始的倒计时时间间隔
     *
     * @param time
     */
    public void changeCountdownInterval(long time) {
        //通过反射改变原始的倒计时时间间隔
        try {
            // Looks the field up on android.os.CountDownTimer and writes it on this instance; any
            // reflection error is printed and nothing else happens.
            Field field = Class.forName("android.os.CountDownTimer").getDeclaredField("mCountdownInterval");

            field.setAccessible(true);
            field.set(this, time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 改变原始的倒计时时间
     *
     * @param time
     */
    public void changeMillisInFuture(long time) {
        //通过反射改变原始的倒计时时间
        try {
            // Writes mMillisInFuture as declared on the package's CountDownTimer class; reflection
            // errors are printed and ignored.
            Field field = Class.forName("com.obmerex.ka.util.CountDownTimer").getDeclaredField("mMillisInFuture");

            field.setAccessible(true);
            field.set(this, time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 间隔的监听
     */
    public interface IOnTick {
        public void onTick(long tMillis);
    }

    /**
     * 结束的监听
     */
    public interface IOnFinish {
        public void onFinish();
    }

}
