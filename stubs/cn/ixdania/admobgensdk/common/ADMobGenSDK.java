// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): the SDK's entry. The stand-in network has no
// platform SDKs and needs no WebView check.
package cn.ixdania.admobgensdk.common;

import android.app.Activity;
import android.view.WindowManager;

public class ADMobGenSDK {

    private static final ADMobGenSDK INSTANCE = new ADMobGenSDK();

    public static ADMobGenSDK instance() {
        return INSTANCE;
    }

    /** Hides the status bar for a splash ad. */
    public void fullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public boolean checkWeb() {
        return false;
    }

    public String[] getPlatforms() {
        return new String[0];
    }

    public float getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
