// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): makes a platform's native, short-video or flow
// adapter from its class. The stand-in ships no platform adapters, so there is no class to make.
package cn.ixdania.admobgensdk.factory;

public final class ControllerFactory {

    private ControllerFactory() {
    }

    public static Class<?> nativeControllerClass(String platform) {
        return null;
    }

    public static Class<?> drawVodControllerClass(String platform) {
        return null;
    }

    public static Class<?> informationControllerClass(String platform) {
        return null;
    }

    public static Object createController(Class<?> type) {
        return null;
    }
}
