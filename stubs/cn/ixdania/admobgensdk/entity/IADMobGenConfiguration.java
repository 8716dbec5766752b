// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): one platform's settings, its slot ids per ad.
package cn.ixdania.admobgensdk.entity;

public interface IADMobGenConfiguration {

    String getPlatformName();

    String getSplashId(String adType);

    String getRewardVodId(String adType);

    String getDrawVodId(int sequence);

    String getNativeId(int sequence, int informationOrNativeType);
}
