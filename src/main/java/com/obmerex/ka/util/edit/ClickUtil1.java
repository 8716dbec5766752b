package com.obmerex.ka.util.edit;

/**
 * 防连点：间隔 1 秒内的再次点击算作连点
 */
public class ClickUtil1 {

    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 1000L;
        lastClickTime = now;
        return fast;
    }
}
