// Stand-in for the Meiqia customer-chat SDK (com.meiqia.meiqiasdk): holds the image loader the chat uses.
package com.meiqia.meiqiasdk.imageloader;

public final class MQImage {

    private static MQImageLoader imageLoader;

    private MQImage() {
    }

    public static void setImageLoader(MQImageLoader loader) {
        imageLoader = loader;
    }
}
