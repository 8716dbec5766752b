/*
 * Lists SearchBean games with their name and an image loaded through DisplayUtil, and reports row
 * taps to the listener set through setItemClickInterface. That listener receives the itemPosition
 * the row was bound with, not the data object.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.SearchBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;

import javax.inject.Inject;

public class GameSelectAdapter extends BaseRecyclerAdapter<SearchBean> {


    @Inject
    public GameSelectAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.recharge_game_item2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchBean data, int itemPosition, int dataPosition) {
        holder.getTextView(R.id.tv_gameName).setText(data.getGameName());
        DisplayUtil.displayImage(holder.getImageView(R.id.iv_gama_pit), data.getAppImage());
        // The lambda reads itemClickInterface at tap time without a null check, so
        // setItemClickInterface must run before any row can be tapped.
        holder.getRelativeLayout(R.id.rl_game).setOnClickListener(v -> itemClickInterface.ItemClick(itemPosition));
    }


    public interface ItemClickInterface{
        void ItemClick(int position);
    }

    private ItemClickInterface itemClickInterface;

    public void setItemClickInterface(ItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }
}
