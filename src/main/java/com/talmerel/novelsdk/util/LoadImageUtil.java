package com.talmerel.novelsdk.util;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.network.ServerEnvironment;

public class LoadImageUtil {

    public static GradientDrawable getRoundedDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable getRoundedDrawableWithStroke(int color, int radius, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = getRoundedDrawable(color, radius);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /** Server paths such as "/static/upload/x.jpg" are loaded from the API host. */
    public static String fullUrl(String url) {
        if (url == null || url.startsWith("http")) {
            return url;
        }
        String base = ServerEnvironment.Official.url;
        return base.substring(0, base.length() - 1) + (url.startsWith("/") ? url : "/" + url);
    }

    public static void loadBookImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(fullUrl(url))
                .apply(new RequestOptions().placeholder(R.drawable.ysy_book_cover).error(R.drawable.ysy_book_cover))
                .into(view);
    }

    public static void loadBanner(ImageView view, String url) {
        Glide.with(view.getContext()).load(fullUrl(url))
                .apply(new RequestOptions().placeholder(R.drawable.ysy_banner_placeholder).error(R.drawable.ysy_banner_placeholder))
                .into(view);
    }
}
