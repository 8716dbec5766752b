/*
 * Header for an order confirmation screen, made of an image, a name, up to three detail lines, an
 * amount, a sale value, a send flag and a top divider. The constructors inflate the layout into
 * this FrameLayout and bind its views. After that the caller fills each part through its own
 * setter, in any order.
 */
package com.obmerex.ka.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmerex.ka.R;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;

/**
 * @desc 订单确认头部布局
 *
 **/
public class OrderConfirmationHeadLayout extends FrameLayout {

    @BindView(R.id.iv_game_img)
    ImageView ivGameImg;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_detail_1)
    TextView tvOrderDetail1;
    @BindView(R.id.tv_order_detail_2)
    TextView tvOrderDetail2;
    @BindView(R.id.tv_order_detail_3)
    TextView tvOrderDetail3;
    @BindView(R.id.tv_game_amount)
    TextView tvGameAmount;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_send_flag)
    TextView tvSendFlag;
    @BindView(R.id.v_top_line)
    View vTopLine;

    private Context context;

    public OrderConfirmationHeadLayout(Context context) {
        this(context,null);
    }
    public OrderConfirmationHeadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderConfirmationHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_confirmation_head, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Three fixed names select bundled icons by exact string match. Any other non-empty value is
     * treated as an image address and loaded through DisplayUtil. Null or empty shows the default
     * avatar.
     */
    public void setOrderImage(String url){
        if (!TextUtils.isEmpty(url)){
            switch (url){
                case "电信":
                    ivGameImg.setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_chinanet));
                    break;
                case "移动":
                    ivGameImg.setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_cmcc));
                    break;
                case "联通":
                    ivGameImg.setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_unicom));
                    break;
                default:
                    DisplayUtil.displayImage(ivGameImg,url);
                    break;
            }
        } else {
            ivGameImg.setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.default_avatar));
        }
    }

    public void setOrderName(String name){
        tvOrderName.setText(name);
    }

    /**
     * Each detail setter forces its row visible. No method in this class hides a detail row again.
     */
    public void setOrderDetail1(String order){
        tvOrderDetail1.setVisibility(VISIBLE);
        tvOrderDetail1.setText(order);
    }

    /**
     * dp is passed straight to setPadding, which takes pixels, so 10 gives 10 px of top padding.
     * Left, right and bottom padding are reset to 0.
     */
    public void setOrderDetail1(String order,int dp){
        tvOrderDetail1.setVisibility(VISIBLE);
        tvOrderDetail1.setPadding(0,dp,0,0);
        tvOrderDetail1.setText(order);
    }

    public void setOrderDetail2(String order){
        tvOrderDetail2.setVisibility(VISIBLE);
        tvOrderDetail2.setText(order);
    }

    public void setOrderDetail3(String order){
        tvOrderDetail3.setVisibility(VISIBLE);
        tvOrderDetail3.setText(order);
    }

    public void setSendFlagVisibility(boolean visibility){
        // false uses GONE, so the flag gives up its space in the layout instead of leaving a gap.
        tvSendFlag.setVisibility(visibility?VISIBLE:GONE);
    }

    public void setTopLineVisibility(boolean visibility){
        vTopLine.setVisibility(visibility?VISIBLE:GONE);
    }

    public void setGameAmout(String gameAmount){
        tvGameAmount.setText(gameAmount);
    }

    public void setSale(String sale){
        // sale must be a numeric string. Double.valueOf throws NumberFormatException on text such
        // as "abc" and NullPointerException on null, before any formatting happens.
        tvSale.setText(CommonUtil.formatTwoDecimals(Double.valueOf(sale)));
    }
}
