package com.obmerex.ka.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens another app given its link (scheme://...) or its package name.
 */
public class OpenAppUtil {

    private static Intent intentOf(Context context, String target) {
        if (target == null) {
            return null;
        }
        if (target.contains("://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
            return intent.resolveActivity(context.getPackageManager()) == null ? null : intent;
        }
        return context.getPackageManager().getLaunchIntentForPackage(target);
    }

    public static boolean isAvilible(Context context, String target) {
        return intentOf(context, target) != null;
    }

    public static void openApp(Context context, String target) {
        Intent intent = intentOf(context, target);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
