/*
 * Supplies images to the banner library's loader hook: each path is appended to a fixed resource
 * base address and loaded with Glide into the view, without animation, with full disk caching and
 * a GlideRoundTransform built with 5.
 */
package com.obmerex.ka.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obmerex.ka.helper.ui.GlideRoundTransform;
import com.youth.banner.loader.ImageLoader;

public class XBoxImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url=  "http://res.imagehost.example/res/" + path;
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context, 5));
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
    }
}
