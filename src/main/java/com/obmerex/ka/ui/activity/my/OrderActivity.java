/*
 * Shows the signed-in user's order list, filtered by category and paged with pull-to-refresh and
 * load-more. It also lets the user cancel, pay, reorder or open the details of each order.
 * loadData starts either the card-recycle query or a chain in which getMonthConsumList stores the
 * monthly summary and then requests orders for loadGameOrder. A Timer polls orders every 30
 * seconds while the list is non-empty, and loadGameOrderList merges those results in place. Row
 * taps record position and homeOrderBean, and the later callbacks (cancleSucess, loadPayTypeList,
 * getRewardEvent) read those fields, so each depends on the last tapped row.
 */
package com.obmerex.ka.ui.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.event.GetRewardEvent;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.event.PayEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.account.CancleReasonBean;
import com.obmerex.ka.model.account.MonthConsumBean;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.HomeOrderBean;
import com.obmerex.ka.model.my.MergeSubOrderBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.ui.adapter.OrderListAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.refresh.PullRefreshHeader;
import com.obmerex.ka.ui.view.OrderPopupWindow;
import com.obmerex.ka.ui.view.PickerScrollView;
import com.obmerex.ka.util.AliPayH5Util;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.PayUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.vp.presenter.order.OrderPresenter;
import com.obmerex.ka.vp.view.my.IHomeOrderView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class OrderActivity extends BaseRecyclerActivity implements IHomeOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.wvPay)
    WebView wvPay;
    /**
     * Footer "no more orders" view, built once in init and attached at most once; its getParent()
     * check prevents a second add.
     */
    private TextView tvPromt;
    /**
     * Polling timer, non-null only while a non-empty list is shown; it is cancelled on an empty
     * response, when every polled order is settled, or in onDestroy.
     */
    private Timer timer;
    private UserBean userBean;
    private OrderPopupWindow orderPopupWindow;
    /**
     * Orders of the current page sequence; loadData resets it, a refresh replaces it and load-more
     * appends to it.
     */
    private List<HomeOrderBean> mOrderList;
    private OrderListAdapter mAdapter;
    private boolean isLogin;
    /**
     * Number of the order whose cancel dialog was last opened.
     */
    private String orderNo;
    private List<CancleReasonBean> reasonList;
    /**
     * Reason sent with a cancel request; it defaults to the first reason when the dialog opens and
     * follows the picker selection.
     */
    private String reasonID;
    /**
     * Recharge mode derived from the reorder catalog type in getReRechargeInfoBean and passed to
     * the game detail page; unmapped types keep the previous value.
     */
    private int rechargeType;
    private ReRechargeInfoBean reRechargeInfoBean;
    /**
     * Result of the last poll check in loadGameOrderList; true means no polled order still needs
     * watching, so the timer is stopped.
     */
    private boolean cancleTimer;
    /**
     * Adapter index of the last tapped row; cancleSucess and getRewardEvent update this row, so it
     * must still point at the same order when they run.
     */
    private int position;
    private int cancleType;
    private List<ProductsGameBean> productsGameBeanList;
    private List<PayTypeBean> payTypeList;
    /**
     * Order of the last tapped row, read later by loadPayTypeList to match its pay type.
     */
    private HomeOrderBean homeOrderBean;
    private GameBean gameBean;
    private String catalogType;//2:腾讯服务；3:话费/流量；7:视频会员；8:Q币；10:加油卡；12:音乐；13:体育；14:直播；15:卡回收；16:生活；200:游戏
    private String processType;//0-支付宝SDK支付，1-浏览器打开返回的url
    private final String ALI_PAY = "7";//支付宝支付
    private final String WE_CHAT_PAY = "8";//微信支付
    private List<MonthConsumBean> monthConsumList;
    private CardOrderInfoBean cardOrderInfoBean;
    private int count;
    /**
     * Set in onPause and cleared in onResume; the timer thread reads it and skips polls while the
     * screen is paused.
     */
    private boolean isPause;


    @Inject
    AccountManager accountManager;
    @Inject
    OrderPresenter orderPresenter;

    /**
     * Sets up injection before any presenter call, styles the toolbar and prepares the list,
     * refresh handlers and footer, then performs the first load as a refresh.
     */
    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        initInjector(this).inject(this);
        orderPresenter.setControllerView(this);

        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        adaptStatusBar(appBar);
        tvTitle.setText("我的订单");
        ivRight.setImageResource(R.mipmap.ico_month_account);
        // A switch status of "0" hides the monthly-bill and category-menu icons and disables the
        // title tap, so the category filter cannot be opened.
        if ("0".equals(accountManager.getSwitchStatus())) {
            ivRight.setVisibility(View.GONE);
            ivOrder.setVisibility(View.GONE);
            tvTitle.setEnabled(false);
        }
        isLogin = accountManager.isLogin();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        mAdapter = new OrderListAdapter(R.layout.item_order);
        rvList.setAdapter(mAdapter);
        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(mAdapter);
        rvList.addItemDecoration(decoration);
        setRefresh();
        userBean = accountManager.getUser();
        // Cancel reasons are prefetched only for a signed-in user, so the cancel dialog can fill
        // its picker without waiting.
        if (isLogin) {
            orderPresenter.getCancleReason(userBean.getSessionId());
        }

        // The footer must exist before loadData, because loadGameOrder may attach it on the first
        // response.
        tvPromt = new TextView(this);
        tvPromt.setGravity(Gravity.CENTER);
        tvPromt.setHeight(DensityUtil.dp2px(45));
        tvPromt.setTextColor(Color.parseColor("#cad1da"));
        tvPromt.setText("没有更多订单了");
        loadData(true);
    }


    /**
     * Pull-down reloads from the first page and pull-up requests the next one. Both indicators
     * close after a fixed 1000 ms rather than when data arrives.
     */
    private void setRefresh() {
        srl.setRefreshHeader(new PullRefreshHeader(this));
        srl.setEnableRefresh(true);
        srl.setOnRefreshListener(refreshLayout -> {
            loadData(true);
            srl.finishRefresh(1000);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            loadData(false);
            srl.finishLoadMore(1000);
        });

    }


    /**
     * Category "15" (card recycle) uses its own order query. Every other category first fetches
     * the monthly summary, whose callback then requests the orders.
     */
    @Override
    public void loadData(boolean isRefresh) {
        // Replaced with a fresh list on every load; load-more results are appended to this new
        // list, not to the earlier pages.
        mOrderList = new ArrayList<>();
        if ("15".equals(catalogType)) {
            orderPresenter.getCardTransferOrder(isRefresh, userBean.getSessionId());
        } else {
            orderPresenter.getMonthConsum(userBean.getSessionId(), isRefresh);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order;
    }

    /**
     * The title and the order icon both toggle the category popup, and the icon shows an up arrow
     * while it is open. The right icon logs a statistics event and opens the monthly-bill web
     * page.
     */
    @OnClick({R.id.iv_menu_left, R.id.iv_order, R.id.tv_title, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.iv_order:
            case R.id.tv_title:
                if (null != orderPopupWindow) {
                    if (orderPopupWindow.isShowing()) {
                        orderPopupWindow.dismiss();
                        ivOrder.setImageResource(R.mipmap.ico_order_menu);
                    } else {
                        ivOrder.setImageResource(R.mipmap.ico_order_top);
                        // Below Android N the popup drops down from the app bar. From N on, it is
                        // placed at x 0 and y equal to the app bar height instead.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            orderPopupWindow.showAsDropDown(appBar);
                        } else {
                            orderPopupWindow.showAtLocation(appBar, Gravity.NO_GRAVITY, 0, appBar.getHeight());
                        }
                    }
                } else {
                    initPopupWindowView();
                    ivOrder.setImageResource(R.mipmap.ico_order_top);
                }
                break;
            case R.id.iv_right:
                //我的-月消费账单
                Properties prop = new Properties();
                StatisticsUtil.addEventProp(this, "OpenMyConsume", prop, null);
                UIHelper.startWeb(this, "https://act2.shop.example//user/consume/goConsumeCount.do?back=1&AppVersion=5&entry=1", null);
                break;
            default:
                break;
        }
    }

    /**
     * Creates the category popup on first use and shows it at once, so later clicks in onClick
     * only toggle it.
     */
    private void initPopupWindowView() {
        orderPopupWindow = new OrderPopupWindow(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            orderPopupWindow.showAsDropDown(appBar);
        } else {
            orderPopupWindow.showAtLocation(appBar, Gravity.NO_GRAVITY, 0, appBar.getHeight());
        }
        // Any dismissal, including outside taps, restores the menu icon.
        orderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                count++;
                ivOrder.setImageResource(R.mipmap.ico_order_menu);
            }
        });
        // Tapping the popup's content area closes it like a cancel.
        orderPopupWindow.getRl_content().setOnClickListener(v -> {
            orderPopupWindow.dismiss();
            ivOrder.setImageResource(R.mipmap.ico_order_menu);
        });
        // Maps the chosen menu key to a catalog type and title, for example "video" sets
        // catalogType "7". An unknown key keeps the current filter but still reloads.
        orderPopupWindow.setItemOrderMenuInterface(type -> {
            switch (type) {
                case "all":
                    catalogType = null;
                    tvTitle.setText("我的订单");
                    break;
                case "phone":
                    catalogType = "3";
                    tvTitle.setText("话费/流量");
                    break;
                case "QQ":
                    catalogType = "8";
                    tvTitle.setText("Q币");
                    break;
                case "tecent":
                    catalogType = "2";
                    tvTitle.setText("腾讯服务");
                    break;
                case "video":
                    catalogType = "7";
                    tvTitle.setText("视频会员");
                    break;
                case "webGame":
                    catalogType = "200";
                    tvTitle.setText("游戏");
                    break;
                case "card":
                    tvTitle.setText("卡回收");
                    catalogType = "15";
                    break;
                case "refuelCard":
                    catalogType = "10";
                    tvTitle.setText("加油卡");
                    break;
                case "music":
                    catalogType = "12";
                    tvTitle.setText("音乐");
                    break;
                case "sport":
                    catalogType = "13";
                    tvTitle.setText("体育");
                    break;
                case "zhibo":
                    catalogType = "14";
                    tvTitle.setText("直播");
                    break;
                case "life":
                    catalogType = "16";
                    tvTitle.setText("生活");
                    break;
                default:
                    break;
            }
            // Detaches the footer so the reload can decide again whether the list has more pages.
            if (mAdapter.getFooterLayout() != null)
                mAdapter.removeFooterView(tvPromt);
            loadData(true);
            orderPopupWindow.dismiss();
        });
    }


    /**
     * Merges polled orders into the shown list by order number. Each incoming order replaces the
     * row with the same number in place, and orders not on screen are ignored. For example, if
     * rows A and B are shown and the poll returns a new B and a C, B is swapped and C is dropped.
     */
    @Override
    public void loadGameOrderList(List<HomeOrderBean> orderList) {
        Logger.e("订单信息--->:" + JSON.toJSONString(orderList));
        if (orderList != null && orderList.size() != 0) {
            List<HomeOrderBean> allList = mAdapter.getData();
            if (allList != null && allList.size() != 0) {
                for (HomeOrderBean homeOrderBean : orderList) {
                    for (int i = 0; i < allList.size(); i++) {
                        if (homeOrderBean.getOrderNo().equals(allList.get(i).getOrderNo())) {
                            allList.remove(i);
                            allList.add(i, homeOrderBean);
                        }
                    }
                }
                mAdapter.replaceData(allList);
            }
        }
        // The timer stops only if no polled order breaks the loop. Status "1" or "2", or a future
        // expiry, counts as settled. An order with a null or past expiry sets false and stops the
        // scan, which keeps the timer. An empty list leaves the previous value unchanged.
        for (HomeOrderBean homeOrderBean : orderList) {
            if ("1".equals(homeOrderBean.getOrderStatus()) || "2".equals(homeOrderBean.getOrderStatus())) {
                cancleTimer = true;
            } else {
                if (homeOrderBean.getExpireTime() == null) {
                    cancleTimer = false;
                    break;
                } else {
                    if (homeOrderBean.getExpireTime().getTime() > DateUtil.getCurrentTime()) {
                        cancleTimer = true;
                    } else {
                        cancleTimer = false;
                        break;
                    }
                }
            }
        }
        if (cancleTimer && timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    /**
     * Hands the monthly summary to the adapter, then requests orders with the same refresh flag
     * and the current catalog filter.
     */
    @Override
    public void getMonthConsumList(boolean isRefresh, List<MonthConsumBean> monthConsumList) {
        this.monthConsumList = monthConsumList;
        Logger.e(JSON.toJSONString(monthConsumList));
        mAdapter.setMonthConsum(monthConsumList);
        orderPresenter.getGameOrder(isRefresh, catalogType, userBean.getSessionId());
    }

    /**
     * Fills the list for one page. A non-empty refresh replaces the data and may start polling, a
     * non-empty load-more appends, and an empty response stops polling and shows the empty view
     * only on a refresh.
     */
    @Override
    public void loadGameOrder(boolean isRefresh, List<HomeOrderBean> gameOrderBeanList) {
        Logger.e(JSON.toJSONString(gameOrderBeanList));
        if (null != gameOrderBeanList && gameOrderBeanList.size() != 0) {
            mAdapter.setCatalogType(catalogType);
            llNoList.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            if (isRefresh) {
                mOrderList = gameOrderBeanList;
                mAdapter.setNewData(mOrderList);
                // A page shorter than 15 items is treated as the last one. For example, 9 orders
                // add the footer and disable load-more, while 15 keep load-more on.
                if (mOrderList.size() < 15) {
                    if (!"15".equals(catalogType) && tvPromt.getParent() == null)
                        mAdapter.addFooterView(tvPromt);
                    srl.setEnableLoadMore(false);
                } else {
                    srl.setEnableLoadMore(true);
                }
                // Only one timer is created. It first fires after 5 s and then every 30 s, on the
                // Timer's own thread.
                if (timer == null) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            // Card-recycle lists and paused screens are not polled. The
                            // catalogType read here is the one current at run time, so changing
                            // the filter also changes what is polled.
                            if (!"15".equals(catalogType) && !isPause)
                                orderPresenter.getGameOrderList(catalogType, userBean.getSessionId());
                        }
                    }, 5 * 1000, 30 * 1000);
                }
            } else {
                if (null != gameOrderBeanList && gameOrderBeanList.size() < 15) {
                    srl.setEnableLoadMore(false);
                    if (tvPromt.getParent() == null)
                        mAdapter.addFooterView(tvPromt);
                }
                mOrderList.addAll(gameOrderBeanList);
                mAdapter.addData(mOrderList);
            }
        } else {
            // An empty page means nothing is left to watch, so polling stops.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (isRefresh) {
                rvList.setVisibility(View.GONE);
                llNoList.setVisibility(View.VISIBLE);
            } else {
                if (tvPromt.getParent() == null)
                    mAdapter.addFooterView(tvPromt);
                srl.setEnableLoadMore(false);
                llNoList.setVisibility(View.GONE);
            }
        }
        // Set again on every load, which replaces the previous listener. Each tap stores the row
        // index and order so that the async callbacks can find them later.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    this.position = position;
                    homeOrderBean = mAdapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.tv_again:
                            StatisticsUtil.addEventProp(this, "FastRecharge", null, null);
                            // For ifMerge "2", reorder info is fetched for the first sub-order's
                            // number instead of the parent order number.
                            if ("2".equals(homeOrderBean.getIfMerge())) {
                                orderPresenter.getReRechargeInfo(homeOrderBean.getSubOrders().get(0).getSubOrderNo(), userBean.getSessionId());
                            } else {
                                orderPresenter.getReRechargeInfo(homeOrderBean.getOrderNo(), userBean.getSessionId());
                            }
                            break;
                        case R.id.tv_cancle:
                            orderNo = mAdapter.getData().get(position).getOrderNo();
                            showReasonList(orderNo);
                            break;
                        case R.id.ll_down:
                            orderPresenter.getAppPayType(userBean.getSessionId());
                            break;
                        case R.id.rl_order:
                            StatisticsUtil.addEventProp(this, "ViewMyOrder", null, null);
                            if ("15".equals(catalogType)) {
                                UIHelper.startThirdCardOrderDetails(this, mAdapter.getData().get(position).getOrderNo());
                            } else {
                                // Merged orders ("1" or "2") open the first sub-order's details.
                                // When it has no number yet, a toast explains why, based on the
                                // order state.
                                if ("1".equals(homeOrderBean.getIfMerge()) || "2".equals(homeOrderBean.getIfMerge())) {//是合并订单
                                    if (null != homeOrderBean.getSubOrders() && homeOrderBean.getSubOrders().size() > 0 && !TextUtils.isEmpty(homeOrderBean.getSubOrders().get(0).getSubOrderNo()))
                                        UIHelper.startOrderDetails(this, homeOrderBean.getSubOrders().get(0).getSubOrderNo());
                                    else
                                        mergeOrderNotCreateToast(homeOrderBean);
                                } else {
                                    UIHelper.startOrderDetails(this, homeOrderBean.getOrderNo());
                                }
                            }
                            break;
                        case R.id.rl_order2:
                            // Only ifMerge "1" has a second sub-order row; for other types this
                            // tap does nothing.
                            if ("1".equals(homeOrderBean.getIfMerge())) {//只有合并订单才有第二个子订单
                                if (null != homeOrderBean.getSubOrders() && homeOrderBean.getSubOrders().size() > 1 && !TextUtils.isEmpty(homeOrderBean.getSubOrders().get(1).getSubOrderNo())) {
                                    UIHelper.startOrderDetails(this, homeOrderBean.getSubOrders().get(1).getSubOrderNo());
                                } else {
                                    mergeOrderNotCreateToast(homeOrderBean);
                                }
                            }
                            break;
                    }
                }
        );
    }

    /**
     * Picks a toast by merged-order state, defaulting to "0". "0" says payment is pending, "2" or
     * "4" says closed, and any other value says recharging. For example, ifMerge "2" with a send
     * state of "4" shows the closed message.
     */
    private void mergeOrderNotCreateToast(HomeOrderBean homeOrderBean) {
        String state = "0";
        if ("1".equals(homeOrderBean.getIfMerge()) && null != homeOrderBean.getSubOrders() && homeOrderBean.getSubOrders().size() > 0) {
            state = OrderListAdapter.getMergeSubOrderState(homeOrderBean, 0);
        } else if ("2".equals(homeOrderBean.getIfMerge())) {
            state = OrderListAdapter.getMergeSendOrderState(homeOrderBean);
        }
        switch (state) {
            case "0":
                Toast.makeText(this, "订单待支付，无法查看套餐订单详情", Toast.LENGTH_SHORT).show();
                break;
            case "2":
            case "4":
                Toast.makeText(this, "订单已关闭，无法查看套餐订单详情", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(this, "订单充值中，无法查看套餐订单详情", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * 取消订单原因
     *
     * @param orderNumber
     */
    private void showReasonList(String orderNumber) {
        // Bottom-sheet picker for the cancel reason; confirming sends a cancel request with action
        // "1" and the chosen reasonID.
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pick_reason, null);
        TextView tvConfirm = contentView.findViewById(R.id.tvConfirm);
        PickerScrollView psv = contentView.findViewById(R.id.psv);
        if (reasonList != null && reasonList.size() != 0) {
            psv.setData(reasonList);
            // Preselects the first reason so that confirming without scrolling still sends one.
            // With no reasons loaded, reasonID keeps its earlier value.
            reasonID = reasonList.get(0).getReasonID();
        }
        psv.setOnSelectListener(reason -> reasonID = reason.getReasonID());
        tvConfirm.setOnClickListener(v -> {
            cancleType = 1;
            orderPresenter.cancleOrDelete(orderNumber, "1", reasonID, userBean.getSessionId());
            dialog.dismiss();
        });
        dialog.setContentView(contentView);
        // Stretches the dialog content to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }


    @Override
    public void getReRechargeInfoBean(ReRechargeInfoBean reRechargeInfoBean) {
        this.reRechargeInfoBean = reRechargeInfoBean;
        Logger.e(JSON.toJSONString(reRechargeInfoBean));
        if (TextUtils.isEmpty(reRechargeInfoBean.getCatalogType())) {
            Toast.makeText(this, "该商品暂时无法购买", Toast.LENGTH_SHORT).show();
        } else {
            // Mapping: "1", "4" and "5" map to 0, "9" to 2, "2" to 5 and "7" to 3. Type "10"
            // leaves the mode unchanged and at once asks for the game directory by gamecatalogID.
            switch (reRechargeInfoBean.getCatalogType()) {
                case "1":
                    rechargeType = 0;
                    break;
                case "4":
                    rechargeType = 0;
                    break;
                case "5":
                    rechargeType = 0;
                    break;
                case "9":
                    rechargeType = 2;
                    break;
                case "2":
                    rechargeType = 5;
                    break;
                case "7":
                    rechargeType = 3;
                    break;
                case "10":
                    orderPresenter.getGameDirInfo(Integer.valueOf(reRechargeInfoBean.getGamecatalogID()));
                    break;
            }
            // The jump callback also requests the game directory. Its result arrives in
            // loadGameBean, which continues the chain to products and templates.
            JumpPageUtil.jump(this, reRechargeInfoBean, new JumPageInterface() {
                @Override
                public void jump(String catalogId) {
                    orderPresenter.getGameDirInfo(Integer.valueOf(reRechargeInfoBean.getGamecatalogID()));
                }
            });
        }
    }

    @Override
    public void loadGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        orderPresenter.getProducts(gameBean.getGameID());
    }

    @Override
    public void loadThrowable(ViewHolder holder, String promt, String retcode, String retMessage) {

    }

    @Override
    public void loadPayTypeList(List<PayTypeBean> payTypeList) {
        this.payTypeList = payTypeList;
        if (payTypeList != null && payTypeList.size() != 0) {
            for (PayTypeBean payTypeBean : payTypeList) {
                if (homeOrderBean.getPayType().equals(payTypeBean.getPayType())) {
                    orderPresenter.getOrderDetail(homeOrderBean.getOrderNo(), userBean.getSessionId(), 1, payTypeBean);
                }
            }
        }
    }

    @Override
    public void getPayResultBean(PayResultBean payResultBean) {
        switch (payResultBean.getPay_type()) {
            case WE_CHAT_PAY:
                new PayUtil().WxPay(this, payResultBean.getPayString());
                break;
            case ALI_PAY:
                // processType comes from the last "7" entry in payTypeList and stays in the field
                // for later calls.
                if (payTypeList != null && payTypeList.size() != 0) {
                    for (PayTypeBean payTypeBean : payTypeList) {
                        if (ALI_PAY.equals(payTypeBean.getPayType())) {
                            processType = payTypeBean.getProcessType();
                        }
                    }
                }
                // "0" uses the Alipay SDK and "1" opens the returned URL in a browser. Otherwise
                // the result's own processType "3" loads the H5 flow into the hidden wvPay
                // WebView.
                if ("0".equals(processType)) {
                    new PayUtil().AliPay(this, payResultBean.getPayString());
                } else if ("1".equals(processType)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(payResultBean.getPayString());
                    intent.setData(content_url);
                    startActivity(intent);
                } else if ("3".equals(payResultBean.getProcessType())) {
                    AliPayH5Util aliPayH5Util = new AliPayH5Util(this);
                    aliPayH5Util.aliPay(wvPay, payResultBean.getPayString());
                }
                break;
        }
    }

    @Override
    public void getCancleReasonList(List<CancleReasonBean> reasonList) {
        this.reasonList = reasonList;
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
        if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {//卡的模板
            if (productsGameBeanList.get(0).getList().size() == 0) {
                Toast.makeText(this, "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
            } else {
                UIHelper.startCardGameDetail(this, gameBean, productsGameBeanList.get(0), reRechargeInfoBean);
            }
        }
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
        boolean isHave = false;
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            // The loop variable is a different GameBean type and hides the gameBean field only
            // inside this loop. The calls after the loop pass the field.
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), rechargeType, reRechargeInfoBean);
            } else {
                Toast.makeText(this, "模版无此数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), rechargeType, reRechargeInfoBean);
        }
    }

    @Override
    public void loadOrderDetail(CardOrderInfoBean cardOrderInfoBean) {
        this.cardOrderInfoBean = cardOrderInfoBean;
    }

    @Override
    public void deleteSucess() {

    }

    @Override
    public void cancleSucess() {
        Toast.makeText(this, "订单取消成功", Toast.LENGTH_SHORT).show();
        HomeOrderBean orderBean = mAdapter.getData().get(position);
        orderBean.setOrderStatus("2");
        if ("1".equals(orderBean.getIfMerge()) || "2".equals(orderBean.getIfMerge())) {
            orderBean.setOrderStage("6");
            for (MergeSubOrderBean bean : orderBean.getSubOrders()) {
                bean.setOrderStatus("2");
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Stops polling before the activity is torn down, so the timer thread stops issuing requests
     * after destroy.
     */
    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Subscribe
    public void getRewardEvent(GetRewardEvent event) {
        if (event.getRewardBean() == null) {
            if (event.getType() == 1) {
                mAdapter.remove(position);
            } else {
                mAdapter.getData().get(position).setOrderStatus("2");
                mAdapter.notifyDataSetChanged();
            }

        }
    }

    @Subscribe
    public void PayEvent(PayEvent event) {
        switch (event.getStatus()) {
            case PayEvent.SUCCESS:
                mAdapter.removeFooterView(tvPromt);
                loadData(true);
                break;
        }
    }

    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        switch (event.getStatus()) {
            case PayDetailsEvent.OVER:
                mAdapter.removeFooterView(tvPromt);
                loadData(true);
                break;
        }
    }
}
