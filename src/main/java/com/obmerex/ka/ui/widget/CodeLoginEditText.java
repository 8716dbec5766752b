package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Cell input of the login verification code; shows the digits.
 */
public class CodeLoginEditText extends PayPwdEditText {

    public CodeLoginEditText(Context context) {
        this(context, null);
    }

    public CodeLoginEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        showText = true;
    }
}
