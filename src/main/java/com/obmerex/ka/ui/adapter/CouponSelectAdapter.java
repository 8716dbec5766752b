/*
 * Lists coupons on a selection screen, marking the currently chosen coupon and greying out those
 * that cannot be used. Tapping a usable coupon records a statistics event, posts a PayEvent of
 * type COUPON_SELECT on the default EventBus with the coupon ID and face value, then finishes the
 * host Activity. The host must call setActivity before any tap.
 */
package com.obmerex.ka.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.event.PayEvent;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.my.CouponBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.StatisticsUtil;

import java.util.HashMap;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CouponSelectAdapter extends BaseRecyclerAdapter<CouponBean> {

    /**
     * Becomes true once one row has shown the check mark; while true, no further row shows it,
     * including the same coupon bound again, until setSelected(false) resets it.
     */
    private boolean isSelected = false;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    private String selectId;
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Inject
    public CouponSelectAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.coupon_select_item;
    }

    /**
     * Shared across all clicks; each tap overwrites the couponType entry before the map goes to
     * StatisticsUtil.
     */
    private HashMap<String, String> map = new HashMap<>();

    @Override
    public void onBindViewHolder(ViewHolder holder, CouponBean data, int itemPosition, int dataPosition) {
        holder.getTextView(R.id.tv_coupon_name).setText(data.getCouponName().toString());
        holder.getTextView(R.id.tv_coupon_limit).setText(data.getExplanation().toString());
        holder.getTextView(R.id.tv_limit_money).setText("满" + data.getMinAmount() + "可用");
        // Removes only an exact " 00:00:00" suffix; a start time with another clock time keeps it,
        // while the end time is cut to its first ten characters.
        String startTime = data.getStartTime().replace(" 00:00:00", "");
        holder.getTextView(R.id.tv_data).setText("有效期:"+ startTime.replaceAll("-", ".") + "—" + data.getEndTime().substring(0, 10).replaceAll("-", "."));
        holder.getTextView(R.id.tv_face_val).setText(data.getCouponFacevalue());

        // A null selectId never matches; a null coupon ID throws here.
        if (data.getCouponID().equals(selectId) && !isSelected) {
            holder.getImageView(R.id.iv_select).setVisibility(View.VISIBLE);
            isSelected = true;
        } else {
            holder.getImageView(R.id.iv_select).setVisibility(View.GONE);
        }

        TextView textView = holder.getTextView(R.id.item_tip);
        if (data.isFirst()) {
            textView.setVisibility(View.VISIBLE);
            if (data.isCanUsed()) {
                textView.setText("可用优惠券");
            } else {
                textView.setText("不可用优惠券");
            }
        } else {
            textView.setVisibility(View.GONE);
        }

        if (!data.isCanUsed()) {
            holder.getRelativeLayout(R.id.ll_coupon).setAlpha(0.6f);
            // Clearing the listener matters because rows are recycled and may still hold the click
            // handler of a usable coupon.
            holder.getRelativeLayout(R.id.ll_coupon).setOnClickListener(null);
        } else {
            holder.getRelativeLayout(R.id.ll_coupon).setAlpha(1);
            holder.getRelativeLayout(R.id.ll_coupon).setOnClickListener(v -> {
                map.put("couponType", data.getCouponType());
                Properties properties = new Properties();
                properties.setProperty("couponType", data.getCouponType());
                StatisticsUtil.addEventProp(context, "SelectCoupon",properties,map);
                EventBus.getDefault().post(new PayEvent(PayEvent.COUPON_SELECT).setSelectId(data.getCouponID()).setCouponFaceVal(data.getCouponFacevalue()));
                // activity must have been set through setActivity, otherwise this throws
                // NullPointerException.
                activity.finish();
            });
        }
    }
}
