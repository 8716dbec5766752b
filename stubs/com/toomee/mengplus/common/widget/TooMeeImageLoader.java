// Stand-in for the TooMee library's TooMeeImageLoader (not served): how the app loads images for it.
package com.toomee.mengplus.common.widget;

import android.widget.ImageView;

public interface TooMeeImageLoader {
    void loadImage(String path, ImageView imageView);

    void loadImage(int imageDrawable, ImageView imageView, int errorView);
}
