/*
 * Binds card recharge order records to list rows, choosing for each view which of the record's
 * alternative values to show. Where two values compete, the later assignment wins: phone over
 * account, exchange amount over order amount, and add time over recharge time.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.cardRecharge.CardInfoBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.LocalTextUtil;

import javax.inject.Inject;

public class CardDetailsAdapter extends BaseRecyclerAdapter<CardInfoBean.OrderlistBean> {

    @Inject
    public CardDetailsAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.card_details_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CardInfoBean.OrderlistBean data, int itemPosition, int dataPosition) {
        // An empty CP name is shown as the fixed "卡转钱包" label.
        if (TextUtils.isEmpty(data.getCpName()))
        {
            holder.getTextView(R.id.tv_cp_name).setText("卡转钱包");
        } else
        {
            holder.getTextView(R.id.tv_cp_name).setText(data.getCpName());
        }
        // The view is cleared first because holders are recycled; without this, a row with neither
        // account nor phone would keep the previous row's text.
        holder.getTextView(R.id.tv_player_account).setText("");
        if (!TextUtils.isEmpty(data.getPlayerAccount()))
        {
            holder.getTextView(R.id.tv_player_account).setText(LocalTextUtil.getAccountFormat(data.getPlayerAccount()));
        }
        // A phone number replaces any account text set just above.
        if (!TextUtils.isEmpty(data.getMobilePhone()))
        {
            holder.getTextView(R.id.tv_player_account).setText(LocalTextUtil.getPhoneFormat(data.getMobilePhone()));
        }
        // Same reset as for the account view, so a record with both amounts zero shows nothing
        // instead of stale text.
        holder.getTextView(R.id.tv_order_amount).setText("");
        if (data.getOrderAmount() != 0)
        {
            holder.getTextView(R.id.tv_order_amount).setText(String.valueOf(data.getOrderAmount()) + "元");
        }
        // A non-zero exchange amount overrides the order amount. If both are zero, the view is
        // left empty.
        if (data.getExchangeAmount() != 0)
        {
            holder.getTextView(R.id.tv_order_amount).setText(String.valueOf(data.getExchangeAmount()) + "元");
        }
        // Status "0" shows "待付款" for pay types "7" and "8" and "进行中" for any other pay type. "1"
        // and "2" map to the success and failure labels, and any other status code also shows
        // "进行中".
        switch (data.getOrderStatus()) {
            case "0":
                if(data.getPayType().equals("7")){
                    holder.getTextView(R.id.tv_order_status).setText("待付款");
                }else if (data.getPayType().equals("8")){
                    holder.getTextView(R.id.tv_order_status).setText("待付款");
                }else
                {
                    holder.getTextView(R.id.tv_order_status).setText("进行中");

                }
                break;

            case "1":
                holder.getTextView(R.id.tv_order_status).setText("充值成功");
                break;

            case "2":
                holder.getTextView(R.id.tv_order_status).setText("充值失败");
                break;

            default:
                holder.getTextView(R.id.tv_order_status).setText("进行中");
        }
        // Reset before the two optional time values so recycled rows never keep an old time.
        holder.getTextView(R.id.tv_recharge_time).setText("");
        if (!TextUtils.isEmpty(data.getRechargeTime()))
        {
            holder.getTextView(R.id.tv_recharge_time).setText(LocalTextUtil.getDetailFormatTime(data.getRechargeTime()));
        }
        // When both times exist, the add time replaces the recharge time written above.
        if (!TextUtils.isEmpty(data.getAddTime()))
        {
            holder.getTextView(R.id.tv_recharge_time).setText(LocalTextUtil.getDetailFormatTime(data.getAddTime()));
        }
    }
}
