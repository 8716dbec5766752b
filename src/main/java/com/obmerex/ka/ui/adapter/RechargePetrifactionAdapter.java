/*
 * Binds price options into recharge_phone_flow_item cells and styles the item at the stored
 * position as selected. The default position is 0, so the first item is selected until setPosition
 * is called. Text sizes are cached in view tags on the first bind and restored on every later
 * bind, because the isStr_yuan case shrinks text and recycled views would otherwise keep the
 * smaller sizes. Prices and savings follow the same rules: activity price over user price, and
 * coupon savings before plain savings.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.StringUtil;

import javax.inject.Inject;

public class RechargePetrifactionAdapter extends BaseRecyclerAdapter<OPtimizePriceBean> {
    @Inject
    AccountManager accountManager;
    private int position = 0;
    private boolean isFinish;

    public void isFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Inject
    public RechargePetrifactionAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }


    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.recharge_phone_flow_item;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The item must be non-null, since its badge type is read straight away.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, OPtimizePriceBean item, final int position, int screenPosition) {

        // Types "1" and "2" show their labels, while "0" or null hide the badge. Other values
        // leave iv_hot unchanged, and the selected branch below hides it regardless.
        if ("0".equals(item.getBadgeType()) || item.getBadgeType() == null) {
            holder.getTextView(R.id.iv_hot).setVisibility(View.GONE);
        } else if ("1".equals(item.getBadgeType())) {
            holder.getTextView(R.id.iv_hot).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.iv_hot).setText("推荐");
        } else if ("2".equals(item.getBadgeType())) {
            holder.getTextView(R.id.iv_hot).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.iv_hot).setText("特价");
        }

        // Must run before the size changes below. On the first bind the tag is empty, so the
        // layout's own size is cached. Each later bind resets to that size before the isStr_yuan
        // case may shrink it again.
        restoreTextSize(holder.getTextView(R.id.tv_flow), R.id.tv_flow);
        restoreTextSize(holder.getTextView(R.id.tv_user_price), R.id.tv_user_price);
        // setTextSize(float) uses sp units, so these are 12sp and 18sp. The colours set here are
        // replaced by the selection branch further down.
        if (StringUtil.isStr_yuan(item.getFaceValueText())) {
            holder.getTextView(R.id.tv_user_price_yj).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_flow).setTextColor(Color.parseColor("#666666"));
            holder.getTextView(R.id.tv_flow).setTextSize(12);
            holder.getTextView(R.id.tv_user_price).setTextSize(18);
            holder.getTextView(R.id.tv_user_price).postInvalidate();
            holder.getTextView(R.id.tv_user_price).setTextColor(Color.parseColor("#ff333333"));
        } else {
            holder.getTextView(R.id.tv_user_price_yj).setVisibility(View.VISIBLE);
        }
        // A non-null, nonzero activity price is shown in place of the user price.
        if (item.getActivityPrice() == null || item.getActivityPrice().doubleValue() == 0) {
            holder.getTextView(R.id.tv_user_price).setText(StringUtil.initMoney(item.getUserPrice() + ""));
        } else {
            holder.getTextView(R.id.tv_user_price).setText(StringUtil.initMoney(item.getActivityPrice() + ""));
        }
        holder.getTextView(R.id.tv_user_price_yj).setText("原价" + item.getFaveValue() + "元");

        // In this layout the savings label is tv_price. isSuccess tells whether it got text, and
        // so whether the selected style may show it.
        boolean isSuccess;
        if (TextUtils.isEmpty(item.getCouponFaceValue())) {
            if (item.getSaveMoney() > 0) {
                holder.getTextView(R.id.tv_price).setText("省" + item.getSaveMoney() + "元");
                isSuccess = true;
            } else {
                isSuccess = false;
            }
        } else {
            holder.getTextView(R.id.tv_price).setText("省" + item.getCouponSaveMoney() + "元");
            isSuccess = true;
        }

        // The selected cell gets the highlighted stroke background and highlight colours. All
        // other cells hide the savings label and use the grey stroke.
        if (position == this.position) {
            holder.getTextView(R.id.tv_price).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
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
        // Falls back to the card price plus "元" when there is no face-value text. For example, a
        // card price of 30 gives "30元".
        if (item.getFaceValueText() != null) {
            holder.getTextView(R.id.tv_flow).setText(item.getFaceValueText());
        } else {
            holder.getTextView(R.id.tv_flow).setText(item.getCardPrice() + "元");
        }
    }

    /**
     * Caches size per view under the view id as tag key. getTextSize returns pixels, so the
     * restore uses COMPLEX_UNIT_PX. View.setTag(int, Object) needs a resource id as key, which the
     * callers pass.
     */
    private static void restoreTextSize(TextView view, int key) {
        Object size = view.getTag(key);
        if (size == null) {
            view.setTag(key, view.getTextSize());
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) size);
        }
    }

}
