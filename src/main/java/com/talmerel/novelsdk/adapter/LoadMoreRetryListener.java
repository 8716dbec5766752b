package com.talmerel.novelsdk.adapter;

import android.view.View;

public class LoadMoreRetryListener implements View.OnClickListener {

    public final BaseQuickAdapter2 adapter;

    public LoadMoreRetryListener(BaseQuickAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Status 3 always restarts loading. Status 4 does so only when isLoadMoreEndClickEnabled
        // allows it.
        if (adapter.loadMoreView.loadState == 3) {
            adapter.notifyLoadMoreToLoading();
        }
        if (BaseQuickAdapter2.isLoadMoreEndClickEnabled(adapter) && adapter.loadMoreView.loadState == 4) {
            adapter.notifyLoadMoreToLoading();
        }
    }
}
