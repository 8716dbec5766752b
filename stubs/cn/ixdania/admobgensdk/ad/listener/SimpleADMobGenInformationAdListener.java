// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): what happens to a flow (information) ad;
// every callback does nothing unless overridden.
package cn.ixdania.admobgensdk.ad.listener;

import cn.ixdania.admobgensdk.ad.information.IADMobGenInformation;

public class SimpleADMobGenInformationAdListener {

    public void onADReceiv(IADMobGenInformation ad) {
    }

    public void onADExposure(IADMobGenInformation ad) {
    }

    public void onADClick(IADMobGenInformation ad) {
    }

    public void onADFailed(String reason) {
    }

    public void onADClose(IADMobGenInformation ad) {
    }

    public void onADRenderFailed(IADMobGenInformation ad) {
    }
}
