// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): one request to a platform's flow-ad adapter;
// its failure is handed on to the flow ad's listener until release. The loader overrides onADFailed to
// move on to the next platform first.
package cn.ixdania.admobgensdk.biz.request;

import cn.ixdania.admobgensdk.ad.information.ADMobGenInformation;
import cn.ixdania.admobgensdk.entity.IADMobGenConfiguration;

public class InformationAdRequest {

    private ADMobGenInformation ad;

    public InformationAdRequest(ADMobGenInformation ad, IADMobGenConfiguration configuration) {
        this.ad = ad;
    }

    public void setAdType(String adType) {
    }

    public void onADFailed(String reason) {
        if (ad != null && ad.getListener() != null) {
            ad.getListener().onADFailed(reason);
        }
    }

    public void release() {
        ad = null;
    }
}
