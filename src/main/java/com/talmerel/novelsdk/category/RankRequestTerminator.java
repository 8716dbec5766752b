package com.talmerel.novelsdk.category;

import android.view.View;

import com.talmerel.novelsdk.activity.YSYRankActivity;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;

import io.reactivex.functions.Action;

/**
 * After a rank request: if the list is still showing its loading view (the first page failed),
 * the error view replaces it and a tap on it tries again.
 */
public class RankRequestTerminator implements Action {

    public final YSYRankActivity activity;

    public RankRequestTerminator(YSYRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BaseQuickAdapter2 adapter = activity.bookAdapter;
        if (activity.rankBooks.isEmpty() && adapter.shownEmptyLayoutId == adapter.loadingLayoutId) {
            adapter.onRetryClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YSYRankActivity.triggerLoad(activity);
                }
            };
            adapter.showErrorView();
        }
    }
}
