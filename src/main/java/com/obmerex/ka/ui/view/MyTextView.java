/*
 * Draws one line of text that scrolls from right to left across the view, and restarts at the
 * right edge once the text has fully left the left edge. init sets the text, the paint and a
 * Handler on the calling thread, then arms a one-shot Timer that starts a background loop. Each
 * message from the loop invalidates the view, and each onDraw moves the text 2 px left.
 */
package com.obmerex.ka.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.util.CommonUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @desc 单行跑马灯
 *
 **/
public class MyTextView extends View {

    Handler handler;
    /**
     * Holds the current left edge of the text in pixels. It starts 20 px in and drops by 2 on each
     * drawn frame.
     */
    int x = 20;
    Paint mPaint;
    String text;
    Context context;
    Rect rect;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rect == null) {
            rect = new Rect();
        }
        mPaint.getTextBounds(text, 0, text.length(), rect);
        // Once the text has moved its full width past the left edge, x jumps to the view width and
        // that frame draws nothing. For example, text 80 px wide resets when x goes below -80.
        if (x < -rect.width()) {
            x = getWidth();
        } else {
            // The baseline sits 22 dp from the top. x -= 2 yields the new value, so the first
            // frame draws at x = 18.
            canvas.drawText(text, x -= 2, CommonUtil.dip2px(context, 22), mPaint);
        }
    }

    @SuppressLint("HandlerLeak")
    public void init(Context context, String text){
        this.text=text;
        this.context=context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(CommonUtil.dip2px(context,14));
        mPaint.setColor(getResources().getColor(R.color.text_red));

        // new Handler() attaches to the Looper of the calling thread. init must therefore run on a
        // thread with a Looper, normally the UI thread, so that invalidate runs there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    /**刷新UI为了让画布更新自己，执行Ondraw()*/
                    invalidate();
                }
                super.handleMessage(msg);
            }
        };

        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Thread thread = new Thread(new MyThread());
                thread.start();
                timer.cancel();
            }
        };
        // Scrolling starts once, 3 s after init(), and the timer then ends. Each further call to
        // init() starts another timer and thread.
        timer.schedule(timerTask, 3000);
    }

    class MyThread extends Thread {
        @Override
        public void run() {
            // A message every 20 ms gives about 50 redraws a second, about 100 px/s. The loop
            // ends once the view has left its window.
            while (isAttachedToWindow()) {
                try {
                    sleep(20);
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
