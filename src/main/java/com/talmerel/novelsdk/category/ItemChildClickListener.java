package com.talmerel.novelsdk.category;

import android.os.Bundle;
import android.view.View;

import com.talmerel.novelsdk.activity.WebBridgeActivity;
import com.talmerel.novelsdk.activity.YSYMainActivity;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;
import com.talmerel.novelsdk.bean.BookCoverLeftBean;
import com.talmerel.novelsdk.bean.BookCoverTopBean;

/**
 * A tapped book of the home list opens its page.
 */
public class ItemChildClickListener implements BaseQuickAdapter2.OnItemClickListener {

    public final YSYMainActivity activity;

    public ItemChildClickListener(YSYMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter2 adapter, View view, int position) {
        Object item = adapter.data.get(position);
        String id = item instanceof BookCoverTopBean ? ((BookCoverTopBean) item).getId()
                : item instanceof BookCoverLeftBean ? ((BookCoverLeftBean) item).getId() : null;
        if (id != null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "/bookinfo?bid=" + id);
            activity.openActivityWithExtras(WebBridgeActivity.class, bundle);
        }
    }
}
