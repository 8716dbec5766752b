// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): one platform's native-ad adapter.
package cn.ixdania.admobgensdk.entity;

import cn.ixdania.admobgensdk.ad.nativead.ADMobGenNative;
import cn.ixdania.admobgensdk.biz.request.NativeAdRequest;

public interface IADMobGenNativeAdController {

    boolean loadAd(int count, ADMobGenNative ad, IADMobGenConfiguration configuration, NativeAdRequest request);

    void destroyAd();
}
