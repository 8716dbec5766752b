/*
 * Binds GameBean items into game_hot_item cells, setting only the game name text. The Context
 * comes from the Fragment-level constructor injection.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

public class RechargeHotGameAdapter extends BaseRecyclerAdapter<GameBean> {
    private List<GameBean> hotGamenListList;

    @Inject
    public RechargeHotGameAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.game_hot_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GameBean item, final int position, int screenPosition) {
        // The item is dereferenced directly, so a null entry throws here.
        holder.getTextView(R.id.tv_hotGameName).setText(item.getGameName());
    }

}
