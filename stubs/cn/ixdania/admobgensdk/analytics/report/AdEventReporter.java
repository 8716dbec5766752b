// Stand-in for the ADMobGen ad SDK (cn.ixdania.admobgensdk): reports ad events (splash, reward video) to
// the ad network. The stand-in network keeps no statistics, so nothing is sent.
package cn.ixdania.admobgensdk.analytics.report;

public final class AdEventReporter {

    private AdEventReporter() {
    }

    public static void report(String platform, int adSeq, String event, String adType) {
    }
}
