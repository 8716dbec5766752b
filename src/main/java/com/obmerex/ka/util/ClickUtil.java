package com.obmerex.ka.util;

/**
 * 防连点：同一按钮在间隔内的第二次点击算作连点
 */
public class ClickUtil {

    private static final long DEFAULT_INTERVAL = 1000L;
    private static long lastClickTime;
    private static int lastId = -1;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(int id) {
        return isFastDoubleClick(id, DEFAULT_INTERVAL);
    }

    public static synchronized boolean isFastDoubleClick(int id, long interval) {
        long now = System.currentTimeMillis();
        boolean fast = id == lastId && now - lastClickTime >= 0 && now - lastClickTime < interval;
        lastId = id;
        lastClickTime = now;
        return fast;
    }
}
