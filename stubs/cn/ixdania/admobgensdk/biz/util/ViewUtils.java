// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): whether ads are on screen, for exposure checks.
// The stand-in has no screen-state tracking and takes them as visible.
package cn.ixdania.admobgensdk.biz.util;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static boolean isVisible() {
        return true;
    }
}
