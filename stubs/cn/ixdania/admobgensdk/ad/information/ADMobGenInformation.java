// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): a flow (information) ad request. loadAd runs
// the module's InformationAdLoader, which finds no ad in the stand-in's empty config and reports
// onADFailed to the listener.
package cn.ixdania.admobgensdk.ad.information;

import android.app.Activity;

import cn.ixdania.admobgensdk.ad.listener.SimpleADMobGenInformationAdListener;
import cn.ixdania.admobgensdk.biz.adloader.InformationAdLoader;

public class ADMobGenInformation {

    private final Activity activity;
    private final int informationOrNativeType;
    private final int adIndex;
    private SimpleADMobGenInformationAdListener listener;
    private InformationAdLoader loader;

    public ADMobGenInformation(Activity activity, int informationOrNativeType, int adIndex) {
        this.activity = activity;
        this.informationOrNativeType = informationOrNativeType;
        this.adIndex = adIndex;
    }

    public void setShowClose(boolean showClose) {
    }

    public void setListener(SimpleADMobGenInformationAdListener listener) {
        this.listener = listener;
    }

    public SimpleADMobGenInformationAdListener getListener() {
        return listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getInformationOrNativeType() {
        return informationOrNativeType;
    }

    public void loadAd() {
        loader = new InformationAdLoader(this);
        loader.setSequence(adIndex);
        loader.requestAd();
    }

    public void destroy() {
        listener = null;
        if (loader != null) {
            loader.destroy();
        }
    }
}
