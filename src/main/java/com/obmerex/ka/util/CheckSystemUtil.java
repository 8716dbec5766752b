package com.obmerex.ka.util;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;

public class CheckSystemUtil {

    /** whether the screen has a notch (display cutout) */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        DisplayCutout cutout = decor.getRootWindowInsets() == null ? null : decor.getRootWindowInsets().getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }
}
