package com.talmerel.novelsdk.category;

import com.talmerel.novelsdk.activity.YSYRankActivity;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;

public class RankLoadMoreListener implements BaseQuickAdapter2.RequestLoadMoreListener {

    public final YSYRankActivity activity;

    public RankLoadMoreListener(YSYRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        YSYRankActivity.triggerLoad(activity);
    }
}
