package com.obmerex.ka.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meiqia.meiqiasdk.imageloader.MQImageLoader;

/**
 * Lets the Meiqia customer chat load its images with Glide 4.
 */
public class MQGlideImageLoader4 implements MQImageLoader {

    public void displayImage(Activity activity, ImageView imageView, String path, int loadingResId, int failResId, int width, int height) {
        Glide.with(activity).load(path)
                .apply(new RequestOptions().placeholder(loadingResId).error(failResId).override(width, height))
                .into(imageView);
    }

    public void downloadImage(Context context, String path) {
        Glide.with(context.getApplicationContext()).downloadOnly().load(path).submit();
    }
}
