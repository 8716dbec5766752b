/*
 * Shows one order's details and drives what the user can do with it: pay, buy again, delete or
 * cancel, and view card numbers and passwords. init reads the order number from the intent and
 * starts a Timer that calls loadData every 5000 ms; loadData asks OrderDetailsPresenter for the
 * order, and the result arrives in loadOrderData, which fills the status, price and snapshot rows
 * and cancels the timer once the order reaches a final state. Clicks in onClick start presenter
 * requests whose results return through the other IOrderDetailsView callbacks. The fields type and
 * deleteOrCancle, written by loadOrderData, decide what the pay and delete buttons do. EventBus
 * subscribers react to payment, account and close events.
 */
package com.obmerex.ka.ui.activity.my;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.GetRewardEvent;
import com.obmerex.ka.event.ModifyMergeSubOrderEvent;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.event.PayEvent;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.account.CancleReasonBean;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.ui.adapter.OrderDetailsAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.ui.dialog.PayPasswordDialog;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.dialog.ShowSendCardPWDDialog;
import com.obmerex.ka.ui.view.OrderConfirmationHeadLayout;
import com.obmerex.ka.ui.view.PickerScrollView;
import com.obmerex.ka.ui.widget.CustomDrawable;
import com.obmerex.ka.ui.widget.ObservableScrollView;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.ui.widget.SnapshotView;
import com.obmerex.ka.util.AliPayH5Util;
import com.obmerex.ka.util.ClickUtil;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.OpenAppUtil;
import com.obmerex.ka.util.PayUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.vp.presenter.order.OrderDetailsPresenter;
import com.obmerex.ka.vp.view.my.IOrderDetailsView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements IOrderDetailsView, so the presenter reports every result through the callbacks below.
 * Most callbacks read cardOrderInfoBean, which is only set once loadOrderData has run.
 */
public class OrderDetailsActivity extends BaseEventRecyclerActivity implements IOrderDetailsView {

