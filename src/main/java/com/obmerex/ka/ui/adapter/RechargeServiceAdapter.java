/*
 * Lists game entries, each with a display name and an image, and reports taps by row position to a
 * listener set from outside. The listener receives the position only, so the caller maps it back
 * to its own data.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.SearchGameBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;

import javax.inject.Inject;

public class RechargeServiceAdapter extends BaseRecyclerAdapter<SearchGameBean> {

    /**
     * Must be set before any row is tapped, because the click listener calls it without a null
     * check.
     */
    private ItemClickInterface itemClickInterface;

    public void setItemClickInterface(ItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    @Inject
    public RechargeServiceAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.recharge_game_item2;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchGameBean data, final int itemPosition, int dataPosition) {


        holder.getTextView(R.id.tv_gameName).setText(data.getShowName());
        DisplayUtil.displayImage(holder.getImageView(R.id.iv_gama_pit), data.getAppImage());
        // Each bind replaces the listener, so a tap reports the position from the most recent bind
        // of this holder.
        holder.getRelativeLayout(R.id.rl_game).setOnClickListener(view -> {
            itemClickInterface.ItemClick(itemPosition);
        });
    }

    public interface ItemClickInterface {
        void ItemClick(int position);
    }
}
