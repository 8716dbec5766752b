package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The clearable input of the login and register screens.
 */
public class LoginClearEditText extends ClearEditText {

    public LoginClearEditText(Context context) {
        super(context);
    }

    public LoginClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
