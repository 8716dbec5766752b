package com.talmerel.novelsdk.category;

import android.view.View;

import com.talmerel.novelsdk.activity.YSYRankActivity;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;

/**
 * Picks another rank type: the menu marks it and the list reloads from page 1.
 */
public class MenuItemClickListener implements BaseQuickAdapter2.OnItemClickListener {

    public final YSYRankActivity activity;

    public MenuItemClickListener(YSYRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter2 adapter, View view, int position) {
        YSYRankActivity.RankMenuAdapter menu = YSYRankActivity.getMenuAdapter(activity);
        if (position == menu.selectedIndex) {
            return;
        }
        for (int i = 0; i < activity.menuItems.size(); i++) {
            activity.menuItems.get(i).setSelect(i == position);
        }
        menu.selectedIndex = position;
        menu.notifyDataSetChanged();
        TabSelectedListener.restart(activity);
    }
}
