package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager under a tab bar; with paging disabled only the tabs switch pages.
 */
public class TabViewPager extends CustomViewPager {

    public TabViewPager(Context context) {
        super(context);
    }

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnable(boolean enable) {
        setIsCanScroll(enable);
    }
}
