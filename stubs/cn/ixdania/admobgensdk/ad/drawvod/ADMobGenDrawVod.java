// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): a short-video ad request, as DrawVodAdLoader
// sees it.
package cn.ixdania.admobgensdk.ad.drawvod;

public class ADMobGenDrawVod {
}
