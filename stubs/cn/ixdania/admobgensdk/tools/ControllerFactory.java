// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): makes a platform's splash or reward-video
// adapter by key. The stand-in ships no platform adapters, so it makes none.
package cn.ixdania.admobgensdk.tools;

public final class ControllerFactory {

    private ControllerFactory() {
    }

    public static String splashKey(String platform) {
        return platform + ".splash";
    }

    public static String rewardVodKey(String platform) {
        return platform + ".rewardvod";
    }

    public static Object create(String key) {
        return null;
    }
}
