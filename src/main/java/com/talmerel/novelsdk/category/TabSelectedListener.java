package com.talmerel.novelsdk.category;

import com.talmerel.novelsdk.activity.YSYRankActivity;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;
import com.talmerel.novelsdk.widget.NavigationTabStrip;

/**
 * Gender tab chosen: the rank list reloads from page 1 once the strip has moved.
 */
public class TabSelectedListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {

    public final YSYRankActivity activity;

    public TabSelectedListener(YSYRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelectStart(String title, int index) {
    }

    @Override
    public void onTabSelectEnd(String title, int index) {
        restart(activity);
    }

    /** Empties the list and loads page 1 of the current gender and rank type. */
    static void restart(YSYRankActivity activity) {
        activity.page = 1;
        activity.rankBooks.clear();
        BaseQuickAdapter2 adapter = activity.bookAdapter;
        adapter.notifyDataSetChanged();
        YSYRankActivity.triggerLoad(activity);
    }
}
