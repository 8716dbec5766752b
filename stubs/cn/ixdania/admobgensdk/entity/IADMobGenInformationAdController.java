// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): one platform's flow-ad adapter.
package cn.ixdania.admobgensdk.entity;

import cn.ixdania.admobgensdk.ad.information.ADMobGenInformation;
import cn.ixdania.admobgensdk.biz.request.InformationAdRequest;

public interface IADMobGenInformationAdController {

    boolean loadAd(ADMobGenInformation ad, IADMobGenConfiguration configuration, InformationAdRequest request);

    void destroyAd();
}
