package com.obmerex.ka.util;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obmerex.ka.R;

/**
 * Glide 加载图片；服务端给的相对路径拼上图片服务器地址
 */
public class DisplayUtil {

    public static final String IMAGE_HOST = "http://res2.cdn.example/res/";

    public static String toUrl(String path) {
        if (path == null || path.startsWith("http") || path.startsWith("file") || path.startsWith("content")) {
            return path;
        }
        return IMAGE_HOST + path;
    }

    public static void displayImage(ImageView imageView, String url) {
        displayImage(imageView, url, R.mipmap.ico_placeholder_banner);
    }

    public static void displayImage(ImageView imageView, String url, int placeholder) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(toUrl(url))
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    public static void displayAvatar(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(toUrl(url))
                .apply(new RequestOptions().dontAnimate().placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar))
                .into(imageView);
    }

    /** radius 为 dp；placeholder 为 0 时不设占位图 */
    public static void displayImageWithCorner(ImageView imageView, String url, int radius, int placeholder) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(),
                new RoundedCorners(CommonUtil.dip2px(imageView.getContext(), radius)));
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(imageView).load(toUrl(url)).apply(options).into(imageView);
    }

    /** 只有上面两个角为圆角 */
    public static void displayImageTopRound(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        RoundedCornersTransform transform = new RoundedCornersTransform(imageView.getContext(), CommonUtil.dip2px(imageView.getContext(), 4));
        transform.setNeedCorner(true, true, false, false);
        Glide.with(imageView).load(toUrl(url)).apply(new RequestOptions().transform(transform)).into(imageView);
    }

    /** 按图片宽高比调整控件高度后显示（宽度占满） */
    public static void displayImageTarget(final ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(toUrl(url)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = imageView.getWidth() > 0 ? imageView.getWidth() : imageView.getResources().getDisplayMetrics().widthPixels;
                if (resource.getIntrinsicWidth() > 0) {
                    ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                    if (lp != null) {
                        lp.height = width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                        imageView.setLayoutParams(lp);
                    }
                }
                imageView.setImageDrawable(resource);
            }
        });
    }

    public static void displayDrableImage(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /** 显示本地 gif 文件 */
    public static void displayGif(ImageView imageView, Uri uri, ImageView target) {
        Glide.with(imageView).asGif().load(uri).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(target);
    }
}
