/*
 * Binds coupon beans into item_welfare rows with the coupon name, validity, face value and minimum
 * amount, and styles the receive button by receive status and coupon type. Taps on that button go
 * to an optional ReceiveInterface callback, which is set after construction. If no callback is
 * set, taps do nothing.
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

public class WelfareAdapter extends BaseRecyclerAdapter<WelfareCouponBean> {

    public ReceiveInterface receiveInterface;

    public void setReceiveInterface(ReceiveInterface receiveInterface) {
        this.receiveInterface = receiveInterface;
    }

    public interface ReceiveInterface{
        void receive(WelfareCouponBean bean, int position);
    }


    @Inject
    public WelfareAdapter(@ContextLevel("Fragment")Context context) {
        super(context);
    }


    @Override
    public int onCreateViewLayoutID(int i) {
        return R.layout.item_welfare;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, WelfareCouponBean welfareCouponBean, int viewType, int position) {
        viewHolder.getTextView(R.id.tv_coupon_name).setText(welfareCouponBean.getReceiveCouponName());
        viewHolder.getTextView(R.id.tv_date).setText("有效期："+welfareCouponBean.getValidityTimes()+"天");
        viewHolder.getTextView(R.id.tv_money).setText(welfareCouponBean.getCouponFaceValue());
        viewHolder.getTextView(R.id.tv_condition).setText("满"+welfareCouponBean.getMinAmount()+"可用");
        // Both branches set text color, background and iv_sign visibility because rows are
        // recycled, so leaving one out would carry the previous item's styling into this row. The
        // constant comes first, so a null status falls into the else branch.
        if("1".equals(welfareCouponBean.getReceiveStatus())){
            viewHolder.getTextView(R.id.tv_receive).setText("已领取");
            viewHolder.getTextView(R.id.tv_receive).setTextColor(this.context.getResources().getColor(R.color.default_white));
            viewHolder.getTextView(R.id.tv_receive).setBackgroundResource(R.drawable.bg_gradient_gray);
            viewHolder.getImageView(R.id.iv_sign).setVisibility(View.VISIBLE);
        }else{
            viewHolder.getTextView(R.id.tv_receive).setTextColor(context.getResources().getColor(R.color.btn_receive));
            viewHolder.getTextView(R.id.tv_receive).setBackgroundResource(R.drawable.bg_gradient_yellow);
            // Only coupon type "3" shows the getExchangeEggs() count as the button text. Every
            // other type gets the fixed free-receive label.
            if("3".equals(welfareCouponBean.getReceiveCouponType())){
                viewHolder.getTextView(R.id.tv_receive).setText(welfareCouponBean.getExchangeEggs()+"鸡蛋兑换");
            }else{
                viewHolder.getTextView(R.id.tv_receive).setText("免费领取");
            }
            viewHolder.getImageView(R.id.iv_sign).setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and reads receiveInterface only when tapped, so a
        // callback set after binding still takes effect.
        viewHolder.getTextView(R.id.tv_receive).setOnClickListener(v -> {
            if(receiveInterface != null){
                // viewType holds the adapter position here, because BaseRecyclerAdapter passes the
                // adapter position in that slot and the data index as position. The two differ
                // when header rows exist.
                receiveInterface.receive(welfareCouponBean,viewType);
            }
        });
    }

}
