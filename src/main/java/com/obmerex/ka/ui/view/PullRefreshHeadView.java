package com.obmerex.ka.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Holds the pull-to-refresh animation image.
 */
public class PullRefreshHeadView extends FrameLayout {

    private final ImageView ivImage;

    public PullRefreshHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivImage = new ImageView(context);
        addView(ivImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ImageView getIvImage() {
        return ivImage;
    }
}
