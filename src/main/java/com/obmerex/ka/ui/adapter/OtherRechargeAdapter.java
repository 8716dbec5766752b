/*
 * Binds GameFeaturesBean items into item_other_recharge rows. Each row shows the item's app image
 * in iv_ico through DisplayUtil and its catalog name in tv_show_name. The Activity-level Context
 * is injected and handed to BaseRecyclerAdapter.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;

import javax.inject.Inject;

public class OtherRechargeAdapter extends BaseRecyclerAdapter<GameFeaturesBean> {
    @Inject
    public OtherRechargeAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_other_recharge;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GameFeaturesBean data, int itemPosition, int dataPosition) {
        DisplayUtil.displayImage(holder.getImageView(R.id.iv_ico),data.getAppImage());
        holder.getTextView(R.id.tv_show_name).setText(data.getCatalogName());
    }
}
