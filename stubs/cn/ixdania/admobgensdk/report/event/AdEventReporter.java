// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): reports ad events (native, short-video, flow)
// to the ad network. The stand-in network keeps no statistics, so nothing is sent.
package cn.ixdania.admobgensdk.report.event;

public final class AdEventReporter {

    private AdEventReporter() {
    }

    public static void report(String platform, String adType, String event, int sequence) {
    }
}
