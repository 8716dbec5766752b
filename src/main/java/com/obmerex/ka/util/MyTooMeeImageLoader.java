/*
 * Implements the TooMeeImageLoader interface by handing image paths and drawable ids to the app's
 * DisplayUtil.
 */
package com.obmerex.ka.util;

import android.widget.ImageView;

import com.toomee.mengplus.common.widget.TooMeeImageLoader;

public class MyTooMeeImageLoader implements TooMeeImageLoader {
    @Override
    public void loadImage(String path, ImageView imageView) {
        DisplayUtil.displayImage(imageView,path);
    }

    @Override
    public void loadImage(int imageDrawable, ImageView imageView, int errorView) {
        DisplayUtil.displayDrableImage(imageView,imageDrawable);
    }
}
