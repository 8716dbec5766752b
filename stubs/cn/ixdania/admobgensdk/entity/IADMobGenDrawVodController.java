// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): one platform's short-video adapter.
package cn.ixdania.admobgensdk.entity;

import cn.ixdania.admobgensdk.ad.drawvod.ADMobGenDrawVod;
import cn.ixdania.admobgensdk.biz.request.DrawVodAdRequest;

public interface IADMobGenDrawVodController {

    boolean loadAd(int count, ADMobGenDrawVod ad, IADMobGenConfiguration configuration, DrawVodAdRequest request);

    void destroyAd();
}
