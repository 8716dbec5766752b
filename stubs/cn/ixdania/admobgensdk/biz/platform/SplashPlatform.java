// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): the callbacks one platform's splash adapter
// gives, handed on to the splash view's listener until destroy.
package cn.ixdania.admobgensdk.biz.platform;

import cn.ixdania.admobgensdk.ad.listener.ADMobGenSplashAdListener;
import cn.ixdania.admobgensdk.ad.splash.ADMobGenSplashView;
import cn.ixdania.admobgensdk.entity.IADMobGenConfiguration;

public class SplashPlatform implements ADMobGenSplashAdListener {

    protected final String platformName;
    private ADMobGenSplashView ad;

    public SplashPlatform(ADMobGenSplashView ad, IADMobGenConfiguration configuration) {
        this.ad = ad;
        this.platformName = configuration.getPlatformName();
    }

    public void setAdSeq(int adSeq) {
    }

    private ADMobGenSplashAdListener listener() {
        return ad == null ? null : ad.getListener();
    }

    @Override
    public void onADExposure() {
        if (listener() != null) {
            listener().onADExposure();
        }
    }

    @Override
    public void onADFailed(String reason) {
        if (listener() != null) {
            listener().onADFailed(reason);
        }
    }

    @Override
    public void onADReceiv() {
        if (listener() != null) {
            listener().onADReceiv();
        }
    }

    @Override
    public void onADClick() {
        if (listener() != null) {
            listener().onADClick();
        }
    }

    @Override
    public void onAdClose() {
        if (listener() != null) {
            listener().onAdClose();
        }
    }

    public void destroy() {
        ad = null;
    }
}
