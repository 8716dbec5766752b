/*
 * Shows a Double on a TextView rounded to two decimal places.
 */
package com.obmerex.ka.util;

import android.widget.TextView;

public class TextViewUtils {
    public static void setTextToMoney(TextView textView, Double price) {
        textView.setText(String.format("%.2f", price));
    }

}
