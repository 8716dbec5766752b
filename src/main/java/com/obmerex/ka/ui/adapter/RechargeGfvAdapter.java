/*
 * Binds recharge face-value options into grid cells in one of three modes. A non-null item is
 * styled as selected or unselected by comparing its position with the stored selection index. A
 * null item with an optimize bean set through setOPtimize shows that bean in selected style. A
 * null item with no optimize bean shows a placeholder with the all-face text. When an optimize
 * bean is present, every regular item is forced back to unselected colours, so the optimize cell
 * is the only highlighted one. Both the index and the bean are read only when a cell is bound, so
 * changes appear on the next rebind.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.StringUtil;

import javax.inject.Inject;

public class RechargeGfvAdapter extends BaseRecyclerAdapter<OPtimizePriceBean>{
    @Inject
    public RechargeGfvAdapter(@ContextLevel("Activity")Context context){
        super(context);
    }
    /**
     * Selected position. The default -1 matches no position, so until setPosition is called every
     * regular item binds in unselected style.
     */
    private int position=-1;
    /**
     * Only stores the index; it does not trigger a rebind itself.
     */
    public void setPosition(int position){
        this.position=position;
    }
    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.game_face_value_item;
    }

    /**
     * Picks a branch by item and OPtimize: a non-null item takes the first branch, a null item
     * with a bean takes the second, and a null item with no bean takes the placeholder. Every
     * branch sets visibility explicitly on the views it touches, so a recycled cell does not keep
     * another mode's layout.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, OPtimizePriceBean item, int position ,int screenPosition ) {
        if (item !=null ){
            holder.getTextView(R.id.tv_face_value).setText(item.getFaceValueText());
            holder.getLinearLayout(R.id.ll_price).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_all_face).setVisibility(View.GONE);
            // A non-null, nonzero activity price wins over the user price. For example, activity
            // price 0 and user price 9.8 shows initMoney("9.8"), while activity price 9.5 shows
            // initMoney("9.5") instead.
            if(item.getActivityPrice()==null||item.getActivityPrice().doubleValue()==0){
                holder.getTextView(R.id.tv_price).setText(StringUtil.initMoney(item.getUserPrice()+""));
            }else{
                holder.getTextView(R.id.tv_price).setText(StringUtil.initMoney(item.getActivityPrice()+""));
            }
            holder.getTextView(R.id.tv_user_price_yj).setText("原价"+item.getFaveValue()+"元");
            // Whether the original-price line is hidden depends on StringUtil.isStr_yuan applied
            // to the face-value text.
            if (StringUtil.isStr_yuan(item.getFaceValueText())){
                holder.getTextView(R.id.tv_user_price_yj).setVisibility(View.GONE);
            } else {
                holder.getTextView(R.id.tv_user_price_yj).setVisibility(View.VISIBLE);
            }
            // Records whether a savings label was written. Coupon savings take priority over plain
            // savings. With an empty coupon face value and saveMoney 0, tv_save keeps its old text
            // and isSuccess is false, so the selected branch hides it.
            boolean isSuccess;
            if (TextUtils.isEmpty(item.getCouponFaceValue())) {
                if (item.getSaveMoney() > 0) {
                    holder.getTextView(R.id.tv_save).setText("省" + item.getSaveMoney() + "元");
                    isSuccess = true;
                } else {
                    isSuccess = false;
                }
            } else {
                holder.getTextView(R.id.tv_save).setText("省" + item.getCouponSaveMoney() + "元");
                isSuccess = true;
            }

            // Unselected style. The badge is "推荐" for type "1" and "特价" for type "2", and is
            // hidden for "0" or null. Any other type leaves iv_hot as the recycled view last had
            // it.
            if (this.position!=position){
                if ("0".equals(item.getBadgeType()) || item.getBadgeType()==null){
                    holder.getTextView(R.id.iv_hot).setVisibility(View.GONE);
                }else if ("1".equals(item.getBadgeType())){
                    holder.getTextView(R.id.iv_hot).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.iv_hot).setText("推荐");
                }else if ("2".equals(item.getBadgeType())){
                    holder.getTextView(R.id.iv_hot).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.iv_hot).setText("特价");
                }
                holder.getTextView(R.id.tv_face_value).setTextColor(context.getResources().getColor(R.color.text_select_face_value_color));
                holder.getTextView(R.id.tv_price).setTextColor(context.getResources().getColor(R.color.default_black));
                holder.getTextView(R.id.tv_user_price_yj).setTextColor(context.getResources().getColor(R.color.text_yuanjia_color));
                holder.getTextView(R.id.tv_save).setVisibility(View.GONE);
                holder.getRelativeLayout(R.id.rl_face).setBackgroundResource(R.drawable.bg_white_radius_stroke_grey);
            }
            else{
                // Selected style hides the badge and shows tv_save only when a savings label was
                // set above.
                holder.getTextView(R.id.tv_face_value).setTextColor(context.getResources().getColor(R.color.text_select_face_value_color));
                holder.getTextView(R.id.tv_user_price_yj).setTextColor(context.getResources().getColor(R.color.select_recharge));
                holder.getTextView(R.id.tv_price).setTextColor(context.getResources().getColor(R.color.select_recharge));
                holder.getTextView(R.id.iv_hot).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_save).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
                holder.getRelativeLayout(R.id.rl_face).setBackgroundResource(R.drawable.bg_recharge_face_stoke);
            }
            // Runs after the selection branch and overrides its colours and background whenever an
            // optimize bean exists. Badge visibility is not redone here, so an item at the
            // selected position keeps its badge hidden.
            if (OPtimize!=null){
                holder.getRelativeLayout(R.id.rl_face).setBackgroundResource(R.drawable.bg_white_radius_stroke_grey);
                holder.getTextView(R.id.tv_face_value).setTextColor(context.getResources().getColor(R.color.text_select_face_value_color));
                holder.getTextView(R.id.tv_price).setTextColor(context.getResources().getColor(R.color.default_black));
                holder.getTextView(R.id.tv_user_price_yj).setTextColor(context.getResources().getColor(R.color.text_yuanjia_color));
                holder.getTextView(R.id.tv_save).setVisibility(View.GONE);
            }
        }
        else if (OPtimize!=null){
            // A null item with an optimize bean binds that bean in selected style. tv_price takes
            // the bean's preformatted price text rather than initMoney, and tv_user_price_yj shows
            // the user price as a sale-price label.
            holder.getTextView(R.id.tv_price).setText( OPtimize.getPriceText());
            holder.getTextView(R.id.tv_user_price_yj).setText("售价" + OPtimize.getUserPrice() + "元 ");
            holder.getTextView(R.id.tv_user_price_yj).setVisibility(View.VISIBLE);
            // Same coupon-first savings rule as the regular branch.
            boolean isSuccess = true;
            if (TextUtils.isEmpty(OPtimize.getCouponFaceValue())) {
                if (OPtimize.getSaveMoney() > 0) {
                    holder.getTextView(R.id.tv_save).setText("省" + OPtimize.getSaveMoney() + "元");
                    isSuccess = true;
                } else {
                    isSuccess = false;
                }
            } else {
                holder.getTextView(R.id.tv_save).setText("省" + OPtimize.getCouponSaveMoney() + "元");
                isSuccess = true;
            }

            holder.getTextView(R.id.tv_face_value).setTextColor(context.getResources().getColor(R.color.text_select_face_value_color));
            holder.getTextView(R.id.tv_user_price_yj).setTextColor(context.getResources().getColor(R.color.select_recharge));
            holder.getTextView(R.id.tv_price).setTextColor(context.getResources().getColor(R.color.select_recharge));
            holder.getRelativeLayout(R.id.rl_face).setBackgroundResource(R.drawable.bg_recharge_face_stoke);
            holder.getTextView(R.id.tv_face_value).setText( OPtimize.getFaceValueText());
            holder.getLinearLayout(R.id.ll_price).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_all_face).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_save).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
            holder.getTextView(R.id.iv_hot).setVisibility(View.GONE);
        }
        else {
            // Placeholder cell. ll_price becomes INVISIBLE, so it keeps its space, while
            // tv_all_face replaces it.
            holder.getRelativeLayout(R.id.rl_face).setBackgroundResource(R.drawable.bg_white_radius_stroke_grey);
            holder.getLinearLayout(R.id.ll_price).setVisibility(View.INVISIBLE);
            holder.getTextView(R.id.tv_all_face).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_save).setVisibility(View.GONE);
            holder.getTextView(R.id.iv_hot).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_user_price_yj).setVisibility(View.GONE);
        }
    }
    /**
     * Optional extra bean. When null, null items render as the placeholder and regular selection
     * styling applies unchanged.
     */
    private OPtimizePriceBean OPtimize;

    public void setOPtimize(OPtimizePriceBean oPtimize) {
        OPtimize = oPtimize;
    }
}
