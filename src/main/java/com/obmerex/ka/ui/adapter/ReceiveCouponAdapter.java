/*
 * Binds WelfareCouponBean items to coupon rows showing the name, validity in days, face value and
 * minimum spend. The receive button uses a grey, claimed style when the receive status is "1".
 * Otherwise it uses a yellow, active style, labelled with an egg price for coupon type "3" and as
 * free for other types. A tap on the button passes the bean and its item position to
 * ReceiveInterface, if one is set. The adapter is built by injection with an activity-level
 * context.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

import javax.inject.Inject;

public class ReceiveCouponAdapter extends BaseRecyclerAdapter<WelfareCouponBean> {
    /**
     * Public, and also set through setReceiveInterface. While it is null, taps on the button are
     * ignored.
     */
    public ReceiveInterface receiveInterface;
    @Inject
    public ReceiveCouponAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_welfare;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final WelfareCouponBean data, final int itemPosition, int dataPosition) {
        holder.getTextView(R.id.tv_coupon_name).setText(data.getReceiveCouponName());
        // Values are concatenated as they are. For example, a validity of 7 shows as "有效期：7天".
        holder.getTextView(R.id.tv_date).setText("有效期：" + data.getValidityTimes()+"天");
        holder.getTextView(R.id.tv_money).setText(data.getCouponFaceValue());
        // For example, a minimum amount of 100 shows as "满100可用".
        holder.getTextView(R.id.tv_condition).setText("满" + data.getMinAmount() + "可用");
        // Both branches set text, colour, background and sign visibility, so a recycled row never
        // keeps the previous coupon's style. Any status other than "1", including null, takes the
        // unclaimed branch.
        if ("1".equals(data.getReceiveStatus())) {
            holder.getTextView(R.id.tv_receive).setText("已领取");
            holder.getTextView(R.id.tv_receive).setTextColor(context.getResources().getColor(R.color.default_white));
            holder.getTextView(R.id.tv_receive).setBackgroundResource(R.drawable.bg_gradient_gray);
            holder.getImageView(R.id.iv_sign).setVisibility(View.VISIBLE);
        } else {
            holder.getTextView(R.id.tv_receive).setTextColor(context.getResources().getColor(R.color.btn_receive));
            holder.getTextView(R.id.tv_receive).setBackgroundResource(R.drawable.bg_gradient_yellow);
            // For example, a coupon of type "3" with 20 exchange eggs is labelled "20鸡蛋兑换".
            if ("3".equals(data.getReceiveCouponType())){
                holder.getTextView(R.id.tv_receive).setText(data.getExchangeEggs() + "鸡蛋兑换");
            }else {
                holder.getTextView(R.id.tv_receive).setText("免费领取");
            }
            holder.getImageView(R.id.iv_sign).setVisibility(View.GONE);
        }
        // The tap is forwarded even when the coupon is already claimed, so any status check is
        // left to the receiver.
        holder.getTextView(R.id.tv_receive).setOnClickListener(v -> {
            if (receiveInterface != null){
                receiveInterface.receive(data, itemPosition);
            }
        });
    }

    public void setReceiveInterface(ReceiveInterface receiveInterface) {
        this.receiveInterface = receiveInterface;
    }

    public interface ReceiveInterface {
        void receive(WelfareCouponBean data, int position);
    }
}
