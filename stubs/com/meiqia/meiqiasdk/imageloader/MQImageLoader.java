// Stand-in for the Meiqia customer-chat SDK (com.meiqia.meiqiasdk): the image loader the app plugs in to
// show and fetch the chat's images.
package com.meiqia.meiqiasdk.imageloader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public interface MQImageLoader {

    void displayImage(Activity activity, ImageView imageView, String path, int loadingResId, int failResId, int width, int height);

    void downloadImage(Context context, String path);
}
