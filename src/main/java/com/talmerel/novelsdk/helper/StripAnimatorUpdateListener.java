/*
 * Passes each animation frame's value to the strip through updateFraction, which keeps the strip's
 * drawing in step with the animator.
 */
package com.talmerel.novelsdk.helper;

import android.animation.ValueAnimator;

import com.talmerel.novelsdk.widget.NavigationTabStrip;

public class StripAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavigationTabStrip strip;

    public StripAnimatorUpdateListener(NavigationTabStrip strip) {

        this.strip = strip;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type makes this cast throw
        // ClassCastException.
        NavigationTabStrip.updateFraction(strip, (float) (animation.getAnimatedValue()));
    }
}
