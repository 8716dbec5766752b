/*
 * Binds hot-skin rows from GlorySkinBean, writing the skin name into a text view and handing the
 * image source to DisplayUtil for the picture; the layout is item_hot_skin for every view type.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.my.GlorySkinBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;

import javax.inject.Inject;

public class HotGlorySkinAdapter extends BaseRecyclerAdapter<GlorySkinBean> {

    @Inject
    public HotGlorySkinAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_hot_skin;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GlorySkinBean data, int itemPosition, int dataPosition) {
        // The name is written on every bind, so a recycled row does not keep the text of the skin
        // it showed before.
        holder.getTextView(R.id.tv_gameName).setText(data.getHotSkinName());
        DisplayUtil.displayImage(holder.getImageView(R.id.iv_gama_pit),data.getSkinImage());
    }
}
