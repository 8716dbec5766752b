/*
 * Shows hot-spot recommendation cards, each with an optional image, a title and an introduction.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.HotSpotBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;

import javax.inject.Inject;

//热点推荐适配器
public class RecommendAdapter extends BaseRecyclerAdapter<HotSpotBean> {
    /**
     * Receives the Fragment-level Context from the injection graph and passes it to
     * BaseRecyclerAdapter.
     */
    @Inject
    public RecommendAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_home_recommend;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final HotSpotBean data, final int itemPosition, int dataPosition) {
        // The image load is skipped when the URL is empty, and the image view is cleared
        // instead. Title and introduction are always set.
        if (!TextUtils.isEmpty(data.getHotSpotImage()))
        DisplayUtil.displayImage(holder.getImageView(R.id.iv_show_img), data.getHotSpotImage());
        else
        holder.getImageView(R.id.iv_show_img).setImageDrawable(null);
        // Title and introduction are set on every bind, so a recycled card is overwritten with the
        // current item's values.
        holder.getTextView(R.id.tv_title).setText(data.getHotSpotName());
        holder.getTextView(R.id.tv_decrib).setText(data.getIntroduction());
    }
}
