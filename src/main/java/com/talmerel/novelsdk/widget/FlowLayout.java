package com.talmerel.novelsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new line when the next one does not fit.
 */
public class FlowLayout extends ViewGroup {

    public int horizontalSpacing;
    public int verticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        horizontalSpacing = (int) (10 * density);
        verticalSpacing = (int) (10 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = flow(this, widthMeasureSpec, horizontalSpacing, verticalSpacing, false);
        setMeasuredDimension(resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(this, MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), horizontalSpacing, verticalSpacing, true);
    }

    /** Measures (or places, when layout is true) the children in lines; returns the height used. */
    static int flow(ViewGroup group, int widthSpec, int hSpacing, int vSpacing, boolean layout) {
        int maxWidth = MeasureSpec.getSize(widthSpec) - group.getPaddingLeft() - group.getPaddingRight();
        int x = 0;
        int y = group.getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (!layout) {
                child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + vSpacing;
                lineHeight = 0;
            }
            if (layout) {
                int left = group.getPaddingLeft() + x;
                child.layout(left, y, left + w, y + h);
            }
            x += w + hSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
        return y + lineHeight + group.getPaddingBottom();
    }
}
