// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): a reward-video ad request, as RewardVodLoader
// sees it.
package cn.ixdania.admobgensdk.ad.rewardvod;

public class ADMobGenRewardVod {
}
