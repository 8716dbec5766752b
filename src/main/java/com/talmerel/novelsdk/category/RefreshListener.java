package com.talmerel.novelsdk.category;

import android.support.v4.widget.SwipeRefreshLayout;

import com.talmerel.novelsdk.activity.YSYMainActivity;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final YSYMainActivity activity;

    public RefreshListener(YSYMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadData();
    }
}
