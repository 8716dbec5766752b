/*
 * Shows the signed-in user's orders in a paged list with sticky headers, filtered by a catalog
 * code chosen from a drop-down menu, and handles follow-up actions on single orders. Loading runs
 * as a chain of presenter callbacks: month totals come first, then the order page, and after that
 * a timer re-polls the shown orders every 30 seconds. A row tap stores the row index and its order
 * in fields. The cancel, pay and reward callbacks read those fields back, so they always act on
 * the most recently tapped row. Re-recharge steps through presenter calls from order info to game,
 * products and template before it opens a detail screen.
 */
package com.obmerex.ka.ui.fragment;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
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
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.ui.adapter.OrderListAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.view.OrderPopupWindow;
import com.obmerex.ka.ui.view.PickerScrollView;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.PayUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.vp.presenter.order.OrderPresenter2;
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

public class EventFragment extends BaseEventRecyclerFragment implements IHomeOrderView {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;
    /*订单分类 null为所有*/
    private String catalogType;
    @Inject
    AccountManager accountManager;
    /**
     * Read from the account manager in initView and replaced on a LOGIN event. Its session id goes
     * with every presenter request, so loadData and the timer task need it set.
     */
    private UserBean userBean;
    private int count;
    private OrderPopupWindow orderPopupWindow;
    private OrderListAdapter mAdapter;
    /**
     * Reset to an empty list by each loadData call, then replaced by the first page on refresh or
     * extended on load-more.
     */
    private List<HomeOrderBean> mOrderList;
    @Inject
    OrderPresenter2 orderPresenter;
    /**
     * Footer row that marks the end of the list. It is created once in initView, and its parent is
     * checked before it is added again after a refresh.
     */
    private TextView tvPromt;
    private boolean isLogin;
    /**
     * Polling timer, non-null only while polling runs. It is cancelled and nulled when the page is
     * hidden or destroyed, when a page comes back empty, or when loadGameOrderList finds nothing
     * left to watch.
     */
    private Timer timer;
    /**
     * Adapter index of the last tapped row. cancleSucess and getRewardEvent change the row at this
     * index, so it must still point at the same order when they fire.
     */
    private int position;
    /**
     * Cancel reasons, fetched once in initView when logged in. While this is still null the picker
     * opens empty and reasonID keeps its last value.
     */
    private List<CancleReasonBean> reasonList;
    private String reasonID;
    /**
     * Order of the last tapped row. loadPayTypeList reads its pay type, so it must be set before
     * the pay-type reply arrives.
     */
    private HomeOrderBean homeOrderBean;
    private List<PayTypeBean> payTypeList;
    private GameBean gameBean;
    /**
     * Set from the re-recharge catalog code in getReRechargeInfoBean and passed on in
     * loadTemplate. Codes outside that switch leave the previous value in place.
     */
    private int rechargeType;
    private String orderNo;
    private ReRechargeInfoBean reRechargeInfoBean;
    private CardOrderInfoBean cardOrderInfoBean;
    /**
     * Set in loadProductList. loadTemplate reads its first entry, so the product list must arrive
     * before the template.
     */
    private List<ProductsGameBean> productsGameBeanList;
    /**
     * Result of the last scan in loadGameOrderList. An empty poll result leaves it unchanged.
     */
    private boolean cancleTimer;
    /**
     * Set in onPause and cleared in onResume. The timer task checks it to skip polling while
     * paused, without cancelling the timer.
     */
    private boolean isPause;
    /**
     * 取消或删除，1为取消
     */
    private int cancleType;
    /**
     * 阿里支付
     */
    private final String ALI_PAY = "7";

    /**
     * 微信支付
     */
    private final String WE_CHAT_PAY = "8";
    /**
     * 当前支付方式，0为SDK支付，1为打开链接
     */
    private String processType;

    private List<MonthConsumBean> monthConsumList;


    public static EventFragment getInstance() {
        return new EventFragment();
    }

