/*
 * Handles taps on the load-more footer by calling notifyLoadMoreToLoading. That happens when the
 * last load failed, or when loading has ended and the adapter allows clicks at the end. The two
 * state checks are separate ifs, not an if/else chain.
 */
package com.talmerel.novelsdk.adapter;

import android.view.View;

public class LoadMoreRetryListener implements View.OnClickListener {

    public final BaseQuickAdapter2 adapter;

    public LoadMoreRetryListener(BaseQuickAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // STATUS_FAIL always restarts loading. STATUS_END does so only when isLoadMoreEndClickEnabled
        // allows it.
        if (adapter.loadMoreView.loadState == BaseQuickAdapter2.STATUS_FAIL) {
            adapter.notifyLoadMoreToLoading();
        }
        if (BaseQuickAdapter2.isLoadMoreEndClickEnabled(adapter) && adapter.loadMoreView.loadState == BaseQuickAdapter2.STATUS_END) {
            adapter.notifyLoadMoreToLoading();
        }
    }
}
