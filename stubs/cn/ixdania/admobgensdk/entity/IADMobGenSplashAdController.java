// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): one platform's splash adapter.
package cn.ixdania.admobgensdk.entity;

import android.widget.RelativeLayout;

import cn.ixdania.admobgensdk.ad.listener.ADMobGenSplashAdListener;
import cn.ixdania.admobgensdk.ad.splash.ADMobGenSplashView;

public interface IADMobGenSplashAdController {

    RelativeLayout createSplashContainer(ADMobGenSplashView ad);

    boolean loadAd(ADMobGenSplashView ad, IADMobGenConfiguration configuration, ADMobGenSplashAdListener listener);

    void destroyAd();
}