    /**
     * Intent extra key under which callers pass the order number. init reads it, and
     * ModifyMergeSubOrderEvent can later replace the value.
     */
    public static final String ORDER_NO = "com.obmerex.ka.ui.activity.my.OrderDetailsActivity.orderNo";
    private static final int REQUEST_CODE_ASK_CALL_PHONE = 11;
    /**
     * Values of type: RECHARGE_AGAIN makes tvPay start the buy-again flow and TO_PAY makes it
     * start payment. loadOrderData writes the literal 0 for the first.
     */
    private static final int RECHARGE_AGAIN = 0;
    private static final int TO_PAY = 1;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.ochl)
    OrderConfirmationHeadLayout ochl;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.to_official_web)
    TextView toOfficial;
    @BindView(R.id.sv_orderNo)
    SnapshotView svOrderNo;
    @BindView(R.id.sv_orderTime)
    SnapshotView svOrderTime;
    @BindView(R.id.ll_snapshot)
    LinearLayout llSnapshot;
    @BindView(R.id.sv_payType)
    SnapshotView svPayType;
    @BindView(R.id.sv_total_pay)
    SnapshotView svTotalPay;
    @BindView(R.id.sv_star_price)
    SnapshotView svStarPrice;
    @BindView(R.id.sv_coupon)
    SnapshotView svCoupon;
    @BindView(R.id.sv_act_pay)
    SnapshotView svActPay;
    @BindView(R.id.ll_menu)
    LinearLayout rlMenu;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.wvPay)
    WebView wvPay;
    /**
     * Filled by the inject call in init. All three are null before that call.
     */
    @Inject
    AccountManager accountManager;
    @Inject
    OrderDetailsAdapter orderDetailsAdapter;
    @Inject
    OrderDetailsPresenter orderDetailsPresenter;
    @BindView(R.id.sv_send_prod)
    SnapshotView svSendProd;
    @BindView(R.id.sv_pack_save_price)
    SnapshotView svPackSavePrice;
    @BindView(R.id.sv_ad_reward)
    SnapshotView svAdReward;

    private GameBean gameBean;
    private String orderNo;
    /**
     * Defaults to 0, which is RECHARGE_AGAIN, until loadOrderData sets TO_PAY for a pending order.
     */
    private int type;
    /**
     * Before any data has loaded the value is 0, and onClick sends anything other than 1 into the
     * cancel path.
     */
    private int deleteOrCancle;//1 为删除 2 为 取消
    private UserBean userBean;
    private CardOrderInfoBean cardOrderInfoBean;
    private PayPasswordDialog payPasswordDialog;
    private PayPasswordDialog.Builder builder;
    /**
     * Polling timer created in init. It is cancelled when the order reaches a final state in
     * loadOrderData and in onDestroy.
     */
    private Timer timer;
    private List<ProductsGameBean> productsGameBeanList;
    private int rechargeType;
    /**
     * Kept so that loadTemplate and loadProductList can pass it on when they open the detail
     * screens.
     */
    private ReRechargeInfoBean reRechargeInfoBean;
    /**
     * The password prompt in showCard opens only when this is "0". loadThrowable sets it to "1" on
     * code "501", and a LOGIN event reloads it from the user.
     */
    private String lockPayStatus;
    /**
     * Reason sent with a cancel request. It starts as the first reason in the list and follows the
     * picker's selection; it stays unset if the list is empty.
     */
    private String reasonID;
    /**
     * Pay type codes compared against the order's pay type and against the pay result. Only these
     * two types lead to the pending-payment branch of loadOrderData.
     */
    private final String ALI_PAY = "7";
    private final String WE_CHAT_PAY = "8";
    private PayTypeBean payTypeBean;
    /**
     * Read from the intent extra "enterType", defaulting to 0. With 2, a pending online-pay order
     * is shown as recharging instead of awaiting payment; with 3, leaving the screen posts
     * PayDetailsEvent.OVER.
     */
    private int enterType;
    /**
     * Amount shown as actually paid. It is the first non-empty value among final price, activity
     * amount, pay money, retail number and face value.
     */
    private String payMoney;

    /**
     * Order matters here: injection has to come before the presenter is given this view, and
     * userBean has to be set before the timer's first loadData, which reads its session id.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The presenter, adapter and account manager fields are null until this line runs.
        initInjector(this).inject(this);
        orderDetailsPresenter.setControllerView(this);
        adaptStatusBar(appBar);
        initToolBar("订单详情");
        ivMenu.setImageResource(R.mipmap.ico_kefu);
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        userBean = accountManager.getUser();
        lockPayStatus = userBean.getLockPayStatus();
        initRefreshView(refreshLayout, scrollView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(orderDetailsAdapter);
        orderNo = getIntent().getStringExtra(ORDER_NO);
        // The progress wheel shows and the bottom menu is hidden until the first loadOrderData
        // decides what to display.
        progressWheel.setVisibility(View.VISIBLE);
        rlMenu.setVisibility(View.GONE);
        // isDialog is the field declared further down. It only controls the star prompt below.
        isDialog = getIntent().getBooleanExtra("isDialog", false);
        enterType = getIntent().getIntExtra("enterType", 0);
        timer = new Timer();
        // The first poll runs after 100 ms and then every 5000 ms on the Timer's background
        // thread. For a pending order this rewrites the remaining-time prompt on each reply, so
        // the countdown moves in 5-second steps.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadData(false);
            }
        }, 100, 5000);
        if (isDialog) {
            showStarDrill("0.01星钻");
        }
    }

    /**
     * A pull waits 1000 ms and then calls loadData. Refreshing is enabled only while the scroll
     * view sits at scroll position 0. The refresh indicator is replaced by a CustomDrawable.
     */
    public void initRefreshView(PullRefreshLayout pullRefreshLayout, ScrollView scrollView) {
        pullRefreshLayout.setOnRefreshListener(() -> pullRefreshLayout.postDelayed(() ->
                loadData(true), 1000));
        if (scrollView != null) {
            //scrollView滚动到顶后才能下拉刷新，否则继续滚动内容
            scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
                if (pullRefreshLayout != null) {
                    pullRefreshLayout.setEnabled(scrollView.getScrollY() == 0);
                }
            });
        }
        pullRefreshLayout.setRefreshDrawable(new CustomDrawable(this, pullRefreshLayout));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_detail;
    }

    /**
     * Handles the five views that the ViewBinder wires to this method, telling them apart by view
     * id.
     */
    @OnClick({R.id.iv_menu, R.id.iv_menu_left, R.id.to_official_web, R.id.tv_delete, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                UIHelper.startWeb(this, "https://act2.helpdesk.example//appHelper/index.html?AppVersion=4", null);
                break;
            case R.id.iv_menu_left:
                // Leaving from entry type 3 also broadcasts OVER, so subscribers to
                // PayDetailsEvent can close as well.
                if (enterType == 3)
                    EventBus.getDefault().post(new PayDetailsEvent(PayDetailsEvent.OVER));
                finish();
                break;
            case R.id.to_official_web:
                // This button is made visible only by showCard. The official URL is tried first
                // and opened in a viewer; otherwise the app jump target is opened if that app is
                // installed, or a toast says it is not installed.
                if (!TextUtils.isEmpty(cardOrderInfoBean.getOfficialUrl())) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(cardOrderInfoBean.getOfficialUrl() + "");
                    intent.setData(content_url);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(cardOrderInfoBean.getAppJumpUrl())) {
                    if (OpenAppUtil.isAvilible(this, cardOrderInfoBean.getAppJumpUrl())) {
                        OpenAppUtil.openApp(this, cardOrderInfoBean.getAppJumpUrl());
                    } else {
                        Toast.makeText(this, "您手机上未安装此应用", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_delete:
                // In delete mode, a confirm dialog sends cancleOrDelete with action "2" and an
                // empty reason. In cancel mode, the reason list is fetched first, and
                // getCancleReasonList sends action "1" with the chosen reason.
                if (deleteOrCancle == 1) {
                    StatisticsUtil.addEventProp(this, "OrderDetailDeleteOrder", null, null);
                    new PromptDialog.Builder(this).setMessage("确定要删除此订单？").setTitle("提示")
                            .setPositive("取消", (dialog, witch) -> {
                                dialog.dismiss();
                            })
                            .setNegative("确定", (dialog, witch) -> {
                                orderDetailsPresenter.cancleOrDelete(cardOrderInfoBean.getOrderNo(), "2", "", userBean.getSessionId());
                                dialog.dismiss();
                            }).create().show();

                } else {
                    StatisticsUtil.addEventProp(this, "OrderDetailCancelOrder", null, null);
                    orderDetailsPresenter.getCancleReason(userBean.getSessionId());
                }
                break;
            case R.id.tv_pay:
                // A tap that ClickUtil counts as a repeat within 1500 ms of the previous one is
                // ignored, so the presenter is not asked twice.
                if (!ClickUtil.isFastDoubleClick(R.id.tv_pay, 1500)) {
                    switch (type) {
                        case RECHARGE_AGAIN:
                            StatisticsUtil.addEventProp(this, "FastRecharge", null, null);
                            progressWheel.setVisibility(View.VISIBLE);
                            // The reply arrives in getReRechargeInfoBean, which hides the wheel
                            // shown just above.
                            orderDetailsPresenter.getReRechargeInfo(cardOrderInfoBean.getOrderNo(), userBean.getSessionId());
                            break;
                        case TO_PAY:
                            StatisticsUtil.addEventProp(this, "OrderDetailPayOrder", null, null);
                            // The reply arrives in loadPayTypeList, which then asks for the
                            // payment data handled by getPayResultBean.
                            orderDetailsPresenter.getAppPayType(userBean.getSessionId());
                            break;
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Called with each poll or refresh result and redraws the whole screen. Order status "1" is
     * success, "2" is failed or closed, and anything else is handled as pending or recharging. The
     * timer is cancelled in the success and failed branches and for an expired pending order; in
     * the other states it keeps polling. The later sections fill the header, price rows, order
     * number, pay type and snapshot rows from the same bean.
     */
    @Override
    public void loadOrderData(OrderDetailsPresenter.OrderData orderData) {
        progressWheel.setVisibility(View.GONE);
        cardOrderInfoBean = orderData.cardOrderInfoBean;
        Logger.e("orderNo:" + cardOrderInfoBean.getOrderNo());
        refreshLayout.setRefreshing(false);
        // The adapter shows the card list in its collapsed form here. It switches to the expanded
        // form only in loadCardListBeanList, after the password has been checked.
        orderDetailsAdapter.resetItems(cardOrderInfoBean.getCardList());
        orderDetailsAdapter.isExpress(false);
        if ("1".equals(cardOrderInfoBean.getOrderStatus())) {
            llStatus.setBackgroundResource(R.mipmap.bg_status_success);
            tvStatus.setText("充值成功");
            tvPay.setVisibility(View.VISIBLE);
            tvPay.setText("再次购买");
            tvPay.setTextColor(getResources().getColor(R.color.btn_receive));
            tvPay.setBackgroundResource(R.drawable.bg_gradient_yellow_rect);
            tvPrompt.setText("您的充值已到帐，期待再次为您服务");
            // Setting 0, which is RECHARGE_AGAIN, makes tvPay start the buy-again flow for a
            // finished order.
            type = 0;
            if (timer != null) {
                timer.cancel();
            }
            // Recharge way "10" orders carry cards, so the card area and its password-protected
            // listing are set up by showCard.
            if ("10".equals(cardOrderInfoBean.getRechargeWay())) {
                showCard();
            }
            deleteOrCancle = 1;
            tvDelete.setText("删除订单");
            rlMenu.setVisibility(View.VISIBLE);
            // For ppType "1" or "2" the bottom menu is hidden again, overriding the VISIBLE set
            // just above.
            if ("1".equals(cardOrderInfoBean.getPpType()) || "2".equals(cardOrderInfoBean.getPpType())) {
                rlMenu.setVisibility(View.GONE);
            }
        } else if ("2".equals(cardOrderInfoBean.getOrderStatus())) {
            llCard.setVisibility(View.GONE);
            rlMenu.setVisibility(View.VISIBLE);
            tvDelete.setText("删除订单");
            // showPay relabels tvPay but does not change type, so the button keeps the action type
            // already holds.
            showPay();
            deleteOrCancle = 1;
            // Stage "c" selects the closed texts; any other stage shows the failure texts, with
            // the server message if there is one.
            if (cardOrderInfoBean.getOrderStage().equals("c")) {
                tvStatus.setText("充值关闭");
                llStatus.setBackgroundResource(R.mipmap.bg_status_close);
                tvPrompt.setText("此次交易因超时未支付，交易已关闭");
            } else {
                tvStatus.setText("充值失败");
                llStatus.setBackgroundResource(R.mipmap.bg_status_fail);
                if (TextUtils.isEmpty(orderData.statusBean.getMsg())) {
                    tvPrompt.setText("系统繁忙，已退款至钱包");
                } else {
                    tvPrompt.setText(orderData.statusBean.getMsg());
                }
            }
            if (timer != null) {
                timer.cancel();
            }
            if ("1".equals(orderData.getPpType()) || "2".equals(orderData.getPpType())) {
                rlMenu.setVisibility(View.GONE);
            }
        } else {
            llCard.setVisibility(View.GONE);
            // The pending-payment path applies only to status "0" paid with ALI_PAY or
            // WE_CHAT_PAY. Every other pending order is shown as recharging with the menu hidden,
            // and polling goes on.
            if ("0".equals(cardOrderInfoBean.getOrderStatus()) && (ALI_PAY.equals(cardOrderInfoBean.getPayType()) || WE_CHAT_PAY.equals(cardOrderInfoBean.getPayType()))) {
                if ("0".equals(cardOrderInfoBean.getOrderStage()) || "1".equals(cardOrderInfoBean.getOrderStage())) {
                    // With entry type 2 the order is shown as recharging and type is not set to
                    // TO_PAY.
                    if (enterType == 2) {
                        tvStatus.setText("正在充值中");
                        tvPrompt.setText("努力充值中，请稍等片刻");
                        rlMenu.setVisibility(View.GONE);
                    } else {
                        type = TO_PAY;
                        //待付款
                        if (cardOrderInfoBean.getExpireTime() != null) {
                            // Compares the current time with the expiry time. If the expiry has
                            // passed, the order is shown closed and polling stops. Otherwise the
                            // prompt shows the remaining difference, and each 5-second poll
                            // updates it.
                            if (DateUtil.getCurrentTime() > cardOrderInfoBean.getExpireTime().getTime()) {
                                tvStatus.setText("订单关闭");
                                llStatus.setBackgroundResource(R.mipmap.bg_status_close);
                                tvPrompt.setText("此次交易因超时未支付，交易已关闭");
                                showPay();
                                if ("1".equals(orderData.cardOrderInfoBean.getPpType()) || "2".equals(orderData.cardOrderInfoBean.getPpType())) {
                                    rlMenu.setVisibility(View.GONE);
                                } else {
                                    rlMenu.setVisibility(View.VISIBLE);
                                    tvDelete.setText("删除订单");
                                    deleteOrCancle = 1;
                                }
                                if (timer != null) {
                                    timer.cancel();
                                }
                            } else {
                                llStatus.setBackgroundResource(R.mipmap.bg_status_pay);
                                rlMenu.setVisibility(View.VISIBLE);
                                tvPrompt.setText("剩余付款时间:" + DateUtil.secondToTime(cardOrderInfoBean.getExpireTime().getTime() - DateUtil.getCurrentTime()));
                                tvStatus.setText("等待买家付款");
                                tvPay.setText("立即支付");
                                tvDelete.setText("取消订单");
                                deleteOrCancle = 2;
                            }
                        } else {
                            tvStatus.setText("订单关闭");
                            llStatus.setBackgroundResource(R.mipmap.bg_status_close);
                            tvPrompt.setText("此次交易因超时未支付，交易已关闭");
                            showPay();
                            if ("1".equals(orderData.cardOrderInfoBean.getPpType()) || "2".equals(orderData.cardOrderInfoBean.getPpType())) {
                                rlMenu.setVisibility(View.GONE);
                            } else {
                                rlMenu.setVisibility(View.VISIBLE);
                                tvDelete.setText("删除订单");
                                deleteOrCancle = 1;
                            }
                            if (timer != null) {
                                timer.cancel();
                            }
                        }
                    }
                } else {
                    tvStatus.setText("正在充值中");
                    llStatus.setBackgroundResource(R.mipmap.bg_status_recharge);
                    tvPrompt.setText("努力充值中，请稍等片刻");
                    rlMenu.setVisibility(View.GONE);
                }
            } else {
                llStatus.setBackgroundResource(R.mipmap.bg_status_recharge);
                tvStatus.setText("正在充值中");
                tvPrompt.setText("努力充值中，请稍等片刻");
                rlMenu.setVisibility(View.GONE);
            }
        }
        // The header name falls back to cpName when catalogName is empty.
        if (TextUtils.isEmpty(cardOrderInfoBean.getCatalogName())) {
            ochl.setOrderName(cardOrderInfoBean.getCpName());
        } else {
            ochl.setOrderName(cardOrderInfoBean.getCatalogName());
        }
        ochl.setOrderImage(cardOrderInfoBean.getAppImage());
        ochl.setSale(cardOrderInfoBean.getPayMoney());

        // Card orders (way "10") show quantity, user price and face value. Other orders show the
        // account, labelled as a phone number for jump types "3" and "6", and put the face value
        // on the second line.
        if ("10".equals(cardOrderInfoBean.getRechargeWay())) {
            ochl.setGameAmout("x" + cardOrderInfoBean.getRetailNum());
            ochl.setSale(cardOrderInfoBean.getUserPrice() + "");
            ochl.setOrderDetail1("面值：" + (TextUtils.isEmpty(cardOrderInfoBean.getFaceValueText()) ? cardOrderInfoBean.getTotleAmount() + "元" : cardOrderInfoBean.getFaceValueText()));
        } else {
            if ("3".equals(cardOrderInfoBean.getJumpType()) || "6".equals(cardOrderInfoBean.getJumpType())) {
                ochl.setOrderDetail1("手机：" + cardOrderInfoBean.getUserAccount());
            } else {
                ochl.setOrderDetail1("帐号：" + cardOrderInfoBean.getUserAccount());
            }
            ochl.setOrderDetail2("面值：" + (TextUtils.isEmpty(cardOrderInfoBean.getFaceValueText()) ? cardOrderInfoBean.getTotleAmount() + "元" : cardOrderInfoBean.getFaceValueText()));
        }

        // Package or activity discount for ppType "1" or "2": save = payMoney − activityAmount.
        // For example, "100" and "90" give 10.0, which is shown as "-¥10.0" titled by ppType. The
        // row appears only when save is above zero, and it replaces the coupon row.
        if ("1".equals(cardOrderInfoBean.getPpType()) || "2".equals(cardOrderInfoBean.getPpType())) {
            Double save = CommonUtil.sub(cardOrderInfoBean.getPayMoney(), cardOrderInfoBean.getActivityAmount());
            if (save.compareTo(0d) > 0) {
                svPackSavePrice.setVisibility(View.VISIBLE);
                svPackSavePrice.showTopLine(true);
                svPackSavePrice.getUnit().setText("-¥");
                svPackSavePrice.getUnit().setTextColor(getResources().getColor(R.color.subTitle));
                svPackSavePrice.setSnapshot(save + "");
                svCoupon.setVisibility(View.GONE);
                if ("1".equals(cardOrderInfoBean.getPpType()))
                    svPackSavePrice.setTitle("套餐优惠");
                else svPackSavePrice.setTitle("活动优惠");
            }
        }
        // ppType "2" adds a gift row priced at 0. When giftStatus is "1", it is marked delivered;
        // if gift cards exist, the marker opens showSendCardDialog, otherwise it says the gift has
        // arrived.
        if ("2".equals(cardOrderInfoBean.getPpType())) {
            svSendProd.showTopLine(true);
            svSendProd.setVisibility(View.VISIBLE);
            svSendProd.setTitle(cardOrderInfoBean.getGiftName());
            svSendProd.getUnit().setText("¥");
            svSendProd.getUnit().setTextColor(getResources().getColor(R.color.subTitle));
            svSendProd.setSnapshot("0");
            svCoupon.setVisibility(View.GONE);
            svSendProd.setSendFlagShowState(true);
            if ("1".equals(cardOrderInfoBean.getGiftStatus())) {
                svSendProd.showSendSuccFlag(true);
                if (cardOrderInfoBean.getGiftCardList() != null && cardOrderInfoBean.getGiftCardList().size() > 0) {
                    svSendProd.setSendFlagShowText("（查看卡密）");
                    svSendProd.setViewCardInterface(() -> {
                        showSendCardDialog();
                    });
                } else {
                    svSendProd.setSendFlagShowText("（已到账）");
                }
            } else {
                svSendProd.showSendSuccFlag(false);
                svSendProd.setViewCardInterface(null);
            }
        }
        svTotalPay.setSnapshot("" + CommonUtil.formatTwoDecimals(Double.valueOf(cardOrderInfoBean.getPayMoney())));
        svTotalPay.getUnit().setTextColor(getResources().getColor(R.color.subTitle));

        // The star price row appears only for a non-zero price.
        if (cardOrderInfoBean.getCsdPrice() != 0) {
            svStarPrice.setVisibility(View.VISIBLE);
            svStarPrice.setSnapshot("" + CommonUtil.formatTwoDecimals(Double.valueOf(cardOrderInfoBean.getCsdPrice())));
            svStarPrice.getUnit().setTextColor(getResources().getColor(R.color.subTitle));
        } else {
            svStarPrice.setVisibility(View.GONE);
        }

        // The coupon row applies only outside ppType "1"/"2". A coupon face value takes
        // precedence; without one, the row shows the activity discount computed as in the package
        // case.
        if (!"1".equals(cardOrderInfoBean.getPpType()) && !"2".equals(cardOrderInfoBean.getPpType())) {
            if (!TextUtils.isEmpty(cardOrderInfoBean.getCouponFacevalue())) {
                svCoupon.setVisibility(View.VISIBLE);
                svCoupon.getUnit().setTextColor(getResources().getColor(R.color.subTitle));
                svCoupon.getUnit().setText("-¥");
                svCoupon.setSnapshot("" + CommonUtil.formatTwoDecimals(Double.valueOf(cardOrderInfoBean.getCouponFacevalue())));
            } else if (!TextUtils.isEmpty(cardOrderInfoBean.getActivityAmount())) {
                svCoupon.setVisibility(View.VISIBLE);
                svCoupon.getUnit().setText("-¥");
                svCoupon.getUnit().setTextColor(getResources().getColor(R.color.subTitle));
                svCoupon.setSnapshot("" + CommonUtil.sub(cardOrderInfoBean.getPayMoney(), cardOrderInfoBean.getActivityAmount()));
                svCoupon.setTitle("活动优惠");
            }
        }

        if (cardOrderInfoBean.getAdRewardPrice() != null) {
            svAdReward.setVisibility(View.VISIBLE);
            svAdReward.getUnit().setText("-¥");
            svAdReward.getUnit().setTextColor(getResources().getColor(R.color.subTitle));
            svAdReward.setSnapshot("" + Double.valueOf(cardOrderInfoBean.getAdRewardPrice()));
            svAdReward.setTitle("任务红包");
        }

        // The divider above the total goes on the total row only when all three rows that could
        // sit above it are hidden.
        if (svPackSavePrice.getVisibility() == View.GONE && svSendProd.getVisibility() == View.GONE && svCoupon.getVisibility() == View.GONE) {
            svTotalPay.showTopLine(true);
        }
        // Fallback chain for the paid amount. For example, an empty final price with activity
        // amount "9.5" gives "9.5", which is then passed through formatTwoDecimals.
        payMoney = cardOrderInfoBean.getFinalPrice();
        if (TextUtils.isEmpty(payMoney)) payMoney = cardOrderInfoBean.getActivityAmount();
        if (TextUtils.isEmpty(payMoney)) payMoney = cardOrderInfoBean.getPayMoney();
        if (TextUtils.isEmpty(payMoney)) payMoney = cardOrderInfoBean.getRetailNum();
        if (TextUtils.isEmpty(payMoney)) payMoney = cardOrderInfoBean.getFaceValue();
        svActPay.setSnapshot(CommonUtil.formatTwoDecimals(Double.valueOf(payMoney)));
        if (!TextUtils.isEmpty(cardOrderInfoBean.getReturnTime())) {
            svOrderTime.setSnapshot(cardOrderInfoBean.getReturnTime());
        }
        if (!TextUtils.isEmpty(cardOrderInfoBean.getOrderNo())) {
            svOrderNo.setSnapshot(cardOrderInfoBean.getOrderNo());
            // Tapping copy puts the order number on the clipboard and confirms with a toast.
            svOrderNo.setCopyInterface(() -> {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(cardOrderInfoBean.getOrderNo());
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
            });
        }
        // Maps the pay type code to a label; unknown codes get a generic label and an empty code
        // leaves the row untouched.
        if (!TextUtils.isEmpty(cardOrderInfoBean.getPayType())) {
            switch (cardOrderInfoBean.getPayType()) {
                case "1":
                    svPayType.setSnapshot("卡/卡包支付");
                    break;
                case "2":
                    svPayType.setSnapshot("钱包支付");
                    break;
                case ALI_PAY:
                    svPayType.setSnapshot("支付宝支付");
                    break;
                case WE_CHAT_PAY:
                    svPayType.setSnapshot("微信支付");
                    break;
                default:
                    svPayType.setSnapshot("其他支付");
                    break;
            }
        }
        // Built as "label:value|" pairs. The last optional pair, recharge type, has no trailing
        // pipe, and a trailing empty piece is dropped by split anyway.
        String orderSnap = "";
        if (!TextUtils.isEmpty(cardOrderInfoBean.getGameName())) {
            orderSnap += "充值游戏:" + cardOrderInfoBean.getGameName() + "|";
        }
        if (!TextUtils.isEmpty(cardOrderInfoBean.getUserAccount())) {
            orderSnap += "充值账号:" + cardOrderInfoBean.getUserAccount() + "|";
        }
        if (!TextUtils.isEmpty(cardOrderInfoBean.getAreaName())) {
            orderSnap += "游戏大区:" + cardOrderInfoBean.getAreaName() + "|";
        }
        if (!TextUtils.isEmpty(cardOrderInfoBean.getServerName())) {
            orderSnap += "服务器:" + cardOrderInfoBean.getServerName() + "|";
        }
        if (!TextUtils.isEmpty(cardOrderInfoBean.getRoleName())) {
            orderSnap += "角色:" + cardOrderInfoBean.getRoleName() + "|";
        }
        if (!TextUtils.isEmpty(cardOrderInfoBean.getGameAccount())) {
            orderSnap += "游戏账号:" + cardOrderInfoBean.getGameAccount() + "|";
        }
        if (!TextUtils.isEmpty(cardOrderInfoBean.getAccountTypeName())) {
            orderSnap += "账号类型:" + cardOrderInfoBean.getAccountTypeName() + "|";
        }
        if (!TextUtils.isEmpty(cardOrderInfoBean.getRechargeTypeName())) {
            orderSnap += "充值类型:" + cardOrderInfoBean.getRechargeTypeName();
        }

        if (TextUtils.isEmpty(orderSnap)) {
            llSnapshot.setVisibility(View.GONE);
        } else {
            llSnapshot.setVisibility(View.VISIBLE);
            // Cleared first because every 5-second poll runs this again; without this the rows
            // would pile up.
            llSnapshot.removeAllViews();
            String[] arr = orderSnap.split("\\|");
            for (int n = 0; n < arr.length; n++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_order_detail, null);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(54));
                view.setLayoutParams(lp);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvSnapshot = view.findViewById(R.id.tv_snapshot);
                TextView tvModify = view.findViewById(R.id.tv_modify);
                View line = view.findViewById(R.id.line);
                if (n == arr.length - 1) line.setVisibility(View.GONE);
                // Split only at the first colon, so a value containing colons stays whole. For
                // example, "角色:a:b" gives the title "角色" and the value "a:b".
                String[] items = arr[n].split(":", 2);
                tvTitle.setText(items[0]);
                tvSnapshot.setText(items.length > 1 ? items[1] : "");
                llSnapshot.addView(view);
                // Only the account row gets a modify link, and only when the order has a modify
                // URL.
                if (items[0].equals("充值账号") && !TextUtils.isEmpty(cardOrderInfoBean.getModifyUrl())) {
                    tvModify.setVisibility(View.VISIBLE);
                    tvModify.setOnClickListener(v -> {
                        UIHelper.startWeb(this, cardOrderInfoBean.getModifyUrl(), "修改账号");
                    });
                }
            }
        }

        // The order block becomes visible only after the first successful load.
        llOrder.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the buy-again button. With return code "1801" the button is disabled and grey; with
     * any other code it is enabled.
     */
    private void showPay() {
        if ("1801".equals(cardOrderInfoBean.getReturnCode())) {
            tvPay.setEnabled(false);
            tvPay.setBackgroundResource(R.drawable.bg_rect_grey);
        } else {
            tvPay.setEnabled(true);
            tvPay.setBackgroundResource(R.drawable.bg_gradient_yellow_rect);
        }
        tvPay.setTextColor(getResources().getColor(R.color.subTitle));
        tvPay.setVisibility(View.VISIBLE);
        tvPay.setText("重新购买");
    }

    /**
     * Sets up the card area for card orders and the adapter's check-order action. With
     * lockPayStatus "0", that action asks for the pay password; otherwise it offers to reset the
     * password. A successful check leads the presenter to call loadCardListBeanList.
     */
    public void showCard() {
        llCard.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(cardOrderInfoBean.getOfficialUrl())) {
            if (!TextUtils.isEmpty(cardOrderInfoBean.getJumpExplain())) {
                toOfficial.setText(cardOrderInfoBean.getJumpExplain());
            } else {
                toOfficial.setText("跳转官网");
            }
            toOfficial.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(cardOrderInfoBean.getAppJumpUrl())) {
            if (!TextUtils.isEmpty(cardOrderInfoBean.getJumpExplain())) {
                toOfficial.setText(cardOrderInfoBean.getJumpExplain());
            } else {
                toOfficial.setText("打开app，去兑换");
            }
            toOfficial.setVisibility(View.VISIBLE);
        } else {
            toOfficial.setVisibility(View.GONE);
        }
        orderDetailsAdapter.setCheckOrderInterface(() -> {
            if (lockPayStatus.equals("0")) {
                // The builder and dialog are created once and reused, and payAgain shares them.
                // Each opening shows the dialog only if it is not already showing.
                if (builder == null) {
                    builder = new PayPasswordDialog.Builder(this);
                    payPasswordDialog = builder.create();
                }
                if (!payPasswordDialog.isShowing()){
                    builder.tvMoney.setVisibility(View.GONE);
                    builder.tvOrderMoney.setVisibility(View.GONE);
                    payPasswordDialog.show();
                    builder.payPwdEditText.clearText();
                    // The keyboard is opened 500 ms later on a Handler created here, giving the
                    // dialog time to show first.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            builder.showKeyboard();
                        }
                    }, 500);

                    builder.payPwdEditText.setOnTextFinishListener((isFinish, password) -> {
                        if (isFinish) {
                            // The password is hashed with MD5 twice before it is sent. The dialog
                            // is then closed 200 ms later from a Timer thread.
                            orderDetailsPresenter.checkPayPassWord(cardOrderInfoBean.getOrderNo(), CommonUtil.getMD5Str(CommonUtil.getMD5Str(password)), userBean.getSessionId());
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    builder.closeDialog();
                                }
                            }, 200);
                        }
                    });
                }

            } else {
                new PromptDialog.Builder(this).setTitle("提示").setMessage("支付密码验证次数已达上限，为了您的账户安全，请重新设置支付密码").setNegative("设置", (dialog, which) -> {
                    UIHelper.startUpdatePayPwdByOld(this, 0);
                    dialog.dismiss();
                }).setPositive("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
            }
        });
    }

    /**
     * Called after the password check succeeds. It closes the password dialog and gives the
     * adapter the order and the full card list in expanded form.
     */
    @Override
    public void loadCardListBeanList(List<CardOrderInfoBean.CardListBean> cardListBeanList) {
        payPasswordDialog.cancel();
        orderDetailsAdapter.setOrderInfo(cardOrderInfoBean);
        orderDetailsAdapter.isExpress(true);
        orderDetailsAdapter.resetItems(cardListBeanList);
    }

    /**
     * ALI_PAY with process type "0" goes through PayUtil, "1" opens the pay string as a URI in a
     * viewer, and "3" loads it into wvPay. Other process types do nothing. WE_CHAT_PAY always goes
     * through PayUtil.
     */
    @Override
    public void getPayResultBean(PayResultBean payResultBean) {
        switch (payResultBean.getPay_type()) {
            case ALI_PAY:
                String processType = payResultBean.getProcessType();
                if ("0".equals(processType)) {
                    new PayUtil().AliPay(this, payResultBean.getPayString());
                } else if ("1".equals(processType)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(payResultBean.getPayString());
                    intent.setData(content_url);
                    startActivity(intent);
                } else if ("3".equals(payResultBean.getProcessType())) {
                    new AliPayH5Util(this).aliPay(wvPay, payResultBean.getPayString());
                }
                break;
            case WE_CHAT_PAY:
                new PayUtil().WxPay(this, payResultBean.getPayString());
                break;
            default:
                break;
        }
    }

    /**
     * An empty catalog type only shows a toast. Return code "1202" blanks the account, role,
     * server, area and recharge-type fields so the repeat purchase starts empty. The catalog type
     * picks rechargeType: "1", "4" and "5" give 0, "2" gives 5, "7" gives 3 and "9" gives 2. The
     * other types leave it unchanged before JumpPageUtil decides where to go.
     */
    @Override
    public void getReRechargeInfoBean(ReRechargeInfoBean reRechargeInfoBean) {
        progressWheel.setVisibility(View.GONE);
        this.reRechargeInfoBean = reRechargeInfoBean;
        if (TextUtils.isEmpty(reRechargeInfoBean.getCatalogType())) {
            Toast.makeText(this, "3.0版之前生成的订单，不支持此功能", Toast.LENGTH_SHORT).show();
        } else {
            if ("1202".equals(cardOrderInfoBean.getReturnCode())) {
                reRechargeInfoBean.setUserAccount("");
                reRechargeInfoBean.setGameAccount("");
                reRechargeInfoBean.setRoleName("");
                reRechargeInfoBean.setServerName("");
                reRechargeInfoBean.setAreaName("");
                reRechargeInfoBean.setRechargeTypeName("");
            }
            switch (reRechargeInfoBean.getCatalogType()) {
                case "1":
                    rechargeType = 0;
                    break;
                case "2":
                    rechargeType = 5;
                    break;
                case "3":
                    break;
                case "4":
                    rechargeType = 0;
                    break;
                case "5":
                    rechargeType = 0;
                    break;
                case "6":
                    break;
                case "7":
                    rechargeType = 3;
                    break;
                case "8":
                    progressWheel.setVisibility(View.GONE);
                    break;
                case "9":
                    rechargeType = 2;
                    break;
                case "10":
                    progressWheel.setVisibility(View.GONE);
                    // Type "10" requests the game directory here as well as through the jump
                    // callback below. Each reply reaches loadGameBean.
                    orderDetailsPresenter.getGameDirInfo((Integer.valueOf(reRechargeInfoBean.getGamecatalogID())));
                    break;
            }
            JumpPageUtil.jump(this, reRechargeInfoBean, new JumPageInterface() {
                @Override
                public void jump(String catalogId) {
                    orderDetailsPresenter.getGameDirInfo((Integer.valueOf(reRechargeInfoBean.getGamecatalogID())));
                }
            });
        }
    }

    /**
     * Keeps the game for the detail screens, then requests its products, whose reply reaches
     * loadProductList.
     */
    @Override
    public void loadGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        orderDetailsPresenter.getProducts(gameBean.getGameID());
    }

    /**
     * Reads productsGameBeanList, so it relies on loadProductList having stored it first, and it
     * uses only element 0. A non-zero default game id must appear in the template's game list: for
     * example, id 12 with list ids "5" and "12" opens the detail screen, while a missing id shows
     * a toast. A zero id opens the screen directly.
     */
    @Override
    public void loadTemplate(TemplateBean templateBean) {
        boolean isHave = false;
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            for (com.obmerex.ka.model.home.rechargeGame.GameBean bean : templateBean.getGame_list()) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(bean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                progressWheel.setVisibility(View.GONE);
                UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), rechargeType, reRechargeInfoBean);
            } else {
                progressWheel.setVisibility(View.GONE);
                Toast.makeText(this, "模版无此数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            progressWheel.setVisibility(View.GONE);
            UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), rechargeType, reRechargeInfoBean);
        }
    }

    /**
     * Handles only recharge way "10" on the first product. An empty item list shows a toast;
     * otherwise the card detail screen opens. Other recharge ways do nothing here.
     */
    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
        if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
            if (productsGameBeanList.get(0).getList().size() == 0) {
                Toast.makeText(this, "没有可充值的商品", Toast.LENGTH_SHORT).show();
                progressWheel.setVisibility(View.GONE);
            } else {
                progressWheel.setVisibility(View.GONE);
                UIHelper.startCardGameDetail(this, gameBean, productsGameBeanList.get(0), reRechargeInfoBean);
            }
        }
    }

    /**
     * Code "500" offers forgot-password or a retry through payAgain. Code "501" sets lockPayStatus
     * to "1", so later showCard taps offer a reset instead of the password prompt. Any other code
     * hides the wheel and shows the message.
     */
    @Override
    public void loadThrowable(String retCode, String retMsg) {
        if (retCode.equals("500")) {
            new PromptDialog.Builder(this).setTitle("提示").setMessage(retMsg).setNegative("忘记密码", (dialog, which) -> {
                UIHelper.startUpdatePayPwdByOld(this, 0);
                dialog.dismiss();
            }).setPositive("重试", (dialog, which) -> {
                dialog.dismiss();
                payAgain();
            }).create().show();

        } else if (retCode.equals("501")) {
            lockPayStatus = "1";
            new PromptDialog.Builder(this).setTitle("提示").setMessage("支付密码验证次数已达上限，为了您的账户安全，请重新设置支付密码").setNegative("设置", (dialog, which) -> {
                UIHelper.startUpdatePayPwdByOld(this, 0);
                dialog.dismiss();
            }).setPositive("取消", (dialog, which) -> {
                dialog.dismiss();
            }).create().show();

        } else {
            progressWheel.setVisibility(View.GONE);
            Toast.makeText(this, retMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the entry whose pay type matches the order's; with several matches the last one wins.
     * With no match, this.payTypeBean keeps its earlier value. The payment request then goes out
     * either way.
     */
    @Override
    public void loadPayTypeList(List<PayTypeBean> payTypeList) {
        if (payTypeList != null && payTypeList.size() != 0) {
            for (PayTypeBean payTypeBean : payTypeList) {
                if (cardOrderInfoBean.getPayType().equals(payTypeBean.getPayType())) {
                    this.payTypeBean = payTypeBean;
                }
            }
        }
        orderDetailsPresenter.appReRecharge(cardOrderInfoBean.getOrderNo(), cardOrderInfoBean.getPayMoney(), cardOrderInfoBean.getCpName(), cardOrderInfoBean.getOrderSnap(), cardOrderInfoBean.getPayType(), userBean.getSessionId(), payTypeBean);
    }

    /**
     * Opens a full-width bottom sheet of cancel reasons with the first reason preselected. Confirm
     * sends cancleOrDelete with action "1".
     */
    @Override
    public void getCancleReasonList(List<CancleReasonBean> reasonList) {
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pick_reason, null);
        TextView tvConfirm = contentView.findViewById(R.id.tvConfirm);
        PickerScrollView psv = contentView.findViewById(R.id.psv);
        if (reasonList != null && reasonList.size() != 0) {
            psv.setData(reasonList);
            reasonID = reasonList.get(0).getReasonID();
        }
        psv.setOnSelectListener(reason -> reasonID = reason.getReasonID());

        tvConfirm.setOnClickListener(view -> {
            orderDetailsPresenter.cancleOrDelete(cardOrderInfoBean.getOrderNo(), "1", reasonID, userBean.getSessionId());
            dialog.dismiss();
        });

        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * Type 1 is a delete: the screen closes and posts OVER. Any other type is handled as a cancel:
     * the screen switches to delete mode with closed texts. A GetRewardEvent carrying the type is
     * posted in both cases.
     */
    @Override
    public void loadSuccess(int type) {
        if (type == 1) {
            finish();
            EventBus.getDefault().post(new PayDetailsEvent(PayDetailsEvent.OVER));
        } else {
            tvPay.setVisibility(View.GONE);
            tvDelete.setText("删除订单");
            deleteOrCancle = 1;
            tvStatus.setText("充值关闭");
            tvPrompt.setText("此次交易因超时未支付，交易已关闭");
        }
        EventBus.getDefault().post(new GetRewardEvent(null,type));
    }

    /**
     * Used by the timer, the pull refresh and the merge event. Each call requests the current
     * orderNo with the current session id.
     */
    @Override
    public void loadData(boolean isRefresh) {
        orderDetailsPresenter.getData(orderNo, userBean.getSessionId());
    }

    /**
     * OVER closes the password dialog through the shared builder. AGAIN reopens the password
     * prompt.
     */
    @Subscribe
    public void PayEvent(PayEvent event) {
        switch (event.getStatus()) {
            case PayEvent.OVER:
                builder.closeDialog();
                break;
            case PayEvent.AGAIN:
                payAgain();
                break;
            default:
                break;
        }
    }

    /**
     * Set in init from the "isDialog" extra and read there to decide whether to show the star
     * prompt.
     */
    boolean isDialog = false;

    /**
     * The dialog is shown before its width is set to 80% of the screen width: 1080 px gives 864
     * px. It cannot be closed by touching outside. Receive opens the main screen and posts a
     * ToMainLocationEvent.
     */
    public void showStarDrill(String text) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.view_star_drll, null);
        TextView mStarDrll = view.findViewById(R.id.tv_star_drll);
        ImageView mIvCler = view.findViewById(R.id.iv_cler);
        TextView mTvReceive = view.findViewById(R.id.tv_receive);
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mStarDrll.setText(text);
        mIvCler.setOnClickListener(v -> {
            dialog.dismiss();
        });
        mTvReceive.setOnClickListener(v -> {
            dialog.dismiss();
            UIHelper.startMain(this);
            EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toHomeToJs));
        });

        dialog.show();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int displayWidth = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (displayWidth * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Same password flow as the check action in showCard, but with no lockPayStatus check. The
     * keyboard opens after 200 ms from a Timer thread instead of a Handler.
     */
    private void payAgain() {
        if (builder == null) {
            builder = new PayPasswordDialog.Builder(this);
            payPasswordDialog = builder.create();
        }
        if (!payPasswordDialog.isShowing()) {
            builder.tvMoney.setVisibility(View.GONE);
            builder.tvOrderMoney.setVisibility(View.GONE);
            payPasswordDialog.show();
            builder.payPwdEditText.clearText();
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    builder.showKeyboard();
                }
            }, 200);

            builder.payPwdEditText.setOnTextFinishListener((isFinish, password) -> {
                if (isFinish) {
                    orderDetailsPresenter.checkPayPassWord(cardOrderInfoBean.getOrderNo(), CommonUtil.getMD5Str(CommonUtil.getMD5Str(password)), userBean.getSessionId());
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            builder.closeDialog();
                        }
                    }, 200);
                }
            });
        }

    }

    /**
     * LOGIN takes the new user and its lock status. LOGOUT replaces the user with an empty
     * UserBean, so session-id lookups still have an object to read, while lockPayStatus keeps its
     * old value.
     */
    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                userBean = event.getUserBean();
                lockPayStatus = userBean.getLockPayStatus();
                break;
            case AccountChangeEvent.LOGOUT:
                userBean = null;
                userBean = new UserBean();
                break;
            default:
                break;
        }
    }

    /**
     * OVER closes this screen, whether it comes from another screen or is posted by this one.
     */
    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        switch (event.getStatus()) {
            case PayDetailsEvent.OVER:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Cancelling here stops the 5-second polling once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Back on key-down behaves like the toolbar's back button: it posts OVER for entry type 3 and
     * finishes. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (enterType == 3)
                EventBus.getDefault().post(new PayDetailsEvent(PayDetailsEvent.OVER));
            finish();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Shows only the first gift card. The confirm label follows the link that the confirm button
     * will use: official URL first, then app jump, then a plain close.
     */
    private void showSendCardDialog() {
        ShowSendCardPWDDialog.Builder builder = new ShowSendCardPWDDialog.Builder(this);
        ShowSendCardPWDDialog dialog = builder.create();
        dialog.show();
        CardOrderInfoBean.CardListBean card = cardOrderInfoBean.getGiftCardList().get(0);
        builder.tvCard.setText(card.getCardNo());
        builder.tvPWD.setText(card.getCardPwd());
        if (!TextUtils.isEmpty(cardOrderInfoBean.getGiftOfficialUrl())) {
            builder.tvConfim.setText("跳转官网");
        } else if (!TextUtils.isEmpty(cardOrderInfoBean.getGiftAppJumpUrl())) {
            builder.tvConfim.setText("打开APP去兑换");
        } else {
            builder.tvConfim.setText("确定");
        }

        builder.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Copy type empty or "2" copies the password, "1" copies the card number, and any other
        // value copies both separated by CRLF.
        builder.tvCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (TextUtils.isEmpty(cardOrderInfoBean.getGiftCopyType())) {
                cm.setText(card.getCardPwd());
            } else if ("1".equals(cardOrderInfoBean.getGiftCopyType())) {
                cm.setText(card.getCardNo());
            } else if ("2".equals(cardOrderInfoBean.getGiftCopyType())) {
                cm.setText(card.getCardPwd());
            } else {
                cm.setText(card.getCardNo() + "\r\n" + card.getCardPwd());
            }

            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        });

        builder.tvConfim.setOnClickListener(v -> {
            dialog.dismiss();
            if (!TextUtils.isEmpty(cardOrderInfoBean.getGiftOfficialUrl())) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(cardOrderInfoBean.getGiftOfficialUrl() + "");
                intent.setData(content_url);
                startActivity(intent);
            } else if (!TextUtils.isEmpty(cardOrderInfoBean.getGiftAppJumpUrl())) {
                if (OpenAppUtil.isAvilible(this, cardOrderInfoBean.getGiftAppJumpUrl())) {
                    OpenAppUtil.openApp(this, cardOrderInfoBean.getGiftAppJumpUrl());
                } else {
                    Toast.makeText(this, "您手机上未安装此应用", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Replaces the order number, so the immediate load and every later poll ask for the new order.
     */
    @Subscribe
    public void ModifyMergeSubOrderEvent(ModifyMergeSubOrderEvent event) {
        orderNo = event.getNewOrderNo();
        loadData(true);
    }
}
