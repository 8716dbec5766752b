/*
 * Binds CouponBean items into coupon_item rows, choosing the background, icon set and expiry text
 * by the usedType mode set through setUsedType. The reference time is read once in the
 * constructor, so the remaining-days labels are measured against when the adapter was built, not
 * when a row is drawn. Taps on the tv_used button go to an optional StartUsedInterface callback
 * that the host registers.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.my.CouponBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DateUtil;

import javax.inject.Inject;

public class CouponAdapter extends BaseRecyclerAdapter<CouponBean> {
    /**
     * Milliseconds from DateUtil.getCurrentTime(), fixed for the adapter's lifetime and compared
     * with each coupon's end time in onBindViewHolder.
     */
    private final long currentTime;
    /**
     * Defaults to 0, which selects the second branch of onBindViewHolder; only the value 1 selects
     * the first.
     */
    private int usedType;
    private StartUsedInterface startUsedInterface;

    public void setStartUsedInterface(StartUsedInterface startUsedInterface) {
        this.startUsedInterface = startUsedInterface;
    }

    @Inject
    public CouponAdapter(@ContextLevel("Activity") Context context) {
        super(context);
        currentTime = DateUtil.getCurrentTime();
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.coupon_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CouponBean data, int itemPosition, int dataPosition) {

        // Keeps the first ten characters, the yyyy-MM-dd part of the start time; a string shorter
        // than ten characters makes substring throw.
        String startTime = data.getStartTime().substring(0, 10);
        // Milliseconds left until the end time; zero or negative once the coupon has passed its
        // end relative to currentTime.
        long time = DateUtil.getDate(data.getEndTime()).getTime() - currentTime;
        if (usedType == 1) {
            holder.getRelativeLayout(R.id.rl_coupon).setBackgroundResource(R.mipmap.bg_item_no_used);
            holder.getTextView(R.id.tv_used).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_condition).setTextColor(Color.parseColor("#ffefef"));

            // Switching on a String throws NullPointerException when getCouponType() returns null;
            // codes 10 to 14 each pick their own icon.
            switch (data.getCouponType()) {
                case "10":
                    holder.getImageView(R.id.iv_type).setImageResource(R.mipmap.ico_common_coupon);
                    break;
                case "11":
                    holder.getImageView(R.id.iv_type).setImageResource(R.mipmap.ico_game_coupon);
                    break;
                case "12":
                    holder.getImageView(R.id.iv_type).setImageResource(R.mipmap.ico_video_coupon);
                    break;
                case "13":
                    holder.getImageView(R.id.iv_type).setImageResource(R.mipmap.ico_phone_coupon);
                    break;
                case "14":
                    holder.getImageView(R.id.iv_type).setImageResource(R.mipmap.ico_special_coupon);
                    break;
            }

            // Day windows in milliseconds, where one day is 86,400,000: an end time 36 hours away
            // gives 129,600,000, which lands in the second window and shows the two-days-left
            // label. These products stay within int range.
            if (time > 0 && time <= (1000 * 60 * 60 * 24)) {
                holder.getTextView(R.id.tv_time).setText("今天过期");
                holder.getTextView(R.id.tv_time).setTextColor(context.getResources().getColor(R.color.default_red));
            } else if (time > (1000 * 60 * 60 * 24) && time <= (1000 * 60 * 60 * 24 * 2)) {
                holder.getTextView(R.id.tv_time).setText("到期时间：剩余2天");
                holder.getTextView(R.id.tv_time).setTextColor(context.getResources().getColor(R.color.default_red));
            } else if (time > (1000 * 60 * 60 * 24 * 2) && time <= (1000 * 60 * 60 * 24 * 3)) {
                holder.getTextView(R.id.tv_time).setText("到期时间：剩余3天");
                holder.getTextView(R.id.tv_time).setTextColor(context.getResources().getColor(R.color.default_red));
            } else {
                // More than three days left, or already past the end (time of zero or less), lands
                // here and shows start and end dates as yyyy.MM.dd joined by a dash.
                holder.getTextView(R.id.tv_time).setText(startTime.replaceAll("-", ".") + "—" + data.getEndTime().substring(0, 10).replaceAll("-", "."));
                holder.getTextView(R.id.tv_time).setTextColor(context.getResources().getColor(R.color.default_gray_m));
            }
        } else {
            holder.getTextView(R.id.tv_condition).setTextColor(Color.parseColor("#ffffff"));
            holder.getRelativeLayout(R.id.rl_coupon).setBackgroundResource(R.mipmap.bg_item_used);
            holder.getTextView(R.id.tv_used).setVisibility(View.GONE);

            // In this mode the date range is always shown, with no remaining-days check.
            holder.getTextView(R.id.tv_time).setText(startTime.replaceAll("-", ".") + "—" + data.getEndTime().substring(0, 10).replaceAll("-", "."));
            holder.getTextView(R.id.tv_time).setTextColor(context.getResources().getColor(R.color.default_gray_m));


            switch (data.getCouponType()) {
                case "10":
                    holder.getImageView(R.id.iv_type).setImageResource(R.mipmap.ico_common_coupon_used);
                    break;
                case "11":
                    holder.getImageView(R.id.iv_type).setImageResource(R.mipmap.ico_game_coupon_used);
                    break;
                case "12":
                    holder.getImageView(R.id.iv_type).setImageResource(R.mipmap.ico_video_coupon_used);
                    break;
                case "13":
                    holder.getImageView(R.id.iv_type).setImageResource(R.mipmap.ico_phone_coupon_used);
                    break;
                case "14":
                    holder.getImageView(R.id.iv_type).setImageResource(R.mipmap.ico_special_coupon_used);
                    break;
            }
        }

        holder.getTextView(R.id.tv_name).setText(data.getCouponName().toString());
        holder.getTextView(R.id.tv_explanation).setText(data.getExplanation().toString());
        holder.getTextView(R.id.tv_condition).setText("满" + data.getMinAmount() + "可用");
        holder.getTextView(R.id.tv_money).setText(data.getCouponFacevalue());
        // The callback field is read at click time, so it may be set after rows are bound; while
        // it is null the tap does nothing.
        holder.getTextView(R.id.tv_used).setOnClickListener(v -> {
            if (startUsedInterface != null) {
                startUsedInterface.used(data);
            }
        });
    }

    /**
     * Call before the list is bound or refreshed; rows that are already bound keep their old look
     * until they are bound again.
     */
    public void setUsedType(int usedType) {
        this.usedType = usedType;
    }

    public interface StartUsedInterface {
        void used(CouponBean couponBean);
    }
}
