/*
 * Contract for producing the animators to run on a given view.
 */
package com.talmerel.novelsdk.animation;

import android.animation.Animator;
import android.view.View;

public interface AnimatorCreator {

    Animator[] createAnimators(View target);
}