    /**
     * Injection must run before the presenter and account manager are touched. Cancel reasons are
     * requested only here; accountChange does not request them again, so a user who logs in later
     * has no reasons until this runs again.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initInjector(this).inject(this);
        orderPresenter.setControllerView(this);
        adaptStatusBar(appBar);
        tvTitle.setText("我的订单");
        ivRight.setImageResource(R.mipmap.ico_month_account);
        // A switch status of "0" hides the month-consumption and menu icons and disables the
        // title, so the catalog menu cannot be opened.
        if("0".equals(accountManager.getSwitchStatus())){
            ivRight.setVisibility(View.GONE);
            ivOrder.setVisibility(View.GONE);
            tvTitle.setEnabled(false);
        }
        isLogin = accountManager.isLogin();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        mAdapter = new OrderListAdapter(R.layout.item_order);
        rvList.setAdapter(mAdapter);
        // The sticky-header decoration is built from the adapter, so the adapter has to supply the
        // library's header ids.
        rvList.addItemDecoration(new StickyRecyclerHeadersDecoration(mAdapter));
        setRefresh();
        userBean = accountManager.getUser();
        if (isLogin) {
            orderPresenter.getCancleReason(userBean.getSessionId());
        }
        // The end-of-list footer is built in code at 45 dp high and reused for every page.
        tvPromt = new TextView(getActivity());
        tvPromt.setGravity(Gravity.CENTER);
        tvPromt.setHeight(DensityUtil.dp2px(45));
        tvPromt.setTextColor(Color.parseColor("#cad1da"));
        tvPromt.setText("没有更多订单了");
    }

    /**
     * Pull-to-refresh is off and only load-more is used; it requests the next page with isRefresh
     * false. finishLoadMore(1000) ends the spinner after one second, whether or not the reply has
     * come.
     */
    private void setRefresh() {
        srl.setEnableRefresh(false);
        srl.setOnLoadMoreListener(refreshLayout -> {
            loadData(false);
            srl.finishLoadMore(1000);
        });
    }

    /**
     * Branches on the catalog. Code "15", set by the card menu item, requests card-transfer orders
     * directly. Every other code, null included, first requests month totals, and
     * getMonthConsumList then requests the order page. The isRefresh flag is passed along so
     * loadGameOrder knows whether to replace or append.
     */
    @Override
    public void loadData(boolean isRefresh) {
        mOrderList = new ArrayList<>();
        if ("15".equals(catalogType))
            orderPresenter.getCardTransferOrder(isRefresh, userBean.getSessionId());
        else
            orderPresenter.getMonthConsum(userBean.getSessionId(), isRefresh);
    }

    @OnClick({R.id.iv_order, R.id.tv_title, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
            case R.id.iv_order:
                // The popup is built lazily on the first tap. Later taps toggle it and swap the
                // arrow icon to match.
                if (orderPopupWindow != null) {
                    if (orderPopupWindow.isShowing()) {
                        orderPopupWindow.dismiss();
                        ivOrder.setImageResource(R.mipmap.ico_order_menu);
                    } else {
                        ivOrder.setImageResource(R.mipmap.ico_order_top);
                        // Below API 24 the popup drops down under the app bar; from API 24 it is
                        // placed at window offset (0, app bar height) instead.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                            orderPopupWindow.showAsDropDown(appBar);
                        else {
                            orderPopupWindow.showAtLocation(appBar, 0, 0, appBar.getHeight());
                        }
                    }
                } else {
                    initPopupWindowView();
                    ivOrder.setImageResource(R.mipmap.ico_order_top);
                }
                break;
            case R.id.iv_right:
                // Logs an OpenMyConsume statistics event with empty properties, then opens the
                // consumption page in the in-app web view.
                Properties prop = new Properties();
                StatisticsUtil.addEventProp(getActivity(), "OpenMyConsume", prop, null);
                UIHelper.startWeb(getActivity(), "https://act.example//user/consume/goConsumeCount.do?back=1&AppVersion=5&entry=1", null);
                break;
        }
    }

