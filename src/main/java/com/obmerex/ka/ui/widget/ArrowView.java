/*
 * Draws a single chevron arrow over a flat background fill. The constructor reads the arrow color,
 * background color, stroke width (default 2dp) and direction from the ArrowView styleable once.
 * onDraw paints the whole view with the background, then strokes a two-segment path whose tip
 * points left, up, right or down for direction 0 to 3. setColor changes only the stroke color and
 * requests a redraw.
 */
package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.obmerex.ka.R;

public class ArrowView extends View {

	public ArrowView(Context context) {
		this(context, null);
	}

	public ArrowView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		int defaultStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ArrowView);
		// Attributes are read by their index in the styleable: 0 is the background (default fully
		// transparent), 1 the arrow color (default opaque white), 2 the direction and 3 the stroke
		// width.
		color = array.getColor(1, 0xFFFFFFFF);
		backgroundColor = array.getColor(0, 0x00000000);
		strokeWidth = array.getDimensionPixelSize(3, defaultStrokeWidth);
		direction = array.getInt(2, 0);
		
		array.recycle();
		
		init();
	}

	private void init() {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
	}

	Paint mPaint;
	Path path = new Path();

	int color, backgroundColor, strokeWidth, direction;

	@Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        mPaint.setColor(backgroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0f, 0f, width, height, mPaint);

        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        path.reset();
        switch (direction) {
        case 0:
            // Each arm spans half the height both across and down, so the arms meet at 45 degrees.
            // With height 40 and all padding 4, the points are (20,4), (4,20) and (20,36).
            path.moveTo(height / 2 - paddingTop + paddingLeft, paddingTop);
            path.lineTo(paddingLeft, height / 2);
            path.lineTo(height / 2 - paddingBottom + paddingLeft, height - paddingBottom);
            break;
        case 1:
            // The up arrow mirrors the left case on the other axis, using half the width for each
            // arm.
            path.moveTo(paddingLeft, width / 2 - paddingLeft + paddingTop);
            path.lineTo(width / 2, paddingTop);
            path.lineTo(width - paddingRight, width / 2 - paddingRight + paddingTop);
            break;
        case 2:
            path.moveTo(width - paddingRight - height / 2 + paddingTop, paddingTop);
            path.lineTo(width - paddingRight, height / 2);
            path.lineTo(width - paddingRight - height / 2 + paddingBottom, height - paddingBottom);
            break;
        case 3:
            path.moveTo(paddingLeft, height - paddingBottom - width / 2 + paddingLeft);
            path.lineTo(width / 2, height - paddingBottom);
            path.lineTo(width - paddingRight, height - paddingBottom - width / 2 + paddingRight);
            break;
        // Any other direction value leaves the path empty, so only the background is drawn.
        default:
            break;
        }

        canvas.drawPath(path, mPaint);
    }

	public void setColor(int color) {
		this.color = color;
		invalidate(); // 重绘
	}

}
