package com.tencent.tmsecure.dksdk.util;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.List;

/**
 * Usage-access helpers for timing how long a trial app is played.
 */
public class SystemTool {

    private static List<UsageStats> recentStats(Context context, long window) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        return manager == null ? null : manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - window, now);
    }

    /** True when this app may read usage stats (the system returns some). */
    public static boolean getUsageStatsList(Context context) {
        List<UsageStats> stats = recentStats(context, 24 * 3600 * 1000L);
        return stats != null && !stats.isEmpty();
    }

    /** True when the device has the usage-access settings page to send the user to. */
    public static boolean isNoOption(Context context) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** True when the package is the app used last (within the last minute). */
    public static boolean isRunningForeground(Context context, String packageName) {
        List<UsageStats> stats = recentStats(context, 60 * 1000L);
        UsageStats last = null;
        if (stats != null) {
            for (UsageStats s : stats) {
                if (last == null || s.getLastTimeUsed() > last.getLastTimeUsed()) {
                    last = s;
                }
            }
        }
        return last != null && last.getPackageName().equals(packageName);
    }
}
