package com.talmerel.novelsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RadioGroup whose buttons flow into as many lines as they need, with the given spacing.
 */
public class FlowRadioGroup extends RadioGroup {

    /** One line of buttons, as measured last. */
    public static class Row {
        public final FlowRadioGroup group;
        public final List<View> views = new ArrayList<>();

        public Row(FlowRadioGroup group) {
            this.group = group;
        }
    }

    public int horizontalSpacing;
    public int verticalSpacing;
    public final List<Row> rows = new ArrayList<>();

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Forgets the measured lines and lays the group out again. */
    public static void reset(FlowRadioGroup group) {
        group.rows.clear();
        group.requestLayout();
    }

    public void setHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        requestLayout();
    }

    public void setVerticalSpacing(int spacing) {
        verticalSpacing = spacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = FlowLayout.flow(this, widthMeasureSpec, horizontalSpacing, verticalSpacing, false);
        setMeasuredDimension(resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        FlowLayout.flow(this, MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), horizontalSpacing, verticalSpacing, true);
        rows.clear();
        Row row = null;
        int lastTop = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (row == null || child.getTop() != lastTop) {
                row = new Row(this);
                rows.add(row);
                lastTop = child.getTop();
            }
            row.views.add(child);
        }
    }
}
