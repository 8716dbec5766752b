/*
 * Relays animator start and end events to the strip's tab-select listener. Each event reports the
 * tabs entry at the strip's selected position, together with that position.
 */
package com.talmerel.novelsdk.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.talmerel.novelsdk.widget.NavigationTabStrip;

public class StripAnimatorListener extends AnimatorListenerAdapter {
    public final NavigationTabStrip strip;

    public StripAnimatorListener(NavigationTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When the strip asks to skip the end event, nothing is reported and the listener is left
        // as it is.
        if (!NavigationTabStrip.isEndEventSkipped(strip)) {
            // Removes this listener and adds it back, so it is still attached to the same animator
            // after the callback.
            animation.removeListener(this);
            animation.addListener(this);
            if (NavigationTabStrip.getTabStripListener(strip) != null) {
                // The selected position is read when the event fires, so it reports whichever tab
                // the strip holds as selected at that moment.
                NavigationTabStrip.getTabStripListener(strip).onTabSelectEnd(NavigationTabStrip.getTabs(strip)[NavigationTabStrip.getSelectedPosition(strip)], NavigationTabStrip.getSelectedPosition(strip));
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (NavigationTabStrip.getTabStripListener(strip) != null) {
            NavigationTabStrip.getTabStripListener(strip).onTabSelectStart(NavigationTabStrip.getTabs(strip)[NavigationTabStrip.getSelectedPosition(strip)], NavigationTabStrip.getSelectedPosition(strip));
        }
        animation.removeListener(this);
        animation.addListener(this);
    }
}
