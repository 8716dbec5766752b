/*
 * Shows a game's recharge options, up to two coupon names and a status line, and wraps an
 * AdLayout. setDataBean fills up to three option slots, and clicking a slot reports its DataBean
 * through DataBeanInterface and highlights it via changeRechargeType. setCouponList toggles the
 * coupon row, and a tap on that row is forwarded to ShowCouponInterface.
 */
package com.obmerex.ka.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.obmerex.ka.R;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.DataBean;
import com.obmerex.ka.model.home.rechargeGame.FieldBean;

import java.util.List;

public class GameFaceValueLayout<T extends FieldBean> extends FrameLayout {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_recharge_type)
    LinearLayout llRechargeType;
    @BindViews({R.id.ll_recharge_type_1, R.id.ll_recharge_type_2, R.id.ll_recharge_type_3})
    List<LinearLayout> linearLayouts;
    @BindViews({R.id.tv_recharge_type_1, R.id.tv_recharge_type_2, R.id.tv_recharge_type_3})
    List<TextView> textViews;
    @BindViews({R.id.tv_coupon1,R.id.tv_coupon2})
     List<TextView> tvCoupon;
    @BindView(R.id.rl_coupon)
     RelativeLayout rlCoupon;
    @BindView(R.id.iv_end)
     ImageView ivEnd;
    @BindView(R.id.adl)
    AdLayout adl;

    /**
     * Notified when the coupon row is tapped; a null value makes the tap do nothing.
     */
    private ShowCouponInterface showCouponInterface;

    public void setShowCouponInterface(ShowCouponInterface showCouponInterface) {
        this.showCouponInterface = showCouponInterface;
    }

    public interface ShowCouponInterface{
        void show();
    }

    private DataBeanInterface dataBeanInterface;

    public void setDataBeanInterface(DataBeanInterface dataBeanInterface) {
        this.dataBeanInterface = dataBeanInterface;
    }

    public interface DataBeanInterface{
        void selectDataBean(DataBean dataBean);
    }
    public GameFaceValueLayout(Context context) {
        this(context, null);
    }

    public GameFaceValueLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdLayout getAdl() {
        return adl;
    }

    public GameFaceValueLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.game_face_value, this, true);
        ButterKnife.bind(this, v);
    }

    /**
     * A null or empty list hides the coupon row. Otherwise up to two names are shown, and the end
     * icon appears only for more than two coupons: 3 coupons show the first two names plus the
     * icon, while 1 coupon shows one name and no icon.
     */
    public void setCouponList(List<WelfareCouponBean> couponList){
        if (couponList != null && couponList.size()!=0){
            rlCoupon.setVisibility(View.VISIBLE);
             ivEnd.setVisibility(couponList.size()>2 ? View.VISIBLE : View.GONE);
            // All labels are hidden first, so a shorter list does not leave a name from a previous
            // call visible.
            for (TextView tv : tvCoupon) tv.setVisibility(View.GONE);
            for (int i=0;i<couponList.size();i++){
                if (i<2){
                    tvCoupon.get(i).setVisibility(View.VISIBLE);
                    tvCoupon.get(i).setText(couponList.get(i).getReceiveShowName());
                }
            }
        }else {
            rlCoupon.setVisibility(View.GONE);
        }
        // The click listener is set even when the row is hidden, so it is ready if a later call
        // shows the row.
        rlCoupon.setOnClickListener(v -> {
            if (showCouponInterface != null)showCouponInterface.show();
        });
    }
    public void setStatus(String status) {
        tvStatus.setVisibility(VISIBLE);
        tvStatus.setText(status);
    }

    /**
     * Option views are only ever shown, never hidden here, so slots from a longer earlier list
     * stay visible. The list must have at most three entries, because only three slots are bound
     * and get(3) throws.
     */
    public void setDataBean(List<DataBean> dataBeanList) {
        llRechargeType.setVisibility(VISIBLE);

            for (int i=0;i<dataBeanList.size();i++){
                // Each pass resets every shown slot and highlights the first one, so after the
                // loop option 0 is the one selected by default.
                changeRechargeType(0,dataBeanList.size());
                linearLayouts.get(i).setVisibility(VISIBLE);
                textViews.get(i).setText(dataBeanList.get(i).getValue());
                // The index is copied into an effectively final variable so the lambda can capture
                // it.
                int finalI = i;
                linearLayouts.get(i).setOnClickListener(v -> {
                    // setDataBeanInterface must be set before any option is clicked, because this
                    // call has no null check.
                    dataBeanInterface.selectDataBean(dataBeanList.get(finalI));
                    changeRechargeType(finalI,dataBeanList.size());
                });

            }

    }
    /**
     * Restores the default look for the first size slots, then highlights slot p; p must be below
     * three.
     */
    public void changeRechargeType(int p,int size) {
        replyByDefault(size);
        linearLayouts.get(p).setBackgroundResource(R.drawable.bg_recharge_face_stoke);
        textViews.get(p).setTextColor(getResources().getColor(R.color.use_condition));

    }
    //恢复充值方式的默认样式
    private void replyByDefault(int size) {
        // Resets only indices below size, so size must not exceed the three bound slots.
        for (int i = 0; i < size; i++) {
            linearLayouts.get(i).setBackgroundResource(R.drawable.bg_white_radius_stroke_grey);
            textViews.get(i).setTextColor(getResources().getColor(R.color.text_black));
        }
    }
}
