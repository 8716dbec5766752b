package com.obmerex.ka.util;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;

public class AntiEmulator {

    public static String getAppVersionName(Context context) {
        return CommonUtil.getVersionCode(context, 1);
    }

    /** whether the build looks like an emulator's */
    public static boolean checkIsEmulator(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                || String.valueOf(Build.PRODUCT).contains("sdk");
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
