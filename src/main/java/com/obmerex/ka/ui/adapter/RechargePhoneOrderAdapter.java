/*
 * Binds recharge order rows for a list with sticky time headers. Each row gets an avatar, an
 * amount, a name, a month-day label and an hour-minute label cut out of the add time, a coloured
 * status label, and a tap handler that opens the order's details. Header ids and header text both
 * come from each item's add time through LocalTextUtil.getDetailFormatTime. Rows that produce the
 * same timestamp therefore fall under one header.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.my.GameOrderBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerHolder;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.LocalTextUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import javax.inject.Inject;

/**
 * Row binding comes from BaseRecyclerAdapter, while the sticky-header contract adds a separate
 * header view type with its own create and bind steps.
 */
public class RechargePhoneOrderAdapter extends
		BaseRecyclerAdapter<GameOrderBean> implements StickyRecyclerHeadersAdapter<BaseRecyclerHolder>{
	@Inject
	public RechargePhoneOrderAdapter(
			@ContextLevel("Activity") Context context) {
		super(context);
	}
	@Override
	public int onCreateViewLayoutID(int viewType) {
		return R.layout.game_order_item;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final GameOrderBean data, int itemPosition, int conversionPosition) {
        TextView status= holder.getTextView(R.id.tv_game_order_status);
        // A catalog image takes priority. Without one, the avatar falls back to an icon chosen by
        // operator code, and to the default avatar when the code is empty or not one of the three
        // handled codes.
        if (TextUtils.isEmpty(data.getCatalogImage())){
            if(!TextUtils.isEmpty(data.getOperator())){
                switch (data.getOperator()){
                    case "YD":
                        holder.getCircleImageView(R.id.civ_avatar).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_cmcc));
                        break;
                    case "LT":
                        holder.getCircleImageView(R.id.civ_avatar).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_unicom));
                        break;
                    case "DX":
                        holder.getCircleImageView(R.id.civ_avatar).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_chinanet));
                        break;
                    default:
                        holder.getCircleImageView(R.id.civ_avatar).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.default_avatar));
                        break;
                }
            }else {
                holder.getCircleImageView(R.id.civ_avatar).setImageDrawable(CommonUtil.toDrawable(context,R.mipmap.default_avatar));
            }
        }else {
            DisplayUtil.displayAvatar(holder.getCircleImageView(R.id.civ_avatar), data.getCatalogImage());
        }
		// The amount is payAmount's string form followed by the yuan sign.
		holder.getTextView(R.id.tv_game_order_money).setText(data.getPayAmount()+"元");
        // Splitting on every non-digit turns a time laid out as year-month-day hour:minute:second
        // into the groups [year, month, day, hour, minute, second]. Groups 1 and 2 give "MM-dd"
        // and groups 3 and 4 give "HH:mm", so addTime needs at least five digit groups or the
        // indexing below throws.
        String[] splitStr=data.getAddTime().split("\\D");
        // The catalog name is preferred and cpName is the fallback.
        if (!TextUtils.isEmpty(data.getCatalogName())){
            holder.getTextView(R.id.tv_game_order_name).setText(data.getCatalogName());
        }else if(!TextUtils.isEmpty(data.getCpName())){
            holder.getTextView(R.id.tv_game_order_name).setText(data.getCpName());
        }
        holder.getTextView(R.id.tv_game_order_time_1).setText(splitStr[1]+"-"+splitStr[2]);
        holder.getTextView(R.id.tv_game_order_time_2).setText(splitStr[3]+":"+splitStr[4]);
        // Tapping anywhere in the row opens the details screen for this item's order number.
        holder.getLinearLayout(R.id.ll_game_order).setOnClickListener(view -> UIHelper.startOrderDetails(context,data.getOrderNo()));
		// orderStatus must be non-null. "1" and "2" are final states shown in grey, and any value
		// other than "0", "1" or "2" reads as recharging.
		switch (data.getOrderStatus()) {
			case "0":
                // Status "0" has two outcomes. Pay type "7" or "8" at stage "0" or "1" shows
                // pending payment in blue, and every other combination shows recharging in black.
                // payType must be non-null here because equals is called on it.
                if ((data.getPayType().equals("7") || data.getPayType().equals("8"))
                        && ("0".equals(data.getOrderStage()) || "1".equals(data.getOrderStage()))) {
                    status.setText("待支付");
                    status.setTextColor(context.getResources().getColor(R.color.default_blue));
                } else {
                    status.setText("充值中");
                    status.setTextColor(context.getResources().getColor(R.color.default_black));
                }
				break;
			case "1":
				status.setText("交易成功");
				status.setTextColor(context.getResources().getColor(R.color.default_gray_h));
				break;
			case "2":
				status.setText("交易关闭");
				status.setTextColor(context.getResources().getColor(R.color.default_gray_h));
				break;
			default:
				status.setText("充值中");
                status.setTextColor(context.getResources().getColor(R.color.default_black));
				break;

		}

	}
    /**
     * The header id is the millisecond timestamp of the item's formatted add time. A position past
     * the end reuses the last item's id, which needs a non-empty list.
     */
    @Override
    public long getHeaderId(int position) {
        if(position < getItems().size()){
            return CommonUtil.toTimeStamp(LocalTextUtil.getDetailFormatTime(getItems().get(position).getAddTime())).getTime();
        }else {
            return CommonUtil.toTimeStamp(LocalTextUtil.getDetailFormatTime(getItems().get(getItems().size()-1).getAddTime())).getTime();
        }


    }

    @Override
    public BaseRecyclerHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header layout's root must be a TextView, because onBindHeaderViewHolder casts
        // itemView to one.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_game_header_item, parent, false);
        return new BaseRecyclerHolder(view) {};
    }

    @Override
    public void onBindHeaderViewHolder(BaseRecyclerHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        // An out-of-range position leaves the header text as it was.
        if (position<getItems().size()){
            textView.setText(LocalTextUtil.getDetailFormatTime(getItems().get(position).getAddTime()));
        }
    }
}
