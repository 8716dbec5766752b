/*
 * Picks each row's layout from its data item's type. getDefItemViewType asks the item for its
 * type, and onCreateDefViewHolder looks that type up in a table that addItemType fills. Subclasses
 * must register types before any view is created, because layoutIds stays null until the first
 * addItemType call.
 */
package com.talmerel.novelsdk.adapter;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.talmerel.novelsdk.bean.MultiItemEntity;

import java.util.List;

/**
 * @param <T> MultiItemEntity
 * @param <K> ItemViewHolder
 */
public abstract class BaseMultiItemAdapter<T extends MultiItemEntity, K extends BaseViewHolder2> extends BaseQuickAdapter2<T, K> {

    public SparseIntArray layoutIds;

    public BaseMultiItemAdapter(List<T> data) {
        super(0, data);
    }

    @Override
    public int getDefItemViewType(int position) {
        T item = data.get(position);
        // A null item maps to type -255.
        return item != null ? item.getItemType() : -255;
    }

    @Override
    public K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // A type that was never registered maps to layout id -404.
        return createBaseViewHolder(getItemView(layoutIds.get(viewType, -404), parent));
    }

    public void addItemType(int type, @LayoutRes int layoutResId) {
        if (layoutIds == null) {
            layoutIds = new SparseIntArray();
        }
        layoutIds.put(type, layoutResId);
    }
}
