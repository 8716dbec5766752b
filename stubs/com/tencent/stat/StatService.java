// Stand-in for Tencent MTA statistics (com.tencent.stat): nothing is collected or sent.
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public final class StatService {

    private StatService() {
    }

    public static boolean startStatService(Context context, String appKey, String sdkVersion) {
        return false;
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
    }
}
