/*
 * Binds OPtimizePriceBean price options into rows of the recharge_phone_flow_item layout for a
 * list run by BaseRecyclerAdapter. For every row, onBindViewHolder sets the badge first. It then
 * picks text sizes based on StringUtil.isStr_yuan of the face-value text, and fills the price,
 * original-price and savings labels. Last, it styles the row as selected or unselected by
 * comparing the row's itemPosition with the position field. The text sizes captured on the first
 * bind are kept in fields and used to undo the smaller sizes on recycled holders.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.StringUtil;

import javax.inject.Inject;

public class RechargePetroleumAdapter extends BaseRecyclerAdapter<OPtimizePriceBean>{

    @Inject
    AccountManager accountManager;
    /**
     * Starts at 0, so the row whose itemPosition is 0 is drawn selected before any call to
     * setPosition.
     */
    private int position = 0;
    private boolean isFinish;
    private String phone;
    // Layout text sizes in pixels, read from the first freshly created holder.
    private float flowTextSize;
    private float userPriceTextSize;

    @Inject
    public RechargePetroleumAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    public void isFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {

        return  R.layout.recharge_phone_flow_item;
    }


    /**
     * Only stores the index, without notifying the list, so the new highlight shows once rows are
     * bound again.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, OPtimizePriceBean data, final int itemPosition, int dataPosition) {

        // A value of 0 means the sizes are not captured yet. Both sizes are read before this
        // method shrinks anything on that holder, so they are the pixel sizes the holder had at
        // that point.
        if (flowTextSize == 0) {
            flowTextSize = holder.getTextView(R.id.tv_flow).getTextSize();
            userPriceTextSize = holder.getTextView(R.id.tv_user_price).getTextSize();
        }


        // A null badge type or "0" hides the badge, "1" shows 推荐 and "2" shows 特价. Any other value
        // changes nothing, so a recycled row keeps whatever badge state it had before.
        if(data.getBadgeType() == null || "0".equals(data.getBadgeType())) {

            holder.getTextView(R.id.iv_hot).setVisibility(View.GONE);
        }else if("1".equals(data.getBadgeType())){

            holder.getTextView(R.id.iv_hot).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.iv_hot).setText("推荐");

        }else if("2".equals(data.getBadgeType())){

            holder.getTextView(R.id.iv_hot).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.iv_hot).setText("特价");

        }

        // setTextSize(float) applies 12 and 18 in scaled pixels. The else branch must put back the
        // captured pixel sizes, because a recycled holder may still carry the small sizes from an
        // earlier row.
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

        // A non-null, non-zero activity price takes precedence over the user price. For example,
        // an activity price of 0 falls through to getUserPrice. Either value is turned into a
        // string and formatted by StringUtil.initMoney.
        if (data.getActivityPrice() != null && data.getActivityPrice().doubleValue() != 0) {

            holder.getTextView(R.id.tv_user_price).setText(StringUtil.initMoney(data.getActivityPrice() + ""));
        } else {

            holder.getTextView(R.id.tv_user_price).setText(StringUtil.initMoney(data.getUserPrice() + ""));

        }

        // The label is filled on every bind but is only visible when the size branch above made it
        // visible.
        holder.getTextView(R.id.tv_user_price_yj).setText("原价" + data.getFaveValue() + "元");


        // showSavePrice stays true unless the coupon face value is empty and getSaveMoney is 0 or
        // less. When a coupon is present, getCouponSaveMoney is shown whatever its amount. For
        // example, no coupon and a saving of 3 gives 省3元.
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


        // In the selected row the savings label follows showSavePrice and the badge is hidden even
        // if set above. In unselected rows the savings label is always hidden.
        if (itemPosition == position) {

            holder.getTextView(R.id.tv_price).setVisibility(showSavePrice ? View.VISIBLE : View.GONE);


            holder.getRelativeLayout(R.id.rl_recharge_phone_flow).setBackgroundResource(R.drawable.bg_recharge_face_stoke);

            holder.getTextView(R.id.tv_user_price).setTextColor(context.getResources().getColor(R.color.select_recharge));

            holder.getTextView(R.id.tv_flow).setTextColor(context.getResources().getColor(R.color.text_select_face_value_color));

            holder.getTextView(R.id.tv_user_price_yj).setTextColor(context.getResources().getColor(R.color.select_recharge));

            holder.getTextView(R.id.iv_hot).setVisibility(View.GONE);
		} else {

            holder.getTextView(R.id.tv_price).setVisibility(View.GONE);


            holder.getRelativeLayout(R.id.rl_recharge_phone_flow).setBackgroundResource(R.drawable.bg_white_radius_stroke_grey);

            holder.getTextView(R.id.tv_flow).setTextColor(context.getResources().getColor(R.color.order_send_text));

            holder.getTextView(R.id.tv_user_price).setTextColor(context.getResources().getColor(R.color.default_black));

            holder.getTextView(R.id.tv_user_price_yj).setTextColor(context.getResources().getColor(R.color.text_yuanjia_color));
        }

        // Falls back to the card price followed by 元 when there is no face-value text. For
        // example, a card price of 100 shows 100元.
        if (data.getFaceValueText() != null) {

            holder.getTextView(R.id.tv_flow).setText(data.getFaceValueText());
        } else {

            holder.getTextView(R.id.tv_flow).setText(data.getCardPrice() + "元");
        }
    }

}
