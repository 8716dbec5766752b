package com.talmerel.novelsdk.adapter;

import com.talmerel.novelsdk.bean.MultiItemEntity;

/**
 * Makes GridSpanSizeLookup size the adapter's items by their item type.
 */
public class AdapterLoadMoreState implements BaseQuickAdapter2.LoadMoreState {

    public final BaseQuickAdapter2<? extends MultiItemEntity, ?> adapter;

    public AdapterLoadMoreState(BaseQuickAdapter2<? extends MultiItemEntity, ?> adapter) {
        this.adapter = adapter;
    }
}
