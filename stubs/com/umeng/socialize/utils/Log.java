// Stand-in for Umeng share 6.0.x (com.umeng.socialize): its logger, handing on to android.util.Log.
package com.umeng.socialize.utils;

public final class Log {

    private Log() {
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
