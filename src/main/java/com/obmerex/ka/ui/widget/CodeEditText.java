package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

/**
 * Cell input of the register verification code: each digit sits in its own framed cell.
 */
public class CodeEditText extends PayPwdEditText {

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        showText = true;
    }

    /** background, cell frame, number of cells, space between cells (px), line colour, text colour, text size (sp) */
    public void initStyle(int bgResId, int cellResId, int count, int spacePx, int lineColorRes, int textColorRes, int textSizeSp) {
        cellDrawable = ContextCompat.getDrawable(getContext(), cellResId);
        spacing = spacePx;
        initStyle(bgResId, count, 0, lineColorRes, textColorRes, textSizeSp);
    }
}
