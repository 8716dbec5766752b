/*
 * Abstract adapter for a FlowLayout: it holds the data list and lets subclasses build one view per
 * position. By default selection callbacks only log, and items report as not enabled.
 */
package com.talmerel.novelsdk.helper;

import android.util.Log;
import android.view.View;

import com.talmerel.novelsdk.widget.FlowLayout;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {
    public List<T> datas;
    /**
     * 选中的position集合
     */
    @Deprecated
    public HashSet<Integer> selectedPositions = new HashSet<>();

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    /**
     * Subclasses return the view for the item at this position, given the parent layout and the
     * data item.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * 获取对应位置的item是否可用
     *
     * @param position item的位置
     * @param t        item的内容
     */
    public boolean isEnabled(int position, T t) {
        // Returns false for every item unless a subclass overrides it.
        return false;
    }

    public T getItem(int position) {
        // Reads straight from the list, so an out-of-range position throws
        // IndexOutOfBoundsException.
        return datas.get(position);
    }

    public void onSelected(int position, View view) {
        Log.d("tagflow", "onSelected " + position);
    }

    public void onUnselected(int position, View view) {
        Log.d("tagflow", "unSelected " + position);
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {

    }

    public interface OnDataChangedListener {
    }
}
