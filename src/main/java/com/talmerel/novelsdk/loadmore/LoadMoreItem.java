/*
 * Base for a list footer's load-more state. Subclasses supply the layout and the end view id,
 * while the shared final helpers switch the loading and failure views on or off through the
 * holder.
 */
package com.talmerel.novelsdk.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;
import com.talmerel.novelsdk.adapter.BaseViewHolder2;

public abstract class LoadMoreItem {

    /**
     * Load state, set at first to the adapter's default status constant.
     */
    public int loadState = BaseQuickAdapter2.STATUS_DEFAULT;
    public String text;

    public boolean hasMore = false;
    public final void setLoadingVisible(BaseViewHolder2 holder, boolean visible) {
        holder.setVisible(R.id.load_more_loading_view, visible);

    }



    public final void setLoadFailVisible(BaseViewHolder2 holder, boolean visible) {
        holder.setVisible(R.id.load_more_load_fail_view, visible);
    }

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    public abstract int getEndViewId();
}
