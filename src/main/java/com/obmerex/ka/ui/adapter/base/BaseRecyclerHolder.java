package com.obmerex.ka.ui.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView holder of BaseRecyclerAdapter; its views are reached through getViewHolder().
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    private final ViewHolder viewHolder;

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
        viewHolder = new ViewHolder(itemView);
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }
}
