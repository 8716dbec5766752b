// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): the callbacks one platform's reward-video
// adapter gives. The stand-in reward video has no listener of its own, so they end here.
package cn.ixdania.admobgensdk.biz.platform;

import cn.ixdania.admobgensdk.ad.rewardvod.ADMobGenRewardVod;
import cn.ixdania.admobgensdk.entity.IADMobGenConfiguration;

public class RewardVodPlatform {

    protected final String platformName;
    protected boolean adLoaded;

    public RewardVodPlatform(ADMobGenRewardVod ad, IADMobGenConfiguration configuration) {
        this.platformName = configuration.getPlatformName();
    }

    public void setAdSeq(int adSeq) {
    }

    public void onADReceiv() {
        adLoaded = true;
    }

    public void onADFailed(String reason) {
    }

    public void destroy() {
    }
}
