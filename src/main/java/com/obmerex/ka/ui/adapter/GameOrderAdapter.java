/*
 * Binds order records to rows showing an avatar, amount, name, short date and time and a colored
 * status, grouped under sticky month headers. The sticky-header library calls getHeaderId for each
 * position and draws one header for each run of equal ids. onBindHeaderViewHolder then labels that
 * header against the month captured in the constructor. Row and header code both split addTime on
 * every non-digit, so they expect month, day, hour and minute as its second to fifth numeric
 * groups.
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

import java.util.Calendar;

import javax.inject.Inject;

public class GameOrderAdapter extends BaseRecyclerAdapter<GameOrderBean> implements StickyRecyclerHeadersAdapter<BaseRecyclerHolder> {
    /**
     * Current calendar month as 1 to 12, read once at construction; Calendar.MONTH is zero-based,
     * hence the +1, and a list kept open across a month change still compares against the old
     * month.
     */
    private final int month;

    @Inject
    public GameOrderAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
        Calendar calendar = Calendar.getInstance();
        month = calendar.get(Calendar.MONTH) + 1;

    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.game_order_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GameOrderBean data, int itemPosition, int dataPosition) {
        TextView tvGameOrderStatus = holder.getTextView(R.id.tv_game_order_status);
        // Avatar source, in order: a non-empty catalog image loaded by DisplayUtil, then a
        // built-in icon chosen by operator code, then the default avatar for an empty or
        // unrecognised code.
        if (TextUtils.isEmpty(data.getCatalogImage())) {
            if (!TextUtils.isEmpty(data.getOperator())) {
                switch (data.getOperator()) {
                    case "DX":
                        holder.getCircleImageView(R.id.civ_avatar).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_chinanet));
                        break;

                    case "YD":
                        holder.getCircleImageView(R.id.civ_avatar).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_cmcc));
                        break;

                    case "LT":
                        holder.getCircleImageView(R.id.civ_avatar).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_unicom));
                        break;

                    default:
                        holder.getCircleImageView(R.id.civ_avatar).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.default_avatar));
                        break;
                }
            } else {
                holder.getCircleImageView(R.id.civ_avatar).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.default_avatar));
            }
        } else {
            DisplayUtil.displayAvatar(holder.getCircleImageView(R.id.civ_avatar), data.getCatalogImage());
        }

        holder.getTextView(R.id.tv_game_order_money).setText(data.getPayAmount() + "元");
        // Splitting on \\D turns a value shaped like yyyy-MM-dd HH:mm:ss into year, month, day,
        // hour, minute and second, so indexes 1 and 2 form the month-day text and 3 and 4 the
        // hour-minute text.
        String time[] = data.getAddTime().split("\\D");
        // catalogName is preferred over cpName. If both are empty, the name view is cleared.
        if (!TextUtils.isEmpty(data.getCatalogName())){
            holder.getTextView(R.id.tv_game_order_name).setText(data.getCatalogName());
        }else if (!TextUtils.isEmpty(data.getCpName())){
            holder.getTextView(R.id.tv_game_order_name).setText(data.getCpName());
        }else {
            holder.getTextView(R.id.tv_game_order_name).setText("");
        }

        holder.getTextView(R.id.tv_game_order_time_1).setText(time[1] + "-" + time[2]);
        holder.getTextView(R.id.tv_game_order_time_2).setText(time[3] + ":" + time[4]);
        // The whole row opens the order detail screen for this order's number.
        holder.getLinearLayout(R.id.ll_game_order).setOnClickListener(v -> {
            UIHelper.startOrderDetails(context, data.getOrderNo());
        });

        // Status 0 is an open order: pay types 7 and 8 show the pending-payment label in blue,
        // other pay types the in-progress label in black. Statuses 1 and 2 are finished states in
        // gray, and any other code falls back to in-progress.
        switch (data.getOrderStatus()) {
            case "0":
                if (!data.getPayType().equals("7") && !data.getPayType().equals("8")) {
                    tvGameOrderStatus.setText("充值中");
                    tvGameOrderStatus.setTextColor(context.getResources().getColor(R.color.default_black));
                } else {
                    tvGameOrderStatus.setText("待支付");
                    tvGameOrderStatus.setTextColor(context.getResources().getColor(R.color.default_blue));
                }

                break;
            case "1":
                tvGameOrderStatus.setText("交易成功");
                tvGameOrderStatus.setTextColor(context.getResources().getColor(R.color.default_gray_h));
                break;
            case "2":
                tvGameOrderStatus.setText("交易关闭");
                tvGameOrderStatus.setTextColor(context.getResources().getColor(R.color.default_gray_h));
                break;
            default:
                tvGameOrderStatus.setText("充值中");
                tvGameOrderStatus.setTextColor(context.getResources().getColor(R.color.default_black));
                break;
        }

    }

    @Override
    public long getHeaderId(int position) {
        // The id is addTime converted to a millisecond timestamp by the LocalTextUtil and
        // CommonUtil helpers, and adjacent rows share a header only when these ids match; a
        // position at or past the end reuses the last item's id.
        long id;
        if (position < getItems().size()) {
            id = CommonUtil.toTimeStam(LocalTextUtil.getDetailFormatTime(getItems().get(position).getAddTime())).getTime();
        } else {
            id = CommonUtil.toTimeStam(LocalTextUtil.getDetailFormatTime(getItems().get(getItems().size() - 1).getAddTime())).getTime();
        }

        return id;
    }

    @Override
    public BaseRecyclerHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_game_header_item, parent, false);
        return new BaseRecyclerHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(BaseRecyclerHolder holder, int position) {

        TextView textView = (TextView) holder.itemView;
        // Only the first header can read this month. A value equal to month gets that label, the
        // month before it gets last month, and anything else gets its month number. When month is
        // 1 the last-month check wraps to 12, and parseInt turns a group of 03 into 3.
        if (position == 0) {
            String time[] = getItems().get(position).getAddTime().split("\\D");
            if (month == Integer.parseInt(time[1])) {
                textView.setText("本月");
            } else if ((month == 1 ? 12 : month - 1) == Integer.parseInt(time[1])) {
                textView.setText("上个月");
            } else {
                textView.setText(Integer.parseInt(time[1]) + "月");
            }
            return;
        }

        // Later headers only tell last month apart from a plain month number; a position past the
        // end leaves the header text as it was.
        if (position < getItems().size()) {
            String time[] = getItems().get(position).getAddTime().split("\\D");
            if ((month == 1 ? 12 : month - 1) == Integer.parseInt(time[1])) {
                textView.setText("上个月");
            } else {
                textView.setText(Integer.parseInt(time[1]) + "月");
            }
        }

    }
}
