// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): the banner ad view. The stand-in network
// serves no ad, so loadAd reports onADFailed to the listener.
package cn.ixdania.admobgensdk.ad.banner;

import android.app.Activity;
import android.widget.RelativeLayout;

import cn.ixdania.admobgensdk.ad.listener.ADMobGenBannerAdListener;

public class ADMobGenBannerView extends RelativeLayout {

    private ADMobGenBannerAdListener listener;

    public ADMobGenBannerView(Activity activity, int adIndex) {
        super(activity);
    }

    public void setShowClose(boolean showClose) {
    }

    public void setGdt2(boolean gdt2) {
    }

    public void setListener(ADMobGenBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onADFailed("该广告类型该广告序号下没有配置广告位或广告位没有开启");
        }
    }

    public void destroy() {
        listener = null;
    }
}
