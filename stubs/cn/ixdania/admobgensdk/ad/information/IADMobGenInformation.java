// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): one received flow ad and its view.
package cn.ixdania.admobgensdk.ad.information;

import android.view.View;

public interface IADMobGenInformation {

    View getInformationAdView();

    void render();
}
