package com.talmerel.novelsdk.category;

import android.view.View;

import com.talmerel.novelsdk.activity.CategoryActivityYsy;
import com.talmerel.novelsdk.activity.YSYMainActivity;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;

/**
 * "更多" of a home section title opens the category screen.
 */
public class ItemClickListener implements BaseQuickAdapter2.OnItemChildClickListener {

    public final YSYMainActivity activity;

    public ItemClickListener(YSYMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter2 adapter, View view, int position) {
        activity.openActivity(CategoryActivityYsy.class);
    }
}
