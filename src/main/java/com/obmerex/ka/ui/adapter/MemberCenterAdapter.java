/*
 * Shows a list of VIP benefits with an icon, a name and an explanation per row. The row whose
 * level ordinal equals the level from setLevel gets the used icon, and every other row gets the
 * unused one. The level is 0 until setLevel is called, and a new level shows only in rows bound
 * afterward.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.my.VipCenterListBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;

import javax.inject.Inject;

public class MemberCenterAdapter extends BaseRecyclerAdapter<VipCenterListBean.VipCenterBean> {

    @Inject
    public MemberCenterAdapter(@ContextLevel("Activity")Context context) {
        super(context);
    }


    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_member_center;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, VipCenterListBean.VipCenterBean viewBean, int itemPosition, int dataPosition) {

        // A null entry skips the row entirely, so a recycled view keeps what an earlier bind set.
        if (viewBean != null) {
            // Example: with level 2, only the benefit with ordinal 2 shows its used icon.
            if (viewBean.getLevelOrdinal() == level) {
                DisplayUtil.displayImage(holder.getImageView(R.id.iv_vip_img), viewBean.getBenefitsIconUsed());
            } else {
                DisplayUtil.displayImage(holder.getImageView(R.id.iv_vip_img), viewBean.getBenefitsIconUNUsed());
            }
            holder.getTextView(R.id.tv_vip_name).setText(viewBean.getBenefitsName());
            holder.getTextView(R.id.tv_promt).setText(viewBean.getBenefitsExplain());
        }
    }

    /**
     * Compared with each benefit's level ordinal; defaults to 0.
     */
    private int level;

    public void setLevel(int level) {
        this.level = level;
    }
}
