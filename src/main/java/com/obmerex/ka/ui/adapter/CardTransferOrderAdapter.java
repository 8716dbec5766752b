/*
 * Shows card transfer orders in a list with sticky headers. Each row shows the card image, name,
 * amount, short date and time, and a colored status, and a tap opens the order details by order
 * number. Header IDs come from each order's formatted add time, so consecutive rows with equal
 * formatted times share one header, which displays that time.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.my.CardTransferOrderBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerHolder;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.LocalTextUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import javax.inject.Inject;

public class CardTransferOrderAdapter extends BaseRecyclerAdapter<CardTransferOrderBean> implements StickyRecyclerHeadersAdapter<BaseRecyclerHolder> {
    @Inject
    public CardTransferOrderAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.card_transfer_order_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CardTransferOrderBean data, int itemPosition, int dataPosition) {
        TextView tvCardTransferOrderStatus = holder.getTextView(R.id.tv_transfer_order_status);
        // Clears the avatar when there is no image, so a recycled row does not keep the previous
        // card's picture.
        if (data.getCardImg() != null)
        {
            DisplayUtil.displayImage(holder.getCircleImageView(R.id.civ_avatar), data.getCardImg());
        }else
        {
            holder.getCircleImageView(R.id.civ_avatar).setImageDrawable(null);
        }
        holder.getTextView(R.id.tv_transfer_order_name).setText(data.getCardkindName());
        // With no stored exchange amount, the amount is derived as exchange times face value and
        // formatted by keepTwoDecimalPlaces. For example, exchange 0.9 and face value 100 give 90.
        if (data.getExchangeAmount() == 0)
        {
            holder.getTextView(R.id.tv_transfer_order_money).setText(LocalTextUtil.keepTwoDecimalPlaces(data.getExchange()*data.getFaceValue())+"元");
        }else
        {
            holder.getTextView(R.id.tv_transfer_order_money).setText(data.getExchangeAmount()+"元");
        }
        // Splitting on every non-digit turns a "yyyy-MM-dd HH:mm:ss" time into [yyyy, MM, dd, HH,
        // mm, ss]. Parts 1 and 2 give month-day and parts 3 and 4 give hour-minute, so the add
        // time needs at least five numeric fields or the indexing throws.
        String[] time = data.getAddTime().split("\\D");
        holder.getTextView(R.id.tv_transfer_order_time_1).setText(time[1] + "-" + time[2]);
        holder.getTextView(R.id.tv_transfer_order_time_2).setText(time[3] + ":" + time[4]);
        holder.getLinearLayout(R.id.ll_transfer_order).setOnClickListener((v)->{
            UIHelper.startThirdCardOrderDetails(context,data.getOrderNo());
        });
        // Statuses 1 and 2 are finished and shown in grey; any other value shows the in-progress
        // label in default black.
        switch (data.getOStatus()){
            case 1:
                tvCardTransferOrderStatus.setText("转让成功");
                tvCardTransferOrderStatus.setTextColor(context.getResources().getColor(R.color.text_grey));
                break;
            case 2:
                tvCardTransferOrderStatus.setText("转让失败");
                tvCardTransferOrderStatus.setTextColor(context.getResources().getColor(R.color.text_grey));
                break;
            default:
                tvCardTransferOrderStatus.setText("转让中");
                tvCardTransferOrderStatus.setTextColor(context.getResources().getColor(R.color.default_black));
                break;
        }
    }

    /**
     * The ID is the formatted time parsed back to milliseconds, so two rows share a header exactly
     * when their formatted times are equal.
     */
    @Override
    public long getHeaderId(int position) {
        // Items are grouped by their formatted add time; positions past the end use the last item
        return position < getItems().size() ? CommonUtil.toTimeStamp(LocalTextUtil.getDetailFormatTime(getItems().get(position).getAddTime())).getTime() : CommonUtil.toTimeStamp(LocalTextUtil.getDetailFormatTime(getItems().get(getItems().size() - 1).getAddTime())).getTime();
    }

    @Override
    public BaseRecyclerHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header layout's root must be a TextView, because onBindHeaderViewHolder casts
        // itemView to one.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_game_header_item, parent, false);
        // The holder is created through an empty anonymous subclass of BaseRecyclerHolder.
        return new BaseRecyclerHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(BaseRecyclerHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        // Unlike getHeaderId, this indexes the position directly, so the position must lie within
        // the item list.
        textView.setText(LocalTextUtil.getDetailFormatTime(getItems().get(position).getAddTime()));

    }
}
