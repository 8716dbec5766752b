// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): one platform's reward-video adapter.
package cn.ixdania.admobgensdk.entity;

import cn.ixdania.admobgensdk.ad.rewardvod.ADMobGenRewardVod;
import cn.ixdania.admobgensdk.biz.platform.RewardVodPlatform;

public interface IADMobGenRewardVodAdController {

    boolean loadAd(ADMobGenRewardVod ad, IADMobGenConfiguration configuration, RewardVodPlatform listener);

    void destroyAd();
}
