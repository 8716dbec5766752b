/*
 * Forwards a row click to the adapter's item-click listener, turning the holder's layout position
 * into a data index by subtracting the header count. For example, layout position 3 with 1 header
 * reports position 2.
 */
package com.talmerel.novelsdk.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final BaseQuickAdapter2 adapter;
    public final BaseViewHolder2 holder;

    public ItemClickListener(BaseQuickAdapter2 adapter, BaseViewHolder2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        adapter.getOnItemClickListener().onItemClick(adapter, v, position);
    }
}
