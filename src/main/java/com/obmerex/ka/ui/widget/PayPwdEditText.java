package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

/**
 * Fixed-length number input drawn as a row of cells, one character per cell; the pay password
 * shows a dot for each digit. The listener hears every change and whether all cells are filled.
 */
public class PayPwdEditText extends AppCompatEditText {

    public interface OnTextFinishListener {
        void onFinish(boolean isFinish, String str);
    }

    protected int count = 6;
    protected boolean showText;
    protected Drawable cellDrawable;
    protected int spacing;
    private float lineWidth = 1;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        linePaint.setColor(getCurrentTextColor());
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
    }

    /** background, number of cells, split line width (px), split line colour, text colour, text size (sp) */
    public void initStyle(int bgResId, int count, float lineWidth, int lineColorRes, int textColorRes, int textSizeSp) {
        if (bgResId != 0) {
            setBackgroundResource(bgResId);
        }
        this.count = count;
        this.lineWidth = lineWidth;
        linePaint.setColor(ContextCompat.getColor(getContext(), lineColorRes));
        textPaint.setColor(ContextCompat.getColor(getContext(), textColorRes));
        textPaint.setTextSize(textSizeSp * getResources().getDisplayMetrics().scaledDensity);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        invalidate();
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    public void clearText() {
        setText("");
    }

    public void showKeyboard() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onTextFinishListener != null) {
            onTextFinishListener.onFinish(text.length() >= count, text.toString());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (getWidth() - spacing * (count - 1f)) / count;
        String text = getText() == null ? "" : getText().toString();
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < count; i++) {
            float left = i * (cellWidth + spacing);
            if (cellDrawable != null) {
                cellDrawable.setBounds((int) left, 0, (int) (left + cellWidth), getHeight());
                cellDrawable.draw(canvas);
            } else if (i > 0) {
                canvas.drawRect(left - lineWidth / 2, 0, left + lineWidth / 2, getHeight(), linePaint);
            }
            if (i < text.length()) {
                float cx = left + cellWidth / 2;
                if (showText) {
                    canvas.drawText(text.substring(i, i + 1), cx, baseline, textPaint);
                } else {
                    canvas.drawCircle(cx, getHeight() / 2f, textPaint.getTextSize() / 4, textPaint);
                }
            }
        }
    }
}
