// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): one request to a platform's native adapter and
// the callbacks it gives; the loader overrides onADFailed to move on to the next platform. The stand-in
// ADMobGenNative has no listener of its own, so the callbacks end here.
package cn.ixdania.admobgensdk.biz.request;

import cn.ixdania.admobgensdk.ad.nativead.ADMobGenNative;
import cn.ixdania.admobgensdk.entity.IADMobGenConfiguration;

public class NativeAdRequest {

    public NativeAdRequest(ADMobGenNative ad, IADMobGenConfiguration configuration) {
    }

    public void setAdType(String adType) {
    }

    public void onADFailed(String reason) {
    }

    public void release() {
    }
}
