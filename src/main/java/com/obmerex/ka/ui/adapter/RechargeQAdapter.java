/*
 * Binds the price options of a recharge grid. A null item becomes a cell where only the face-value
 * text is visible. A real item shows its face value, the activity or user price, an original-price
 * line and a savings tag. Through ViewHolderInterface the owner can touch every bound holder:
 * after the visibility changes for a null item, and before all settings for a real one.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.StringUtil;

import javax.inject.Inject;

public class RechargeQAdapter extends BaseRecyclerAdapter<OPtimizePriceBean> {
    @Inject
    AccountManager accountManager;
    private int position;
    /**
     * Optional hook run on each bind; when it is null, binding skips it.
     */
    private ViewHolderInterface viewHolderInterface;
    @Inject
    public RechargeQAdapter(@ContextLevel("Activity") Context context) {
        super(context);

    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setViewHolderInterface(ViewHolderInterface viewHolderInterface) {
        this.viewHolderInterface = viewHolderInterface;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.recharge_phone_cost_item;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final OPtimizePriceBean data, final int itemPosition, int dataPosition) {
        // A null entry hides the input field and the price views, leaving only tv_face_value
        // visible.
        if (data == null) {
            holder.getEditText(R.id.et_face_value).setVisibility(View.GONE);
            holder.getTextView(R.id.original_price).setVisibility(View.INVISIBLE);
            holder.getTextView(R.id.member_price).setVisibility(View.INVISIBLE);
            holder.getTextView(R.id.tv_user_price_yj).setVisibility(View.INVISIBLE);
            holder.getTextView(R.id.tv_price).setVisibility(View.INVISIBLE);
            holder.getTextView(R.id.tv_face_value).setVisibility(View.VISIBLE);
            if(viewHolderInterface != null){
                viewHolderInterface.ViewHolder(holder);
            }
        } else {
            // The hook runs before the visibility and text settings below, so for real items those
            // settings override any change it makes to the same views.
            if(viewHolderInterface != null){
                viewHolderInterface.ViewHolder(holder);
            }
            if ("0".equals(data.getBadgeType())||data.getBadgeType()==null){//角标: 1 推荐, 2 特价, 其余不显示
                holder.getTextView(R.id.iv_hot).setVisibility(View.GONE);
            }else if("1".equals(data.getBadgeType())){
                holder.getTextView(R.id.iv_hot).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.iv_hot).setText("推荐");
            }else if("2".equals(data.getBadgeType())){
                holder.getTextView(R.id.iv_hot).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.iv_hot).setText("特价");
            }
            holder.getEditText(R.id.et_face_value).setVisibility(View.GONE);
            holder.getTextView(R.id.original_price).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.member_price).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_face_value).setVisibility(View.INVISIBLE);
            holder.getEditText(R.id.et_face_value).setVisibility(View.INVISIBLE);
            holder.getTextView(R.id.iv_hot).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_price).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_user_price_yj).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.original_price).setText(data.getFaceValueText());
            // The activity price is used only when it is present and non-zero; otherwise the user
            // price is shown. Both are formatted by StringUtil.initMoney from their string form.
            if(data.getActivityPrice() != null && data.getActivityPrice().doubleValue() != 0){
                holder.getTextView(R.id.member_price).setText(StringUtil.initMoney(data.getActivityPrice()+""));
            }else {
                holder.getTextView(R.id.member_price).setText(StringUtil.initMoney(data.getUserPrice()+""));
            }
            // Face-value text that contains "QB" loses its last two characters, so "100QB" becomes
            // "原价100元". Any other item uses getFaveValue instead.
            if (data.getFaceValueText().contains("QB")) {
                holder.getTextView(R.id.tv_user_price_yj).setText("原价"+data.getFaceValueText().substring(0,data.getFaceValueText().length()-2)+"元");
            } else {
                holder.getTextView(R.id.tv_user_price_yj).setText("原价"+data.getFaveValue()+"元");
            }

            // Without a coupon, the savings tag appears only when saveMoney is positive; for
            // example, 2 gives "省2元". With a coupon face value, couponSaveMoney is always shown.
            if(TextUtils.isEmpty(data.getCouponFaceValue())){
                if (data.getSaveMoney()>0){
                    holder.getTextView(R.id.tv_price).setText("省"+data.getSaveMoney()+"元");
                    holder.getTextView(R.id.tv_price).setVisibility(View.VISIBLE);
                }else {
                    holder.getTextView(R.id.tv_price).setVisibility(View.INVISIBLE);
                }
            }else {
                holder.getTextView(R.id.tv_price).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_price).setText("省"+data.getCouponSaveMoney()+"元");
            }
        }


    }

    /**
     * Callback that lets the owning screen adjust each holder as it is bound; its single method is
     * named ViewHolder.
     */
    public interface ViewHolderInterface {
        void ViewHolder(ViewHolder holder);
    }

}
