// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): the splash ad view. loadAd runs the module's
// SplashLoader, which finds no ad in the stand-in's empty config and reports onADFailed to the listener.
package cn.ixdania.admobgensdk.ad.splash;

import android.app.Activity;
import android.widget.RelativeLayout;

import cn.ixdania.admobgensdk.ad.listener.ADMobGenSplashAdListener;
import cn.ixdania.admobgensdk.biz.adloader.SplashLoader;

public class ADMobGenSplashView extends RelativeLayout {

    private final Activity activity;
    private final int adIndex;
    private ADMobGenSplashAdListener listener;
    private SplashLoader loader;

    public ADMobGenSplashView(Activity activity, double heightRatio, int adIndex) {
        super(activity);
        this.activity = activity;
        this.adIndex = adIndex;
    }

    public void setImmersive(boolean immersive) {
    }

    public void setListener(ADMobGenSplashAdListener listener) {
        this.listener = listener;
    }

    public ADMobGenSplashAdListener getListener() {
        return listener;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Milliseconds a platform gets to show the splash. */
    public long getTimeout() {
        return 5000L;
    }

    public void loadAd() {
        if (loader == null) {
            loader = new SplashLoader(this);
            loader.setSequence(adIndex);
        }
        loader.requestAd();
    }

    public void destroy() {
        if (loader != null) {
            loader.destroy();
            loader = null;
        }
    }
}
