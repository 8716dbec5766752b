package com.obmerex.ka.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Index bar of hero roles; reports the role type "1" to "6".
 */
public class HeroTypeSlideBar extends SlideBar {

    public HeroTypeSlideBar(Context context) {
        this(context, null);
    }

    public HeroTypeSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        labels = new String[]{"坦克", "战士", "刺客", "法师", "射手", "辅助"};
        values = new String[]{"1", "2", "3", "4", "5", "6"};
    }
}
