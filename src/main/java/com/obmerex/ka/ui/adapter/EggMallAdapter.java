/*
 * Shows SearchGameBean items as egg_mall_item rows with an image, a name and an egg price, and
 * reports row taps to an EggMallClickInterface with the position and the item's link. Unlike the
 * other adapters here, it takes a Fragment-level Context.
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

public class EggMallAdapter extends BaseRecyclerAdapter<SearchGameBean> {

    private EggMallClickInterface eggMallClickInterface;

    public void setEggMallClickInterface(EggMallClickInterface eggMallClickInterface) {

        this.eggMallClickInterface = eggMallClickInterface;
    }

    @Inject
    public EggMallAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.egg_mall_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchGameBean data, int itemPosition, int dataPosition) {
        DisplayUtil.displayImage(holder.getImageView(R.id.iv_proImg), data.getUppImage());
        holder.getTextView(R.id.tv_proName).setText(data.getUppName());
        // Concatenating with a String turns the egg count into text before it reaches setText.
        holder.getTextView(R.id.tv_egg_num).setText(data.getExchangeEgg() + "");
        holder.getRelativeLayout(R.id.ll_eggMall).setOnClickListener(view -> {
            // There is no null check, so setEggMallClickInterface must be called before any tap;
            // itemPosition is the value captured when the row was bound.
            eggMallClickInterface.eggMallClick(itemPosition, data.getUppUrl());
        });
    }

    public interface EggMallClickInterface {
        void eggMallClick(int position, String jumpUrl);
    }
}
