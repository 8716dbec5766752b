package com.talmerel.novelsdk.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

public class DeviceUtils {

    /** The device's Android id, or "" when there is none. */
    public static String getDeviceCode(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The IMEI when the phone permission is granted and the device has one, else the device code. */
    @SuppressWarnings("deprecation")
    public static String getIMEI(Context context) {
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = tm == null ? null : tm.getDeviceId();
                if (!StringUtils.isEmpty(imei)) {
                    return imei;
                }
            }
        } catch (Exception ignored) {
        }
        return getDeviceCode(context);
    }
}
