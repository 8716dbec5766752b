/*
 * Shows a list of CollectionBean items in a RecyclerView, each row using the recharge_game_item
 * layout with a game icon and a game name. The base adapter asks onCreateViewLayoutID for the
 * layout and calls onBindViewHolder once per row.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.my.CollectionBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;

import javax.inject.Inject;

public class CollectionAdapter extends BaseRecyclerAdapter<CollectionBean> {

    @Inject
    public CollectionAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.recharge_game_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CollectionBean data, int itemPosition, int dataPosition) {
        holder.getImageView(R.id.civ_game_ico1).setVisibility(View.VISIBLE);
        DisplayUtil.displayImage(holder.getImageView(R.id.civ_game_ico1), data.getImageUrl());
        // getGameName() must be non-null, since toString() is called on it directly.
        holder.getTextView(R.id.tv_game_name).setText(data.getGameName().toString());
    }
}
