/*
 * Shows GamePostBean items, one game_post_item row each, with the item's name in tv_post; the
 * Activity-level Context is passed to the base adapter.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.GamePostBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

import javax.inject.Inject;

public class GamePostAdapter extends BaseRecyclerAdapter<GamePostBean> {
    @Inject
    public GamePostAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.game_post_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GamePostBean data, int itemPosition, int dataPosition) {
        holder.getTextView(R.id.tv_post).setText(data.getName());
    }
}
