/*
 * Runnable that selects a fixed tab on the strip when it runs, calling selectTab with the position
 * captured at construction and true.
 */
package com.talmerel.novelsdk.helper;

import com.talmerel.novelsdk.widget.NavigationTabStrip;

public class StripSelectRunnable implements Runnable {
    public final NavigationTabStrip strip;
    public final int position;

    public StripSelectRunnable(NavigationTabStrip strip, int position) {

        this.strip = strip;
        this.position = position;
    }

    @Override
    public void run() {
        strip.selectTab(position, true);
    }
}
