package com.obmerex.ka.util;

import android.view.View;

public class ClickOutSideUtil {

    /** whether the screen point (x, y) lies inside the view */
    public static boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return y >= location[1] && y <= location[1] + view.getMeasuredHeight()
                && x >= location[0] && x <= location[0] + view.getMeasuredWidth();
    }
}
