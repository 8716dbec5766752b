// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): the ad configuration. The stand-in network
// has an empty configuration that is loaded from the start: no platform is selected for any ad and no
// platform has settings, so loaders report "no ad" and never wait for a listener.
package cn.ixdania.admobgensdk.biz.config;

import cn.ixdania.admobgensdk.entity.IADMobGenConfiguration;

import java.util.Collections;
import java.util.List;

public class AdConfigManager {

    private static final AdConfigManager INSTANCE = new AdConfigManager();

    /** Told when the configuration has loaded; loaders override one of the two. */
    public abstract static class ConfigListener {
        public void onConfigLoaded() {
        }

        public void onConfigReady() {
        }
    }

    /** Picks the platforms to try, in order, for an ad. */
    public static class PlatformSelector {
        public List<String> selectPlatforms(String adTypeName, String type, int sequence, int positionType) {
            return Collections.emptyList();
        }
    }

    private final PlatformSelector selector = new PlatformSelector();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isConfigLoaded() {
        return true;
    }

    public boolean isReady() {
        return true;
    }

    public void addConfigListener(ConfigListener listener) {
    }

    public void removeConfigListener(ConfigListener listener) {
    }

    public void addListener(ConfigListener listener) {
    }

    public void removeListener(ConfigListener listener) {
    }

    public IADMobGenConfiguration getConfiguration(String platform) {
        return null;
    }

    public PlatformSelector getPlatformSelector() {
        return selector;
    }
}
