package com.talmerel.novelsdk.category;

import android.os.Bundle;
import android.view.View;

import com.talmerel.novelsdk.activity.WebBridgeActivity;
import com.talmerel.novelsdk.activity.YSYRankActivity;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;
import com.talmerel.novelsdk.bean.BookCoverLeftBean;

/**
 * A tapped ranked book opens its page.
 */
public class RankItemClickListener implements BaseQuickAdapter2.OnItemClickListener {

    public final YSYRankActivity activity;

    public RankItemClickListener(YSYRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter2 adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "/bookinfo?bid=" + activity.rankBooks.get(position).getId());
        activity.openActivityWithExtras(WebBridgeActivity.class, bundle);
    }
}
