// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): its debug log, handing on to android.util.Log.
package cn.ixdania.admobgensdk.tools;

import android.util.Log;

public final class AdLogger {

    private AdLogger() {
    }

    public static void debug(String msg) {
        Log.d("ADMobGen", msg);
    }
}
