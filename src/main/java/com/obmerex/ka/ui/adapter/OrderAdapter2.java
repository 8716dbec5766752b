/*
 * Binds order records (HomeOrderBean) into rows of the home_order_item layout for a RecyclerView
 * and groups the rows by month. A row shows its month header only when it is the first row or its
 * month differs from the previous item's month, and its item view is tagged with one of the three
 * sticky constants to record that state. When catalogType is "15" rows use the card-transfer
 * layout; otherwise they use the recharge layout, with masked accounts, an operator icon, a
 * payment status and action buttons. Clicks go out through the cancel, recharge-again and delete
 * callbacks set by the owner. setCatalogType and setMonthConsum are read on every bind, so set
 * them before rows are bound.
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

/**
 * The item type is HomeOrderBean; the base adapter supplies getItems(), getItemView() and the
 * context field used in the click handlers.
 */
public class OrderAdapter2 extends BaseRecyclerAdapter<HomeOrderBean> {
    /**
     * Tag values set on each item view: FIRST_STICKY_VIEW for position 0, HAS_STICKY_VIEW for a
     * later row that starts a new month, and NONE_STICKY_VIEW for a row that continues the
     * previous row's month.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    /**
     * Null or empty turns on the monthly totals line, "15" switches to the card-transfer layout,
     * and any other value keeps the recharge layout without totals.
     */
    private String catalogType;
    /**
     * Monthly totals looked up by month ID during binding; when this is null or empty, no totals
     * are written.
     */
    private List<MonthConsumBean> monthConsum;
    /**
     * Today's date string, fixed at construction; rows compare the first ten characters of their
     * yyyy-MM-dd HH:mm:ss time against it, so an adapter kept past midnight still labels rows by
     * the construction day.
     */
    private final String current;
    /**
     * Date string for the construction time minus 86,400,000 ms (24 × 60 × 60 × 1000), which is
     * the day before.
     */
    private String yestoday;
    /**
     * Set by OrderAdapter2_MembersInjector after the constructor returns, so it is still null
     * inside the constructor.
     */
    @Inject
    AccountManager accountManager;

    /**
     * Receives cancel taps on pending orders; the click handler calls it directly, so it must be
     * set before any cancel button is tapped.
     */
    private CancleOrderInterface cancleOrderInterface;

    public void setCancleOrderInterface(CancleOrderInterface cancleOrderInterface) {
        this.cancleOrderInterface = cancleOrderInterface;
    }

    /**
     * Receives recharge-again taps: type 1 from pending-payment rows and type 2 from the buy-again
     * button on successful rows; the type 2 handler calls it directly, so it must be set before
     * such a tap.
     */
    private AgainRechargeInterface againRechargeInterface;

    public void setAgainRechargeInterface(AgainRechargeInterface againRechargeInterface) {
        this.againRechargeInterface = againRechargeInterface;
    }

