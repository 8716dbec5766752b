/*
 * Binds account rows, one per AccountManageBean, into the item_account_manage layout of a
 * RecyclerView. Each bind compares the row with the one before it to decide whether to show a
 * group header, a divider and an icon. For that to work, the list must arrive ordered with equal
 * supType values next to each other. The row body then takes one of three layouts chosen by
 * supType. Type "3" reads stored balances from DBHelper and offers a query link, type "5" shows
 * recharge or expiry details, and any other value shows account, area and expiry. Clicks go to the
 * query and recharge callbacks set by the owner, or open the account info screen.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.db.DBHelper;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.PhoneBanlanceBean;
import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.ShowNickNameUtil;

import java.util.List;

import javax.inject.Inject;

public class AccountManageAdapter extends BaseRecyclerAdapter<AccountManageBean> {

    private AccountManageAdapter.onSwipeListener mOnSwipeListener;
    /**
     * Both callbacks are set by the owning screen. Each click handler checks them for null, so
     * rows still bind without them, but those clicks then do nothing.
     */
    private   QueryBalanceInterface queryBalanceInterface;
    private   GoReRechargeInterface goReRechargeInterface;
    /**
     * Captured once, when the adapter is built. Every expiry comparison in onBindViewHolder uses
     * this instant rather than the time of the bind, so a row's grey-out colour does not change
     * for as long as this adapter lives.
     */
    private final long currentTime=DateUtil.getCurrentTime();
    public void setQueryBalanceInterface(QueryBalanceInterface queryBalanceInterface) {
        this.queryBalanceInterface = queryBalanceInterface;
    }

    public void setGoReRechargeInterface(GoReRechargeInterface goReRechargeInterface) {
        this.goReRechargeInterface = goReRechargeInterface;
    }

    @Inject
    public AccountManageAdapter(@ContextLevel("Fragment")Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_account_manage;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final AccountManageBean data, final int itemPosition, int dataPosition) {
        String currentSupType=data.getSupType();
        holder.getTextView(R.id.tv_type).setText(data.getSupTypeName());
        // The first row always opens a group, so the header and icon are shown. The divider is
        // hidden because nothing sits above it.
        if (itemPosition==0){
            holder.getView(R.id.vd).setVisibility(View.GONE);
            holder.getRelativeLayout(R.id.rl_type).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_type).setText(data.getSupTypeName());

            holder.getImageView(R.id.iv_ico).setVisibility(View.VISIBLE);
            DisplayUtil.displayImage(holder.getImageView(R.id.iv_ico),data.getCatalogImg());
        }else{
            // Only the row directly above is compared. A supType that reappears after another
            // group gets a second header.
            String supType=getItems().get(itemPosition-1).getSupType();
            // currentSupType must be non-null, or this equals call throws NullPointerException.
            if (!currentSupType.equals(supType)){
                holder.getRelativeLayout(R.id.rl_type).setVisibility(View.VISIBLE);
                holder.getView(R.id.vd).setVisibility(View.VISIBLE);
                holder.getImageView(R.id.iv_ico).setVisibility(View.VISIBLE);
                DisplayUtil.displayImage(holder.getImageView(R.id.iv_ico),data.getCatalogImg());


            }else{
                // This row is in the same group as the one above, so it gets no header or divider,
                // and only the icon can mark a new run inside the group.
                holder.getRelativeLayout(R.id.rl_type).setVisibility(View.GONE);
                holder.getView(R.id.vd).setVisibility(View.GONE);

                int   gameID    =data.getGameID();
                int   upGameId  =getItems().get(itemPosition - 1).getGameID();

                String  operator     =data.getOperator();
                String  upOperator   =getItems().get(itemPosition - 1).getOperator();

                // The icon is hidden with INVISIBLE rather than GONE so the text stays aligned
                // with rows that show it. For supType "3" only the operator decides, in both
                // game-id branches; for other types the game id decides. Example with supType "1"
                // and game ids 7, 7, 9: the second row hides its icon and the third shows it.
                if(gameID==upGameId){

                    if ("3".equals(currentSupType)){  //当游戏id一样，如果supType=3

                        if(operator.equals(upOperator)){

                            holder.getImageView(R.id.iv_ico).setVisibility(View.INVISIBLE);

                        }else{
                            holder.getImageView(R.id.iv_ico).setVisibility(View.VISIBLE);
                            DisplayUtil.displayImage(holder.getImageView(R.id.iv_ico),data.getCatalogImg());

                        }

                    }else {
                        holder.getImageView(R.id.iv_ico).setVisibility(View.INVISIBLE);

                    }



                }else{                             //当游戏id不一样的时候

                    if ("3".equals(currentSupType)){

                        if(operator.equals(upOperator)){    //当运营商类型一样的时候，请使用隐藏

                            holder.getImageView(R.id.iv_ico).setVisibility(View.INVISIBLE);

                        }else{         //当运营商类型不同显示头像

                            holder.getImageView(R.id.iv_ico).setVisibility(View.VISIBLE);
                            DisplayUtil.displayImage(holder.getImageView(R.id.iv_ico),data.getCatalogImg());

                        }

                    }else{

                        holder.getImageView(R.id.iv_ico).setVisibility(View.VISIBLE);
                        DisplayUtil.displayImage(holder.getImageView(R.id.iv_ico),data.getCatalogImg());

                    }

                }


            }


        }
        // Mutable copy of the account so display spaces can be inserted. The balance match further
        // down still compares the unspaced account from data.
        StringBuffer  playAccount=new StringBuffer(data.getPlayerAccount());

        if ("3".equals(currentSupType)) {   //当业务类型为3的时候

            //增加充值账号的空格
            playAccount.insert(3, " ");
            // Each index counts the spaces inserted before it. 12345678901 becomes 123 45678901,
            // then 123 4567 8901. The account needs at least 7 characters, or this insert throws
            // StringIndexOutOfBoundsException.
            playAccount.insert(8," ");

            // Without a nickname the account becomes the main line. tv_describe shows the operator
            // name, or is cleared when there is none.
            if (TextUtils.isEmpty(data.getNickName())){
                holder.getTextView(R.id.tv_nick).setText(playAccount);
                holder.getTextView(R.id.tv_num).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getOperatorName())){
                    holder.getTextView(R.id.tv_describe).setText(data.getOperatorName());
                }else{
                    holder.getTextView(R.id.tv_describe).setText("");
                }

            }else{
                holder.getTextView(R.id.tv_nick).setText(ShowNickNameUtil.shouNickName(data.getNickName()));
                holder.getTextView(R.id.tv_num).setText(playAccount);
                holder.getTextView(R.id.tv_num).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_describe).setText(" | "+data.getOperatorName());
            }
            holder.getTextView(R.id.tv_deal).setVisibility(View.GONE);
            holder.getLinearLayout(R.id.ll_query).setVisibility(View.VISIBLE);

            //开始查询
            List<PhoneBanlanceBean>list	= DBHelper.queryBalance(context);
            // The balance table is read from the local database on every bind of a type "3" row. A
            // null or empty result shows the dash placeholders.
            if (list==null||list.size()==0){
                holder.getTextView(R.id.tv_cost).setText("话费：——");
                holder.getTextView(R.id.tv_flow).setText("流量：——");
            }else{
                // Each non-matching entry writes the dash placeholders, and a match overwrites
                // them and stops the loop. The row therefore ends with the matching entry's cost
                // and flow, or with dashes when no entry has this account.
                for (PhoneBanlanceBean banlanceBean:list) {
                    if (data.getPlayerAccount().equals(banlanceBean.getAccount())) {
                        if (banlanceBean!=null) {

                            holder.getTextView(R.id.tv_cost).setText("话费：" +banlanceBean.getPhone());
                            holder.getTextView(R.id.tv_flow).setText("流量：" +banlanceBean.getFlow());
                        } else {
                            holder.getTextView(R.id.tv_cost).setText("话费：——");
                            holder.getTextView(R.id.tv_flow).setText("流量：——");
                        }
                        break;
                    } else {
                        holder.getTextView(R.id.tv_cost).setText("话费：——");
                        holder.getTextView(R.id.tv_flow).setText("流量：——");
                    }
                }
            }



            // The underline bit is ORed into the existing paint flags, so flags already set on the
            // paint are kept.
            holder.getTextView(R.id.tv_query).getPaint().setFlags(holder.getTextView(R.id.tv_query).getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The callback receives this row's cost and flow TextViews so it can write a fresh
            // result straight into them. The stored values above only fill them at bind time.
            holder.getTextView(R.id.tv_query).setOnClickListener(v -> {
                if (queryBalanceInterface!=null){
                    queryBalanceInterface.query(data,holder.getTextView(R.id.tv_cost),holder.getTextView(R.id.tv_flow));
                }

            });



        }else if ("5".equals(currentSupType)){
            holder.getTextView(R.id.tv_deal).setVisibility(View.VISIBLE);
            holder.getLinearLayout(R.id.ll_query).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_recharge).setVisibility(View.VISIBLE);
            if ("10".equals(data.getCatalogType())){
                // Accounts of 16 or more characters are split into groups of four, and each index
                // already counts the spaces added before it. A 19-character account
                // 1234567890123456789 becomes 1234 5678 9012 3456 789. Shorter accounts are shown
                // unchanged.
                if (playAccount.length()>=16){
                    playAccount.insert(4, " ");
                    playAccount.insert(9," ");
                    playAccount.insert(14," ");
                    if (playAccount.length()>=19) {
                        playAccount.insert(19, " ");
                    }
                }
                if (TextUtils.isEmpty(data.getNickName())){
                    holder.getTextView(R.id.tv_nick).setText(playAccount);
                    holder.getTextView(R.id.tv_num).setVisibility(View.GONE);
                    holder.getTextView(R.id.tv_describe).setText(data.getOperatorName());
                }else{
                    holder.getTextView(R.id.tv_nick).setText(ShowNickNameUtil.shouNickName(data.getNickName()));
                    holder.getTextView(R.id.tv_num).setText(playAccount);
                    holder.getTextView(R.id.tv_num).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.tv_describe).setText(" | "+data.getOperatorName());
                }
                holder.getTextView(R.id.tv_deal).setText("本月充值："+data.getMonthPay()+"元");
                holder.getTextView(R.id.tv_deal).setTextColor(context.getResources().getColor(R.color.default_gray_xh));
            }else{
                // Outside catalogType "10", the unspaced-by-nickname layout is used: the account
                // always fills the main line and the short name fills the second.
                holder.getTextView(R.id.tv_nick).setText(playAccount);
                holder.getTextView(R.id.tv_num).setText(data.getShortName());
                holder.getTextView(R.id.tv_num).setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(data.getNearlyBuyUnit())){
                    holder.getTextView(R.id.tv_describe).setText(" | "+data.getNearlyBuyUnit());
                }else{
                    holder.getTextView(R.id.tv_describe).setText("");
                }
                // When timing is "1", the row shows an expiry date instead of a running payment
                // total.
                if ("1".equals(data.getTiming())){

                    if(TextUtils.isEmpty(data.getExpireTime())){
                        holder.getTextView(R.id.tv_deal).setText("到期时间：——");
                        holder.getTextView(R.id.tv_deal).setTextColor(context.getResources().getColor(R.color.default_gray_xh));
                    }else{
                        holder.getTextView(R.id.tv_deal).setText("到期时间："+ DateUtil.formatDateTime(DateUtil.getDate(data.getExpireTime()),"yyyy-MM-dd"));
                        // An expiry earlier than the adapter's creation time uses default_gray_s,
                        // and any other expiry uses default_gray_xh. The expiry string is parsed
                        // again here, separately from the parse used for the text.
                        if (currentTime>DateUtil.getDate(data.getExpireTime()).getTime()){
                            holder.getTextView(R.id.tv_deal).setTextColor(context.getResources().getColor(R.color.default_gray_s));
                        }else{
                            holder.getTextView(R.id.tv_deal).setTextColor(context.getResources().getColor(R.color.default_gray_xh));
                        }

                    }


                }else{
                    holder.getTextView(R.id.tv_deal).setText("累计充值："+data.getPayAmount()+"元");
                    holder.getTextView(R.id.tv_deal).setTextColor(context.getResources().getColor(R.color.default_gray_xh));
                }

            }

        }else{

            // For any other supType, the account is shown without inserted spaces and the balance
            // query area is hidden.
            holder.getTextView(R.id.tv_nick).setText(data.getPlayerAccount());
            holder.getTextView(R.id.tv_num).setText(data.getShortName());
            holder.getTextView(R.id.tv_num).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_recharge).setVisibility(View.VISIBLE);
            holder.getLinearLayout(R.id.ll_query).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_deal).setVisibility(View.VISIBLE);
            // The description prefers the area name, then nearlyBuyUnit. Otherwise it is cleared
            // so that a recycled row does not keep stale text.
            if(!TextUtils.isEmpty(data.getAreaName())){

                holder.getTextView(R.id.tv_describe).setText(" | "+data.getAreaName());

            }else{

                if (!TextUtils.isEmpty(data.getNearlyBuyUnit())){
                    holder.getTextView(R.id.tv_describe).setText(" | "+data.getNearlyBuyUnit());
                }else{
                    holder.getTextView(R.id.tv_describe).setText("");
                }


            }
            // Same expiry and total rules as the supType "5" branch above.
            if ("1".equals(data.getTiming())){

                if(TextUtils.isEmpty(data.getExpireTime())){
                    holder.getTextView(R.id.tv_deal).setText("到期时间：——");
                    holder.getTextView(R.id.tv_deal).setTextColor(context.getResources().getColor(R.color.default_gray_xh));
                }else{
                    holder.getTextView(R.id.tv_deal).setText("到期时间："+ DateUtil.formatDateTime(DateUtil.getDate(data.getExpireTime()),"yyyy-MM-dd"));
                    if (currentTime>DateUtil.getDate(data.getExpireTime()).getTime()){
                        holder.getTextView(R.id.tv_deal).setTextColor(context.getResources().getColor(R.color.default_gray_s));
                    }else{
                        holder.getTextView(R.id.tv_deal).setTextColor(context.getResources().getColor(R.color.default_gray_xh));
                    }

                }


            }else{
                holder.getTextView(R.id.tv_deal).setText("累计充值："+data.getPayAmount()+"元");
                holder.getTextView(R.id.tv_deal).setTextColor(context.getResources().getColor(R.color.default_gray_xh));
            }

        }


        // The position passed on is the one from this bind, so it stays accurate only until the
        // list changes and the row is bound again.
        holder.getTextView(R.id.tv_recharge).setOnClickListener(v -> {
            if (goReRechargeInterface!=null){
                goReRechargeInterface.goRecharge(itemPosition);
            }
        });





        // Tapping the account area opens the account info screen with this row's bean.
        holder.getLinearLayout(R.id.ll_account).setOnClickListener(v-> UIHelper.startAccountInfo(context,data));

    }

    public void setOnDelListener(AccountManageAdapter.onSwipeListener mOnDelListener){
        this.mOnSwipeListener = mOnDelListener;
    }


    public interface onSwipeListener{
        void onDel(AccountManageBean data,int pos);

    }
    public interface QueryBalanceInterface{
        void query(AccountManageBean data,TextView costView,TextView flowView);
    }
    public interface GoReRechargeInterface{
        /**
         * Receives the adapter position of the row whose recharge button was tapped.
         */
        void goRecharge(int postion);
    }
}
