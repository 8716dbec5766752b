/*
 * Builds a paint that fills the shapes it draws, using the supplied paint flags such as
 * anti-aliasing.
 */
package com.talmerel.novelsdk.helper;

import android.graphics.Paint;

import com.talmerel.novelsdk.widget.NavigationTabStrip;

public class FillPaint extends Paint {

    public FillPaint(NavigationTabStrip strip, int flags) {
        super(flags);
        this.setStyle(Paint.Style.FILL);
    }
}
