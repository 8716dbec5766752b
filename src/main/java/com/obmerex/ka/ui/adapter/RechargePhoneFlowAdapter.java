/*
 * Binds PhoneFlowPriceBean price options into rows of the recharge_phone_flow_item layout.
 * onBindViewHolder first captures the holder's text sizes once and sets the face-value label. It
 * then sets the badge and switches between the small sizes and the captured ones, based on
 * StringUtil.isStr_yuan. After that it fills the price, original-price and savings labels. Last,
 * it styles the row whose itemPosition equals the position field as selected. The selection only
 * changes through setPosition, and the fields describing the phone are only stored.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.home.PhoneFlowPriceBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.StringUtil;

import javax.inject.Inject;

public class RechargePhoneFlowAdapter extends BaseRecyclerAdapter<PhoneFlowPriceBean> {

    /**
     * -1 matches no itemPosition, so no row is highlighted until setPosition is called.
     */
    private int position = -1;
    private boolean isFinish;
    private String phone;
    private PhoneAttributionBean phoneAttributionBean;
    // Layout text sizes in pixels, read from the first freshly created holder.
    private float flowTextSize;
    private float userPriceTextSize;

    @Inject
    public RechargePhoneFlowAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    public void isFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setPhoneAttributionBean(PhoneAttributionBean phoneAttributionBean) {
        this.phoneAttributionBean = phoneAttributionBean;

    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {

        return  R.layout.recharge_phone_flow_item;
    }


    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, PhoneFlowPriceBean data, final int itemPosition, int dataPosition) {


        // A value of 0 means the sizes are not captured yet. Both sizes are read before this
        // method shrinks anything on that holder, and are later reapplied as pixels.
        if (flowTextSize == 0) {
            flowTextSize = holder.getTextView(R.id.tv_flow).getTextSize();
            userPriceTextSize = holder.getTextView(R.id.tv_user_price).getTextSize();
        }
        // The label is set before any other step and has no fallback. A null face-value text
        // leaves the label empty.
        holder.getTextView(R.id.tv_flow).setText(data.getFaceValueText());

        // A null badge type or "0" hides the badge, "1" shows 推荐 and "2" shows 特价. Any other value
        // leaves the badge as the recycled holder had it.
        if(data.getBadgeType() == null || "0".equals(data.getBadgeType())) {

            holder.getTextView(R.id.iv_hot).setVisibility(View.GONE);
            holder.getTextView(R.id.iv_hot).setVisibility(View.GONE);
        }else if("1".equals(data.getBadgeType())){

            holder.getTextView(R.id.iv_hot).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.iv_hot).setText("推荐");

        }else if("2".equals(data.getBadgeType())){

            holder.getTextView(R.id.iv_hot).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.iv_hot).setText("特价");

        }

        // setTextSize(float) applies 12 and 18 in scaled pixels. The else branch reapplies the
        // captured pixel sizes so that a holder reused from a shrunk row returns to its captured
        // size.
        if (StringUtil.isStr_yuan(data.getFaceValueText())) {

            holder.getTextView(R.id.tv_user_price_yj).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_flow).setTextColor(Color.parseColor("#666666"));
            holder.getTextView(R.id.tv_flow).setTextSize(12);

            holder.getTextView(R.id.tv_user_price).setTextSize(18);
            holder.getTextView(R.id.tv_user_price).postInvalidate();

            holder.getTextView(R.id.tv_user_price).setTextColor(Color.parseColor("#ff333333"));
            holder.getTextView(R.id.tv_user_price).setText(data.getUserPrice() + "");


        } else {

            holder.getTextView(R.id.tv_user_price_yj).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_flow).setTextSize(TypedValue.COMPLEX_UNIT_PX, flowTextSize);
            holder.getTextView(R.id.tv_user_price).setTextSize(TypedValue.COMPLEX_UNIT_PX, userPriceTextSize);

        }

        // A non-zero activity price takes precedence. An activity price of 0 falls back to
        // getUserPrice, and both values are formatted by StringUtil.initMoney.
        if ( data.getActivityPrice() != 0) {

            holder.getTextView(R.id.tv_user_price).setText(  StringUtil.initMoney(data.getActivityPrice() + ""));
        } else {

            holder.getTextView(R.id.tv_user_price).setText(  StringUtil.initMoney(data.getUserPrice() + ""));

        }

        holder.getTextView(R.id.tv_user_price_yj).setText("原价"+data.getFaceValue()+"元");


        // The savings label stays allowed unless there is no coupon face value and getSaveMoney is
        // 0 or less. With a coupon, getCouponSaveMoney is shown. For example, a coupon saving of 2
        // shows 省2元.
        boolean showSavePrice = true;
        if(TextUtils.isEmpty(data.getCouponFaceValue()))
        {
            if(data.getSaveMoney() > 0)
            {
                holder.getTextView(R.id.tv_price).setText("省" + data.getSaveMoney() + "元");

            } else
            {

                showSavePrice = false;

            }
        } else
        {

            holder.getTextView(R.id.tv_price).setText("省" + data.getCouponSaveMoney() + "元");

        }


        // The selected row hides the badge, shows the savings label only when showSavePrice allows
        // it, and uses the selection colors. Unselected rows always hide the savings label.
        if (itemPosition == position) {


            holder.getTextView(R.id.iv_hot).setVisibility(View.GONE);

            holder.getTextView(R.id.tv_price).setVisibility(showSavePrice ? View.VISIBLE : View.GONE);


            holder.getRelativeLayout(R.id.rl_recharge_phone_flow).setBackgroundResource(R.drawable.bg_recharge_face_stoke);

            holder.getTextView(R.id.tv_user_price).setTextColor(context.getResources().getColor(R.color.select_recharge));

            holder.getTextView(R.id.tv_flow).setTextColor(context.getResources().getColor(R.color.text_select_face_value_color));

            holder.getTextView(R.id.tv_user_price_yj).setTextColor(context.getResources().getColor(R.color.select_recharge));
        } else {

            holder.getTextView(R.id.tv_price).setVisibility(View.GONE);


            holder.getRelativeLayout(R.id.rl_recharge_phone_flow).setBackgroundResource(R.drawable.bg_white_radius_stroke_grey);

            holder.getTextView(R.id.tv_flow).setTextColor(context.getResources().getColor(R.color.order_send_text));

            holder.getTextView(R.id.tv_user_price).setTextColor(context.getResources().getColor(R.color.default_black));

            holder.getTextView(R.id.tv_user_price_yj).setTextColor(context.getResources().getColor(R.color.text_yuanjia_color));
        }



    }
}
