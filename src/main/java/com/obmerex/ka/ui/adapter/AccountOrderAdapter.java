/*
 * Binds AccountOrderBean payment orders under sticky month headers through the
 * StickyRecyclerHeadersAdapter contract. Each row shows the catalog name, the amount, a time label
 * relative to today and an icon, and tapping it opens the order details. Header ids and header
 * text both come from each order's add time. Rows should therefore be sorted by that time so that
 * each month forms one block.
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
import com.obmerex.ka.model.order.AccountOrderBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerHolder;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.LocalTextUtil;
import com.obmerex.ka.vp.view.my.IAccountOrderView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class AccountOrderAdapter  extends BaseRecyclerAdapter<AccountOrderBean>  implements StickyRecyclerHeadersAdapter<BaseRecyclerHolder>, IAccountOrderView  {
    /**
     * Today's and yesterday's dates are computed once in the constructor. They only match bound
     * rows if formatDateTime(long) yields the same yyyy-MM-dd shape, and they are not refreshed
     * while the adapter lives.
     */
    private String current;
    private String yestoday;
    @Inject
    public AccountOrderAdapter(@ContextLevel("Activity") Context context){
        super(context);
        Calendar.getInstance();
        current= DateUtil.formatDateTime(DateUtil.getCurrentTime());
        // Yesterday is the current time minus 1000*60*60*24 = 86,400,000 ms, which fits in an int.
        yestoday= DateUtil.formatDateTime(DateUtil.getCurrentTime()-1000*60*60*24);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.account_order_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, AccountOrderBean data, int itemPosition, int dataPosition){
        holder.getTextView(R.id.tv_pay_game).setText(data.getCatalogName());
        holder.getTextView(R.id.tv_account).setText(data.getPayAmount()+"元");
        if(data.getAddTime()!=null){
            String tiem= DateUtil.formatDateTime( data.getAddTime(),"yyyy-MM-dd HH:mm:ss");
            // Splitting yyyy-MM-dd HH:mm:ss on non-digits gives six parts: year, month, day, hour,
            // minute and second. So time[3] and time[4] are the hour and the minute.
            String []time=tiem.split("\\D");
            // Today is matched on the first 10 characters, and yesterday on the date rebuilt from
            // the parts. Older orders show month-day above hour:minute. A null add time leaves the
            // label as the recycled row had it.
            if (current.equals(tiem.substring(0, 10))) {
                holder.getTextView(R.id.tv_pay_time).setText("今 天" + "\n" + time[3] + ":" + time[4]);
            }else if(yestoday.equals(time[0]+"-"+time[1]+"-"+time[2])){
                holder.getTextView(R.id.tv_pay_time).setText("昨 天" + "\n" + time[3] + ":" + time[4]);
            }else{
                holder.getTextView(R.id.tv_pay_time).setText(time[1]+"-"+time[2] + "\n" + time[3] + ":" + time[4]);
            }

        }
        // Without a catalog image, the operator code picks a bundled icon. An unknown or empty
        // code falls back to default_avatar.
        if (TextUtils.isEmpty(data.getCatalogImage())) {
            if(!TextUtils.isEmpty(data.getOperator())) {

                switch (data.getOperator()) {
                    case "DX":
                        holder.getImageView(R.id.iv_game_img).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_chinanet));
                        break;
                    case "YD":
                        holder.getImageView(R.id.iv_game_img).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_cmcc));
                        break;
                    case "LT":
                        holder.getImageView(R.id.iv_game_img).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.ico_unicom));
                        break;
                    default:
                        holder.getImageView(R.id.iv_game_img).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.default_avatar));
                        break;

                }

            }else{

                holder.getImageView(R.id.iv_game_img).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.default_avatar));

            }


        }else{
            DisplayUtil.displayAvatar(holder.getImageView(R.id.iv_game_img), data.getCatalogImage());
        }
        // Opens the order details screen with this row's order number and the fixed argument 1.
        holder.getLinearLayout(R.id.ll_order).setOnClickListener(v->{
            UIHelper.startOrderDetails(context,data.getOrderNo(),1);

        });

    }

    /**
     * Rows with equal ids share one sticky header, so grouping follows the precision of
     * formatYearMonth. Positions past the end reuse the last item's id.
     */
    @Override
    public long getHeaderId(int position) {
        // The year-month string is parsed back to a timestamp, so every order in one month gets
        // the same id. The fallback branch reads the last item, which requires a non-empty list
        // whenever this runs.
        return position < getItems().size() ? CommonUtil.toTimeStam(DateUtil.formatYearMonth(getItems().get(position).getAddTime())).getTime()
                : CommonUtil.toTimeStam(DateUtil.formatYearMonth(getItems().get(getItems().size() - 1).getAddTime())).getTime();
    }

    @Override
    public BaseRecyclerHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header view is inflated with attachToRoot set to false, so that the RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recharge_game_header_item, parent, false);
        return new BaseRecyclerHolder(view) {  };
    }

    @Override
    public void onBindHeaderViewHolder(BaseRecyclerHolder holder, int position) {

        // The root of the header layout must be a TextView, or this cast throws
        // ClassCastException.
        TextView header = (TextView) holder.itemView;

        // The text comes from this position's add time. Every item in a month block gives the same
        // year-month, so any of them yields the same header.
        header.setText(LocalTextUtil.getMidlineYearMonth(DateUtil.formatDateTime( getItems().get(position).getAddTime(),"yyyy-MM-dd HH:mm:ss")));
    }

    @Override
    public void loadAccountOrder(boolean isRefresh, List<AccountOrderBean> accountOrderBeans) {

    }
}
