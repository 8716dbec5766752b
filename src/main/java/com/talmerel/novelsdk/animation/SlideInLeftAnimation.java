package com.talmerel.novelsdk.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideInLeftAnimation implements AnimatorCreator {

    @Override
    public Animator[] createAnimators(View target) {
        return new Animator[]{ObjectAnimator.ofFloat(target, "translationX", -target.getRootView().getWidth(), 0)};
    }
}
