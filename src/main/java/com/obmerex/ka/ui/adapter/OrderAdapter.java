/*
 * Binds order rows for a recycler list, filling each row with a month label and header, optional
 * monthly spend and saving totals, an icon, a masked account or card name, a relative time and
 * status-dependent buttons. onBindViewHolder does all of the work from the bound HomeOrderBean and
 * from adapter state set from outside. catalogType picks between a card-transfer layout ("15") and
 * the recharge-order layout, and monthConsum supplies the totals. Taps are handed out through
 * three callback interfaces that the owner sets with setters, ideally before rows are bound,
 * because the click lambdas read the fields when a tap happens. The "today" and "yesterday"
 * strings are computed once in the constructor.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.MonthConsumBean;
import com.obmerex.ka.model.my.HomeOrderBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.ui.view.SwipeMenuView;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.LocalTextUtil;
import com.obmerex.ka.util.StatisticsUtil;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class OrderAdapter extends BaseRecyclerAdapter<HomeOrderBean> {


    @Inject
    AccountManager accountManager;
    /**
     * Tag values written onto each bound item view: FIRST for position 0, HAS when the row's
     * formatted add time differs from the previous row's, NONE when it matches and the header is
     * hidden.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    /**
     * Null or empty enables the monthly totals text, and "15" switches onBindViewHolder to the
     * card-transfer layout. Any other value uses the recharge-order layout.
     */
    private String catalogType;
    /**
     * Both date strings are compared against the first 10 characters ("yyyy-MM-dd" part) of each
     * row's formatted add time, so they only match if DateUtil.formatDateTime(long) produces that
     * same form.
     */
    private String yestoday;
    private final String current;
    private CancleOrderInterface cancleOrderInterface;
    private AgainRechargeInterface againRechargeInterface;
    /**
     * Monthly totals, looked up per row by comparing getMonthID() with the row's header date
     * string. Null or empty simply leaves the totals text blank.
     */
    private List<MonthConsumBean> monthConsum;
    private onSwipeListener mOnSwipeListener;


    @Inject
    public OrderAdapter(@ContextLevel("Activity") Context context) {
        super(context);
        Calendar calendar = Calendar.getInstance();
        current = DateUtil.formatDateTime(DateUtil.getCurrentTime());
        // Yesterday is now minus 24*60*60*1000 = 86,400,000 ms. The int product fits without
        // overflow before it is widened for the subtraction. Both strings are fixed when the
        // adapter is built.
        yestoday = DateUtil.formatDateTime(DateUtil.getCurrentTime() - 24 * 60 * 60 * 1000);
    }

    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }


    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.home_order_item;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final HomeOrderBean data, final int itemPosition, int dataPosition) {
       // Header date for this row, derived from the item's add time at itemPosition. The same
       // string is used for the totals lookup and the content description.
       String date= LocalTextUtil.getMidlineYearMonth(DateUtil.formatDateTime(getItems().get(itemPosition).getAddTime(),"yyyy-MM-dd HH:mm:ss"));
        holder.getTextView(R.id.tv_date).setText(date);

        // Cleared first, so a row with no matching month, or with a non-empty catalogType, ends
        // with empty text rather than whatever the view already showed.
        holder.getTextView(R.id.tv_total).setText("");
        if (monthConsum!=null&&monthConsum.size()!=0){
            for (MonthConsumBean mcb:monthConsum){
                // The first matching month ends the loop even when catalogType suppresses the
                // text, so later duplicates with the same month id are never used.
                if (date.equals(mcb.getMonthID())){
                    if (TextUtils.isEmpty(catalogType)){
                        holder.getTextView(R.id.tv_total).setText("本月支出￥"+mcb.getTotalConsume()+"  本月省钱￥"+mcb.getTotalSave());
                    }
                    break;
                }
            }
        }
        // The content description carries the date and the totals text joined by "$". Because it
        // runs after the lookup, the totals part is empty when nothing was written.
        getItemView().setContentDescription(date+"$"+holder.getTextView(R.id.tv_total).getText().toString());

//        date类别只显示第一条，或者与前一条的日期不同时显示
        if (itemPosition == 0) {
            holder.getRelativeLayout(R.id.rl_header).setVisibility(View.VISIBLE);
            getItemView().setTag( FIRST_STICKY_VIEW );
        } else {


            // Both adjacent items go through the same format, parse and timestamp chain, so the
            // header shows only when the two results differ as epoch milliseconds.
            long data1=CommonUtil.toTimeStam(LocalTextUtil.getDetailFormatTime( DateUtil.formatDateTime(getItems().get(itemPosition).getAddTime(),"yyyy-MM-dd HH:mm:ss"))).getTime();
            long data2=CommonUtil.toTimeStam(LocalTextUtil.getDetailFormatTime( DateUtil.formatDateTime(getItems().get(itemPosition - 1).getAddTime(),"yyyy-MM-dd HH:mm:ss"))).getTime();
            if (data1!=data2) {
                holder.getRelativeLayout(R.id.rl_header).setVisibility(View.VISIBLE);
                getItemView().setTag( HAS_STICKY_VIEW );
            } else {
                holder.getRelativeLayout(R.id.rl_header).setVisibility(View.GONE);
                getItemView().setTag( NONE_STICKY_VIEW  );
            }
        }

        // Card-transfer layout: the account block is hidden and a transfer status text is shown.
        // Clicks open the third-card order details instead of the regular order details.
        if ("15".equals(catalogType)) {
            holder.getRelativeLayout(R.id.rl_account).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_card_status).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_pay_game).setText(data.getCardkindName());
            if (data.getCardImg()!=null){
                DisplayUtil.displayAvatar(holder.getImageView(R.id.iv_game_img),data.getCardImg());
            }

            // An exchange amount of 0 means the price is computed as exchange × face value. For
            // example, 0.9 × 100 = 90, passed through keepTwoDecimalPlaces. Otherwise the stored
            // exchange amount is shown as is.
            if (data.getExchangeAmount()==0){
                holder.getTextView(R.id.tv_account).setText("支付："+ LocalTextUtil.keepTwoDecimalPlaces(data.getExchange()*data.getFaceValue())+"元");
            }else {
                holder.getTextView(R.id.tv_account).setText("支付："+data.getExchangeAmount()+"元");
            }

            String tiem=DateUtil.formatDateTime(data.getAddTime(),"yyyy-MM-dd HH:mm:ss");
            // Splitting "yyyy-MM-dd HH:mm:ss" on non-digits yields [year, month, day, hour,
            // minute, second]. Indexes 3 and 4 give "HH:mm" for today or yesterday, and indexes 1
            // and 2 give "MM-dd" with a weekday label for older rows.
            String [] time=tiem.split("\\D");
            if (this.current.equals(tiem.substring(0,10))){
                holder.getTextView(R.id.tv_pay_time).setText("今 天");
                holder.getTextView(R.id.tv_pay_time2).setText(time[3]+":"+time[4]);
            } else if (this.yestoday.equals(tiem.substring(0,10))){
                holder.getTextView(R.id.tv_pay_time).setText("昨 天");
                holder.getTextView(R.id.tv_pay_time2).setText(time[3]+":"+time[4]);
            } else {
                holder.getTextView(R.id.tv_pay_time).setText(DateUtil.getWeek(tiem));
                holder.getTextView(R.id.tv_pay_time2).setText(time[1]+"-"+time[2]);
            }

            holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
            // oStatus 1 and 2 are the only final states shown. Any other value, including 0, is
            // displayed as in progress.
            switch (data.getoStatus()) {
                case 1:
                    holder.getTextView(R.id.tv_card_status).setText("转让成功");
                    break;

                case 2:
                    holder.getTextView(R.id.tv_card_status).setText("转让失败");
                    break;

                default:
                    holder.getTextView(R.id.tv_card_status).setText("转让中");
                    break;
            }
            holder.getRelativeLayout(R.id.rl_order).setOnClickListener(v->{
                UIHelper.startThirdCardOrderDetails(context, data.getOrderNo());
                StatisticsUtil.addEventProp(context,"ViewMyOrder",null,null);
            });

            holder.getLinearLayout(R.id.ll_order).setOnClickListener(v->{
                UIHelper.startThirdCardOrderDetails(context, data.getOrderNo());
                StatisticsUtil.addEventProp(context,"ViewMyOrder",null,null);
            });
        } else {
            // Recharge-order layout: the card status text is hidden and the account block is
            // shown. The account line depends on whether a player account exists and on the item's
            // own catalog type.
            holder.getTextView(R.id.tv_card_status).setVisibility(View.GONE);
            holder.getRelativeLayout(R.id.rl_account).setVisibility(View.VISIBLE);
            TextView tvGameOrderStatus = holder.getTextView(R.id.tv_pay_status);
            // With no player account, the row is labelled as a card-key order and the nickname is
            // hidden.
            if (data.getPlayerAccount() == null) {
                    holder.getTextView(R.id.tv_nickname).setVisibility(View.GONE);
                    holder.getTextView(R.id.tv_account).setText("卡密类订单");
            } else {
                if (data.getCatalogType()!=null){
                    switch (data.getCatalogType()) {
                        case "3":
                        case "6":
                            holder.getTextView(R.id.tv_nickname).setVisibility(View.GONE);
                            holder.getTextView(R.id.tv_account).setText("手机号:" + data.getPlayerAccount());
                            break;
                        // Catalog type "10" masks the account and also shows a masked nickname.
                        case "10":
                            // Shows the first 4 and last 4 characters around "****". Both
                            // substring calls need at least 4 characters, so shorter accounts
                            // are shown whole.
                            if (data.getPlayerAccount().length() >= 4) {
                                // For example, "ab12cd34" becomes "ab12****cd34". An exactly
                                // 4-character account is repeated on both sides, so "abcd" becomes
                                // "abcd****abcd".
                                holder.getTextView(R.id.tv_account).setText("账号:" +data.getPlayerAccount().substring(0,4)+"****"+ data.getPlayerAccount().substring(data.getPlayerAccount().length()-4));
                            } else {
                                holder.getTextView(R.id.tv_account).setText("账号:" + data.getPlayerAccount());
                            }
                            String nickName=data.getNickName();
                            String nickName1="";
                            String nickName2="";
                            int count=0;
                            if (!TextUtils.isEmpty(nickName)) {
//                                昵称脱敏：只保留前面少量字符和最后一个字符，其余用*代替
                                for (int i = 0; i < nickName.length(); i++) {
                                    if (i<nickName.length()-1){
                                        if (Character.codePointAt(nickName, i) > 255) {
                                            String name = nickName.substring(i, i + 1);
                                            nickName1=nickName1+name;
                                            count=count+2;
                                            if (nickName.length()>2){
                                                if (count>2){
                                                    nickName2=nickName2+"*";
                                                }else {
                                                    nickName2=nickName2+nickName1;
                                                }
                                            }
                                            else {
                                                nickName2=nickName2+"*";
                                            }
                                        } else {
                                            count++;
                                            if (count>=2){
                                                nickName2=nickName2+"*";
                                            }else {
                                                nickName1=nickName1+nickName.substring(i, i + 1);
                                                nickName2=nickName2+nickName1;
                                            }
                                        }
                                    }
                                }
                                // The last character is always appended unmasked after the loop
                                // builds the prefix.
                                nickName=nickName2+nickName.substring(nickName.length()-1);
                                holder.getTextView(R.id.tv_nickname).setVisibility(View.VISIBLE);
                                holder.getTextView(R.id.tv_nickname).setText(nickName);
                            }
                            else{
                                holder.getTextView(R.id.tv_nickname).setVisibility(View.GONE);
                            }
                            break;
                        default:
                            holder.getTextView(R.id.tv_nickname).setVisibility(View.GONE);
                            // Accounts longer than 11 characters keep the first 4 and last 3
                            // characters. For example, "abcdefghijkl" shows as "abcd****jkl".
                            // Shorter accounts are shown whole.
                            if (data.getPlayerAccount().length() > 11) {
                                holder.getTextView(R.id.tv_account).setText("账号:" +data.getPlayerAccount().substring(0,4)+"****"+ data.getPlayerAccount().substring(data.getPlayerAccount().length()-3));
                            } else {
                                holder.getTextView(R.id.tv_account).setText("账号:" + data.getPlayerAccount());
                            }
                    }
                }else {
                    holder.getTextView(R.id.tv_nickname).setVisibility(View.GONE);
                    holder.getTextView(R.id.tv_account).setText("账号:" + data.getPlayerAccount());
                    if (!TextUtils.isEmpty(data.getCpName())){
                        holder.getTextView(R.id.tv_pay_game).setText(data.getCpName());
                    }
                }
            }

            // A catalog image URL takes precedence. Without one, the operator code picks a bundled
            // icon, and an unknown or empty code falls back to the default avatar.
            if (TextUtils.isEmpty(data.getCatalogImage())) {
                if (!TextUtils.isEmpty(data.getOperator())) {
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
                } else {
                    holder.getImageView(R.id.iv_game_img).setImageDrawable(CommonUtil.toDrawable(context, R.mipmap.default_avatar));
                }
            } else {
                DisplayUtil.displayAvatar(holder.getImageView(R.id.iv_game_img), data.getCatalogImage());
            }
            holder.getTextView(R.id.tv_pay_price).setText("支付：" + data.getPayAmount()+"元");
            String tiem=DateUtil.formatDateTime(data.getAddTime(),"yyyy-MM-dd HH:mm:ss");
            String [] time=tiem.split("\\D");
            // The product line is "name/count" when a recharge count exists. If catalogName is
            // empty, tv_pay_game is left unchanged, which may still show the cpName set above.
            if (!TextUtils.isEmpty(data.getCatalogName())) {
                if (!TextUtils.isEmpty(data.getRechargeCnt())){
                    holder.getTextView(R.id.tv_pay_game).setText( data.getCatalogName()+"/"+data.getRechargeCnt());
                }
                else {
                    holder.getTextView(R.id.tv_pay_game).setText(data.getCatalogName());
                }
            }
            if (this.current.equals(tiem.substring(0,10))){
                holder.getTextView(R.id.tv_pay_time).setText("今 天");
                holder.getTextView(R.id.tv_pay_time2).setText(time[3]+":"+time[4]);
            } else if (this.yestoday.equals(tiem.substring(0,10))){
                holder.getTextView(R.id.tv_pay_time).setText("昨 天");
                holder.getTextView(R.id.tv_pay_time2).setText(time[3]+":"+time[4]);
            } else {
                holder.getTextView(R.id.tv_pay_time).setText(DateUtil.getWeek(tiem));
                holder.getTextView(R.id.tv_pay_time2).setText(time[1]+"-"+time[2]);
            }

            holder.getRelativeLayout(R.id.rl_order).setOnClickListener(v->{
                StatisticsUtil.addEventProp(context,"ViewMyOrder",null,null);
                UIHelper.startOrderDetails(context, data.getOrderNo());
            });

            holder.getLinearLayout(R.id.ll_order).setOnClickListener(v->{
                StatisticsUtil.addEventProp(context,"ViewMyOrder",null,null);
                UIHelper.startOrderDetails(context, data.getOrderNo());
            });

            // A null order status skips this block, so the status text and buttons keep whatever
            // the view already held.
            if (data.getOrderStatus()!=null){
                switch (data.getOrderStatus()) {
                    case "0": {
                        // Only pay types 7 and 8 can be pending payment. Any other pay type in
                        // status "0" is shown as recharging and leaves the switch early, without
                        // setting up the cancel and again buttons.
                        if (data.getPayType().equals("7")||data.getPayType().equals("8")){
                            // Stages 0 and 1 are awaiting payment, and a later stage is treated as
                            // recharging. The countdown and the "pay" action appear only while the
                            // expire time is still in the future.
                            if ("0".equals(data.getOrderStage())||"1".equals(data.getOrderStage())){
                                tvGameOrderStatus.setText("待支付");
                                holder.getLinearLayout(R.id.ll_down).setVisibility(View.VISIBLE);
                                holder.getTextView(R.id.tv_again).setVisibility(View.INVISIBLE);
                                if (data.getExpireTime()!=null){
                                    // A past expire time turns the row into a closed trade with no
                                    // action area, even though the server status is still "0".
                                    if (DateUtil.getCurrentTime()>data.getExpireTime().getTime()){
                                        holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
                                        tvGameOrderStatus.setText("交易关闭");
                                    }else {
                                        // The countdown view is given the expire time in epoch
                                        // milliseconds to count toward.
                                        holder.getCutDownView(R.id.cdv).setStopTime(data.getExpireTime().getTime());
                                        holder.getRelativeLayout(R.id.rl_again).setVisibility(View.VISIBLE);
                                        holder.getLinearLayout(R.id.ll_down).setOnClickListener(v->{
                                            if (againRechargeInterface!=null){
                                                againRechargeInterface.rechargeAgain(data,1);
                                            }
                                        });
                                    }
                                }
                                else {
                                    tvGameOrderStatus.setText("交易关闭");
                                    holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
                                    holder.getLinearLayout(R.id.ll_down).setVisibility(View.GONE);
                                }
                            }else {
                                tvGameOrderStatus.setText("充值中");
                                holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
                                holder.getLinearLayout(R.id.ll_down).setVisibility(View.GONE);
                            }
                        }else {
                            tvGameOrderStatus.setText("充值中");
                            holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
                            break;
                        }
                        // Reached from every sub-path of the pay type 7/8 branch, including the
                        // expired and recharging outcomes, so the cancel text is visible in all of
                        // them.
                        holder.getTextView(R.id.tv_cancle).setVisibility(View.VISIBLE);

                        // The cancel callback gets the order number and the adapter position of
                        // the row at bind time.
                        holder.getTextView(R.id.tv_cancle).setOnClickListener(view -> cancleOrderInterface.cancle(data.getOrderNo(), itemPosition));
                        holder.getTextView(R.id.tv_again).setOnClickListener(v->{
                            if (againRechargeInterface!=null){
                                // Mode 1 tells the callback this is payment of a pending order.
                                // The success branch below passes 2 for a repeat purchase.
                                againRechargeInterface.rechargeAgain(data,1);
                            }
                        });
                        break;
                    }
                    case "1":
                        tvGameOrderStatus.setText("交易成功");
                        holder.getTextView(R.id.tv_again).setText("再次购买");
                        holder.getTextView(R.id.tv_again).setVisibility(View.VISIBLE);
                        holder.getRelativeLayout(R.id.rl_again).setVisibility(View.VISIBLE);
                        holder.getLinearLayout(R.id.ll_down).setVisibility(View.GONE);
                        holder.getTextView(R.id.tv_cancle).setVisibility(View.GONE);
                        holder.getTextView(R.id.tv_again).setOnClickListener(v->againRechargeInterface.rechargeAgain(data,2));
                        break;
                    case "2":
                        tvGameOrderStatus.setText("交易关闭");
                        holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
                        holder.getLinearLayout(R.id.ll_down).setVisibility(View.GONE);
                        break;
                    default:
                        tvGameOrderStatus.setText("充值中");
                        holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
                        holder.getLinearLayout(R.id.ll_down).setVisibility(View.GONE);
                        break;
                }
            }
            // Only rows in the recharge-order layout wire the delete action. The listener receives
            // the row's swipe menu view so it can act on the open menu.
            holder.getTextView(R.id.tv_delete).setOnClickListener(view -> {
                                                if (null != mOnSwipeListener) {
                                                    mOnSwipeListener.onDel(data, itemPosition, holder.getSwipeView(R.id.smv));
                                                }
                                            }
                                     );
        }
    }


    /**
     * Implemented by the owner to cancel an order, and called from the cancel text of pending
     * rows.
     */
    public interface CancleOrderInterface {
        void cancle(String orderNo, int position);
    }

    public void setCancleOrderInterface(CancleOrderInterface cancleOrderInterface) {
        this.cancleOrderInterface = cancleOrderInterface;
    }

    /**
     * Called with the row's order and a mode: 1 from pending-payment rows and 2 from successful
     * ones.
     */
    public interface AgainRechargeInterface {
        void rechargeAgain(HomeOrderBean orderBean,int i);
    }

    public void setAgainRechargeInterface(AgainRechargeInterface againRechargeInterface) {
        this.againRechargeInterface = againRechargeInterface;
    }
    /**
     * Bind-time input only: rows bound before this is set show no totals until they are bound
     * again.
     */
    public void setMonthConsum(List<MonthConsumBean> monthConsum) {
        this.monthConsum = monthConsum;
    }
    public void setOnDelListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }
    /**
     * Receives the delete tap with the row data, its bind-time position and the swipe menu view
     * from R.id.smv.
     */
    public interface onSwipeListener {
        void onDel(HomeOrderBean data,int pos, SwipeMenuView swipeView);
    }
}
