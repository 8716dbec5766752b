package com.obmerex.ka.util;

import android.util.Base64;

public class Base64Util {

    public static byte[] decodeString(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }

    public static String encodeByte(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