    /**
     * Creates, shows and wires the menu. The instance is kept, so onClick only toggles it
     * afterwards.
     */
    private void initPopupWindowView() {
        orderPopupWindow = new OrderPopupWindow(getActivity());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            orderPopupWindow.showAsDropDown(appBar);
        else {
            orderPopupWindow.showAtLocation(appBar, 0, 0, appBar.getHeight());
        }
        // Every dismissal, including one from a menu pick, restores the closed-menu icon.
        orderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                count = count + 1;
                ivOrder.setImageResource(R.mipmap.ico_order_menu);
            }
        });

        orderPopupWindow.getRl_content().setOnClickListener(v -> {
            orderPopupWindow.dismiss();
            ivOrder.setImageResource(R.mipmap.ico_order_menu);
        });
        // Maps the chosen menu key to a catalog code and a title; null means all orders. An
        // unknown key keeps the current catalog but still reloads. Example: "mobileGame" sets
        // catalogType "11" and the title 手游, then reloads page one.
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
                case "webGame":
                    catalogType = "200";
                    tvTitle.setText("游戏");
                    break;
                case "video":
                    catalogType = "7";
                    tvTitle.setText("视频会员");
                    break;
                case "mobileGame":
                    catalogType = "11";
                    tvTitle.setText("手游");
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
            }
            // The footer is removed before reloading, so a catalog that has more pages does not
            // keep showing it.
            if (mAdapter.getFooterLayout() != null) {
                mAdapter.removeFooterView(tvPromt);
            }
            loadData(true);
            orderPopupWindow.dismiss();
        });
    }


    /**
     * Each time the page becomes visible, the filter resets to all orders and page one reloads; a
     * logged-out user is sent to login instead. Hiding the page stops polling, and the next
     * refresh that returns orders starts it again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isLogin) {
                catalogType = null;
                tvTitle.setText("我的订单");
                loadData(true);
            } else {
                UIHelper.startLoginRegister(getActivity(), 1);
            }
        } else {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    /**
     * Only LOGIN is handled. It stores the new user and reloads, so later requests use the new
     * session id.
     */
    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                userBean = event.getUserBean();
                loadData(true);
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    /**
     * Handles each poll result. Orders already in the adapter are swapped in place by order
     * number, so rows keep their positions and polled orders not yet shown are ignored. Example:
     * if the list holds A, B, C and the poll returns B, index 1 is replaced by the new B.
     */
    @Override
    public void loadGameOrderList(List<HomeOrderBean> orderList) {
        Logger.e(orderList.size() + "切换");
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
        // Decides whether polling can stop. Orders with status "1" or "2" are skipped. The scan
        // stops with false at the first other order whose expire time is missing or not after now;
        // otherwise it ends true. Example: statuses "1" and "0", where the "0" order expires in
        // the future, give true; a "0" order already expired gives false.
        for (HomeOrderBean homeOrderBean : orderList) {
            if ("1".equals(homeOrderBean.getOrderStatus()) || "2".equals(homeOrderBean.getOrderStatus())) {
                cancleTimer = true;
                continue;
            } else if (homeOrderBean.getExpireTime() == null) {
                cancleTimer = false;
                break;
            } else if (homeOrderBean.getExpireTime().getTime() <= DateUtil.getCurrentTime()) {
                cancleTimer = false;
                break;
            } else {
                cancleTimer = true;
                continue;
            }
        }

        // The timer is cancelled only when the scan ended true.
        if (cancleTimer && timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Second step of a non-card load. It hands the month totals to the adapter, then requests the
     * order page with the same refresh flag and the current catalog.
     */
    @Override
    public void getMonthConsumList(boolean isRefresh, List<MonthConsumBean> monthConsumList) {
        this.monthConsumList = monthConsumList;
        Logger.e(JSON.toJSONString(monthConsumList));
        mAdapter.setMonthConsum(monthConsumList);
        orderPresenter.getGameOrder(isRefresh, catalogType, userBean.getSessionId());
    }

    /**
     * 获取订单信息
     *
     * @param isRefresh     是否是刷新
     * @param orderBeanList orderBeanList
     */
    @Override
    public void loadGameOrder(boolean isRefresh, List<HomeOrderBean> orderBeanList) {
        Logger.e(JSON.toJSONString(orderBeanList));
        // An empty reply stops polling. On refresh it shows the empty view; on load-more it adds
        // the footer and turns load-more off.
        if (orderBeanList == null || orderBeanList.size() == 0) {
            if (timer != null) {
                timer.cancel();//取消定时器的执行
                timer = null;
            }
            if (isRefresh) {
                rvList.setVisibility(View.GONE);
                llNoList.setVisibility(View.VISIBLE);
            } else {
                mAdapter.addFooterView(tvPromt);
                srl.setEnableLoadMore(false);
                llNoList.setVisibility(View.GONE);
            }
        } else {
            mAdapter.setCatalogType(catalogType);
            llNoList.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            // A page of 15 counts as full. Fewer than 15 means there is no further page, so
            // load-more is disabled and, except for the card catalog, the footer is added once.
            // Example: 9 orders give the footer and no load-more; 15 orders enable load-more.
            if (isRefresh) {
                mOrderList = orderBeanList;
                mAdapter.setNewData(mOrderList);
                if (mOrderList.size() < 15) {
                    if (!"15".equals(catalogType) && tvPromt.getParent() == null)
                        mAdapter.addFooterView(tvPromt);
                    srl.setEnableLoadMore(false);
                } else {
                    srl.setEnableLoadMore(true);
                }
                // Polling starts only if no timer is running, so repeated refreshes share one
                // timer. The first run comes after 5 seconds, then one every 30 seconds. The task
                // runs on the Timer's own thread and skips the card catalog and the paused state.
                if (timer == null) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (!"15".equals(catalogType) && !isPause) {
                                orderPresenter.getGameOrderList(catalogType, userBean.getSessionId());
                            }
                        }
                    }, 5000, 30000);//延迟执行时间，和多久执行一次,单位 :毫秒
                }
            } else {
                // A short load-more page ends paging the same way as a short first page.
                if (orderBeanList.size() < 15) {
                    srl.setEnableLoadMore(false);
                    mAdapter.addFooterView(tvPromt);
                }
                mOrderList.addAll(orderBeanList);
                mAdapter.addData(mOrderList);
            }
        }
        // The listener is set again after each reply. It stores the tapped index and order before
        // branching, because later callbacks read them.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EventFragment.this.position = position;
            homeOrderBean = mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ll_order:
                case R.id.rl_order:
                    StatisticsUtil.addEventProp(getActivity(), "ViewMyOrder", null, null);
                    // Orders in the card catalog open a separate detail screen.
                    if ("15".equals(catalogType)) {
                        UIHelper.startThirdCardOrderDetails(getActivity(), mAdapter.getData().get(position).getOrderNo());
                    } else
                        UIHelper.startOrderDetails(getActivity(), mAdapter.getData().get(position).getOrderNo());
                    break;
                // Payment starts by fetching the pay types; loadPayTypeList continues with the
                // stored order.
                case R.id.ll_down:
                    orderPresenter.getAppPayType(userBean.getSessionId());
                    break;
                // The order number is kept in a field and handed to the reason picker.
                case R.id.tv_cancle:
                    orderNo = mAdapter.getData().get(position).getOrderNo();
                    showReasonList(orderNo);
                    break;
                // Starts the re-recharge chain; getReRechargeInfoBean handles the reply.
                case R.id.tv_again:
                    StatisticsUtil.addEventProp(getActivity(), "FastRecharge", null, null);
                    orderPresenter.getReRechargeInfo(mAdapter.getData().get(position).getOrderNo(), userBean.getSessionId());
                    break;
            }
        });
    }

    /**
     * 选择取消原因
     */
    private void showReasonList(String orderNumber) {
        // Bottom sheet for picking a cancel reason. The first reason is preselected, so confirming
        // without scrolling still sends a reason id. Confirm sets cancleType to 1 and sends type
        // "1" to the presenter, and cancleSucess then updates the row at position.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        //这里加载正式使用的布局文件
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pick_reason, null);
        TextView tvConfirm = contentView.findViewById(R.id.tvConfirm);
        PickerScrollView psv = contentView.findViewById(R.id.psv);
        if (reasonList != null && reasonList.size() != 0) {
            psv.setData(reasonList);
            reasonID = reasonList.get(0).getReasonID();
        }
        psv.setOnSelectListener(reason -> reasonID = reason.getReasonID());
        //控制确定点击
        tvConfirm.setOnClickListener(view -> {
            cancleType = 1;
            orderPresenter.cancleOrDelete(orderNumber, "1", reasonID, userBean.getSessionId());
            dialog.dismiss();
        });
        dialog.setContentView(contentView);
        // The layout params are read only after setContentView attaches the view, then widened to
        // the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * Entry of the re-recharge chain. An empty catalog code shows a toast and stops there.
     * Otherwise the code picks rechargeType, for example "2" gives 5 and "7" gives 3, and
     * JumpPageUtil decides the next screen. When it calls back, the game info is fetched, which
     * leads on to loadGameBean.
     */
    @Override
    public void getReRechargeInfoBean(ReRechargeInfoBean reRechargeInfoBean) {
        this.reRechargeInfoBean = reRechargeInfoBean;
        Logger.e(JSON.toJSONString(reRechargeInfoBean));
        if (TextUtils.isEmpty(reRechargeInfoBean.getCatalogType())) {
            Toast.makeText(getActivity(), "3.0版之前生成的订单，不支持此功能", Toast.LENGTH_SHORT).show();
        } else {
            switch (reRechargeInfoBean.getCatalogType()) {
                case "1":
                    rechargeType = 0;
                    break;
                case "2":
                    rechargeType = 5;
                    break;
                case "4":
                    rechargeType = 0;
                    break;
                case "5":
                    rechargeType = 0;
                    break;
                case "7":
                    rechargeType = 3;
                    break;
                case "9":
                    rechargeType = 2;
                    break;
                case "10":
                    // For code "10" the game info is requested right away, and the jump callback
                    // may request it again.
                    orderPresenter.getGameDirInfo(Integer.valueOf(reRechargeInfoBean.getGamecatalogID()));
                    break;
            }
            JumpPageUtil.jump(getActivity(), reRechargeInfoBean, new JumPageInterface() {
                @Override
                public void jump(String catalogId) {
                    orderPresenter.getGameDirInfo(Integer.valueOf(reRechargeInfoBean.getGamecatalogID()));
                }
            });
        }
    }

    /**
     * Keeps the game for the detail screens and asks for its products; loadProductList continues
     * from there.
     */
    @Override
    public void loadGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        orderPresenter.getProducts(gameBean.getGameID());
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
     * Polling is cancelled before teardown so the timer thread stops calling the presenter once
     * the fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void loadThrowable(ViewHolder holder, String phone, String retcode, String retMsg) {

    }

    /**
     * Routes a payment result by its pay type code. For the Ali code, processType comes from the
     * last matching entry in the stored pay-type list. With "0" the pay string goes to the SDK
     * helper; with "1" it is opened as a link through ACTION_VIEW. If no entry matches, the
     * previous processType is kept. The WeChat code always goes to the SDK helper.
     */
    @Override
    public void getPayResultBean(PayResultBean payResultBean) {
        switch (payResultBean.getPay_type()) {
            case ALI_PAY:
                if (payTypeList != null && payTypeList.size() != 0) {
                    for (PayTypeBean payTypeBean : payTypeList) {
                        if (ALI_PAY.equals(payTypeBean.getPayType()))
                            processType = payTypeBean.getProcessType();
                    }
                }
                if ("0".equals(processType))
                    new PayUtil().AliPay(EventFragment.this.getActivity(), payResultBean.getPayString());
                else if ("1".equals(processType)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(payResultBean.getPayString());
                    intent.setData(content_url);
                    startActivity(intent);
                }
                break;
            case WE_CHAT_PAY:
                new PayUtil().WxPay(EventFragment.this.getActivity(), payResultBean.getPayString());
                break;
        }
    }

    /**
     * Stored for showReasonList.
     */
    @Override
    public void getCancleReasonList(List<CancleReasonBean> reasonList) {
        this.reasonList = reasonList;
    }


    /**
     * For each pay type equal to the tapped order's pay type, this requests the order details with
     * that pay type, so duplicate entries send one request per match.
     */
    @Override
    public void loadPayTypeList(List<PayTypeBean> payTypeList) {
        this.payTypeList = payTypeList;
        if (payTypeList != null && payTypeList.size() != 0) {
            for (PayTypeBean payTypeBean : payTypeList) {
                if (homeOrderBean.getPayType().equals(payTypeBean.getPayType()))
                    orderPresenter.getOrderDetail(homeOrderBean.getOrderNo(), userBean.getSessionId(), 1, payTypeBean);
            }
        }
    }

    /**
     * Last step for template-based games. If the first product has a nonzero default game id, the
     * detail screen opens only when the template lists that id; otherwise it shows a toast. A zero
     * id opens the screen directly. Example: default id 42 and template ids "7", "42" match at the
     * second entry.
     */
    @Override
    public void loadTemplate(TemplateBean templateBean) {
        boolean isHave = false;
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            // The loop variable is the template's own game type and shadows the field only inside
            // the loop; startGameDetail gets the field set in loadGameBean.
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave)
                UIHelper.startGameDetail(getActivity(), gameBean, templateBean, productsGameBeanList.get(0), rechargeType, reRechargeInfoBean);
            else
                Toast.makeText(getActivity(), "模版无此数据", Toast.LENGTH_SHORT).show();
        } else {
            UIHelper.startGameDetail(getActivity(), gameBean, templateBean, productsGameBeanList.get(0), rechargeType, reRechargeInfoBean);
        }
    }

    /**
     * Only recharge way "10" is acted on here. An empty product list shows a toast; otherwise the
     * card detail screen opens. For other ways the list is only stored for loadTemplate.
     */
    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
        if (productsGameBeanList.get(0).getRechargeWay().equals("10"))
            if (productsGameBeanList.get(0).getList().size() == 0)
                Toast.makeText(getActivity(), "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
            else
                UIHelper.startCardGameDetail(getActivity(), gameBean, productsGameBeanList.get(0), reRechargeInfoBean);
    }

    /**
     * Stored only; nothing in this fragment reads it back.
     */
    @Override
    public void loadOrderDetail(CardOrderInfoBean cardOrderInfoBean) {
        this.cardOrderInfoBean = cardOrderInfoBean;
    }


    @Override
    public void deleteSucess() {

    }

    /**
     * Marks the row at position with status "2" and redraws the list; position comes from the last
     * row tap.
     */
    @Override
    public void cancleSucess() {
        mAdapter.getData().get(position).setOrderStatus("2");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Acts only when the event carries no reward. Type 1 removes the row at position; any other
     * type marks it status "2".
     */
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

    /**
     * A successful payment reloads page one of the current catalog.
     */
    @Subscribe
    public void PayEvent(PayEvent event) {
        switch (event.getStatus()) {
            case PayEvent.SUCCESS:
                loadData(true);
                break;
        }
    }

    /**
     * An OVER status reloads page one of the current catalog.
     */
    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        switch (event.getStatus()) {
            case PayDetailsEvent.OVER:
                loadData(true);
                break;
        }
    }

}
