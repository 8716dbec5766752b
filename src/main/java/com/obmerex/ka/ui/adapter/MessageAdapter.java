/*
 * Binds messages into swipeable rows, either as plain text or, when the message has an image, as
 * an activity card that is dimmed and marked once its expiry date has passed. Taps on either area
 * go to jump, which picks a destination from the message's msgJump code. Expired messages with an
 * expiry date go through a reduced switch, and all other messages go through jumpAlltype, which
 * adds codes gated on login. The delete button reports to the listener from setOnDelListener.
 * accountManager must be injected before the first bind, since binds and jumpAlltype read it.
 */
package com.obmerex.ka.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.message.MessageInfoBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.ui.view.SwipeMenuView;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;

import javax.inject.Inject;

public class MessageAdapter extends BaseRecyclerAdapter<MessageInfoBean> {

    /**
     * Assigned by the members injector after construction; read for the login state.
     */
    @Inject
    AccountManager accountManager;

    @Inject
    public MessageAdapter(@ContextLevel("Activity")Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_message;
    }

    /**
     * Refreshed on every bind and again when a row is clicked, so click handlers see the login
     * state at the time of the click.
     */
    private boolean isLogin ;

    @Override
    public void onBindViewHolder(ViewHolder holder, MessageInfoBean messageInfo, final int itemPosition, int dataPosition) {
        isLogin = accountManager.isLogin();
        // A missing icon clears the image explicitly, so a recycled row does not show an earlier
        // message's icon.
        if (!TextUtils.isEmpty(messageInfo.getMsgIcon())){
            DisplayUtil.displayImage(holder.getImageView(R.id.iv_message),messageInfo.getMsgIcon());
        }else {
            holder.getImageView(R.id.iv_message).setImageDrawable(null);
        }

        holder.getTextView(R.id.tv_message_type).setText(messageInfo.getMsgTitle());
        holder.getTextView(R.id.tv_message_content).setText(messageInfo.getTitle());
        holder.getTextView(R.id.tv_message_decrib).setText(messageInfo.getDescribe());
        holder.getTextView(R.id.tv_message_time).setText(DateUtil.getTimeFormatText(DateUtil.getDate(messageInfo.getAdddate()), 2));
        // A non-empty image URL switches the row to the card, which repeats the title and
        // description and hides the plain text views; otherwise the card is hidden and the text
        // shown. Both branches set every visibility, so recycled rows come out consistent.
        if (!TextUtils.isEmpty(messageInfo.getMsgImgUrl())){
            DisplayUtil.displayImage(holder.getImageView(R.id.iv_act),messageInfo.getMsgImgUrl());
            holder.getTextView(R.id.tv_act_title).setText(messageInfo.getTitle());
            holder.getTextView(R.id.tv_act_decrib).setText(messageInfo.getDescribe());
            // Expired means the current time is strictly later than the expiry in milliseconds; a
            // null expiry never counts as expired. The other branch resets alpha and the end label
            // for recycled rows.
            if(messageInfo.getExpireDate()!=null && DateUtil.getCurrentTime()>messageInfo.getExpireDate().getTime()){
                holder.getTextView(R.id.tv_end).setVisibility(View.VISIBLE);
                holder.getImageView(R.id.iv_act).setAlpha(0.6f);
            }else {
                holder.getImageView(R.id.iv_act).setAlpha(1f);
                holder.getTextView(R.id.tv_end).setVisibility(View.GONE);
            }
            holder.getRelativeLayout(R.id.rl_act).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_message_content).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_message_decrib).setVisibility(View.GONE);
        }else {
            holder.getRelativeLayout(R.id.rl_act).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_message_content).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_message_decrib).setVisibility(View.VISIBLE);
        }

        // The text area and the card area lead to the same jump.
        holder.getLinearLayout(R.id.ll_msg).setOnClickListener(v -> jump(messageInfo));

        holder.getRelativeLayout(R.id.rl_msg).setOnClickListener(v -> jump(messageInfo));
        // The listener receives the item, the row's SwipeMenuView and the bind-time position; with
        // no listener set, the tap does nothing.
        holder.getTextView(R.id.tv_delete).setOnClickListener(v -> {
            if(mOnSwipeListener!=null){
                mOnSwipeListener.onDel(messageInfo,holder.getSwipeView(R.id.smv),itemPosition);
            }
        });
    }

    /**
     * Only a message whose expiry date is strictly in the past takes the inner switch, which
     * handles codes 01 to 05 and 08, so code 06 and codes 10 to 18 do nothing there. Every other
     * message, including one with a null expiry, goes to jumpAlltype.
     */
    private void jump(MessageInfoBean messageInfoBean) {
        //活动跳转
        if(messageInfoBean.getExpireDate()!=null){
            if(DateUtil.getCurrentTime()>messageInfoBean.getExpireDate().getTime()){
                switch (messageInfoBean.getMsgJump()){
                    case "01":
                        ((Activity)context).finish();
                        break;
                    case "02":
                        UIHelper.startNoticeWeb(context,messageInfoBean.getContent(),messageInfoBean.getMsgTitle());
                        break;
                    case "03":
                        // Reads jumpUrl from the share detail JSON. A value containing "http"
                        // opens as given, and any other value is appended to a fixed base address,
                        // so "a/b.html" opens that base followed by a/b.html.
                        JSONObject object = JSONObject.parseObject(messageInfoBean.getShareDetailJson());
                        String url = object.getString("jumpUrl");
                        if (url.contains("http")||url.contains("https")){
                            UIHelper.startWeb(context,url,null);
                        }else {
                            UIHelper.startWeb(context,"https://op1.topup.example/"+  url,null);
                        }
                        break;
                    case "04":
                        UIHelper.startActArea(context);
                        break;
                    case "05":
                        UIHelper.startWeb(context, "https://act2.topup.example/point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5",null);
                        break;
                    case "08":
                        // Code 08 needs a product callback; without one the tap does nothing.
                        // catalogID goes through Integer.valueOf, which throws
                        // NumberFormatException on a non-numeric value.
                        if(goProductInterface!=null){
                            JSONObject objectSkin = JSONObject.parseObject(messageInfoBean.getShareDetailJson());
                            String catalogID = objectSkin.getString("catalogID");
                            String skinID = objectSkin.getString("skinID");
                            goProductInterface.skip(Integer.valueOf(catalogID),skinID);
                        }
                        break;
                }
            }else {
                jumpAlltype(messageInfoBean);
            }
        }else {
            jumpAlltype(messageInfoBean);
        }
    }

    /**
     * An empty or null code does nothing, and unknown codes fall through silently. Codes "10" to
     * "18" act only if the user is logged in at the time of the click, and otherwise the click is
     * ignored.
     */
    private void jumpAlltype(MessageInfoBean messageInfoBean) {
        isLogin = accountManager.isLogin();
        if(!TextUtils.isEmpty(messageInfoBean.getMsgJump())){
            switch (messageInfoBean.getMsgJump()){
                case "01":
                    ((Activity)context).finish();
                    break;
                case "02":
                    UIHelper.startNoticeWeb(context,messageInfoBean.getContent(),messageInfoBean.getMsgTitle());
                    break;
                case "03":
                // Code 06 shares the URL handling of 03.
                case "06":
                    JSONObject object = JSONObject.parseObject(messageInfoBean.getShareDetailJson());
                    String url = object.getString("jumpUrl");
                    if (url.contains("http")||url.contains("https")){
                        UIHelper.startWeb(context,url,null);
                    }else {
                        UIHelper.startWeb(context,"https://op1.topup.example/"+  url,null);
                    }
                    break;
                case "04":
                    UIHelper.startActArea(context);
                    break;
                case "05":
                    UIHelper.startWeb(context, "https://act2.topup.example/point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5",null);
                    break;
                case "08":
                    if(goProductInterface!=null){
                        JSONObject objectSkin = JSONObject.parseObject(messageInfoBean.getShareDetailJson());
                        String catalogID = objectSkin.getString("catalogID");
                        String skinID = objectSkin.getString("skinID");
                        goProductInterface.skip(Integer.valueOf(catalogID),skinID);
                    }
                    break;
                case "10":
                    //系统安全
                    if(isLogin)
                    UIHelper.startSystemSafety(context);
                    break;
                case "11":
                    //积分记录
                    if(isLogin)
                    UIHelper.startWeb(context, "https://act2.topup.example/point/user/pointRecord.do?back=1&color=48b8ff&AppVersion=5",null);
                    break;
                case "12":
                    //钱包余额
                    if(isLogin)
                    UIHelper.startWalletBalance(context);
                    break;
                case "13":
                    //订单详情
                    if(isLogin){
                        // Codes 13 and 14 both open order details with the orderNo read from the
                        // share detail JSON.
                        JSONObject objectOrder = JSONObject.parseObject(messageInfoBean.getShareDetailJson());
                        String orderNo = objectOrder.getString("orderNo");
                        UIHelper.startOrderDetails(context,orderNo);
                    }
                    break;
                case "14":
                    //订单详情
                    if(isLogin){
                        JSONObject objectOrder = JSONObject.parseObject(messageInfoBean.getShareDetailJson());
                        String orderNo = objectOrder.getString("orderNo");
                        UIHelper.startOrderDetails(context,orderNo);
                    }
                    break;
                case "15":
                    //兑换详情
                    if(isLogin){
                        JSONObject orderExchange = JSONObject.parseObject(messageInfoBean.getShareDetailJson());
                        // The orderNo from the JSON is appended to the query string as given.
                        UIHelper.startWeb(context, "https://act2.topup.example//point/user/goExchangeInfo.do?AppVersion=3&orderNo="+orderExchange.getString("orderNo"),null);
                    }
                    break;
                case "16":
                    //会员中心
                    if(isLogin){
                        UIHelper.startVipCenter(context);
                    }
                    break;
                case "17":
                    //优惠券
                    if(isLogin){
                        UIHelper.startCoupon(context);
                    }
                    break;
                case "18":
                    //飞跃土鸡
                    if(isLogin){
                        UIHelper.startWeb(context, "https://act2.topup.example//chickFeed/chick/home.html?AppVersion=5&fullScreen=2",null);
                    }
                    break;
            }
        }
    }





    /**
     * Null until setOnDelListener is called; delete taps are then ignored.
     */
    private onSwipeListener mOnSwipeListener;

    public void setOnDelListener(onSwipeListener mOnDelListener) {
        mOnSwipeListener = mOnDelListener;
    }

    /**
     * Delete callback with the item, the row's swipe view and the bind-time position.
     */
    public interface onSwipeListener {
        void onDel(MessageInfoBean msg, SwipeMenuView swipeMenuView,int position);
    }


    /**
     * Callback for code 08, given the numeric catalog id and the skin id from the message JSON.
     */
    public interface GoProductInterface {

        void skip(int catalogID, String skinID);
    }

    /**
     * Null until set, in which case code 08 does nothing.
     */
    private GoProductInterface goProductInterface;

    public void setGoProductInterface(GoProductInterface goProductInterface) {
        this.goProductInterface = goProductInterface;
    }

}
