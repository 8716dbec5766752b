// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): what happens to a banner ad.
package cn.ixdania.admobgensdk.ad.listener;

public interface ADMobGenBannerAdListener {

    void onADExposure();

    void onADFailed(String reason);

    void onADReceiv();

    void onADClick();

    void onAdClose();
}
