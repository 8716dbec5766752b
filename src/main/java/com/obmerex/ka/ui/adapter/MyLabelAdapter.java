/*
 * Binds each LabelBean to an item_label row: an icon loaded from a URL or cleared, a selection
 * mark, and the label name.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.LabelBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;

import javax.inject.Inject;

public class MyLabelAdapter extends BaseRecyclerAdapter<LabelBean> {
    @Inject
    public MyLabelAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_label;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, LabelBean data, int itemPosition, int dataPosition) {
        // Clearing the drawable when there is no icon URL stops a recycled row from keeping the
        // previous label's image.
        if (!TextUtils.isEmpty(data.getLabelIcon()))
            DisplayUtil.displayImage(holder.getImageView(R.id.icon), data.getLabelIcon());
        else
            holder.getImageView(R.id.icon).setImageDrawable(null);
        if (data.isSelect()) {
            holder.getImageView(R.id.iv_selected).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift
            // when the selection changes.
            holder.getImageView(R.id.iv_selected).setVisibility(View.INVISIBLE);
        }
        holder.getTextView(R.id.tv_name).setText(data.getLabelName());
    }
}
