/*
 * Fills each growth-detail row from a GrowthDetailBean: the source text, the time formatted to the
 * minute by DateUtil, and the point amount, whose sign prefix and color depend on the remark code.
 * The base adapter inflates item_growth_detail for every view type and calls onBindViewHolder once
 * per row.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.my.GrowthDetailBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DateUtil;

import javax.inject.Inject;

/**
 * 成长值明细
 *
 */

public class GrowthDetailAdapter extends BaseRecyclerAdapter<GrowthDetailBean> {

    @Inject
    public GrowthDetailAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_growth_detail;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GrowthDetailBean data, int itemPosition, int dataPosition) {
        holder.getTextView(R.id.tv_detail).setText(data.getPointSource());
        holder.getTextView(R.id.tv_time).setText(DateUtil.formatToMinute(data.getAddTime()));
        // Remark "0" adds an explicit "+" and uses default black, while remark "1" shows
        // getPointActually as it is in select_recharge color, so 5 shows as "+5" under "0" and "5"
        // under "1". Comparing against the literal first means a null remark takes neither branch
        // instead of throwing.
        if("0".equals(data.getRemark())){
            holder.getTextView(R.id.tv_number).setText("+" + data.getPointActually());
            holder.getTextView(R.id.tv_number).setTextColor(context.getResources().getColor(R.color.default_black));
        }else  if("1".equals(data.getRemark())){
            holder.getTextView(R.id.tv_number).setText( "" + data.getPointActually());
            holder.getTextView(R.id.tv_number).setTextColor(context.getResources().getColor(R.color.select_recharge));
        }
    }
}
