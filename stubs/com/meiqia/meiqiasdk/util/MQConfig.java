// Stand-in for the Meiqia customer-chat SDK (com.meiqia.meiqiasdk): the look of the chat screen's title bar.
package com.meiqia.meiqiasdk.util;

public final class MQConfig {

    private MQConfig() {
    }

    public static final class ui {
        public static int titleBackgroundResId;
        public static int titleTextColorResId;
        public static int backArrowIconResId;
    }
}
