/*
 * Grows a view from half size to full size by returning two animators, one per axis, which the
 * caller runs together.
 */
package com.talmerel.novelsdk.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * @describe 缩放
 */

public class ScaleAnimatorCreator implements AnimatorCreator {

    /**
     * Scale that both axes start from; 0.5 means half size.
     */
    public final float startScale = 0.5f;

    @Override
    public Animator[] createAnimators(View target) {

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", startScale, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", startScale, 1f);

        return new ObjectAnimator[]{scaleX, scaleY};
    }
}
