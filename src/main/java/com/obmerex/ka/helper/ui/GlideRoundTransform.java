package com.obmerex.ka.helper.ui;

import android.content.Context;

import com.obmerex.ka.util.RoundedCornersTransform;

/**
 * Glide 圆角变换, 圆角半径以dp给出
 */
public class GlideRoundTransform extends RoundedCornersTransform {

    public GlideRoundTransform(Context context, int dp) {
        super(context, dp * context.getResources().getDisplayMetrics().density);
    }
}
