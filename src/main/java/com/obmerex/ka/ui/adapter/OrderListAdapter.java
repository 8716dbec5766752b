/*
 * Renders an order-history list with sticky date headers. convert picks one of four layouts for
 * each row: card-transfer rows when catalogType is "15", gift orders when ifMerge is "2", merged
 * multi-sub-order rows when ifMerge is "1", and plain orders otherwise. The gift and merged paths
 * derive a status code from the order stage and the sub-orders through the two static state
 * helpers, while the plain path reads orderStatus directly. Pending rows start a CountDownView
 * toward the expiry time and register click listeners on the pay and cancel controls. Headers are
 * grouped by a timestamp derived from each item's add time, and they show monthly spending from
 * monthConsum when catalogType is empty. Both catalogType and monthConsum are read at bind time,
 * so they should be set before rows and headers are bound.
 */
package com.obmerex.ka.ui.adapter;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmerex.ka.R;
import com.obmerex.ka.model.account.MonthConsumBean;
import com.obmerex.ka.model.my.HomeOrderBean;
import com.obmerex.ka.model.my.MergeSubOrderBean;
import com.obmerex.ka.ui.widget.CountDownView;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.LocalTextUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.lang.reflect.Field;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<HomeOrderBean, BaseViewHolder> implements StickyRecyclerHeadersAdapter<BaseViewHolder> {
    /**
     * Set through setCatalogType. The value "15" switches every row to the card-transfer layout in
     * convert, and any non-empty value blanks the header totals in onBindHeaderViewHolder.
     */
    private String catalogType;

    private final String current = DateUtil.formatDateTime(DateUtil.getCurrentTime());
    private String yestoday = DateUtil.formatDateTime(DateUtil.getCurrentTime()-1000*60*60*24);
    /**
     * Per-month totals, matched against each header's formatted month. When this is null or empty,
     * headers show only the date.
     */
    private List<MonthConsumBean> monthConsum;

    /**
     * Stores the list as given. Headers already on screen pick it up only when they are bound
     * again.
     */
    public void setMonthConsum(List<MonthConsumBean> monthConsum) {
        this.monthConsum = monthConsum;
    }


    public OrderListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeOrderBean item) {
        // Cleared first because row views are recycled. Only the merged layout writes tv_status
        // again, so the other layouts would otherwise show a value left over from an earlier row.
        helper.setText(R.id.tv_status, "");
        // catalogType is checked before ifMerge, so with "15" set even merged or gift orders
        // render as card transfers. This branch hides the gift line and the second block itself,
        // because setTransCardView does not.
        if ("15".equals(catalogType)) {
            helper.setGone(R.id.ll_send, false);
            helper.setGone(R.id.rl_order2, false);
            setTransCardView(helper, item);
        } else if ("2".equals(item.getIfMerge())) {
            setPromotionOrderView(helper, item);
        } else if ("1".equals(item.getIfMerge())) {
            setMergeOrderView(helper, item);
        } else {
            setCommonOrderView(helper, item);
        }
        // Both row blocks get a click listener on every bind, including rl_order2 while it is
        // gone, so the adapter's child-click handler receives taps on either block.
        helper.addOnClickListener(R.id.rl_order);
        helper.addOnClickListener(R.id.rl_order2);
    }

    /**
     * Card-transfer row: the order-number slot carries the formatted add time instead of a number,
     * and the buy-again footer and pay-time views are hidden.
     */
    private void setTransCardView(BaseViewHolder helper, HomeOrderBean item) {
        helper.setGone(R.id.rl_again, false);
        helper.setGone(R.id.tv_pay_time, false);
        helper.setText(R.id.tv_pay_orderNo, DateUtil.formatYearMonth(item.getAddTime()));
        // An isPhoneCard of "1" labels the row as phone-credit card recycling; any other value,
        // null included, labels it as game card recycling.
        if ("1".equals(item.getIsPhoneCard())) {
            helper.setText(R.id.tv_game_name, "话费卡回收");
        } else {
            helper.setText(R.id.tv_game_name, "游戏卡回收");
        }
        helper.setText(R.id.tv_account, item.getCardkindName());
        // Only null falls back to the default avatar; an empty image string is still passed to
        // DisplayUtil.
        if (item.getCardImg() != null) {
            DisplayUtil.displayAvatar((ImageView) helper.getView(R.id.iv_game_img), item.getCardImg());
        } else {
            helper.setImageResource(R.id.iv_game_img, R.mipmap.default_avatar);
        }
        // An exchangeAmount of 0 means the payout is computed from the rate: for example, exchange
        // 0.5 and faceValue 100 give 50.0, which LocalTextUtil then keeps to two decimals. Any
        // other amount is shown as stored.
        if (item.getExchangeAmount() == 0) {
            //0 按照比例结算
            helper.setText(R.id.tv_pay_money, "" + LocalTextUtil.keepTwoDecimalPlaces(item.getExchange() * item.getFaceValue()));
        } else {
            helper.setText(R.id.tv_pay_money, "" + item.getExchangeAmount());
        }
        // The colour is reset before the switch so that a recycled row, left red by a failed
        // transfer, does not keep that colour.
        helper.setTextColor(R.id.tv_pay_status, mContext.getResources().getColor(R.color.subTitle));
        // oStatus 1 is success and 2 is failure, shown in red; every other value reads as in
        // progress.
        switch (item.getoStatus()) {
            case 1:
                helper.setText(R.id.tv_pay_status, "转让成功");
                break;
            case 2:
                helper.setText(R.id.tv_pay_status, "转让失败");
                helper.setTextColor(R.id.tv_pay_status, mContext.getResources().getColor(R.color.default_red));
                break;
            default:
                helper.setText(R.id.tv_pay_status, "转让中");
                break;
        }
    }

    /**
     * Plain single order: hides the gift line and the second block, shows the add time, order
     * number and paid amount, then picks the account text, title, icon and status.
     */
    private void setCommonOrderView(BaseViewHolder helper, HomeOrderBean item) {
        helper.setGone(R.id.ll_send, false);
        helper.setGone(R.id.rl_order2, false);
        helper.setGone(R.id.tv_pay_time, true);
        helper.setText(R.id.tv_pay_time, DateUtil.formatYearMonth(item.getAddTime()));
        helper.setText(R.id.tv_pay_orderNo, "订单编号：" + item.getOrderNo());
        helper.setText(R.id.tv_pay_money, "" + item.getPayAmount());
        // A null player account marks a card-code order. With a catalog type, the account is
        // prefixed by the nickname when one exists. Without one, cpName becomes the title, though
        // a non-empty catalogName below overrides it.
        if (item.getPlayerAccount() == null) {
            helper.setText(R.id.tv_account, "卡密类订单");
        } else if (item.getCatalogType() != null) {
            if (!TextUtils.isEmpty(item.getNickName()))
                helper.setText(R.id.tv_account, item.getNickName() + " | " + item.getPlayerAccount());
            else
                helper.setText(R.id.tv_account, item.getPlayerAccount());
        } else {
            helper.setText(R.id.tv_account, item.getPlayerAccount());
            if (!TextUtils.isEmpty(item.getCpName()))
                helper.setText(R.id.tv_game_name, item.getCpName());
        }
        // Name and count are joined with no separator: a name "X" with a count "10" gives "X10".
        if (!TextUtils.isEmpty(item.getCatalogName())) {
            if (!TextUtils.isEmpty(item.getRechargeCnt()))
                helper.setText(R.id.tv_game_name, item.getCatalogName() + item.getRechargeCnt());
            else
                helper.setText(R.id.tv_game_name, item.getCatalogName());
        }
        // Icon priority is the catalog image URL first, then a carrier icon chosen by the operator
        // code, then the default avatar for empty or unknown codes.
        if (TextUtils.isEmpty(item.getCatalogImage())) {
            if (!TextUtils.isEmpty(item.getOperator())) {
                switch (item.getOperator()) {
                    case "DX":
                        helper.setImageResource(R.id.iv_game_img, R.mipmap.ico_chinanet);
                        break;
                    case "YD":
                        helper.setImageResource(R.id.iv_game_img, R.mipmap.ico_cmcc);
                        break;
                    case "LT":
                        helper.setImageResource(R.id.iv_game_img, R.mipmap.ico_unicom);
                        break;
                    default:
                        helper.setImageResource(R.id.iv_game_img, R.mipmap.default_avatar);
                        break;
                }
            } else
                helper.setImageResource(R.id.iv_game_img, R.mipmap.default_avatar);
        } else {
            DisplayUtil.displayAvatar((ImageView) helper.getView(R.id.iv_game_img), item.getCatalogImage());
        }
        //0 充值中，1 交易成功，2 交易关闭
        helper.setTextColor(R.id.tv_pay_status, mContext.getResources().getColor(R.color.subTitle));
        // A null orderStatus skips the whole status block, so only the blank status text set in
        // convert applies.
        if (item.getOrderStatus() != null)
            switch (item.getOrderStatus()) {
                case "0":
                    // Both footer views are hidden first and re-shown only for a pending payType
                    // 7/8 order in stage "0" or "1" that has an expiry time.
                    helper.setGone(R.id.ll_down, false);
                    helper.setGone(R.id.rl_again, false);
                    // Only payType "7" or "8" gets the cancel and countdown handling; any other
                    // pending order simply reads as recharging.
                    if (item.getPayType().equals("7") || item.getPayType().equals("8")) {
                        helper.setVisible(R.id.tv_cancle, true);
                        // Stages "0" and "1" count as not yet paid. If the expiry has passed
                        // (expiry 10:30, now 10:31), the row reads closed and cancel is hidden.
                        // Otherwise it counts down in red to the expiry, with the pay control
                        // clickable.
                        if (("0").equals(item.getOrderStage()) || ("1").equals(item.getOrderStage())) {
                            if (item.getExpireTime() != null) {
                                helper.setGone(R.id.rl_again, true);
                                if (DateUtil.getCurrentTime() > item.getExpireTime().getTime()) {
                                    helper.setVisible(R.id.tv_cancle, false);
                                    helper.setText(R.id.tv_pay_status, "交易关闭");
                                } else {
                                    helper.setGone(R.id.ll_down, true);
                                    helper.setVisible(R.id.tv_again, false);
                                    helper.setText(R.id.tv_pay_status, "待付款");
                                    helper.setTextColor(R.id.tv_pay_status, mContext.getResources().getColor(R.color.default_red));
                                    ((CountDownView) helper.getView(R.id.cdv)).setStopTime(item.getExpireTime().getTime());
                                    helper.addOnClickListener(R.id.ll_down);
                                }
                            } else {
                                // A pending order with no expiry time is shown as closed.
                                helper.setVisible(R.id.tv_cancle, false);
                                helper.setText(R.id.tv_pay_status, "交易关闭");
                            }
                        } else {
                            // Later stages of a pending payType 7/8 order read as recharging, and
                            // the cancel view set visible above stays shown.
                            helper.setText(R.id.tv_pay_status, "充值中");
                        }
                        // Registered for every pending payType 7/8 row, even where the cancel view
                        // was just made invisible.
                        helper.addOnClickListener(R.id.tv_cancle);
                    } else {
                        helper.setText(R.id.tv_pay_status, "充值中");
                    }
                    break;
                // Success offers a buy-again action in the footer and hides the countdown and
                // cancel controls.
                case "1":
                    helper.setText(R.id.tv_pay_status, "交易成功");
                    helper.setText(R.id.tv_again, "再次购买");
                    helper.setVisible(R.id.tv_again, true);
                    helper.setGone(R.id.rl_again, true);
                    helper.setGone(R.id.ll_down, false);
                    helper.setGone(R.id.tv_cancle, false);
                    helper.addOnClickListener(R.id.tv_again);
                    break;
                case "2":
                    helper.setText(R.id.tv_pay_status, "交易关闭");
                    helper.setGone(R.id.rl_again, false);
                    helper.setGone(R.id.ll_down, false);
                    break;
                default:
                    helper.setText(R.id.tv_pay_status, "充值中");
                    helper.setGone(R.id.rl_again, false);
                    helper.setGone(R.id.ll_down, false);
                    break;
            }
    }

    /**
     * Merged order: shows the second block, fills one set of views for each sub-order, then drives
     * the shared footer from the state of the first sub-order.
     */
    private void setMergeOrderView(BaseViewHolder helper, HomeOrderBean item) {
        helper.setGone(R.id.ll_send, false);
        helper.setGone(R.id.rl_order2, true);
        helper.setText(R.id.tv_pay_orderNo, "订单编号：" + item.getOrderNo());
        helper.setGone(R.id.ll_send, false);
        helper.setText(R.id.tv_pay_status, "");
        if(!"0".equals(item.getOrderStage())){
        }

        // Sub-order i writes to views whose ids getIntegerId looks up by name: no suffix for index
        // 0, then "2", "3" and so on. The row layout therefore needs matching ids for every
        // sub-order index present.
        for (int i = 0; i < item.getSubOrders().size(); i++) {
            MergeSubOrderBean mergeSubOrderBean = item.getSubOrders().get(i);
            helper.setText(getIntegerId("tv_pay_money", i), "" + mergeSubOrderBean.getPayAmount());
            if (mergeSubOrderBean.getPlayerAccount() == null) {
                helper.setText(getIntegerId("tv_account", i), "卡密类订单");
            } else if (mergeSubOrderBean.getCatalogType() != null) {
                if (!TextUtils.isEmpty(mergeSubOrderBean.getNickName()))
                    helper.setText(getIntegerId("tv_account", i), mergeSubOrderBean.getNickName() + " | " + mergeSubOrderBean.getPlayerAccount());
                else
                    helper.setText(getIntegerId("tv_account", i), mergeSubOrderBean.getPlayerAccount());
            } else {
                helper.setText(getIntegerId("tv_account", i), mergeSubOrderBean.getPlayerAccount());
                if (!TextUtils.isEmpty(mergeSubOrderBean.getCatalogName()))
                    helper.setText(getIntegerId("tv_game_name", i), mergeSubOrderBean.getCatalogName());
            }
            if (!TextUtils.isEmpty(mergeSubOrderBean.getCatalogName())) {
                if (!TextUtils.isEmpty(mergeSubOrderBean.getRechargeCnt()))
                    helper.setText(getIntegerId("tv_game_name", i), mergeSubOrderBean.getCatalogName() + mergeSubOrderBean.getRechargeCnt());
                else
                    helper.setText(getIntegerId("tv_game_name", i), mergeSubOrderBean.getCatalogName());
            }
            if (TextUtils.isEmpty(mergeSubOrderBean.getCatalogImage())) {
                if (!TextUtils.isEmpty(mergeSubOrderBean.getOperator())) {
                    switch (mergeSubOrderBean.getOperator()) {
                        case "DX":
                            helper.setImageResource(getIntegerId("iv_game_img", i), R.mipmap.ico_chinanet);
                            break;
                        case "YD":
                            helper.setImageResource(getIntegerId("iv_game_img", i), R.mipmap.ico_cmcc);
                            break;
                        case "LT":
                            helper.setImageResource(getIntegerId("iv_game_img", i), R.mipmap.ico_unicom);
                            break;
                        default:
                            helper.setImageResource(getIntegerId("iv_game_img", i), R.mipmap.default_avatar);
                            break;
                    }
                } else
                    helper.setImageResource(getIntegerId("iv_game_img", i), R.mipmap.default_avatar);
            } else {
                DisplayUtil.displayAvatar((ImageView) helper.getView(getIntegerId("iv_game_img", i)), mergeSubOrderBean.getCatalogImage());
            }
            // The sub-order add time is passed straight to setText, without the DateUtil
            // formatting used on the other rows.
            helper.setText(getIntegerId("tv_pay_time", i), mergeSubOrderBean.getAddTime());
            helper.setTextColor(getIntegerId("tv_status", i), mContext.getResources().getColor(R.color.subTitle));
            // A pending sub-order shows no label when the parent has an expiry time and reads
            // closed when it has none; "1" is success, "2" and "4" are closed, and anything else
            // reads as recharging.
            String orderStatus = getMergeSubOrderState(item, i);
            switch (orderStatus) {
                case "0":
                    if (item.getExpireTime() != null) {
                        helper.setText(getIntegerId("tv_status", i), "");
                    } else {
                        helper.setText(getIntegerId("tv_status", i), "交易关闭");
                    }
                    break;
                case "1":
                    helper.setText(getIntegerId("tv_status", i), "交易成功");
                    break;
                case "2":
                case "4":
                    helper.setText(getIntegerId("tv_status", i), "交易关闭");
                    break;
                default:
                    helper.setText(getIntegerId("tv_status", i), "充值中");
                    break;
            }
        }
        // The footer follows sub-order 0 only, so the list must hold at least one sub-order. A
        // pending first sub-order with an expiry time starts the countdown and enables the pay and
        // cancel clicks.
        String orderStatus = getMergeSubOrderState(item, 0);
        if ("0".equals(orderStatus) && item.getExpireTime() != null) {
            helper.setGone(R.id.ll_down, true);
            helper.setGone(R.id.rl_again, true);
            helper.setVisible(R.id.tv_cancle, true);
            ((CountDownView) helper.getView(R.id.cdv)).setStopTime(item.getExpireTime().getTime());
            helper.addOnClickListener(R.id.ll_down);
            helper.addOnClickListener(R.id.tv_cancle);
        } else {
            helper.setGone(R.id.ll_down, false);
            helper.setGone(R.id.rl_again, false);
        }
    }

    /**
     * 按名称查找 R.id：第 0 个用原名，其余在名称后加上 i + 1
     */
    private static int getIntegerId(String idStr, int i) {
        // The conditional yields either an empty string or an int, and concatenation turns it into
        // text: ("tv_account", 0) gives "tv_account", and ("tv_account", 1) gives "tv_account2".
        String id = idStr + (i == 0 ? "" : i + 1);
        int intId = 0;
        try {
            // Looks the name up on the generated R.id class by reflection. Passing the class to
            // getInt works because the ids are static fields. A missing or inaccessible field is
            // logged, and 0 is returned.
            Field field = R.id.class.getDeclaredField(id);
            intId = field.getInt(R.id.class);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return intId;
    }

    /**
     * Gift order: sub-order 0 is the purchased recharge and fills the main views, and sub-order 1
     * supplies the gift name, so at least two sub-orders are required.
     */
    private void setPromotionOrderView(BaseViewHolder helper, HomeOrderBean item) {
        helper.setGone(R.id.rl_order2, false);
        helper.setGone(R.id.ll_send, true);
        helper.setGone(R.id.tv_pay_time, true);
        helper.setText(R.id.tv_pay_time, DateUtil.formatYearMonth(item.getAddTime()));
        MergeSubOrderBean mergeSubOrderBean = item.getSubOrders().get(0);
        MergeSubOrderBean sendOrderBean = item.getSubOrders().get(1);
        helper.setText(R.id.tv_pay_orderNo, "订单编号：" + item.getOrderNo());
        helper.setText(R.id.tv_pay_money, "" + mergeSubOrderBean.getPayAmount());
        if (mergeSubOrderBean.getPlayerAccount() == null) {
            helper.setText(R.id.tv_account, "卡密类订单");
        } else if (mergeSubOrderBean.getCatalogType() != null) {
            if (!TextUtils.isEmpty(mergeSubOrderBean.getNickName()))
                helper.setText(R.id.tv_account, mergeSubOrderBean.getNickName() + " | " + mergeSubOrderBean.getPlayerAccount());
            else
                helper.setText(R.id.tv_account, mergeSubOrderBean.getPlayerAccount());
        } else {
            helper.setText(R.id.tv_account, mergeSubOrderBean.getPlayerAccount());
            if (!TextUtils.isEmpty(mergeSubOrderBean.getCatalogName()))
                helper.setText(R.id.tv_game_name, mergeSubOrderBean.getCatalogName());
        }
        if (!TextUtils.isEmpty(mergeSubOrderBean.getCatalogName())) {
            if (!TextUtils.isEmpty(mergeSubOrderBean.getRechargeCnt()))
                helper.setText(R.id.tv_game_name, mergeSubOrderBean.getCatalogName() + mergeSubOrderBean.getRechargeCnt());
            else
                helper.setText(R.id.tv_game_name, mergeSubOrderBean.getCatalogName());
        }
        if (TextUtils.isEmpty(mergeSubOrderBean.getCatalogImage())) {
            if (!TextUtils.isEmpty(mergeSubOrderBean.getOperator())) {
                switch (mergeSubOrderBean.getOperator()) {
                    case "DX":
                        helper.setImageResource(R.id.iv_game_img, R.mipmap.ico_chinanet);
                        break;
                    case "YD":
                        helper.setImageResource(R.id.iv_game_img, R.mipmap.ico_cmcc);
                        break;
                    case "LT":
                        helper.setImageResource(R.id.iv_game_img, R.mipmap.ico_unicom);
                        break;
                    default:
                        helper.setImageResource(R.id.iv_game_img, R.mipmap.default_avatar);
                        break;
                }
            } else
                helper.setImageResource(R.id.iv_game_img, R.mipmap.default_avatar);
        } else {
            DisplayUtil.displayAvatar((ImageView) helper.getView(R.id.iv_game_img), mergeSubOrderBean.getCatalogImage());
        }
        helper.setText(R.id.tv_send_name, sendOrderBean.getGiftName());
        helper.setTextColor(R.id.tv_pay_status, mContext.getResources().getColor(R.color.subTitle));
        // A pending state with no expiry time is turned into "2" (closed). This also keeps case
        // "0" from running, since that case reads the expiry time without a null check.
        String orderStatus = getMergeSendOrderState(item);
        if ("0".equals(orderStatus) && item.getExpireTime() == null)
            orderStatus = "2";
        // Same status mapping as the plain order view, except that "4" also reads as closed and
        // "3" falls through to recharging.
        switch (orderStatus) {
            case "0":
                helper.setGone(R.id.ll_down, true);
                helper.setGone(R.id.rl_again, true);
                helper.setText(R.id.tv_pay_status, "待付款");
                helper.setVisible(R.id.tv_cancle, true);
                ((CountDownView) helper.getView(R.id.cdv)).setStopTime(item.getExpireTime().getTime());
                helper.addOnClickListener(R.id.ll_down);
                helper.addOnClickListener(R.id.tv_cancle);
                break;
            case "1":
                helper.setText(R.id.tv_pay_status, "交易成功");
                helper.setText(R.id.tv_again, "再次购买");
                helper.setVisible(R.id.tv_again, true);
                helper.setGone(R.id.rl_again, true);
                helper.setGone(R.id.ll_down, false);
                helper.setGone(R.id.tv_cancle, false);
                helper.addOnClickListener(R.id.tv_again);
                break;
            case "2":
            case "4":
                helper.setText(R.id.tv_pay_status, "交易关闭");
                helper.setGone(R.id.rl_again, false);
                helper.setGone(R.id.ll_down, false);
                break;
            default:
                helper.setText(R.id.tv_pay_status, "充值中");
                helper.setGone(R.id.rl_again, false);
                helper.setGone(R.id.ll_down, false);
                break;
        }
    }

    /**
     * 子订单状态 0、1、2、3、4
     *
     * @param item 0   --> 待付款
     *             1   --> 充值成功
     *             2   --> 交易关闭
     *             3   --> 充值中
     *             4   --> 交易关闭
     */
    public static String getMergeSubOrderState(HomeOrderBean item, int i) {
        // A sub-order whose ppType is not "1" is always pending ("0"), whatever the stage.
        MergeSubOrderBean subOrderBean = item.getSubOrders().get(i);
        String orderStatus;
        if (!("1".equals(subOrderBean.getPpType()))) {
            orderStatus = "0";
        } else {
            // For ppType "1", stage "0" is pending and stage "c" maps to "4". Any other stage
            // passes through the sub-order's own status when it is "1" or "2", and otherwise gives
            // "3". For example, stage "3" with sub-order status "2" returns "2".
            switch (item.getOrderStage()) {
                case "0": //待支付
                    orderStatus = "0";
                    break;
                case "c":
                    orderStatus = "4";
                    break;
                default:
                    if ("1".equals(subOrderBean.getOrderStatus()) || "2".equals(subOrderBean.getOrderStatus())) {
                        orderStatus = subOrderBean.getOrderStatus();
                    } else {
                        orderStatus = "3";
                    }
                    break;
            }
        }
        return orderStatus;
    }

    /**
     * 赠送订单状态 0、1、2、3、4
     *
     * @param item 0   --> 待付款
     *             1   --> 充值成功
     *             2   --> 交易关闭
     *             3   --> 充值中
     *             4   --> 交易关闭
     */
    public static String getMergeSendOrderState(HomeOrderBean item) {
        // Combines the parent stage with the status of sub-order 0: "0"→"0", "c"→"4", "5"→"1",
        // "6"→"2", and "1" to "3"→"3". Stage "4" defers to the sub-order status ("1" or "2", else
        // "3"), and unknown stages give "3".
        String orderStage = item.getOrderStage();
        MergeSubOrderBean mergeSubOrderBean = item.getSubOrders().get(0); //orderStatus 1、成功 2、失败
        String orderStatus = mergeSubOrderBean.getOrderStatus();
        String orderStatus2;
        switch (orderStage) {
            case "0":
                orderStatus2 = "0";
                break;
            case "c":
                orderStatus2 = "4";
                break;
            case "5":
                orderStatus2 = "1";
                break;
            case "6":
                orderStatus2 = "2";
                break;
            case "1":
            case "2":
            case "3":
                orderStatus2 = "3";
                break;
            case "4":
                if ("1".equals(orderStatus))
                    orderStatus2 = "1";
                else if ("2".equals(orderStatus))
                    orderStatus2 = "2";
                else
                    orderStatus2 = "3";
                break;
            default:
                orderStatus2 = "3";
                break;
        }
        return orderStatus2;
    }

    @Override
    public long getHeaderId(int i) {
        // An empty list gets -1. An index at or past the end takes the id of the item just before
        // it.
        long id = -1;
        if (getData().size() == 0) {
            return id;
        }
        if (i < getData().size()) {
            // The add time is formatted, normalized by LocalTextUtil.getDetailFormatTime and
            // parsed back to milliseconds. Adjacent items that normalize to the same text
            // therefore share one header id and one sticky header.
            id = CommonUtil.toTimeStam(LocalTextUtil.getDetailFormatTime(DateUtil.formatDateTime(getData().get(i).getAddTime(), "yyyy-MM-dd HH:mm:ss"))).getTime();
        } else if (i > 0) {
            id = CommonUtil.toTimeStam(LocalTextUtil.getDetailFormatTime(DateUtil.formatDateTime(getData().get(i - 1).getAddTime(), "yyyy-MM-dd HH:mm:ss"))).getTime();
        } else {
            id = CommonUtil.toTimeStam(LocalTextUtil.getDetailFormatTime(DateUtil.formatDateTime(getData().get(0).getAddTime(), "yyyy-MM-dd HH:mm:ss"))).getTime();
        }

        return id;
    }

    @Override
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        // Inflated against the parent without attaching, so the parent's layout params are
        // applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_head, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int i) {
        // The header label is the add time formatted by month, and that same string is the key
        // matched against each monthID in monthConsum.
        String time = DateUtil.formatYearMonth(getData().get(i).getAddTime().getTime());

        holder.setText(R.id.tv_date, time);
        // Without month totals, only the date is set.
        if(monthConsum == null || monthConsum.size() == 0 )
            return;
        for (MonthConsumBean monthConsumBean : monthConsum) {
            if (time.equals(monthConsumBean.getMonthID())) {
                // Totals appear only when no catalog filter is set; with a filter, the total line
                // is cleared. The loop stops at the first matching month.
                if (TextUtils.isEmpty(catalogType))
                    holder.setText(R.id.tv_total, "支出￥" + monthConsumBean.getTotalConsume() + "  省钱￥" + monthConsumBean.getTotalSave());
                else
                    holder.setText(R.id.tv_total, "");
                return;
            }
        }

    }

    /**
     * Read at bind time, so it affects only rows and headers bound after this call.
     */
    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }
}
