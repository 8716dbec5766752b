/*
 * Builds a text paint that centres drawn text horizontally on the x coordinate given to drawText,
 * using the supplied paint flags.
 */
package com.talmerel.novelsdk.helper;

import android.graphics.Paint;
import android.text.TextPaint;

import com.talmerel.novelsdk.widget.NavigationTabStrip;

public class CenterTextPaint extends TextPaint {

    public CenterTextPaint(NavigationTabStrip strip, int flags) {
        super(flags);
        this.setTextAlign(Paint.Align.CENTER);
    }
}
