// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): where the platform order used for an ad is
// kept for the SDK's reports. The stand-in sends no reports, so it keeps nothing.
package cn.ixdania.admobgensdk.biz.config;

import java.util.List;

public class PlatformCache {

    private static final PlatformCache INSTANCE = new PlatformCache();

    public static PlatformCache getInstance() {
        return INSTANCE;
    }

    public void put(String key, List<String> order) {
    }
}
