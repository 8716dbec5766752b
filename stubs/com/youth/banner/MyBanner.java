// Stand-in for the app's own com.youth.banner.MyBanner, missing from the tree: its callers use it exactly like Banner
// (setImages -> setImageLoader -> setDelayTime -> setOnBannerListener -> start, setOnPageChangeListener), so it is one.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;

public class MyBanner extends Banner {
    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
