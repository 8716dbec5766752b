package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text with a ring around it whose arc runs over timeMillis after reStart(): grows for COUNT,
 * shrinks for COUNT_BACK.
 */
public class CircleTextProgressbar extends AppCompatTextView {

    public enum ProgressType {
        COUNT, COUNT_BACK
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int outLineColor = Color.TRANSPARENT;
    private int progressColor = Color.RED;
    private int progressLineWidth = 2;
    private long timeMillis = 3000;
    private long startTime;
    private boolean running;
    private ProgressType progressType = ProgressType.COUNT_BACK;

    public CircleTextProgressbar(Context context) {
        super(context);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
    }

    public void start() {
        startTime = System.currentTimeMillis();
        running = true;
        invalidate();
    }

    public void reStart() {
        start();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = progressLineWidth / 2f;
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setColor(outLineColor);
        canvas.drawOval(bounds, paint);
        if (!running) {
            return;
        }
        float done = Math.min(1f, (System.currentTimeMillis() - startTime) / (float) Math.max(1, timeMillis));
        float sweep = 360 * (progressType == ProgressType.COUNT ? done : 1 - done);
        paint.setColor(progressColor);
        canvas.drawArc(bounds, -90, sweep, false, paint);
        if (done < 1f) {
            postInvalidateDelayed(50);
        } else {
            running = false;
        }
    }
}
