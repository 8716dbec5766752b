// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): keeps the WebView that shows the device
// supports one. The stand-in makes no WebView check (ADMobGenSDK.checkWeb() is false), so it holds none.
package cn.ixdania.admobgensdk.common;

import android.webkit.WebView;

public class TimersManager {

    private static final TimersManager INSTANCE = new TimersManager();

    public static TimersManager instance() {
        return INSTANCE;
    }

    public WebView getWebView() {
        return null;
    }
}
