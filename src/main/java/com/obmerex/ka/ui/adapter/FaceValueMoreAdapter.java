/*
 * Shows a list of DataBean entries as single text rows using the game_post_item layout. It takes
 * the activity-level context and attaches no click handling or other per-row state.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.rechargeGame.DataBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

import javax.inject.Inject;

/**
 * 面值奖励适配器
 */
public class FaceValueMoreAdapter extends BaseRecyclerAdapter<DataBean> {

    @Inject
    public FaceValueMoreAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.game_post_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DataBean data, int itemPosition, int dataPosition) {
        holder.getTextView(R.id.tv_post).setText(data.getValue());
    }
}