    /**
     * The Context carries the "Fragment" qualifier from the injection graph; the two comparison
     * dates are computed here once.
     */
    @Inject
    public OrderAdapter2(@ContextLevel("Fragment") Context context) {
        super(context);
        Calendar.getInstance();
        current = DateUtil.formatDateTime(DateUtil.getCurrentTime());
        yestoday = DateUtil.formatDateTime(DateUtil.getCurrentTime() - 24 * 60 * 60 * 1000);
    }

    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }

    /**
     * Every row uses the same layout, whatever the view type.
     */
    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.home_order_item;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final HomeOrderBean data, final int itemPosition, int dataPosition) {
        // Month label for the row, read from getItems() at itemPosition rather than from data, so
        // itemPosition must index the item list; the label has to equal
        // MonthConsumBean.getMonthID() exactly for totals to appear.
        String date = LocalTextUtil.getMidlineYearMonth(DateUtil.formatDateTime(getItems().get(itemPosition).getAddTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.getTextView(R.id.tv_date).setText(date);
        // The first month entry with a matching ID wins and the loop stops; totals are written
        // only when catalogType is empty, otherwise tv_total keeps its current text.
        if (monthConsum != null && monthConsum.size() != 0) {
            for (MonthConsumBean mcb : monthConsum) {
                if (date.equals(mcb.getMonthID())) {
                    if (TextUtils.isEmpty(catalogType)) {
                        holder.getTextView(R.id.tv_total).setText("本月支出￥" + mcb.getTotalConsume() + "  本月省钱￥" + mcb.getTotalSave());
                    }
                    break;
                }
            }
        }

        // The content description packs the month label and the totals text around a "$"
        // separator, so both can be read back from the item view itself.
        getItemView().setContentDescription(date + "$" + holder.getTextView(R.id.tv_total).getText().toString());

        // Position 0 always shows the header.
        if (itemPosition == 0) {
            holder.getRelativeLayout(R.id.rl_header).setVisibility(View.VISIBLE);
            getItemView().setTag(FIRST_STICKY_VIEW);
        } else {
            // Both add times go through the same format-then-parse chain; equal results mean the
            // same header group, so the row hides its header and gets NONE_STICKY_VIEW.
            long data1 = CommonUtil.toTimeStam(LocalTextUtil.getDetailFormatTime(DateUtil.formatDateTime(getItems().get(itemPosition).getAddTime(), "yyyy-MM-dd HH:mm:ss"))).getTime();
            long data2 = CommonUtil.toTimeStam(LocalTextUtil.getDetailFormatTime(DateUtil.formatDateTime(getItems().get(itemPosition - 1).getAddTime(), "yyyy-MM-dd HH:mm:ss"))).getTime();

            if (data1 != data2) {
                holder.getRelativeLayout(R.id.rl_header).setVisibility(View.VISIBLE);
                getItemView().setTag(HAS_STICKY_VIEW);
            } else {
                holder.getRelativeLayout(R.id.rl_header).setVisibility(View.GONE);
                getItemView().setTag(NONE_STICKY_VIEW);
            }
        }

        // Card-transfer layout: the account block is hidden, a status label is shown, and the card
        // kind name becomes the title.
        if ("15".equals(catalogType)) {
            holder.getRelativeLayout(R.id.rl_account).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_card_status).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_pay_game).setText(data.getCardkindName());
            if (data.getCardImg() != null) {
                DisplayUtil.displayAvatar(holder.getImageView(R.id.iv_game_img), data.getCardImg());
            }
            // A zero exchange amount falls back to exchange × face value rounded to two places;
            // for example, 0.95 × 100 gives 95 before formatting. A non-zero amount is shown as it
            // is.
            if (data.getExchangeAmount() == 0) {
                holder.getTextView(R.id.tv_account).setText("支付：" + LocalTextUtil.keepTwoDecimalPlaces(data.getExchange() * data.getFaceValue()) + "元");
            } else {
                holder.getTextView(R.id.tv_account).setText("支付：" + data.getExchangeAmount() + "元");
            }

            String tiem = DateUtil.formatDateTime(data.getAddTime(), "yyyy-MM-dd HH:mm:ss");
            // Splitting on non-digits yields [yyyy, MM, dd, HH, mm, ss], so indexes 3 and 4 give
            // hour:minute and indexes 1 and 2 give month-day.
            String[] time = tiem.split("\\D");
            // Today and yesterday show a label plus hour:minute; older rows show the weekday from
            // DateUtil.getWeek plus month-day.
            if (current.equals(tiem.substring(0, 10))) {
                holder.getTextView(R.id.tv_pay_time).setText("今 天");
                holder.getTextView(R.id.tv_pay_time2).setText(time[3] + ":" + time[4]);
            } else if (yestoday.equals(tiem.substring(0, 10))) {
                holder.getTextView(R.id.tv_pay_time).setText("昨 天");
                holder.getTextView(R.id.tv_pay_time2).setText(time[3] + ":" + time[4]);
            } else {
                holder.getTextView(R.id.tv_pay_time).setText(DateUtil.getWeek(tiem));
                holder.getTextView(R.id.tv_pay_time2).setText(time[1] + "-" + time[2]);
            }
            // Card-transfer rows never show the recharge-again bar.
            holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
            // Statuses 1 and 2 have their own labels; 0 and any other value show the in-progress
            // label.
            switch (data.getoStatus()) {
                case 1:
                    holder.getTextView(R.id.tv_card_status).setText("转让成功");
                    break;
                case 2:
                    holder.getTextView(R.id.tv_card_status).setText("转让失败");
                    break;
                case 0:
                default:
                    holder.getTextView(R.id.tv_card_status).setText("转让中");
            }
            // Both the row container and the inner layout open the card-transfer detail screen and
            // log a ViewMyOrder event.
            holder.getRelativeLayout(R.id.rl_order).setOnClickListener(view -> {
                UIHelper.startThirdCardOrderDetails(context, data.getOrderNo());
                StatisticsUtil.addEventProp(context, "ViewMyOrder", null, null);
            });

            holder.getLinearLayout(R.id.ll_order).setOnClickListener(v -> {
                UIHelper.startThirdCardOrderDetails(context, data.getOrderNo());
                StatisticsUtil.addEventProp(context, "ViewMyOrder", null, null);
            });
        } else {
            // Recharge layout: the transfer status is hidden and the account block is shown.
            holder.getTextView(R.id.tv_card_status).setVisibility(View.GONE);
            holder.getRelativeLayout(R.id.rl_account).setVisibility(View.VISIBLE);
            TextView tvGameOrderStatus = holder.getTextView(R.id.tv_pay_status);
            // A missing player account marks a card-secret order: a fixed label replaces the
            // account and the nickname is hidden.
            if (data.getPlayerAccount() == null) {
                holder.getTextView(R.id.tv_nickname).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_account).setText("卡密类订单");
            } else if (data.getCatalogType() != null) {
                String nickName;
                // Types "3" and "6" show the account in full as a phone number, "10" masks both
                // the account and the nickname, and any other type masks only accounts longer than
                // 11 characters.
                switch (data.getCatalogType()) {
                    case "3":
                    case "6":
                        holder.getTextView(R.id.tv_nickname).setVisibility(View.GONE);
                        holder.getTextView(R.id.tv_account).setText("手机号:" + data.getPlayerAccount());
                        break;
                    case "10":
                        // Keeps the first four and last four characters around "****".
                        holder.getTextView(R.id.tv_account).setText("账号:" + data.getPlayerAccount().substring(0, 4) + "****" + data.getPlayerAccount().substring(data.getPlayerAccount().length() - 4));
                        nickName = data.getNickName();
                        int length = 0;
                        String name = "";
                        String showName = "";
                        // Every character but the last is masked or kept, and the last is appended
                        // afterwards. A code point above 255 adds 2 to length and any other adds
                        // 1. A character is kept only while the running length is below 2, or when
                        // it is the first, wide character of a name longer than two characters.
                        // Examples: "abc" becomes "a*c", "ab" stays "ab", a three-character wide
                        // name keeps its first and last characters with "*" between them, a
                        // two-character wide name becomes "*" plus its last character, and a
                        // one-character name shows unchanged.
                        if (nickName != null) {
                            for (int i = 0; i < nickName.length(); i++) {
                                if (i < nickName.length() - 1) {
                                    int ascii = Character.codePointAt(nickName, i);
                                    if (ascii > 255) {//汉字
                                        name += nickName.substring(i, i + 1);
                                        length += 2;
                                        if (nickName.length() > 2) {
                                            if (length > 2) {
                                                showName = showName + "*";
                                            } else {
                                                showName = showName + name;
                                            }
                                        } else {
                                            showName = showName + "*";
                                        }

                                    } else {//英文
                                        length += 1;
                                        if (length < 2) {
                                            name += nickName.substring(i, i + 1);
                                            showName = showName + name;
                                        } else {
                                            showName = showName + "*";
                                        }
                                    }
                                }
                            }
                            nickName = showName + nickName.substring((nickName.length() - 1));
                            holder.getTextView(R.id.tv_nickname).setVisibility(View.VISIBLE);
                            holder.getTextView(R.id.tv_nickname).setText(nickName);
                        } else {
                            holder.getTextView(R.id.tv_nickname).setVisibility(View.GONE);
                        }
                        break;
                    default:
                        holder.getTextView(R.id.tv_nickname).setVisibility(View.GONE);
                        // Accounts over 11 characters keep the first four and last three
                        // characters around "****"; for example, a 12-character account shows 4 +
                        // 4 + 3 = 11 characters.
                        if (data.getPlayerAccount().length() > 11) {
                            holder.getTextView(R.id.tv_account).setText("账号:" + data.getPlayerAccount().substring(0, 4) + "****" + data.getPlayerAccount().substring(data.getPlayerAccount().length() - 3));
                        } else {
                            holder.getTextView(R.id.tv_account).setText("账号:" + data.getPlayerAccount());
                        }

                }
            } else {
                // With no catalog type, the account is shown in full and the CP name becomes the
                // title, which the catalog name below overrides when present.
                holder.getTextView(R.id.tv_account).setText("账号:" + data.getPlayerAccount());
                if (!TextUtils.isEmpty(data.getCpName())) {
                    holder.getTextView(R.id.tv_pay_game).setText(data.getCpName());
                }
            }
            // A catalog image URL takes priority; otherwise the operator code picks one of three
            // bundled icons, and an unknown or empty code falls back to the default avatar.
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

            holder.getTextView(R.id.tv_pay_price).setText("支付：" + data.getPayAmount() + "元");
            String tiem = DateUtil.formatDateTime(data.getAddTime(), "yyyy-MM-dd HH:mm:ss");
            String[] time = tiem.split("\\D");
            // The title becomes "name/count" when a recharge count exists; with no catalog name,
            // the title keeps what was set earlier or the recycled text.
            if (!TextUtils.isEmpty(data.getCatalogName())) {
                if (!TextUtils.isEmpty(data.getRechargeCnt())) {
                    holder.getTextView(R.id.tv_pay_game).setText(data.getCatalogName() + "/" + data.getRechargeCnt());
                } else {
                    holder.getTextView(R.id.tv_pay_game).setText(data.getCatalogName());
                }
            }

            if (current.equals(tiem.substring(0, 10))) {
                holder.getTextView(R.id.tv_pay_time).setText("今 天");
                holder.getTextView(R.id.tv_pay_time2).setText(time[3] + ":" + time[4]);
            } else if (yestoday.equals(tiem.substring(0, 10))) {
                holder.getTextView(R.id.tv_pay_time).setText("昨 天");
                holder.getTextView(R.id.tv_pay_time2).setText(time[3] + ":" + time[4]);
            } else {
                holder.getTextView(R.id.tv_pay_time).setText(DateUtil.getWeek(tiem));
                holder.getTextView(R.id.tv_pay_time2).setText(time[1] + "-" + time[2]);
            }

            // Recharge rows open the regular order detail screen, logging the event before
            // navigating.
            holder.getRelativeLayout(R.id.rl_order).setOnClickListener(view -> {
                StatisticsUtil.addEventProp(context, "ViewMyOrder", null, null);
                UIHelper.startOrderDetails(context, data.getOrderNo());
            });

            holder.getLinearLayout(R.id.ll_order).setOnClickListener(v -> {
                StatisticsUtil.addEventProp(context, "ViewMyOrder", null, null);
                UIHelper.startOrderDetails(context, data.getOrderNo());
            });

            // A null status leaves the status text and the action views as the recycled holder had
            // them.
            if (data.getOrderStatus() != null) {
                switch (data.getOrderStatus()) {
                    // Status "0" is pending. Pay types "7" and "8" at stage "0" or "1" await
                    // payment with a countdown to expireTime; a passed or missing expiry shows
                    // closed. Other stages or pay types show recharging.
                    case "0":
                        if (data.getPayType().equals("7") || data.getPayType().equals("8")) {
                            if ("0".equals(data.getOrderStage()) || "1".equals(data.getOrderStage())) {
                                tvGameOrderStatus.setText("待支付");
                                holder.getLinearLayout(R.id.ll_down).setVisibility(View.VISIBLE);
                                holder.getTextView(R.id.tv_again).setVisibility(View.INVISIBLE);
                                if (data.getExpireTime() != null) {
                                    // The order is expired once the current time passes expireTime
                                    // in milliseconds; otherwise the countdown stops at that
                                    // instant and the countdown bar triggers recharge-again type
                                    // 1.
                                    if (DateUtil.getCurrentTime() > data.getExpireTime().getTime()) {
                                        holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
                                        tvGameOrderStatus.setText("交易关闭");
                                    } else {
                                        holder.getCutDownView(R.id.cdv).setStopTime(data.getExpireTime().getTime());
                                        holder.getRelativeLayout(R.id.rl_again).setVisibility(View.VISIBLE);
                                        holder.getLinearLayout(R.id.ll_down).setOnClickListener(v -> {
                                            if (againRechargeInterface != null) {
                                                againRechargeInterface.rechargeAgain(data, 1);
                                            }
                                        });
                                    }
                                } else {
                                    tvGameOrderStatus.setText("交易关闭");
                                    holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
                                    holder.getLinearLayout(R.id.ll_down).setVisibility(View.GONE);
                                }
                            } else {
                                tvGameOrderStatus.setText("充值中");
                                holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
                                holder.getLinearLayout(R.id.ll_down).setVisibility(View.GONE);
                            }
                        } else {
                            tvGameOrderStatus.setText("充值中");
                            holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
                            // This break leaves the switch early, so for other pay types the
                            // cancel button and the recharge-again listener below are not set up.
                            break;
                        }
                        // Reached for pay types "7" and "8" in every sub-case, including the
                        // closed and recharging ones.
                        holder.getTextView(R.id.tv_cancle).setVisibility(View.VISIBLE);
                        holder.getTextView(R.id.tv_cancle).setOnClickListener(view -> cancleOrderInterface.cancle(data.getOrderNo(), itemPosition));
                        holder.getTextView(R.id.tv_again).setOnClickListener(v -> {
                            if (againRechargeInterface != null) {
                                againRechargeInterface.rechargeAgain(data, 1);
                            }
                        });
                        break;

                    // Success shows the buy-again button, which sends recharge-again type 2, and
                    // hides the countdown and the cancel button.
                    case "1":
                        tvGameOrderStatus.setText("交易成功");
                        holder.getTextView(R.id.tv_again).setText("再次购买");
                        holder.getTextView(R.id.tv_again).setVisibility(View.VISIBLE);
                        holder.getRelativeLayout(R.id.rl_again).setVisibility(View.VISIBLE);
                        holder.getLinearLayout(R.id.ll_down).setVisibility(View.GONE);
                        holder.getTextView(R.id.tv_cancle).setVisibility(View.GONE);
                        holder.getTextView(R.id.tv_again).setOnClickListener(v -> againRechargeInterface.rechargeAgain(data, 2));
                        break;
                    // Closed hides the again bar and the countdown; tv_cancle is not touched here.
                    case "2":
                        tvGameOrderStatus.setText("交易关闭");
                        holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
                        holder.getLinearLayout(R.id.ll_down).setVisibility(View.GONE);
                        break;
                    default:
                        tvGameOrderStatus.setText("充值中");
                        holder.getRelativeLayout(R.id.rl_again).setVisibility(View.GONE);
                        holder.getLinearLayout(R.id.ll_down).setVisibility(View.GONE);
                }
            }

            // The delete button in the swipe menu hands the bean, the position and the row's
            // SwipeMenuView to the listener; with no listener set, the tap does nothing.
            holder.getTextView(R.id.tv_delete).setOnClickListener(view -> {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDel(data, itemPosition, holder.getSwipeView(R.id.smv));
                }
            });
        }
    }

    /**
     * Stored by reference and read on each bind, so rows already bound show new totals only after
     * they are rebound.
     */
    public void setMonthConsum(List<MonthConsumBean> monthConsum) {
        this.monthConsum = monthConsum;
    }

    private onSwipeListener mOnSwipeListener;

    /**
     * Stores the listener used by the swipe-menu delete button.
     */
    public void setOnDelListener(onSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    /**
     * Called from the delete button with the row's bean, its item position and its swipe menu
     * view.
     */
    public interface onSwipeListener {
        void onDel(HomeOrderBean data, int position, SwipeMenuView swipeMenuView);
    }

    /**
     * Called with the order number and item position when a pending order's cancel button is
     * tapped.
     */
    public interface CancleOrderInterface {
        void cancle(String orderNo, int itemPosition);
    }

    /**
     * type is 1 from pending-payment rows and 2 from the buy-again button on successful rows.
     */
    public interface AgainRechargeInterface {
        void rechargeAgain(HomeOrderBean homeOrderBean, int type);
    }
}
