package com.obmerex.ka.ui.activity.pay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.event.PayEvent;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.helper.db.DBHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.PhoneHistoryManager;
import com.obmerex.ka.helper.local.RefuelHistoryManager;
import com.obmerex.ka.helper.local.RefuelZSYHistoryManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.account.CancleReasonBean;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.account.UserFinanceBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.my.CouponBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.order.AdRewardInfoBean;
import com.obmerex.ka.model.order.AppMergeOrderBean;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.model.order.StatusBean;
import com.obmerex.ka.model.pay.CouponDefaultBean;
import com.obmerex.ka.model.pay.UserCPBanlanceBean;
import com.obmerex.ka.model.web.GameInfoBean;
import com.obmerex.ka.model.web.MergePayOrderBean;
import com.obmerex.ka.model.web.PayInfo;
import com.obmerex.ka.ui.activity.my.OrderActivity;
import com.obmerex.ka.ui.adapter.PayTypeAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.PayPasswordDialog;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.dialog.ShowLayerDialog;
import com.obmerex.ka.ui.view.MyTextView;
import com.obmerex.ka.ui.view.OrderConfirmationHeadLayout;
import com.obmerex.ka.ui.view.PickerScrollView;
import com.obmerex.ka.util.AliPayH5Util;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.PayUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.StringUtil;
import com.obmerex.ka.util.edit.ToastUtil;
import com.obmerex.ka.vp.presenter.PayPresenter;
import com.obmerex.ka.vp.view.pay.IPayWalletView;
import com.orhanobut.logger.Logger;
import com.suke.widget.SwitchButton;
import com.toomee.mengplus.common.utils.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WalletPayActivity extends BaseEventActivity implements IPayWalletView, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.ochl)
    OrderConfirmationHeadLayout ochl;
    @BindView(R.id.rl_act)
    RelativeLayout rlAct;
    @BindView(R.id.ll_ad_reward)
    LinearLayout llAdReward;
    @BindView(R.id.rl_xingzuan)
    RelativeLayout mRlXzLayout;
    @BindView(R.id.rl_select_coupon)
    RelativeLayout rlSelectCoupon;
    @BindView(R.id.wv_pay)
    WebView wvPay;

    @BindView(R.id.ll_message_layout)
    LinearLayout ll_message_layout;
    @BindView(R.id.ll_unfold)
    LinearLayout llUnfold;
    @BindView(R.id.ochl2)
    OrderConfirmationHeadLayout ochl2;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.v_ochl2_line)
    View vOchl2Line;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_recharge_confirmation)
    TextView tvRechargeConfirmation;
    @BindView(R.id.tv_recharge_confirmation1)
    TextView tvRechargeConfirmation1;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.mib_clermessageview)
    ImageButton mib_clermessageview;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_act_text)
    TextView tvActText;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.tv_text)
    MyTextView textView;
    @BindView(R.id.tv_act_price)
    TextView tvActPrice;
    @BindView(R.id.rv_pay)
    RecyclerView rvPay;
    @BindView(R.id.mtv_xzyh)
    TextView mStarPrice;
    @BindView(R.id.iv_star_jia)
    ImageView mIvStarAdd;
    @BindView(R.id.iv_start_jian)
    ImageView mIvStarRemove;
    @BindView(R.id.tv_buy_num)
    TextView mStartNum;
    @BindView(R.id.sw_switch)
    SwitchButton mSwitch;
    @BindView(R.id.rl_star_num_layout)
    RelativeLayout mNunStarLayout;
    @BindView(R.id.yuan)
    TextView yuan;
    @BindView(R.id.tv_ad_reward_face)
    TextView tvAdRewardFace;
    @BindView(R.id.tv_yl)
    TextView mTv_yl;
    @BindView(R.id.tv_money_yj)
    TextView mTvMoneyYj;
    @BindView(R.id.tv_money_yj1)
    TextView mTvMoneyYj1;
    @BindView(R.id.money_layout)
    LinearLayout money_layout;
    @BindView(R.id.money_layout1)
    LinearLayout money_layout1;
    @BindView(R.id.tv_select_yhq)
    TextView tv_select_yhq;
    boolean isclick = true;
    /**
     * Server-side pay type codes. transPayType turns them into the local index held in type: "2"
     * becomes 0 (wallet), "8" becomes 1, "7" becomes 2, "1" becomes 3 (card pack) and "0" becomes
     * 4, which is the index pay() and payAgain switch on.
     */
    private final String GAME_WALLET_PAY = "2";
    private final String ALI_PAY = "7";
    private final String WE_CHAT_PAY = "8";
    private final String CARD_PAY = "1";
    /**
     * Server code of the last pay type picked in select(). loadPayTypeList2 matches it against a
     * freshly loaded list to find the entry used when paying a pending order again.
     */
    String PAYTYPE = "";


    @Inject
    PayPresenter payPresenter;
    @Inject
    AccountManager accountManager;
    @Inject
    PhoneHistoryManager phoneHistoryManager;
    @Inject
    RefuelHistoryManager refuelHistoryManager;
    @Inject
    RefuelZSYHistoryManager refuelManager;
    @Inject
    PayTypeAdapter payTypeAdapter;
    UserFinanceBean userFinanceBean;

    private UserBean userBean;
    /**
     * Local pay type index from transPayType; -1 means nothing selected yet, and pay() then only
     * shows a "choose a pay type" toast. Indexes 3 and 4 block coupons in select(), onClick and
     * the switch listener.
     */
    private int type = -1;
    private boolean isLogin;
    /**
     * Set when the user leaves for wallet top-up from the adapter and cleared by select(). While
     * set, loadUserFinance refreshes the adapter and a PayEvent.SUCCESS reloads the balance
     * instead of querying an order status.
     */
    private boolean isWalletRecharge;
    /**
     * Coupon from loadDefaultCoupon; COUPON_SELECT events overwrite its face value and ID in
     * place, so after a user choice it holds the coupon currently applied rather than the server
     * default.
     */
    private CouponDefaultBean couponDefaultBean;
    /**
     * ID of the coupon currently applied, or null when none; it is handed to the coupon selection
     * screen and mirrored into gameDetail under "couponID" for the order request.
     */
    private String selectId;
    private String payM;
    BigDecimal price;
    private PromptDialog promptDialog;
    private PromptDialog.Builder promptDialogBuilder;
    //进入支付界面后，将商品信息整理为 gameDetail 传进来 保证下单时有充足的信息
    //(i.e. 用户选择的商品，用户的账号区服信息，支付方式选择信息，促销相关信息等等）

    // 商业化流程的订单类型(促销，多商品打包，单商品）
    OrderType orderType;

    // 单商品订单相关
    private JSONObject gameDetail;
    /**
     * orderUserPrice is the undiscounted price fixed during init; userPrice is what is charged
     * after a coupon and is reset to orderUserPrice whenever the coupon is cleared, so coupon
     * maths always starts from orderUserPrice.
     */
    private String userPrice, orderUserPrice;
    private String cardPrice;
    private double saveMoney;
    /**
     * A value above zero marks an activity price; select(), onClick and the switch listener then
     * refuse coupons. It is unboxed in compareTo calls, so it must be set before any of them runs,
     * which init does.
     */
    private Double activityPrice;
    private String pointValue;
    private String originalPrice;
    private String userAccount;
    private String playAccount;
    private String gameCatalogID;
    private int gameId;
    private String fromWhere;
    private String orderName;
    private int rechargeType;

    /**
     * "0" lets pay() and payAgain open the password dialog; any other value shows the
     * reset-password prompt instead. loadThrowable sets it to "1" on a 501 and accountChange
     * reloads it on login.
     */
    private String lockPayStatus;

    //促销单商品信息
    private PromotionGiftCheckBean promotionBean;

    //多商品打包信息
    private MergePayOrderBean mergePayOrderInfoBean;

    /**
     * Request body for promotion and package orders, created in setUpPromotionOrder or
     * setUpMergeOrder with an empty recharge list that transRechargeInfoToMergeOrderBean fills at
     * pay time.
     */
    private AppMergeOrderBean appMergeOrderBean;
    /**
     * Running amount while the star-diamond switch is on. It is seeded from xinzPrice at the end
     * of init, moved one unit at a time by initStarPrice, reset by refreshPriceTextByAdReward, and
     * is what the wallet password dialog shows when the switch is on.
     */
    private double money;//选择商品转换的钱
    /**
     * Base amount for the order kind before star, coupon or ad reward: the promotion main price,
     * the package activity price, or orderUserPrice for a single order.
     */
    private BigDecimal payPrice;
    /**
     * Null until an ad reward arrives; afterwards it holds the price minus coupon and reward, and
     * pay() shows it in the wallet dialog in place of userPrice.
     */
    private BigDecimal payPriceByAdReward;//在普通面额/价格基础上，对惊喜奖励的抵扣

    /**
     * Product ID from gameDetail "product_id", used for the card-pack balance request and the ad
     * reward lookup; only setUpSingleOrder assigns it.
     */
    private String cpID;
    private ShowLayerDialog showLayerDialog;
    private HashMap<String, String> map;
    private Properties prop;
    private PayResultBean payResultBean;

    /**
     * Pay type entry chosen in select(); it is passed along with each recharge request and
     * supplies the key store ID for package orders.
     */
    private PayTypeBean payTypeBean;
    private UserCPBanlanceBean userCPBanlanceBean;
    /**
     * Full list from the server. payTypeLists holds the subset shown before the unfold row is
     * tapped, filled from the first three entries by selectPayType.
     */
    private List<PayTypeBean> payTypeList;
    private List<PayTypeBean> payTypeLists;
    private List<CancleReasonBean> reasonList;
    private PayPasswordDialog payPasswordDialog;
    private PayPasswordDialog.Builder builder;

    private AdRewardInfoBean adRewardInfoBean;

    /**
     * Dialog for an order left unpaid, built by the three-argument showDialog; loadOrderPayState
     * checks it so only one is shown, and dismissing the reason sheet shows it again.
     */
    AlertDialog pendingPayDialog;
    private String pointVal;

    String productCategory = "";
    /**
     * String form of the price used for star-diamond maths. It starts equal to payPrice and
     * initStarUI lowers it once by the initial deduction, e.g. "20" with a 6.00 deduction becomes
     * "14.0".
     */
    private String xinzPrice = "";
    /**
     * Formats coupon results with at most two decimals and no trailing zeros, e.g. 30 - 4.5 gives
     * "25.5" and 30 - 5 gives "25".
     */
    DecimalFormat df = new DecimalFormat("#.##");
    /**
     * Face value of the default coupon applied in select(); refreshPriceTextByAdReward subtracts
     * it only while the switch is off and isSelected is true.
     */
    private Double couponFaceValue = 0D;
    /**
     * Becomes false when a COUPON_SELECT event carries an empty face value, meaning the user chose
     * no coupon; select() then leaves the default coupon unapplied until a coupon is picked again.
     */
    private boolean isSelected = true;

    /**
     * Intent extra keys read in init and setUpSingleOrder; callers opening this screen must use
     * these names.
     */
    public static final String RECHARGE_TYPE = "rechargeType";
    public static final String GAME_CATA_LOG_ID = "gameCatalogID";
    public static final String GAME_ID = "gameId";
    public static final String USER_ACCOUNT = "userAccount";
    public static final String IMG_URL = "imgUrl";
    public static final String ORDER_NAME = "orderName";
    public static final String USER_PRICE = "userPrice";
    public static final String CARD_PRICE = "cardPrice";
    public static final String SAVE_MONEY = "saveMoney";
    public static final String ACTIVITY_PRICE = "activityPrice";
    public static final String POINT_VALUE = "pointValue";
    public static final String ORIGINAL_PRICE = "originalPrice";
    public static final String GAME_DETAIL = "gameDetail";
    public static final String PROMOTION_INFO = "PromotionInfo";
    public static final String MERGE_INFO = "MergeInfo";
    public static final String PAY_INFO = "PayInfo";
    /**
     * Request code checked in onActivityResult; together with result code 101 it closes this
     * screen.
     */
    public static final int FINISH = 102;
    boolean isPay = true;
    /**
     * Marks that initStarPrice clamped money to 0.01. On the next decrement with an ad reward
     * present, the 0.01 is removed once before the unit price is added back, so the floor does not
     * add a cent to the total.
     */
    boolean is_ = true;

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i(TAG, "onRestart called.");
        // onResume, which always follows, asks for the pay state.
    }

    /**
     * Number of star-diamond units applied, kept between 1 and payInfo.getCsdCount() by the plus
     * and minus buttons and reset to the full count by refreshPriceTextByAdReward.
     */
    int num;//星钻数量
    /**
     * Deduction in money for the applied units: csd price times num, or the single price when only
     * one unit is allowed, and zero while the switch is off.
     */
    private double mStarMoney;
    private PayInfo payInfo;

    @Override
    public int getLayout() {
        return R.layout.activity_wallet_pay;
    }

    /**
     * Builds the whole screen state in a fixed order: injection, reading extras, classifying the
     * order, reading prices, filling the header for the order kind, setting the base price,
     * setting up the star-diamond switch, then firing the presenter requests whose callbacks
     * continue the setup. Later steps read fields set by earlier ones, so the order matters.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come first; the presenter, managers and adapter used below are all null
        // until it runs.
        initInjector(this).inject(this);

        payPresenter.setControllerView(this);
        initToolBar("订单确认");
        adaptStatusBar(appBar);

        //　划掉折前价
        mTvMoneyYj.getPaint().setAntiAlias(true);//抗锯齿
        // OR-ing the strike-through flag into the existing flags keeps anti-aliasing and any other
        // paint flags; both labels show the original price that setYjPayMoney writes.
        mTvMoneyYj.getPaint().setFlags(mTvMoneyYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvMoneyYj1.getPaint().setAntiAlias(true);//抗锯齿
        mTvMoneyYj1.getPaint().setFlags(mTvMoneyYj1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ivMenu.setImageResource(R.mipmap.ico_kefu);
        money_layout1.setVisibility(View.GONE);
        textView.init(this, "");
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        //要对应返回键的逻辑
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        // Any of these extras may be absent. getOrderType reads promotionBean and
        // mergePayOrderInfoBean, so it has to run after both are loaded.
        payInfo = (PayInfo) getIntent().getSerializableExtra(PAY_INFO);
        promotionBean = (PromotionGiftCheckBean) getIntent().getSerializableExtra(PROMOTION_INFO);
        mergePayOrderInfoBean = (MergePayOrderBean) getIntent().getSerializableExtra(MERGE_INFO);
        orderType = getOrderType();
        userBean = accountManager.getUser();
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));

        isLogin = accountManager.isLogin();
        // Read once here; pay() and payAgain consult this copy, so a lock reported later by the
        // server only takes effect through loadThrowable or accountChange.
        lockPayStatus = userBean.getLockPayStatus();
        // Kept disabled until loadUserFinance arrives, so payment cannot start before the balance
        // and pay types are known.
        tvPay.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvPay.setLayoutManager(linearLayoutManager);
        rvPay.setAdapter(payTypeAdapter);
        // The null check below guarantees later put and getString calls on gameDetail have an
        // object to work with even when the extra is missing.
        gameDetail = JSONObject.parseObject(getIntent().getStringExtra(GAME_DETAIL));
        if (gameDetail == null) {
            gameDetail = new JSONObject();
        }

        gameDetail.getBoolean("useAdReward");

        // 解析重新计算过的支付详情
        if (payInfo == null || payInfo.getUserPrice() == 0) {
            // With no recalculated PayInfo, or one whose user price is zero, every price comes
            // from its own intent extra; otherwise PayInfo supplies them.
            userPrice = getIntent().getStringExtra(USER_PRICE);
            orderUserPrice = userPrice;
            cardPrice = getIntent().getStringExtra(CARD_PRICE);
            saveMoney = getIntent().getDoubleExtra(SAVE_MONEY, 0);
            activityPrice = getIntent().getDoubleExtra(ACTIVITY_PRICE, 0);
            pointValue = getIntent().getStringExtra(POINT_VALUE);
            originalPrice = getIntent().getStringExtra(ORIGINAL_PRICE);
        } else {
            // The activity price wins when positive, otherwise the user price; originalPrice
            // always keeps the user price, so the header can show the pre-activity value while
            // userPrice holds the lower one.
            userPrice = payInfo.getActivityPrice() > 0 ? payInfo.getActivityPrice() + "" : payInfo.getUserPrice() + "";
            orderUserPrice = userPrice;
            cardPrice = "" + payInfo.getCardPrice();
            saveMoney = payInfo.getSaveMoney();
            activityPrice = payInfo.getActivityPrice();
            pointValue = "" + payInfo.getPointValue();
            originalPrice = "" + payInfo.getUserPrice();
        }

        // Promotion orders also run the single-order setup because that fills cpID, gameCatalogID,
        // gameId, rechargeType and the first header, which the coupon, ad reward and history code
        // read later.
        if (OrderType.PROMOTION == orderType) {
            // Set up information for single order just in case
            setUpSingleOrder();
            // Then set up for promotion order
            setUpPromotionOrder();
        } else if (OrderType.MERGE == orderType) {
            setUpMergeOrder();
        } else {
            setUpSingleOrder();
        }

        // Sets the three amount labels, payPrice and xinzPrice from the base price of each order
        // kind; initStarUI below may then lower xinzPrice.
        if (OrderType.PROMOTION == orderType) {
            tvPaymentAmount.setText(CommonUtil.formatTwoDecimals(promotionBean.getMainPrice().doubleValue()));
            tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(promotionBean.getMainPrice().doubleValue()));
            tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(promotionBean.getMainPrice().doubleValue()));
            payPrice = BigDecimal.valueOf(promotionBean.getMainPrice().doubleValue());
            xinzPrice = promotionBean.getMainPrice() + "";
        } else if (OrderType.MERGE == orderType) {
            tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(mergePayOrderInfoBean.getPayInfo().getActivityPrice()));
            tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(mergePayOrderInfoBean.getPayInfo().getActivityPrice()));
            tvPaymentAmount.setText(CommonUtil.formatTwoDecimals(mergePayOrderInfoBean.getPayInfo().getActivityPrice()));
            payPrice = BigDecimal.valueOf(mergePayOrderInfoBean.getPayInfo().getActivityPrice());
            xinzPrice = mergePayOrderInfoBean.getPayInfo().getActivityPrice() + "";
        } else {
            tvPaymentAmount.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(orderUserPrice)));
            tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(orderUserPrice)));
            tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(orderUserPrice)));
            payPrice = new BigDecimal(orderUserPrice);
            xinzPrice = orderUserPrice;
        }

        yuan.setVisibility(View.GONE);

        // When this config flag is set the star-diamond switch starts off with its row hidden, and
        // is disabled when there is no count or price to deduct; otherwise the coupon label says
        // coupons cannot combine with star diamonds and initStarUI applies the deduction right
        // away.
        if (AppConfig.getInstance().isYhq) {
            mSwitch.setChecked(false);
            mNunStarLayout.setVisibility(View.GONE);
            mStarPrice.setText("");
            yuan.setVisibility(View.GONE);
            if (payInfo.getCsdCount() == 0 || payInfo.getCsdPrice() == 0) {
                mSwitch.setEnabled(false);
            }
        } else {
            tvCouponAmount.setText("优惠券不可和星钻同时使用");
            initStarUI();
        }
        // Turning the switch on clears any coupon by posting an empty COUPON_SELECT event, which
        // sets isSelected false and resets prices through upDateUI, then mSwitchInit applies the
        // deduction. Turning it off zeroes mStarMoney and tries to restore a coupon.
        mSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    PayEvent payEvent = new PayEvent(PayEvent.COUPON_SELECT);
                    payEvent.setCouponFaceVal("");
                    payEvent.setSelectId("");
                    EventBus.getDefault().post(payEvent);
                    if (couponDefaultBean != null && !StringUtils.isEmpty(couponDefaultBean.getCouponFacevalue())) {
                        tvCouponAmount.setText("优惠券不可和星钻同时使用");
                    } else {
                        tvCouponAmount.setText("无可用");
                    }
                    mSwitchInit();
                } else {
                    mSwitch.setChecked(false);
                    mStarPrice.setVisibility(View.GONE);
                    mNunStarLayout.setVisibility(View.GONE);
                    yuan.setVisibility(View.GONE);
                    mStarMoney = 0;

                    // Card pack and card pay (3 and 4) take no coupon, so nothing is restored for
                    // them. Otherwise an activity price keeps coupons off, a missing default
                    // coupon is fetched again for single orders, and a known one is re-applied by
                    // reposting it as a COUPON_SELECT event.
                    if (type != 3 && type != 4) {
                        if (activityPrice.compareTo(0D) > 0) {
                            tvCouponAmount.setText("活动不支持使用优惠券");
                            upDateUI();
                        } else if (couponDefaultBean == null) {
                            if (OrderType.SINGLE == WalletPayActivity.this.orderType) {
                                payPresenter.defaultCoupon(gameCatalogID, gameId, orderUserPrice, userBean.getSessionId(), userAccount);
                            } else {
                                rlSelectCoupon.setVisibility(View.GONE);
                            }
                        } else {
                            EventBus.getDefault().post(new PayEvent(PayEvent.COUPON_SELECT).setSelectId(couponDefaultBean.getCouponID()).setCouponFaceVal(couponDefaultBean.getCouponFacevalue()));
                        }
                    }
                }
            }
        });


        // The first coupon lookup happens only when the switch starts off; its answer in
        // loadDefaultCoupon also triggers the card-pack balance request.
        if (!mSwitch.isChecked()) {
            if (OrderType.SINGLE == orderType) {
                payPresenter.defaultCoupon(gameCatalogID, gameId, orderUserPrice, userBean.getSessionId(), userAccount);
            } else {
                // 多商品打包的情况不支持代金券
                rlSelectCoupon.setVisibility(View.GONE);
            }
        }

        // Starts the chain loadUserFinance, then getAppPayType, then loadPayTypeList, which picks
        // the default pay type and enables the pay button.
        payPresenter.getUserFinance(userBean.getSessionId());

        //非促销跟活动才 获取广告奖励
        String tacticsID = null;
        // A tactics ID on either bean means a promotion or package, and the ad reward is requested
        // only when neither has one; the request parses gameCatalogID and cpID, which
        // setUpSingleOrder fills.
        if (promotionBean != null && promotionBean.getTacticsID() != null) {
            tacticsID = promotionBean.getTacticsID();
        } else if (mergePayOrderInfoBean != null && mergePayOrderInfoBean.getTacticsID() != null) {
            tacticsID = mergePayOrderInfoBean.getTacticsID();
        }
        if (tacticsID == null){
            payPresenter.getUserAdReward(Integer.valueOf(gameCatalogID), Integer.valueOf(cpID), gameId, null);
        }

        // Cancel reasons are loaded in advance so showReasonList can offer them without waiting.
        payPresenter.getCancleReason(userBean.getSessionId());

        // money starts from xinzPrice, which already includes the initial star deduction when
        // initStarUI ran.
        money = Double.parseDouble(xinzPrice);//默认商品兑换金额
    }

    private void initadRewardCoupon() {
    }

    /**
     * Reapplies the star deduction when the switch is turned on. Unlike initStarUI it does not
     * lower xinzPrice again, so repeated toggling does not stack deductions. With exactly one unit
     * it shows a fixed "-￥price" line; with more it shows the unit row with the full count, e.g. 3
     * units at 1.5 give a deductible 4.5. The closing refresh resets num and money to the full
     * count.
     */
    public void mSwitchInit() {
        if (payInfo.getCsdPrice() != 0 && payInfo.getCsdCount() == 1) {
            mNunStarLayout.setVisibility(View.GONE);
            mSwitch.setChecked(true);
            mStarPrice.setText("-￥" + payInfo.getCsdPrice());
            tv_select_yhq.setVisibility(View.GONE);
            mSwitch.setEnabled(true);
            mStarPrice.setVisibility(View.VISIBLE);
            yuan.setVisibility(View.GONE);
            mStarMoney = payInfo.getCsdPrice();
            initPayMoney(StringUtil.initMoney(xinzPrice));
        } else if (payInfo.getCsdPrice() != 0 && payInfo.getCsdCount() > 1) {
            mNunStarLayout.setVisibility(View.VISIBLE);
            mSwitch.setChecked(true);
            mSwitch.setEnabled(true);
            tv_select_yhq.setVisibility(View.GONE);
            mStarMoney = payInfo.getCsdPrice() * payInfo.getCsdCount();
            mStartNum.setText(String.valueOf(StringUtil.initMoney4(StringUtil.initPrice("" + payInfo.getCsdCount() * payInfo.getCsdValue())) + "颗"));//设置价格
            SpannableString spannableString = new SpannableString("可抵扣" + StringUtil.initMoney("" + payInfo.getCsdPrice() * payInfo.getCsdCount()));
            // The span starts at index 3 to skip the three-character prefix, so only the amount is
            // drawn in red.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mStarPrice.setText(spannableString);
            mStarPrice.setVisibility(View.VISIBLE);
            yuan.setVisibility(View.VISIBLE);
            initPayMoney(StringUtil.initMoney(xinzPrice));
        }
        refreshPriceTextByAdReward();
    }

    /**
     * Sets the initial star-diamond state from PayInfo. With a price and one or more units it
     * checks the switch, sets mStarMoney and lowers xinzPrice once, e.g. price "20", unit price 2,
     * count 3 gives 6 and "14.0"; with a price but zero units it disables the switch with an
     * "insufficient" message; with no price it disables it as unsupported. It also wires the plus
     * and minus buttons.
     */
    private void initStarUI() {
        num = payInfo.getCsdCount();
        if (payInfo.getCsdPrice() != 0 && payInfo.getCsdCount() == 1) {
            mNunStarLayout.setVisibility(View.GONE);
            mSwitch.setChecked(true);
            mStarPrice.setText("-￥" + payInfo.getCsdPrice());
            tv_select_yhq.setVisibility(View.GONE);
            mSwitch.setEnabled(true);
            mStarPrice.setVisibility(View.VISIBLE);
            yuan.setVisibility(View.GONE);
            mStarMoney = payInfo.getCsdPrice();
            // This subtraction happens only here, so xinzPrice holds the price after the full
            // initial deduction from then on.
            xinzPrice = (Double.parseDouble(xinzPrice) - mStarMoney) + "";
            initPayMoney(StringUtil.initMoney(xinzPrice));
        } else if (payInfo.getCsdPrice() != 0 && payInfo.getCsdCount() > 1) {
            mNunStarLayout.setVisibility(View.VISIBLE);
            mSwitch.setChecked(true);
            mSwitch.setEnabled(true);
            tv_select_yhq.setVisibility(View.GONE);
            mStarMoney = payInfo.getCsdPrice() * payInfo.getCsdCount();
            mStartNum.setText(String.valueOf(StringUtil.initMoney4(StringUtil.initPrice("" + payInfo.getCsdCount() * payInfo.getCsdValue())) + "颗"));//设置价格
            SpannableString spannableString = new SpannableString("可抵扣" + StringUtil.initMoney("" + payInfo.getCsdPrice() * payInfo.getCsdCount()));
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mStarPrice.setText(spannableString);
            mStarPrice.setVisibility(View.VISIBLE);
            yuan.setVisibility(View.VISIBLE);
            xinzPrice = (Double.parseDouble(xinzPrice) - mStarMoney) + "";
            initPayMoney(StringUtil.initMoney(xinzPrice));
        } else if (payInfo.getCsdCount() == 0 && payInfo.getCsdPrice() != 0) {
            mSwitch.setChecked(false);
            mStarPrice.setVisibility(View.VISIBLE);
            mStarPrice.setText("星钻可抵扣数量不足");
            mNunStarLayout.setVisibility(View.GONE);
            yuan.setVisibility(View.GONE);
            mStarPrice.setVisibility(View.VISIBLE);
            mSwitch.setEnabled(false);
            mStarMoney = 0;
        } else {
            mSwitch.setChecked(false);
            mStarPrice.setVisibility(View.VISIBLE);
            mStarPrice.setText("该商品不支持星钻抵扣");
            mNunStarLayout.setVisibility(View.GONE);
            yuan.setVisibility(View.GONE);
            mSwitch.setEnabled(false);
            mStarMoney = 0;
        }


        // Plus adds one unit up to payInfo.getCsdCount(); each step raises the deduction by one
        // unit price and initStarPrice(1) lowers money by the same amount.
        mIvStarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (num >= payInfo.getCsdCount()) {
                    Toast.makeText(WalletPayActivity.this, "星钻最多可抵扣" + num + "件商品", Toast.LENGTH_LONG).show();
                } else {
                    num++;
                    mStartNum.setText(String.valueOf(StringUtil.initMoney4(StringUtil.initPrice("" + payInfo.getCsdValue() * num)) + "颗"));//设置价格
                    SpannableString spannableString = new SpannableString("可抵扣" + StringUtil.initMoney("" + payInfo.getCsdPrice() * num));
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mStarPrice.setText(spannableString);
                    yuan.setVisibility(View.VISIBLE);
                    mStarMoney = payInfo.getCsdPrice() * num;
                    initStarPrice(1);
                }
            }
        });

        // Minus keeps at least one unit; each step lowers the deduction by one unit price and
        // initStarPrice(0) raises money back.
        mIvStarRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num <= 1) {
                    Toast.makeText(WalletPayActivity.this, "星钻最少要抵扣1件商品", Toast.LENGTH_LONG).show();
                } else {
                    num--;
                    String csdvalue = StringUtil.initMoney4(StringUtil.initPrice("" + payInfo.getCsdValue() * num));
                    mStartNum.setText(csdvalue + "颗");//设置价格
                    SpannableString spannableString = new SpannableString("可抵扣" + StringUtil.initMoney("" + payInfo.getCsdPrice() * num));
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mStarPrice.setText(spannableString);
                    yuan.setVisibility(View.VISIBLE);
                    mStarMoney = payInfo.getCsdPrice() * num;
                    initStarPrice(0);
                }
            }
        });
    }

    /**
     * @param tag：if =1 ,number+1/else number-
     */
    private void initStarPrice(int tag) {
        // Adjusts money only while the switch is on. Adding a unit subtracts one unit price and
        // clamps at 0.01, e.g. money 1.00 with unit price 1.5 gives -0.50, so it becomes 0.01 and
        // is_ is set.
        if (mSwitch.isChecked()) {
            if (tag == 1) {
                money -= payInfo.getCsdPrice();
                if (money < 0.01) {
                    money = 0.01;
                    is_ = true;
                }
                tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(money));
                tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(money));
                tvPaymentAmount.setText(CommonUtil.formatTwoDecimals(money));
            } else {
                // Removing a unit with an ad reward: if the deduction plus reward still cover
                // payPrice, the amount stays put; otherwise the 0.01 floor is dropped once and one
                // unit price added, e.g. 0.01 becomes 0 and then 1.50 with a 1.5 unit price. Only
                // the two confirmation labels change on this path.
                if (adRewardInfoBean != null && adRewardInfoBean.getAdRewardValue() != null) {
                    double moneys = mStarMoney + adRewardInfoBean.getAdRewardValue().doubleValue();
                    if (moneys >= payPrice.doubleValue()) {
                        tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(money));
                        tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(money));
                    } else {
                        if (is_ && money >= 0.01) {
                            money -= 0.01;
                            is_ = false;
                        }
                        money += payInfo.getCsdPrice();
                        tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(money));
                        tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(money));
                    }
                } else {
                    money += payInfo.getCsdPrice();
                    tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(money));
                    tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(money));
                    tvPaymentAmount.setText(CommonUtil.formatTwoDecimals(money));
                }
            }
        }
    }

    /**
     * 初始化状态下显示的价格
     */
    private void initPayMoney(String xinzPrice) {
        // Clamps the initial display at 0.01, both for the exact "0.00" text and for any value
        // below it, e.g. "-3.00" shows 0.01. The confirmation labels get the string as given,
        // while the payment label is reformatted to two decimals.
        if (xinzPrice.equals("0.00")) {
            xinzPrice = "0.01";
        }
        if (Double.parseDouble(xinzPrice) < 0.01) {
            xinzPrice = "0.01";
        }
        tvRechargeConfirmation.setText(xinzPrice);
        tvRechargeConfirmation1.setText(xinzPrice);
        tvPaymentAmount.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(xinzPrice)));
    }

    /**
     * Writes the struck-through original price and asks the presenter for pay configuration for
     * PayInfo's activity price, or its user price when that is zero; the answer reaches
     * loadPayConfigInfo. Setup may call this several times, and the last call's text stays.
     */
    public void setYjPayMoney(String money) {
        //划线价（原力值）
        if (payInfo.getActivityPrice() == 0) {
            payPresenter.getConfigure(payInfo.getUserPrice() + "");
        } else {
            payPresenter.getConfigure(payInfo.getActivityPrice() + "");
        }
        mTvMoneyYj.setText("¥" + money);
        mTvMoneyYj1.setText("¥" + money);
    }

    /**
     * Shows a full-width bottom sheet of cancel reasons. The first reason is preselected so
     * confirming without scrolling still sends an ID, and confirming cancels the order with mode
     * "1". The confirm button removes the dismiss listener before closing, because any other
     * dismissal reopens the pending-pay dialog so the user is not left without a choice.
     */
    private void showReasonList(final String orderNo) {
        final Dialog dialog = new Dialog(WalletPayActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pick_reason, null);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tvConfirm);
        PickerScrollView psv = (PickerScrollView) contentView.findViewById(R.id.psv);

        // 默认选中第一个取消原因
        if (reasonList != null && reasonList.size() != 0) {
            psv.setData(reasonList);
            reasonID = reasonList.get(0).getReasonID();
        }
        // 记录选中的取消原因
        psv.setOnSelectListener(reason -> reasonID = reason.getReasonID());
        //确定
        tvConfirm.setOnClickListener(view -> {
            payPresenter.cancleOrDelete(orderNo, "1", reasonID, userBean.getSessionId());
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        });
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Layout params exist only after setContentView, so the width is set here to stretch the
        // sheet to the screen width.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!pendingPayDialog.isShowing()) {
                    pendingPayDialog.show();
                }
            }
        });
    }

    /**
     * Shows the gift in the second header at price "0" and sets the struck-through price to gift
     * face value plus recharge amount, e.g. 5 and 50 give "55.0"; if either fails to parse, the
     * recharge amount alone is used. The request body starts with the tactics ID and an empty list
     * filled at pay time.
     */
    private void setUpPromotionOrder() {
        ochl2.setVisibility(View.VISIBLE);
        ochl2.setSendFlagVisibility(true);
        ochl2.setOrderImage(promotionBean.getGiftIcon());
        ochl2.setOrderName(promotionBean.getGiftName());
        ochl2.setOrderDetail1("面值: " + promotionBean.getGiftFaceValueText());
        try {
            setYjPayMoney((Double.parseDouble("" + promotionBean.getGiftFaceValue()) + Double.parseDouble(gameDetail.getString("recharge_amout"))) + "");
        } catch (Exception e) {
            setYjPayMoney(gameDetail.getString("recharge_amout"));
        }
        ochl2.setSale("0");  // 附赠道具免费

        appMergeOrderBean = new AppMergeOrderBean();
        appMergeOrderBean.setTacticsID(promotionBean.getTacticsID());
        appMergeOrderBean.setChannel(CommonUtil.getChannel(this));
        appMergeOrderBean.setRechargeInfoList(new ArrayList());
    }

    /**
     * Reads the single-order fields from extras, maps rechargeType to productCategory (1 and 12
     * give "11", all others "10"), shows the activity saving, and fills the header according to
     * rechargeType. userAccount may get extra text appended for display, while playAccount keeps
     * the raw account used for saving history after payment.
     */
    private void setUpSingleOrder() {
        Logger.e(JSON.toJSONString(gameDetail));
        cpID = gameDetail.getString("product_id");
        userAccount = getIntent().getStringExtra(USER_ACCOUNT);
        playAccount = userAccount;
        gameCatalogID = getIntent().getStringExtra(GAME_CATA_LOG_ID);
        gameId = getIntent().getIntExtra(GAME_ID, 0);
        // Stored back into gameDetail so the recharge request carries the catalog ID.
        gameDetail.put("gameCatalogID", gameCatalogID);

        fromWhere = getIntent().getStringExtra("fromWhere");
        // 商品名称
        orderName = getIntent().getStringExtra(ORDER_NAME);
        rechargeType = getIntent().getIntExtra(RECHARGE_TYPE, 0);
        switch (rechargeType) {
            case 0: productCategory = "10"; break; // All games
            case 1: productCategory = "11"; break; // 话费
            case 12: productCategory = "11"; break; // 话费
            default: productCategory = "10"; break;
        }

        // 促销活动（商品价格优惠）
        if (activityPrice != null && activityPrice.compareTo(0D) > 0) {
            rlAct.setVisibility(View.VISIBLE);
            tvActPrice.setText(CommonUtil.formatTwoDecimals(CommonUtil.sub(originalPrice, activityPrice + "").doubleValue()));
        }

        ochl.setOrderImage(getIntent().getStringExtra(IMG_URL));
        switch (rechargeType) {
            case 0:
            case 6:
                ochl.setOrderName(orderName);
                String snapshot = gameDetail.getString("snapshot");
                if (snapshot == null) {
                    snapshot = "";
                }
                // The snapshot holds "|"-separated "label：value" entries; the value after the
                // full-width colon is taken. When an entry has no such colon, indexOf returns -1
                // and the whole entry is used.
                String snapshots[] = snapshot.split("\\|");
                String GameArea_Server = "";
                for (int i = 0; i < snapshots.length; i++) {
                    if (snapshots[i].contains("游戏大区")) {
                        GameArea_Server += snapshots[i].substring(snapshots[i].indexOf("：") + 1, snapshots[i].length());
                    }
                    if (snapshots[i].contains("服务器")) {
                        GameArea_Server += " " + snapshots[i].substring(snapshots[i].indexOf("：") + 1, snapshots[i].length());
                    }
                    if (snapshots[i].contains("角色")) {
                        GameArea_Server += " " + snapshots[i].substring(snapshots[i].indexOf("：") + 1, snapshots[i].length());
                    }
                    // Account type is appended only for rechargeType 0, and the game account for
                    // both 0 and 6; these additions change only the displayed account, not
                    // playAccount.
                    if (rechargeType == 0 && snapshots[i].contains("账号类型")) {
                        userAccount += " " + snapshots[i].substring(snapshots[i].indexOf("：") + 1, snapshots[i].length());
                    }

                    if (snapshots[i].contains("游戏账号")) {
                        userAccount += " " + snapshots[i].substring(snapshots[i].indexOf("：") + 1, snapshots[i].length());
                    }
                }
                ochl.setOrderDetail1("账号: " + userAccount);
                if (!GameArea_Server.equals("")) {
                    ochl.setOrderDetail2("游戏区服: " + GameArea_Server);
                }
                ochl.setOrderDetail3("面值: " + gameDetail.getString("faceValueText"));
                // The struck-through price prefers recharge_amout and falls back to faceValueText
                // when that key is absent.
                if (gameDetail.getString("recharge_amout") != null) {
                    setYjPayMoney(gameDetail.getString("recharge_amout"));
                } else {
                    setYjPayMoney(gameDetail.getString("faceValueText"));
                }
                break;
            case 1:
            case 12:
                ochl.setOrderName(orderName);
                ochl.setOrderDetail1("手机: " + userAccount);
                ochl.setOrderDetail2("面值: " + gameDetail.getString("faceValueText"));
                setYjPayMoney(gameDetail.getString("rechargeAmount"));
                break;
            case 2:
                ochl.setOrderName(orderName);
                ochl.setGameAmout("x" + gameDetail.getString("num"));
                ochl.setOrderDetail1("面值: " + gameDetail.getString("faceValueText"), 20);
                setYjPayMoney(gameDetail.getString("faceValue"));
                break;
            case 4:
            case 15:
            case 16:
                ochl.setOrderName(orderName);
                ochl.setOrderDetail1("账号: " + userAccount);
                ochl.setOrderDetail2("面值: " + gameDetail.getString("faceValueText"));
                setYjPayMoney(gameDetail.getString("recharge_amout"));
                break;
            default:
                ochl.setOrderName(orderName);
                String snapshot2[] = gameDetail.getString("snapshot").split("\\|");
                ochl.setOrderDetail1("账号: " + userAccount);
                // Only the first matching entry is shown as the opening time, because the loop
                // breaks on it.
                for (int i = 0; i < snapshot2.length; i++) {
                    if (snapshot2[i].contains("充值数量")) {
                        ochl.setOrderDetail2("开通时间: " + snapshot2[i].substring(snapshot2[i].indexOf("：") + 1, snapshot2[i].length()));
                        break;
                    }
                }
                break;
        }


    }


    // 设置多商品打包订单展示界面
    private void setUpMergeOrder() {
        // Fills both headers from the first two package items, each with its own user price, shows
        // the package saving row when the saving is above zero, and starts a request body whose
        // recharge list is filled at pay time.
        GameInfoBean gameInfoBean1 = mergePayOrderInfoBean.getGameInfo().get(0);
        GameInfoBean gameInfoBean2 = mergePayOrderInfoBean.getGameInfo().get(1);
        ochl.setSendFlagVisibility(false);
        ochl.setOrderImage(gameInfoBean1.getIcon().getValue());
        ochl.setOrderName(gameInfoBean1.getPpID().getText());
        ochl.setSale(CommonUtil.formatTwoDecimals(Double.valueOf(gameInfoBean1.getUserPrice().getValue())));
        setMergeOrderDetail(ochl, gameInfoBean1);


        ochl2.setVisibility(View.VISIBLE);
        ochl2.setSendFlagVisibility(false);
        ochl2.setTopLineVisibility(true);
        ochl2.setOrderImage(gameInfoBean2.getIcon().getValue());
        ochl2.setOrderName(gameInfoBean2.getPpID().getText());
        ochl2.setSale(CommonUtil.formatTwoDecimals(Double.valueOf(gameInfoBean2.getUserPrice().getValue())));
        setMergeOrderDetail(ochl2, gameInfoBean2);


        // 套餐优惠节约的钱数
        if (mergePayOrderInfoBean.getPayInfo().getSaveMoney() > 0) {
            rlAct.setVisibility(View.VISIBLE);
            tvActText.setVisibility(View.VISIBLE);
            tvActText.setText("套餐优惠");
            tvActPrice.setText(CommonUtil.formatTwoDecimals(mergePayOrderInfoBean.getPayInfo().getSaveMoney()));
        } else {
            rlAct.setVisibility(View.GONE);
        }

        appMergeOrderBean = new AppMergeOrderBean();
        appMergeOrderBean.setTacticsID(mergePayOrderInfoBean.getTacticsID());
        appMergeOrderBean.setChannel(CommonUtil.getChannel(this));
        appMergeOrderBean.setRechargeInfoList(new ArrayList()); // RechargeInfo 在下单时再填充，先做成空列表
    }

    // 根据不同类型的产品type填写详情
    private void setMergeOrderDetail(OrderConfirmationHeadLayout ochl, GameInfoBean gameInfoBean) {
        // Picks the detail lines from the item's catalog type: "3" and "6" show a phone, "8" and
        // "10" an account, "2" and "7" an opening time without a struck-through price, "9" a
        // quantity and face value, and the rest an account plus area, server and role joined with
        // " | " when present. For package orders a non-zero PayInfo original money then overrides
        // the struck-through price.
        switch (gameInfoBean.getCatalogType().getValue()) {
            case "3":
            case "6":
                ochl.setOrderDetail1("手机: " + gameInfoBean.getPhone().getValue());
                ochl.setOrderDetail2("面值: " + gameInfoBean.getRechargeAmount().getText());
                setYjPayMoney(gameInfoBean.getRechargeAmount().getText());
                break;
            case "8":
            case "10":
                ochl.setOrderDetail1("账号: " + gameInfoBean.getUser_account().getValue());
                ochl.setOrderDetail2("面值: " + gameInfoBean.getRechargeAmount().getText());
                setYjPayMoney(gameInfoBean.getRechargeAmount().getText());
                break;
            case "2":
            case "7":
                ochl.setOrderDetail1("账号: " + gameInfoBean.getUser_account().getValue());
                ochl.setOrderDetail2("开通时间: " + gameInfoBean.getRechargeAmount().getText());
                break;
            case "9":
                ochl.setGameAmout("x" + gameInfoBean.getRechargeAmount().getValue());
                ochl.setOrderDetail1("面值: " + gameInfoBean.getFaceValue().getText());
                setYjPayMoney(gameInfoBean.getFaceValue().getText());
                break;
            default:
                String detailText = "账号: " + gameInfoBean.getUser_account().getValue();
                if (gameInfoBean.getGame_account() != null && !TextUtils.isEmpty(gameInfoBean.getGame_account().getValue())) {
                    detailText += " | " + gameInfoBean.getGame_account().getValue();
                }
                ochl.setOrderDetail1(detailText);
                String serverAddressText = "";
                if (gameInfoBean.getArea_id() != null && !TextUtils.isEmpty(gameInfoBean.getArea_id().getText())) {
                    serverAddressText += gameInfoBean.getArea_id().getText();
                }
                if (gameInfoBean.getServer_id() != null && !TextUtils.isEmpty(gameInfoBean.getServer_id().getText())) {
                    serverAddressText += " | " + gameInfoBean.getServer_id().getText();
                }
                if (gameInfoBean.getRole_id() != null && !TextUtils.isEmpty(gameInfoBean.getRole_id().getText())) {
                    serverAddressText += " | " + gameInfoBean.getRole_id().getText();
                }
                if (!TextUtils.isEmpty(serverAddressText)) {
                    serverAddressText = "区服: " + serverAddressText;
                    ochl.setOrderDetail2(serverAddressText);
                    ochl.setOrderDetail3("面值: " + gameInfoBean.getRechargeAmount().getText());
                    setYjPayMoney(gameInfoBean.getRechargeAmount().getText());
                } else {
                    ochl.setOrderDetail2("面值: " + gameInfoBean.getRechargeAmount().getText());
                    setYjPayMoney(gameInfoBean.getRechargeAmount().getText());
                }
                break;
        }

        if (OrderType.MERGE == orderType && payInfo != null && payInfo.getOriginalMoney() != 0) {
            setYjPayMoney(payInfo.getOriginalMoney() + "");
        }
    }

    // 推断订单类型（促销，多商品打包，单商品）
    private OrderType getOrderType() {
        // Promotion takes precedence and needs both ifPassed and hasGift equal to "1"; a non-empty
        // game list then means a package; everything else is a single order.
        if (promotionBean != null && "1".equals(promotionBean.getIfPassed()) && "1".equals(promotionBean.getHasGift())) {
            return OrderType.PROMOTION;
        } else if (mergePayOrderInfoBean != null && mergePayOrderInfoBean.getGameInfo() != null && mergePayOrderInfoBean.getGameInfo().size() > 0) {
            return OrderType.MERGE;
        } else {
            return OrderType.SINGLE;
        }
    }


    /**
     * Handles the help icon, pay button, back arrow, message close button and coupon row.
     */
    @OnClick({R.id.tv_pay, R.id.iv_menu_left, R.id.rl_select_coupon, R.id.iv_menu, R.id.mib_clermessageview})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                UIHelper.startWeb(this, "https://help.example//appHelper/index.html?AppVersion=4", null);//帮助
                break;
            case R.id.tv_pay:
                if (isLogin) {
                    // The button is made unclickable and greyed before paying; showPayButton
                    // restores it on the failure and result paths, which stops a second tap from
                    // sending another order.
                    tvPay.setClickable(false);
                    tvPay.setBackgroundResource(R.drawable.bg_noselect_paybtn);
                    pay();
                } else {
                    UIHelper.startLoginRegister(this);
                }
                break;
            case R.id.mib_clermessageview:
                ll_message_layout.setVisibility(View.GONE);
                break;

            case R.id.iv_menu_left:
                showDialog("优惠不等人 ,确定要放弃吗 ?");
                break;

            case R.id.rl_select_coupon:
                // Coupon selection is refused for card pack and card pay, for activity prices and
                // while star diamonds are on. Otherwise the coupon status decides: "1", "2" and
                // "3" open the selection screen with the current selectId, "4" shows the daily
                // limit alert, and any other status or a missing coupon does nothing.
                if (type == 3 || type == 4) {
                    alert("当前支付方式不支持使用优惠券");
                } else if (activityPrice.compareTo(0.0) > 0) {
                    alert("活动价不支持使用优惠券");
                } else {
                    if (mSwitch.isChecked()) {
                        Toast.makeText(this, "星钻抵扣不支持和优惠券一起使用", Toast.LENGTH_LONG).show();
                    } else {
                        if (couponDefaultBean != null && couponDefaultBean.getStatus() != null) {
                            int reValue = -1;
                            switch (couponDefaultBean.getStatus()) {
                                case "1":
// 可以用
                                    reValue = 0;
                                    break;

                                case "2":
                                    reValue = 1;
//可购买
                                    break;
                                case "3":
                                    reValue = 2;
//面值大于订单金额
                                    break;
                                case "4":
                                    reValue = 3;
                                    break;
//超过日使用上限
                            }

                            switch (reValue) {
                                case 0:
                                    UIHelper.startCouponSelect(this, gameCatalogID, gameId, orderUserPrice, selectId, userAccount);
                                    break;

                                case 1:
                                case 2:
                                    UIHelper.startCouponSelect(this, gameCatalogID, gameId, orderUserPrice, selectId, userAccount);
                                    break;
                                case 3:
                                    alert("今日优惠券使用已达上限");
                                    break;
                            }
                        }
                    }
                }
                break;

        }
    }

    /**
     * Restores the pay button after a rejected, failed, cancelled or errored attempt.
     */
    public void showPayButton() {
        tvPay.setClickable(true);
        tvPay.setBackgroundResource(R.drawable.bg_red_jb);
    }

    /**
     * Starts payment for the selected type. A fresh analytics map and properties are built each
     * time and sent at the end, and a new loading dialog is created, which the result callbacks
     * dismiss. Wallet and card pack go through the password dialog, the two app payments send the
     * request at once, and card pay hands over to another screen.
     */
    private void pay() {
        // Package and promotion orders cannot use card pack or card pay; the same rule is checked
        // when the pay type is selected.
        if (OrderType.SINGLE != orderType && (type == 3 || type == 4)) {
            Toast.makeText(this, "当前订单不支持该支付方式", Toast.LENGTH_SHORT).show();
            showPayButton();
            return;
        }

        map = new HashMap<>();
        prop = new Properties();
        ShowLayerDialog.Builder layerBuilder = new ShowLayerDialog.Builder(this);
        showLayerDialog = layerBuilder.create();

        switch (type) {
            case 0:
                map.put("type", "钱包支付");
                map.put("typeID", "2");
                prop.setProperty("type", "钱包支付");
                prop.setProperty("typeID", "2");

                if (lockPayStatus.equals("0")) {
                    // A checkpaypwd of "0" or "2" sends the user to set a pay password first (mode
                    // 2) instead of showing the dialog.
                    if (userBean.getCheckpaypwd().equals("0") || userBean.getCheckpaypwd().equals("2")) {
                        UIHelper.startUpdatePayPwdByOld(this, 2);
                    } else {

                        // The builder and dialog are created once and reused; the isShowing check
                        // keeps a second dialog from stacking.
                        if (builder == null) {
                            builder = new PayPasswordDialog.Builder(this);
                            payPasswordDialog = builder.create();
                        }
                        if (!payPasswordDialog.isShowing()) {


                            // With star diamonds on, the dialog shows money clamped at 0.01;
                            // otherwise it shows the ad-reward price when one exists, else
                            // userPrice.
                            if (mSwitch.isChecked()) {
                                if (money < 0.01) {
                                    money = 0.01;
                                }
                                builder.tvMoney.setText(StringUtil.initMoney(money + ""));
                            } else {
                                builder.tvMoney.setText((payPriceByAdReward == null ? userPrice : payPriceByAdReward) + "元");
                            }


                            payPasswordDialog.show();
                            builder.payPwdEditText.clearText();
                            // The keyboard is opened through the handler 200 ms after show, so the
                            // dialog is laid out first.
                            mhandler.sendEmptyMessageDelayed(SHOW_KEY_BOARD, 200);
                            builder.payPwdEditText.setOnTextFinishListener((isFinish, str) -> {
                                if (isFinish) {
                                    showLayerDialog.show();
                                    // The entered digits are passed through getMD5Str and that
                                    // result through it again; only the second result goes into
                                    // the request.
                                    String password = CommonUtil.getMD5Str(str);
                                    gameDetail.put("paypassword", CommonUtil.getMD5Str(password));
                                    gameDetail.put("pay_type", GAME_WALLET_PAY);
                                    gameDetail.put("channel", CommonUtil.getChannel(this));
                                    if (couponDefaultBean != null) {
                                        gameDetail.put("couponFace", couponDefaultBean.getCouponFacevalue());
                                    }
                                    toRecharge();
                                    // The dialog closes 200 ms after the request is sent, through
                                    // the same handler.
                                    mhandler.sendEmptyMessageDelayed(CLOSE_PAY_DIALOG, 200);

                                }
                            });
                        }
                    }
                } else {
                    new PromptDialog.Builder(this).setTitle("提示").setMessage("支付密码验证次数已达上限，为了您的账户安全，请重新设置支付密码").setNegative("设置", (dialog, which) -> {
                        UIHelper.startUpdatePayPwdByOld(this, 0);
                        dialog.dismiss();
                    }).setPositive("取消", (dialog, which) -> dialog.dismiss()).create().show();
                }
                break;
            case 1:
                showLayerDialog.show();
                map.put("type", "微信支付");
                map.put("typeID", "8");
                prop.setProperty("type", "微信支付");
                prop.setProperty("typeID", "8");
                gameDetail.put("pay_type", WE_CHAT_PAY);
                // With star diamonds on, the amount is read back from the confirmation label;
                // otherwise userPrice, which includes any coupon, is sent.
                if (mSwitch.isChecked()) {
                    gameDetail.put("paymoney", StringUtil.initMoney(tvRechargeConfirmation.getText().toString()));
                } else {
                    gameDetail.put("paymoney", userPrice);
                }
                gameDetail.put("body", gameDetail.getString("snapshot"));
                gameDetail.put("subject", orderName);
                gameDetail.put("channel", CommonUtil.getChannel(this));
                if (couponDefaultBean != null) {
                    gameDetail.put("couponFace", couponDefaultBean.getCouponFacevalue());
                }
                toRecharge();
                break;
            case 2:
                map.put("type", "支付宝支付");
                map.put("typeID", "7");
                prop.setProperty("type", "支付宝支付");
                prop.setProperty("typeID", "7");
                showLayerDialog.show();
                gameDetail.put("pay_type", ALI_PAY);
                if (mSwitch.isChecked()) {
                    gameDetail.put("paymoney", StringUtil.initMoney(tvRechargeConfirmation.getText().toString()));
                } else {
                    gameDetail.put("paymoney", userPrice);
                }
                gameDetail.put("body", gameDetail.getString("snapshot"));
                gameDetail.put("subject", orderName);
                gameDetail.put("channel", CommonUtil.getChannel(this));
                if (couponDefaultBean != null) {
                    gameDetail.put("couponFace", couponDefaultBean.getCouponFacevalue());
                }
                toRecharge();
                break;
            case 3:
                map.put("type", "卡包支付");
                map.put("typeID", "1");
                prop.setProperty("type", "卡包支付");
                prop.setProperty("typeID", "1");

                // Card pack uses the card price and adds it as payCardAmount, except for phone
                // top-ups (1 and 12); no coupon face is sent on this path.
                if (lockPayStatus.equals("0")) {
                    gameDetail.put("pay_type", CARD_PAY);
                    gameDetail.put("channel", CommonUtil.getChannel(this));
                    if (builder == null) {
                        builder = new PayPasswordDialog.Builder(this);
                        payPasswordDialog = builder.create();
                    }
                    if (!payPasswordDialog.isShowing()) {
                        payPasswordDialog.show();
                        builder.payPwdEditText.clearText();

                        //延时弹出
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                mhandler.sendEmptyMessage(SHOW_KEY_BOARD);
                            }
                        }, 200);
                        builder.tvMoney.setText(cardPrice + "元");
                        builder.payPwdEditText.setOnTextFinishListener((isFinish, str) -> {
                            if (isFinish) {
                                showLayerDialog.show();
                                String password = CommonUtil.getMD5Str(str);
                                gameDetail.put("paypassword", CommonUtil.getMD5Str(password));
                                gameDetail.put("channel", CommonUtil.getChannel(this));
                                if (rechargeType != 1 && rechargeType != 12) {
                                    gameDetail.put("payCardAmount", cardPrice.toString());
                                }
                                toRecharge();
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
                    }).setPositive("取消", (dialog, which) -> dialog.dismiss()).create().show();
                }
                break;

            case 4:
                map.put("type", "32卡支付");
                map.put("typeID", "0");
                prop.setProperty("type", "32卡支付");
                prop.setProperty("typeID", "0");
                // Card pay only prepares gameDetail here; the card pay screen receives it with the
                // prices and sends the order itself.
                gameDetail.put("pay_type", "1");
                gameDetail.put("body", gameDetail.getString("snapshot"));
                gameDetail.put("channel", CommonUtil.getChannel(this));
                UIHelper.startCardPay(this, gameDetail, orderName, userPrice, cardPrice, pointValue, rechargeType, fromWhere);
                break;
            default:
                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                showPayButton();
                break;
        }
        StatisticsUtil.addEventProp(this, "PayOrder", prop, map);
    }

    /**
     * Unknown codes give -1, which the selection callback rejects with an "unsupported" toast.
     */
    private int transPayType(String serverPayType) {
        int type = -1;
        switch (serverPayType) {
            case GAME_WALLET_PAY:
                type = 0;
                break;
            case CARD_PAY:
                type = 3;
                break;
            case "0":
                type = 4;
                break;
            case ALI_PAY:
                type = 2;
                break;
            case "8":
                type = 1;
                break;
        }
        return type;
    }

    /**
     * Applies a pay type choice: marks it in the adapter, updates PAYTYPE and type, and clears
     * isWalletRecharge. Card pack and card pay drop any coupon and show the card price; other
     * types restore the header price and re-apply the default coupon when allowed, or fall back to
     * upDateUI. It ends by pushing the shown amount to the adapter.
     */
    private void select(int position) {
        payTypeAdapter.setPosition(position);
        payTypeBean = payTypeList.get(position);
        payTypeAdapter.notifyDataSetChanged();
        // 将PAY_TYPE 值更新
        PAYTYPE = payTypeList.get(position).getPayType();
        type = transPayType(payTypeBean.getPayType());
        isWalletRecharge = false;

        // 卡包和32卡不支持优惠券
        if (type == 3 || type == 4) {
            tvCouponAmount.setText("无");
            tv_select_yhq.setVisibility(View.GONE);
            userPrice = orderUserPrice;
            selectId = null;
            pointVal = pointValue;
            gameDetail.remove("couponID");
            rlAct.setVisibility(View.GONE);
            tvPaymentAmount.setText(CommonUtil.formatTwoDecimals(Double.valueOf(cardPrice).doubleValue()));
            tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(cardPrice)));
            tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(cardPrice)));

            // 需要更新一下页面面值
            if (OrderType.SINGLE == orderType) {
                // For card-password products (rechargeType 2) the header takes the per-card price
                // from gameDetail instead of cardPrice or originalPrice.
                if (rechargeType == 2) {
                    ochl.setSale(gameDetail.getString("productCardPrice"));
                } else {
                    ochl.setSale(cardPrice);
                }
            } else if (OrderType.PROMOTION == orderType) {
                ochl.setSale("" + promotionBean.getMainPrice());
            }
        } else {
            // 需要更新一下页面面值
            if (OrderType.SINGLE == orderType) {
                if (rechargeType == 2) {
                    ochl.setSale(gameDetail.getString("productPrice"));
                } else {
                    ochl.setSale(originalPrice);
                }
            } else if (OrderType.PROMOTION == orderType) {
                ochl.setSale("" + promotionBean.getMainPrice());
            }

            if (activityPrice.compareTo(0D) > 0 && saveMoney > 0) {
                rlAct.setVisibility(View.VISIBLE);

            }
            if (couponDefaultBean != null) {
                if (couponDefaultBean.getCouponFacevalue() != null && !"无".equals(couponDefaultBean.getCouponFacevalue())) {
                    // The default coupon is re-applied only when it has a real face value, there
                    // is no activity price, and the user has not chosen "no coupon".
                    if (activityPrice.compareTo(0D) > 0) {
                        upDateUI();
                    } else if (isSelected) {
                        SpannableString spannableString = new SpannableString("-¥" + CommonUtil.formatTwoDecimals(Double.valueOf(couponDefaultBean.getCouponFacevalue()).doubleValue()));
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
                        spannableString.setSpan(sizeSpan, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvCouponAmount.setText(spannableString);
                        tv_select_yhq.setVisibility(View.VISIBLE);
                        Double d = Double.parseDouble(orderUserPrice);
                        couponFaceValue = Double.parseDouble(couponDefaultBean.getCouponFacevalue());
                        // Example: orderUserPrice "30" and face value "5" give "25"; a face value
                        // of 40 gives "-10", which is raised to "0.01". Values equal to 0.01 are
                        // also written as "0.01".
                        payM = df.format(d - couponFaceValue);
                        selectId = couponDefaultBean.getCouponID();
                        if (Double.parseDouble(payM) <= 0.01) {
                            payM = "0.01";
                        }

                        tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(payM)));
                        tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(payM)));
                        tvPaymentAmount.setText(CommonUtil.formatTwoDecimals(Double.valueOf(payM).doubleValue()));
                        gameDetail.put("couponID", selectId);
                        userPrice = df.format(d - couponFaceValue);
                        // 不能小于0.01
                        if (Double.parseDouble(userPrice) <= 0.01) {
                            userPrice = "0.01";
                        }

                        refreshPriceTextByAdReward();
                    } else {
                        upDateUI();
                    }
                } else {
                    selectId = null;
                    upDateUI();
                }
            } else {
                upDateUI();
            }

        }
        setAdapterPayMoney();
    }

    /**
     * Sends the order. Single orders fill gameDetail with the ad reward ID and star-diamond fields
     * and call the phone, card-password or game recharge by rechargeType, with the result coming
     * back to getPayResultBean; the other kinds build the package body and the result comes back
     * to getMergeOrderPayResultBean.
     */
    private void toRecharge() {
        if (orderType == OrderType.SINGLE) {
            if (adRewardInfoBean != null && adRewardInfoBean.getAdRewardID() != null) {
                gameDetail.put("adRewardID", adRewardInfoBean.getAdRewardID());
            }
            switch (rechargeType) {
                case 1:
                case 12:
                    if (mSwitch.isChecked()) {
                        gameDetail.put("csdValue", payInfo.getCsdValue() + "");
                        gameDetail.put("csdPrice", payInfo.getCsdPrice() + "");
                    } else {
                        gameDetail.put("csdValue", "");
                        gameDetail.put("csdPrice", "");
                    }
                    payPresenter.getPhoneRecharge(gameDetail, userBean.getSessionId(), fromWhere, payTypeBean);
                    break;
                // Card-password orders send the chosen units and their total price, e.g. 2 units
                // of 100 at 1.5 give 200 and 3.00; the other types send PayInfo's per-unit values.
                // With the switch off both fields are sent empty.
                case 2:
                    if (mSwitch.isChecked()) {
                        gameDetail.put("csdValue", StringUtil.initMoney4(payInfo.getCsdValue() * num + ""));
                        gameDetail.put("csdPrice", StringUtil.initMoney(mStarMoney + ""));
                    } else {
                        gameDetail.put("csdValue", "");
                        gameDetail.put("csdPrice", "");
                    }
                    payPresenter.getCardPwdRecharge(gameDetail, userBean.getSessionId(), fromWhere, payTypeBean);
                    break;
                default:

                    if (mSwitch.isChecked()) {
                        gameDetail.put("csdValue", payInfo.getCsdValue() + "");
                        gameDetail.put("csdPrice", payInfo.getCsdPrice() + "");
                    } else {
                        gameDetail.put("csdValue", "");
                        gameDetail.put("csdPrice", "");
                    }
                    payPresenter.getGameRecharge(gameDetail, userBean.getSessionId(), fromWhere, payTypeBean);
                    break;
            }
        } else {
            // STEP1 : 把appMergeOrderBean中的RechargeInfo组织好
            transRechargeInfoToMergeOrderBean();
            // STEP2 : post给后台
            payPresenter.mergeOrderRecharge(appMergeOrderBean, userBean.getSessionId());
        }

    }

    // 整理多商品打包的Order信息，发回给后台
    private void transRechargeInfoToMergeOrderBean() {
        // Copies pay type, password hash, channel and ad reward into the package body, then
        // rebuilds the recharge list. Clearing the list first means a retry does not send
        // duplicate entries.
        appMergeOrderBean.setAppPayKeyStore(payTypeBean != null ? payTypeBean.getKeyStoreID() : "");
        appMergeOrderBean.setPayPassword(gameDetail.getString("paypassword"));
        appMergeOrderBean.setPayType(gameDetail.getString("pay_type"));
        appMergeOrderBean.setChannel(CommonUtil.getChannel(this));
        if (adRewardInfoBean != null && adRewardInfoBean.getAdRewardID() != null) {
            appMergeOrderBean.setAdRewardID(adRewardInfoBean.getAdRewardID());
        }
        AppMergeOrderBean.MergeOrderRechargeInfoBean rechargeInfoBean;
        appMergeOrderBean.getRechargeInfoList().clear();

        // A promotion sends one entry from gameDetail keys: card-password orders use faceValue
        // with num 1, phone top-ups rechargeAmount with num 1 and the phone as account, and others
        // use num as the amount with no num set.
        if (orderType == OrderType.PROMOTION) {
            rechargeInfoBean = new AppMergeOrderBean.MergeOrderRechargeInfoBean();
            appMergeOrderBean.getRechargeInfoList().add(rechargeInfoBean);
            rechargeInfoBean.setPromotionProductID(promotionBean.getPpID());
            if (rechargeType == 2) {
                rechargeInfoBean.setOrderAmount(gameDetail.getInteger("faceValue"));
                rechargeInfoBean.setNum(1);
            } else if (rechargeType == 1 || rechargeType == 12) {
                rechargeInfoBean.setOrderAmount(gameDetail.getInteger("rechargeAmount"));
                rechargeInfoBean.setNum(1);
            } else {
                rechargeInfoBean.setOrderAmount(gameDetail.getInteger("num"));
            }

            if (rechargeType == 1 || rechargeType == 12) {
                rechargeInfoBean.setPlayerAccount(gameDetail.getString("phone"));
            } else {
                rechargeInfoBean.setPlayerAccount(gameDetail.getString("user_account"));
            }
            rechargeInfoBean.setGameAccount(gameDetail.getString("game_account"));
            rechargeInfoBean.setRechargeType(gameDetail.getString("recharge_type"));
            rechargeInfoBean.setRechargeTypeName(gameDetail.getString("rechargeTypeName"));
            rechargeInfoBean.setAccountType(gameDetail.getString("account_type"));
            rechargeInfoBean.setAccountTypeName(gameDetail.getString("accountTypeName"));
            rechargeInfoBean.setAreaID(gameDetail.getString("area_id"));
            rechargeInfoBean.setAreaName(gameDetail.getString("areaName"));
            rechargeInfoBean.setServerID(gameDetail.getString("server_id"));
            rechargeInfoBean.setServerName(gameDetail.getString("serverName"));
            rechargeInfoBean.setRoleID(gameDetail.getString("role_id"));
            rechargeInfoBean.setRoleName(gameDetail.getString("roleName"));
        } else if (orderType == OrderType.MERGE) {
            // A package sends one entry per item. Catalog "9" sends face value as the amount and
            // recharge amount as num, "3" and "6" send recharge amount with num 1, and others
            // recharge amount only; the player account prefers phone over user account, and
            // optional fields are copied only when present.
            for (GameInfoBean gameInfo : mergePayOrderInfoBean.getGameInfo()) {
                rechargeInfoBean = new AppMergeOrderBean.MergeOrderRechargeInfoBean();
                appMergeOrderBean.getRechargeInfoList().add(rechargeInfoBean);
                rechargeInfoBean.setPromotionProductID(gameInfo.getPpID().getValue());
                if ("9".equals(gameInfo.getCatalogType().getValue())) {
                    rechargeInfoBean.setOrderAmount(Integer.valueOf(gameInfo.getFaceValue().getValue()));
                    rechargeInfoBean.setNum(Integer.valueOf(gameInfo.getRechargeAmount().getValue()));
                } else if (gameInfo.getCatalogType().getValue().equals("3")
                        || gameInfo.getCatalogType().getValue().equals("6")) {
                    rechargeInfoBean.setOrderAmount(Integer.valueOf(gameInfo.getRechargeAmount().getValue()));
                    rechargeInfoBean.setNum(1);
                } else {
                    rechargeInfoBean.setOrderAmount(Integer.valueOf(gameInfo.getRechargeAmount().getValue()));
                }

                if (gameInfo.getPhone() != null) {
                    rechargeInfoBean.setPlayerAccount(gameInfo.getPhone().getValue());
                } else if (gameInfo.getUser_account() != null) {
                    rechargeInfoBean.setPlayerAccount(gameInfo.getUser_account().getValue());
                }

                if (gameInfo.getGame_account() != null) {
                    rechargeInfoBean.setGameAccount(gameInfo.getGame_account().getValue());
                }
                if (gameInfo.getRecharge_type() != null) {
                    rechargeInfoBean.setRechargeType(gameInfo.getRecharge_type().getValue());
                    rechargeInfoBean.setRechargeTypeName(gameInfo.getRecharge_type().getText());
                }
                if (gameInfo.getAccount_type() != null) {
                    rechargeInfoBean.setAccountType(gameInfo.getAccount_type().getValue());
                    rechargeInfoBean.setAccountTypeName(gameInfo.getAccount_type().getText());
                }
                if (gameInfo.getArea_id() != null) {
                    rechargeInfoBean.setAreaID(gameInfo.getArea_id().getValue());
                    rechargeInfoBean.setAreaName(gameInfo.getArea_id().getText());
                }
                if (gameInfo.getServer_id() != null) {
                    rechargeInfoBean.setServerID(gameInfo.getServer_id().getValue());
                    rechargeInfoBean.setServerName(gameInfo.getServer_id().getText());
                }
                if (gameInfo.getRole_id() != null) {
                    rechargeInfoBean.setRoleID(gameInfo.getRole_id().getValue());
                    rechargeInfoBean.setRoleName(gameInfo.getRole_id().getText());
                }
            }
        }
    }

    /**
     * Handles a single-order result. Analytics logs a passed password check, the loading dialog
     * closes, and the result is kept for later status and pay-state queries. Account history is
     * saved for the recharge type before the status is checked. For status "1", app payments are
     * launched, while wallet and card pack have already been charged, so the order status is
     * queried and loadStatusBean finishes the screen. Status "2" shows the message, or the return
     * code if there is none.
     */
    @Override
    public void getPayResultBean(PayResultBean payResultBean) {
        Logger.e(JSON.toJSONString(payResultBean));
        HashMap<String, String> map = new HashMap<>();
        Properties pro = new Properties();
        pro.setProperty("state", "1");
        map.put("state", "1");
        StatisticsUtil.addEventProp(this, "PayPwdInputCheck", pro, map);
        if (showLayerDialog != null) {
            showLayerDialog.dismiss();
        }
        this.payResultBean = payResultBean;

        if (rechargeType == 1 || rechargeType == 12) {
            phoneHistoryManager.saveHistory(getIntent().getStringExtra(USER_ACCOUNT));
        } else if (rechargeType == 16) {
            DBHelper.saveCard(this, "1", accountManager.getUser().getMobilephone(), getIntent().getStringExtra(USER_ACCOUNT));
        } else if (rechargeType == 15) {
            DBHelper.saveCard(this, "2", accountManager.getUser().getMobilephone(), getIntent().getStringExtra(USER_ACCOUNT));
        } else if (rechargeType == 4) {
            DBHelper.saveQQAccount(this, accountManager.getUser().getMobilephone(), getIntent().getStringExtra(USER_ACCOUNT));
        } else if (rechargeType == 0
                || rechargeType == 6) {// 常规游戏直充，保存游戏账号
            DBHelper.saveGameAccount(this, userBean.getUserId(), gameDetail.getString("game_id"), playAccount);
        }

        switch (payResultBean.getStatus()) {
            case "1":
                if (type == 2) {
                    // For the ALI_PAY index the process type chooses the route: "0" calls the
                    // payment SDK through PayUtil, "1" opens the order details and then the pay
                    // URL in an external viewer and closes this screen, and "3" loads the pay
                    // string into the embedded WebView.
                    if ("0".equals(payResultBean.getProcessType())) {
                        PayUtil aliPayUtil = new PayUtil();
                        aliPayUtil.AliPay(this, payResultBean.getPayString());

                    } else if ("1".equals(payResultBean.getProcessType())) {
                        UIHelper.startOrderDetails(this, payResultBean.getOrder_no(), 2);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(payResultBean.getPayString());
                        intent.setData(content_url);
                        startActivity(intent);
                        EventBus.getDefault().post(new PayDetailsEvent(PayDetailsEvent.OVER));
                        finish();
                    } else if ("3".equals(payResultBean.getProcessType())) {
                        new AliPayH5Util(this).aliPay(wvPay, payResultBean.getPayString());
                    }
                } else if (type == 1) {//微信支付
                    PayUtil wxPayUtil = new PayUtil();
                    wxPayUtil.WxPay(this, payResultBean.getPayString());
                } else {
                    StatisticsUtil.addEventProp(this, "PaySuccess", null, null);
                    payPresenter.getStatus(payResultBean.getOrder_no());
                }
                break;
            case "2":
                if (payResultBean.getMsg() != null) {
                    Toast.makeText(this, payResultBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, payResultBean.getRetcode() + "", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Sends the amount currently on the confirmation label to the adapter and asks for pay
     * configuration for that amount, so the pay type list and the point text follow every price
     * change.
     */
    public void setAdapterPayMoney() {
        if (tvRechargeConfirmation != null && tvRechargeConfirmation.getText().toString() != null) {
            payTypeAdapter.setPayPrice(tvRechargeConfirmation.getText().toString());
            payTypeAdapter.notifyDataSetChanged();
            payPresenter.getConfigure(tvRechargeConfirmation.getText().toString());
        }
    }

    /**
     * Stores the balance for the adapter and selectPayType, then requests the pay type list and
     * enables the pay button. After a wallet top-up this runs again and refreshes the adapter.
     */
    @Override
    public void loadUserFinance(UserFinanceBean userFinanceBean) {

        this.userFinanceBean = userFinanceBean;
        payTypeAdapter.setWalletMsg(userFinanceBean);
        payTypeAdapter.setPayPrice(userPrice);
        payPresenter.getAppPayType(userBean.getSessionId());
        tvPay.setEnabled(true);
        if (isWalletRecharge) {
            payTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs after a completed order's status check: closes this screen and opens the result screen
     * unless the result screen is already in the foreground.
     */
    @Override
    public void loadStatusBean(StatusBean statusBean) {
        if (showLayerDialog != null) {
            showLayerDialog.dismiss();
        }
        finish();
        if (!CommonUtil.isForeground(this, "com.obmerex.ka.ui.activity.my.PayResultActivity")) {
            UIHelper.startPayResult(this, payResultBean.getOrder_no(), "0");
        }
    }

    /**
     * The card-pack balance arrives after the default coupon; rerunning selectPayType lets a
     * default card-pack entry be chosen now that its balance can be compared with cardPrice.
     */
    @Override
    public void loadUserCPBanlanceBean(UserCPBanlanceBean userCPBanlanceBean) {

        //产品的余额以及32余额
        this.userCPBanlanceBean = userCPBanlanceBean;
        payTypeAdapter.setCardPay(userCPBanlanceBean);
        payTypeAdapter.setRechargeType(rechargeType);
        payTypeAdapter.setCardPrice(cardPrice);
        selectPayType(payTypeList);
        setAdapterPayMoney();
    }

    /**
     * Handles request errors: the loading dialog closes and the pay button comes back. "500" is a
     * wrong password, offering reset or retry through payAgain; "501" locks password entry by
     * setting lockPayStatus to "1", so later attempts show the reset prompt without opening the
     * dialog; anything else is shown as a toast.
     */
    @Override
    public void loadThrowable(String retCode, String retMsg) {
        if (showLayerDialog != null) {
            showLayerDialog.dismiss();
        }
        showPayButton();

        if (retCode.equals("500")) {
            HashMap<String, String> map = new HashMap<>();
            Properties pro = new Properties();
            pro.setProperty("state", "2");
            map.put("state", "2");
            StatisticsUtil.addEventProp(this, "PayPwdInputCheck", pro, map);
            new PromptDialog.Builder(this).setTitle("提示").setMessage(retMsg).setNegative("忘记密码", (dialog, which) -> {
                if (showLayerDialog != null) {
                    showLayerDialog.dismiss();
                }
                UIHelper.startUpdatePayPwdByOld(this, 0);
                dialog.dismiss();
            }).setPositive("重试", (dialog, which) -> {
                dialog.dismiss();
                payAgain();

            }).create().show();
        } else if (retCode.equals("501")) {
            HashMap<String, String> map = new HashMap<>();
            Properties pro = new Properties();
            pro.setProperty("state", "2");
            map.put("state", "2");
            StatisticsUtil.addEventProp(this, "PayPwdInputCheck", pro, map);
            lockPayStatus = "1";
            new PromptDialog.Builder(this).setTitle("提示").setMessage("支付密码验证次数已达上限，为了您的账户安全，请重新设置支付密码").setNegative("设置", (dialog, which) -> {
                if (showLayerDialog != null) {
                    showLayerDialog.dismiss();
                }
                UIHelper.startUpdatePayPwdByOld(WalletPayActivity.this, 0);
                dialog.dismiss();
            }).setPositive("取消", (dialog, which) -> dialog.dismiss()).create().show();

        } else {
            Toast.makeText(this, retMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the pay types: the first three entries at once, and the rest behind the unfold row.
     * The selection callback rejects unknown codes, closed entries (showing their state text) and
     * card types for non-single orders before calling select().
     */
    @Override
    public void loadPayTypeList(List<PayTypeBean> payTypeList) {
        this.payTypeList = payTypeList;
        rvPay.setVisibility(View.VISIBLE);
        payTypeLists = new ArrayList<>();
        selectPayType(payTypeList);

        //支付方式大于3种截取前三种显示
        if (payTypeList.size() > 3) {
            llUnfold.setVisibility(View.VISIBLE);
            payTypeAdapter.resetItems(payTypeLists);

            llUnfold.setOnClickListener(v -> {
                payTypeAdapter.resetItems(payTypeList);
                llUnfold.setVisibility(View.GONE);
            });
        } else {
            payTypeAdapter.resetItems(payTypeLists);
        }

        payTypeAdapter.setToRechargeInterface(() -> {
            isWalletRecharge = true;
            UIHelper.startWalletRecharge(this);

        });

        payTypeAdapter.setSelectPayInterface(position -> {
            PayTypeBean payTypeBean = payTypeList.get(position);
            int willSelectPayType = transPayType(payTypeBean.getPayType());
            if (willSelectPayType < 0) {
                Toast.makeText(this, "暂不支持该支付方式", Toast.LENGTH_SHORT).show();
            } else if ("0".equals(payTypeBean.getOpenState())) {
                Toast.makeText(this, payTypeBean.getStateDescribe(), Toast.LENGTH_SHORT).show();
            } else if (OrderType.SINGLE != orderType && (willSelectPayType == 3 || willSelectPayType == 4)) {
                Toast.makeText(this, "当前订单不支持该支付方式", Toast.LENGTH_SHORT).show();
            } else {
                select(position);
            }
        });
    }


    /**
     * Handles a promotion or package result like getPayResultBean, without saving account history.
     * When status is "1" and the type is wallet or card pack, it goes to the main screen and opens
     * the order list instead of querying a status.
     */
    @Override
    public void getMergeOrderPayResultBean(PayResultBean payResultBean) {
        if (showLayerDialog != null) {
            showLayerDialog.dismiss();
        }

        HashMap<String, String> map = new HashMap<>();
        Properties pro = new Properties();
        pro.setProperty("state", "1");
        map.put("state", "1");
        StatisticsUtil.addEventProp(this, "PayPwdInputCheck", pro, map);

        this.payResultBean = payResultBean;


        switch (payResultBean.getStatus()) {
            case "1":
                if (type == 2) {
                    if ("0".equals(payResultBean.getProcessType())) {
                        PayUtil aliPayUtil = new PayUtil();
                        aliPayUtil.AliPay(this, payResultBean.getPayString());

                    } else if ("1".equals(payResultBean.getProcessType())) {
                        UIHelper.startOrderDetails(this, payResultBean.getOrder_no(), 2);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(payResultBean.getPayString());
                        intent.setData(content_url);
                        startActivity(intent);
                        EventBus.getDefault().post(new PayDetailsEvent(PayDetailsEvent.OVER));
                        finish();
                    } else if ("3".equals(payResultBean.getProcessType())) {
                        AliPayH5Util aliPayH5Util = new AliPayH5Util(this);
                        aliPayH5Util.aliPay(wvPay, payResultBean.getPayString());
                    }
                } else if (type == 1) {//微信支付
                    PayUtil wxPayUtil = new PayUtil();
                    wxPayUtil.WxPay(this, payResultBean.getPayString());
                } else {
                    StatisticsUtil.addEventProp(this, "PaySuccess", null, null);
                    UIHelper.startMain(this);
                    startActivity(OrderActivity.class, null);
                }
                break;
            case "2":
                Toast.makeText(this, payResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 普通面额以及手机话费经过优惠券处理后的实际金额，再经过惊喜奖励的抵扣后
     */
    private void refreshPriceTextByAdReward() {
        // Without an ad reward, only the star state is reset when the switch is on: money becomes
        // xinzPrice and num the full count. With a reward, the base is payPrice with the switch
        // off or xinzPrice with it on, a selected coupon is subtracted only with the switch off,
        // and the reward is subtracted with a 0.01 floor. Example: 30 minus coupon 5 minus reward
        // 3 gives 22.00; a reward of 40 gives 0.01, and a reward exactly equal to the price also
        // gives 0.01.
        if (adRewardInfoBean == null) {//没有广告
            if (mSwitch.isChecked()) {
                money = Double.parseDouble(xinzPrice);
                mStartNum.setText(String.valueOf(StringUtil.initMoney4(StringUtil.initPrice("" + payInfo.getCsdCount() * payInfo.getCsdValue())) + "颗"));
                num = payInfo.getCsdCount();
                mStarMoney = num * payInfo.getCsdPrice();
                SpannableString spannableString = new SpannableString("可抵扣" + StringUtil.initMoney("" + mStarMoney));
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mStarPrice.setText(spannableString);
            }
        } else {
            if (!mSwitch.isChecked()) {
                price = payPrice;
            } else {
                price = new BigDecimal(xinzPrice);
            }
            if (!mSwitch.isChecked() && isSelected && couponFaceValue != null && couponFaceValue.compareTo(0D) > 0) {
                price = price.subtract(BigDecimal.valueOf(couponFaceValue));
            }
            if (price.compareTo(adRewardInfoBean.getAdRewardValue()) > 0) {
                payPriceByAdReward = price.subtract(adRewardInfoBean.getAdRewardValue());
            } else {
                payPriceByAdReward = BigDecimal.valueOf(0.01);
            }
            tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(payPriceByAdReward.doubleValue()));
            tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(payPriceByAdReward.doubleValue()));
            if (mSwitch.isChecked()) {
                money = payPriceByAdReward.doubleValue();
                mStartNum.setText(String.valueOf(StringUtil.initMoney4(StringUtil.initPrice("" + payInfo.getCsdCount() * payInfo.getCsdValue())) + "颗"));
                num = payInfo.getCsdCount();
                mStarMoney = num * payInfo.getCsdPrice();
                SpannableString spannableString = new SpannableString("可抵扣" + StringUtil.initMoney("" + mStarMoney));
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mStarPrice.setText(spannableString);
            }
            setAdapterPayMoney();
        }
    }

    /**
     * A reward without an ID is ignored; otherwise it is shown as a deduction and the prices are
     * recomputed.
     */
    @Override
    public void getUserAdReward(AdRewardInfoBean adRewardInfoBean) {
        if (adRewardInfoBean.getAdRewardID() != null) {
            this.adRewardInfoBean = adRewardInfoBean;
            tvAdRewardFace.setText("-¥" + String.format("%.2f", adRewardInfoBean.getAdRewardValue().doubleValue()));
            llAdReward.setVisibility(View.VISIBLE);
            refreshPriceTextByAdReward();
        }
    }

    /**
     * 查询用户支付 选项卡
     *
     * @param payTypeList
     */
    private void selectPayType(List<PayTypeBean> payTypeList) {
        // Fills payTypeLists from the first three entries and selects a default among them. A
        // default open wallet entry is chosen if the balance covers userPrice, otherwise the next
        // entry if open, or the one after, staying within the first three. A default card pack is
        // chosen only when its three balances together exceed cardPrice. A default but closed
        // entry passes to the next one. A list holding only code "8" selects it. Several selects
        // may happen, and the last one wins.
        if (payTypeList == null || payTypeList.size() == 0) return;
        for (int i = 0; i < payTypeList.size(); i++) {
            // 只显示前三个
            if (i < 3) {

                payTypeLists.add(payTypeList.get(i));
                if ("1".equals(payTypeList.get(i).getPayTypeDefault()) && "1".equals(payTypeList.get(i).getOpenState())) {
                    if ("2".equals(payTypeList.get(i).getPayType())) {
                        // 2=游戏币
                        //拿到商品价格
                        if (Double.valueOf(userFinanceBean.getMoney()) >= Double.valueOf(userPrice)) {
                            select(i);
                        } else if (i != 2 && i + 1 < payTypeList.size()) {
                            if ("1".equals(payTypeList.get(i + 1).getOpenState())) {
                                select(i + 1);
                            } else if ((i + 1) != 2 && i + 2 < payTypeList.size()) {
                                select(i + 2);
                            }
                        }
                    } else if ("1".equals(payTypeList.get(i).getPayType())) {
                        // On the first call the card-pack balance is usually not loaded yet, so
                        // this branch waits for loadUserCPBanlanceBean to call this method again.
                        if (userCPBanlanceBean != null && (userCPBanlanceBean.getGeneralBalance() + userCPBanlanceBean.getLimitBalance() + userCPBanlanceBean.getPhoneBalance()) > Double.valueOf(cardPrice)) {
                            select(i);
                        }
                    } else {
                        select(i);
                    }
                } else if ("1".equals(payTypeList.get(i).getPayTypeDefault()) && "0".equals(payTypeList.get(i).getOpenState())) {
                    // 否则选择下一个充值方式
                    if (i + 1 < payTypeList.size()) {
                        select(i + 1);
                    }
                } else if (payTypeList.size() == 1 && payTypeList.get(0).getPayType().equals("8")) {
                    select(i);
                }
            }
        }

    }

    /**
     * Reacts to payment events. SUCCESS reloads the balance after a wallet top-up, queries status
     * for single orders, and opens the order list for the other kinds. FAIL and CACLE ask for the
     * order's pay state, which may open the pending-pay dialog. OVER closes the password dialog,
     * AGAIN retries, and COUPON_SELECT applies or clears a coupon.
     */
    @Subscribe
    public void PayEvent(PayEvent event) {
        switch (event.getStatus()) {
            case PayEvent.SUCCESS:
                Properties properties = new Properties();
                StatisticsUtil.addEventProp(this, "PaySuccess", properties, null);
                if (isWalletRecharge) {
                    payPresenter.getUserFinance(userBean.getSessionId());
                } else if (orderType == OrderType.SINGLE) {
                    payPresenter.getStatus(payResultBean.getOrder_no());
                }

                if (orderType == OrderType.PROMOTION || orderType == OrderType.MERGE) {
                    UIHelper.startMain(this);
                    startActivity(OrderActivity.class, null);
                }

                showPayButton();
                break;
            case PayEvent.FAIL:
                if (showLayerDialog != null) {
                    showLayerDialog.dismiss();
                }
                if (payResultBean != null) {
                    payPresenter.getOrderPayState(payResultBean.getOrder_no(), userBean.getSessionId());
                }
                showPayButton();
                break;
            case PayEvent.OVER://关闭密码输入框
                builder.closeDialog();
                break;
            case PayEvent.AGAIN:
                payAgain();
                break;
            case PayEvent.CACLE:

                if (showLayerDialog != null) {
                    showLayerDialog.dismiss();
                }
                if (payResultBean != null) {
                    payPresenter.getOrderPayState(payResultBean.getOrder_no(), userBean.getSessionId());
                }
                showPayButton();
                break;
            case PayEvent.COUPON_SELECT:
                String faceVal = event.getCouponFaceVal();
                if (!TextUtils.isEmpty(faceVal)) {
                    isSelected = true;
                    // The chosen coupon overwrites the loaded one in place, so this path needs
                    // loadDefaultCoupon to have set couponDefaultBean first.
                    couponDefaultBean.setCouponFacevalue(faceVal);
                    couponDefaultBean.setCouponID(event.getSelectId());

                    SpannableString spannableString = new SpannableString("-¥" + CommonUtil.formatTwoDecimals(Double.valueOf(faceVal).doubleValue()));
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);
                    spannableString.setSpan(sizeSpan, 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvCouponAmount.setText(spannableString);

                    tv_select_yhq.setVisibility(View.VISIBLE);
                    // The coupon always comes off orderUserPrice, never off an earlier discounted
                    // price, e.g. 30 minus 5 gives "25", and a result at or below 0.01 becomes
                    // "0.01".
                    Double d = Double.parseDouble(orderUserPrice); //总金额

                    Double c_falceVal = Double.parseDouble(faceVal);//优惠券面值
                    userPrice = df.format(d - c_falceVal);

                    // 不能小于0.01
                    if (Double.parseDouble(userPrice) <= 0.01) {
                        userPrice = "0.01";
                    }
                    tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(userPrice)));
                    tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(userPrice)));
                    tvPaymentAmount.setText(CommonUtil.formatTwoDecimals(Double.valueOf(userPrice).doubleValue()));
                    if (adRewardInfoBean != null) {
                        refreshPriceTextByAdReward();
                    }
                    selectId = event.getSelectId();
                    gameDetail.put("couponID", selectId);

                    setAdapterPayMoney();
                } else {
                    // An empty face value means "no coupon": isSelected turns off so select() will
                    // not re-apply the default, and upDateUI restores the full price.
                    isSelected = false;
                    pointVal = pointValue;
                    upDateUI();
                    setAdapterPayMoney();
                }
                break;
        }

    }

    /**
     * Repeats a wallet or card-pack payment after a wrong password or an AGAIN event; other pay
     * types are ignored. It mirrors pay() but builds a new loading dialog on submit, shows
     * userPrice for wallet, and removes couponID for card pack.
     */
    private void payAgain() {
        switch (type) {
            case 0://钱包
                if (lockPayStatus.equals("0")) {
                    if (userBean.getCheckpaypwd().equals("0") || userBean.getCheckpaypwd().equals("2")) {
                        UIHelper.startUpdatePayPwdByOld(this, 2);
                    } else {
                        if (builder == null) {
                            builder = new PayPasswordDialog.Builder(this);
                            payPasswordDialog = builder.create();
                        }
                        if (!payPasswordDialog.isShowing()) {
                            payPasswordDialog.show();
                            builder.tvMoney.setText(userPrice + "元");
                            builder.payPwdEditText.clearText();

                            //延时弹出
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    mhandler.sendEmptyMessage(SHOW_KEY_BOARD);
                                }
                            }, 200);


                            builder.payPwdEditText.setOnTextFinishListener((isFinish, str) -> {
                                if (isFinish) {
                                    ShowLayerDialog.Builder layerBuilder = new ShowLayerDialog.Builder(this);
                                    showLayerDialog = layerBuilder.create();
                                    showLayerDialog.show();
                                    String password = CommonUtil.getMD5Str(str);
                                    gameDetail.put("paypassword", CommonUtil.getMD5Str(password));
                                    gameDetail.put("pay_type", GAME_WALLET_PAY);
                                    gameDetail.put("channel", CommonUtil.getChannel(this));
                                    if (couponDefaultBean != null) {
                                        gameDetail.put("couponFace", couponDefaultBean.getCouponFacevalue());
                                    }
                                    toRecharge();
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
                } else {
                    new PromptDialog.Builder(this).setTitle("提示").setMessage("支付密码验证次数已达上限，为了您的账户安全，请重新设置支付密码").setNegative("设置", (dialog, which) -> {
                        UIHelper.startUpdatePayPwdByOld(this, 0);
                        dialog.dismiss();
                    }).setPositive("取消", (dialog, which) -> dialog.dismiss()).create().show();
                }
                break;
            case 3://卡包
                if (lockPayStatus.equals("0")) {
                    gameDetail.put("pay_type", CARD_PAY);
                    gameDetail.put("channel", CommonUtil.getChannel(this));
                    if (builder == null) {
                        builder = new PayPasswordDialog.Builder(this);
                        payPasswordDialog = builder.create();
                    }
                    if (!payPasswordDialog.isShowing()) {
                        payPasswordDialog.show();
                        builder.payPwdEditText.clearText();
                        //延时弹出
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                mhandler.sendEmptyMessage(SHOW_KEY_BOARD);
                            }
                        }, 200);
                        builder.tvMoney.setText(cardPrice + "元");
                        gameDetail.remove("couponID");

                        builder.payPwdEditText.setOnTextFinishListener((isFinish, str) -> {
                            if (isFinish) {
                                ShowLayerDialog.Builder layerBuilder = new ShowLayerDialog.Builder(this);
                                showLayerDialog = layerBuilder.create();
                                showLayerDialog.show();
                                String password = CommonUtil.getMD5Str(str);
                                gameDetail.put("paypassword", CommonUtil.getMD5Str(password));

                                gameDetail.put("channel", CommonUtil.getChannel(this));
                                toRecharge();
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
                    }).setPositive("取消", (dialog, which) -> dialog.dismiss()).create().show();

                }
                break;
        }
    }


    /**
     * The OVER detail event closes this screen; it is also posted here before finishing on the
     * external-viewer route.
     */
    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        switch (event.getStatus()) {
            case PayDetailsEvent.OVER:
                finish();
                break;
        }

    }

    /**
     * On login the balance and card-pack balance are reloaded and the lock status refreshed; on
     * logout only the flag changes, so the next pay tap opens login.
     */
    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                userBean = event.getUserBean();
                payPresenter.getUserFinance(userBean.getSessionId());
                payPresenter.getUserCPBanlance(cpID, userBean.getSessionId());
                lockPayStatus = userBean.getLockPayStatus();
                break;

            case AccountChangeEvent.LOGOUT:
                isLogin = false;
                break;
        }

    }

    /**
     * Confirmation shown when leaving from the back arrow or back key: the first button closes the
     * screen, the second only the dialog. The width is set to 85% of the screen after show, e.g.
     * 1080 px gives 918, because window attributes apply only once the dialog is shown.
     */
    public void showDialog(String message) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.view_dialog, null);
        TextView title = view.findViewById(R.id.tv_title);
        TextView btn1 = view.findViewById(R.id.btn1);
        TextView btn2 = view.findViewById(R.id.btn2);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        title.setText(message);
        dialog.setView(view);
        btn1.setOnClickListener((View leftView) -> {
            finish();
            dialog.dismiss();
        });
        btn2.setOnClickListener((View rightView) -> dialog.dismiss());
        dialog.setView(view);
        dialog.show();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int displayWidth = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (displayWidth * 0.85);    //宽度设置为屏幕的0.85
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Dialog for an unpaid order that cannot be dismissed by touch or back. The left button opens
     * the cancel reason sheet for the stored order, and the right one restarts payment by loading
     * the pay types again, which continues in loadPayTypeList2.
     */
    public void showDialog(String message, String leftBtnTxt, String rightBtnTxt) {
        pendingPayDialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.view_dialog, null);
        TextView title = view.findViewById(R.id.tv_title);
        TextView btn1 = view.findViewById(R.id.btn1);
        TextView btn2 = view.findViewById(R.id.btn2);
        btn1.setText(leftBtnTxt);
        btn2.setText(rightBtnTxt);
        title.setText(message);
        pendingPayDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        pendingPayDialog.setView(view);
        pendingPayDialog.setCanceledOnTouchOutside(false);
        pendingPayDialog.setCancelable(false);
        btn1.setOnClickListener((View leftView) -> {
            pendingPayDialog.dismiss();
            if (payResultBean != null) {
                showReasonList(payResultBean.getOrder_no());
            } else {
                ToastUtil.showShort(this, "订单信息获取失败！");
            }

        });
        btn2.setOnClickListener((View rightView) -> {
            if (payResultBean != null) {
                payPresenter.getAppPayType2(userBean.getSessionId());
            }
        });
        pendingPayDialog.show();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int displayWidth = dm.widthPixels;

        WindowManager.LayoutParams p = pendingPayDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (displayWidth * 0.85);    //宽度设置为屏幕的0.85

        pendingPayDialog.setCanceledOnTouchOutside(false);
        pendingPayDialog.getWindow().setAttributes(p);     //设置生效
    }


    /**
     * The back key opens the leave confirmation instead of closing the screen directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            showDialog("优惠不等人 ,确定要放弃吗 ?");

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * A FINISH request coming back with result code 101 closes this screen too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WalletPayActivity.FINISH && resultCode == 101) {
            finish();
        }
    }

    /**
     * Order kind chosen by getOrderType; SINGLE uses gameDetail requests, and PROMOTION and MERGE
     * use the AppMergeOrderBean request.
     */
    enum OrderType {
        SINGLE,
        PROMOTION,
        MERGE,
    }

    /**
     * Stores the default coupon and requests the card-pack balance, continuing the setup chain.
     * The label shows that coupons cannot combine with star diamonds when the switch is on and one
     * exists, and "none available" when there is none.
     */
    @Override
    public void loadDefaultCoupon(CouponDefaultBean couponDefaultBean) {
        this.couponDefaultBean = couponDefaultBean;
        payPresenter.getUserCPBanlance(cpID, userBean.getSessionId());
        if (mSwitch.isChecked()) {
            if (couponDefaultBean != null && !StringUtils.isEmpty(couponDefaultBean.getCouponFacevalue())) {
                tvCouponAmount.setText("优惠券不可和星钻同时使用");
            } else {
                tvCouponAmount.setText("无可用");
            }
        } else {
            if (couponDefaultBean == null || StringUtils.isEmpty(couponDefaultBean.getCouponFacevalue())) {
                tvCouponAmount.setText("无可用");
            }
        }


    }


    /**
     * Puts the price display back in its no-coupon state. Promotion orders show the main price and
     * packages are left unchanged; single orders drop couponID, reset userPrice, and show
     * cardPrice for card types or orderUserPrice otherwise, reapplying xinzPrice when star
     * diamonds are on. It always ends with the ad reward refresh.
     */
    private void upDateUI() {
        if (orderType == OrderType.PROMOTION) {
            Logger.d("mainprice----->" + CommonUtil.formatTwoDecimals(promotionBean.getMainPrice().doubleValue()));
            tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(promotionBean.getMainPrice().doubleValue()));
            tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(promotionBean.getMainPrice().doubleValue()));
            tvPaymentAmount.setText(CommonUtil.formatTwoDecimals(promotionBean.getMainPrice().doubleValue()));
        } else if (orderType == OrderType.MERGE) {
            // 多商品订单不做处理
        } else {
            gameDetail.remove("couponID");
            userPrice = orderUserPrice;
            tv_select_yhq.setVisibility(View.GONE);
            if (type == 3 || type == 4) {
                tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(cardPrice)));
                tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(cardPrice)));
                tvPaymentAmount.setText(CommonUtil.formatTwoDecimals(Double.valueOf(cardPrice).doubleValue()));
            } else {
                tvRechargeConfirmation.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(orderUserPrice)));
                tvRechargeConfirmation1.setText(CommonUtil.formatTwoDecimals(Double.parseDouble(orderUserPrice)));
                tvPaymentAmount.setText(CommonUtil.formatTwoDecimals(Double.valueOf(orderUserPrice).doubleValue()));
                if (mSwitch.isChecked()) {
                    initPayMoney(StringUtil.initMoney(xinzPrice));
                }
            }

        }

        refreshPriceTextByAdReward();
    }


    @Override
    public void loadgetCouponInfo(CouponBean couponBean) {
        if (couponBean != null && couponBean.getCouponID() != null && !"".equals(couponBean.getCouponID())) {
        }
    }

    @Override
    public void pointByCoupon(String hint) {
        pointVal = hint;
    }

    private static final int SHOW_KEY_BOARD = 211;
    private static final int CLOSE_PAY_DIALOG = 212;
    private static final String TAG = "生命周期监视";
    /**
     * Created with the activity on the main thread, so Timer callbacks can post here to touch the
     * password dialog safely from the main thread; both messages use builder, which must exist.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_KEY_BOARD:
                    builder.showKeyboard();
                    break;
                case CLOSE_PAY_DIALOG:
                    builder.closeDialog();
                    break;
            }
        }
    };

    /**
     * Pending keyboard and close messages are removed so they do not reach the dialog builder
     * after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mhandler.removeCallbacksAndMessages(null);
        Log.i(TAG, "onDestory called.");
    }

    /**
     * After deleting or cancelling, the app returns to the main screen and an event asks it to
     * show the order tab.
     */
    @Override
    public void deleteSucess() {
        UIHelper.startMain(this);
        EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toHome_toOrder));
    }

    @Override
    public void cancleSucess() {
        UIHelper.startMain(this);
        EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toHome_toOrder));
    }

    /**
     * Process type of the ALI_PAY entry found in the latest pay type list; getPayResultBean2 uses
     * it because the retry result does not carry one.
     */
    private String processType;

    /**
     * Retry path after the pending dialog: the fresh list replaces payTypeList, and the entry
     * whose code matches PAYTYPE is used to request the order again.
     */
    @Override
    public void loadPayTypeList2(List<PayTypeBean> payTypeList) {
        this.payTypeList = payTypeList;
        if (payTypeList == null || payTypeList.size() == 0) return;
        for (PayTypeBean payTypeBean : payTypeList) {
            if ((this.PAYTYPE).equals(payTypeBean.getPayType())) {
                payPresenter.getOrderDetail(payResultBean.getOrder_no(), userBean.getSessionId(), 1, payTypeBean);
            }
        }

    }

    @Override
    public void loadOrderDetail(CardOrderInfoBean cardOrderInfoBean) {
        // do no thing
    }

    @Override
    public void loadThrowable(Object orderFaceValue, Object status, String retcode, String retMsg) {
        //  do no thing
    }

    /**
     * Launches payment again for a pending order by its pay type: ALI_PAY follows the same three
     * process routes as the first attempt, and WE_CHAT_PAY uses PayUtil; other types are not
     * handled here.
     */
    @Override
    public void getPayResultBean2(PayResultBean payResultBean) {

        if (pendingPayDialog != null) {

            pendingPayDialog.dismiss();
        }
        switch (payResultBean.getPay_type()) {
            case ALI_PAY:
                if (payTypeList != null && payTypeList.size() != 0) {
                    for (PayTypeBean payTypeBean : payTypeList) {
                        if (ALI_PAY.equals(payTypeBean.getPayType())) {
                            processType = payTypeBean.getProcessType();
                        }
                    }
                }

                if ("0".equals(processType)) {
                    PayUtil aliPayUtil = new PayUtil();
                    aliPayUtil.AliPay(this, payResultBean.getPayString());

                } else if ("1".equals(processType)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(payResultBean.getPayString());
                    intent.setData(content_url);
                    startActivity(intent);
                } else if ("3".equals(processType)) {
                    AliPayH5Util aliPayH5Util = new AliPayH5Util(this);
                    aliPayH5Util.aliPay(wvPay, payResultBean.getPayString());
                }
                break;
            case WE_CHAT_PAY:
                PayUtil wxPayUtil = new PayUtil();
                wxPayUtil.WxPay(this, payResultBean.getPayString());
                break;
        }

    }

    /**
     * "0" means still unpaid, so the pending dialog is shown unless one is already visible; "1"
     * means paid, so the status query leads to loadStatusBean and the result screen.
     */
    @Override
    public void loadOrderPayState(String state) {
        if (state.equals("0")) {
            if (pendingPayDialog == null || !pendingPayDialog.isShowing()) {
                showDialog("您有一笔订单正在等待支付", "取消订单", "重新支付");
            }
        } else if (state.equals("1") && payResultBean != null) {
            payPresenter.getStatus(payResultBean.getOrder_no());
        }
    }

    /**
     * Points are floor(amount × rate), e.g. amount "25.5" and rate "2" give 51.0, shown as "51".
     * Zero points switch to the alternate price layout. A non-empty alert text is padded with
     * spaces before being handed to the custom text view.
     */
    @Override
    public void loadPayConfigInfo(String orderPayAlertText, String powerRate, String money) {
        double rate = Double.parseDouble(powerRate);
        double moneys = Double.parseDouble(money);
        String textMoney = subZeroAndDot(String.valueOf(Math.floor(moneys * rate)));
        mTv_yl.setText("原力值:+" + textMoney);
        if (textMoney.equals("0")) {
            money_layout1.setVisibility(View.VISIBLE);
            money_layout.setVisibility(View.GONE);
        } else {
            money_layout1.setVisibility(View.GONE);
            money_layout.setVisibility(View.VISIBLE);
        }
        if (orderPayAlertText == null || orderPayAlertText.length() == 0)
            return;
        else
            textView.init(this, orderPayAlertText + "                ");
    }

    /**
     * Reason picked in the cancel sheet; it stays empty when no reasons were loaded.
     */
    String reasonID = "";

    @Override
    public void getCancleReasonList(List<CancleReasonBean> parseArray) {
        reasonList = parseArray;
    }

    /**
     * Trims a decimal string only when a dot appears after the first character: trailing zeros are
     * removed, then a trailing dot, e.g. "51.0" becomes "51" and "12.50" becomes "12.5", while
     * "100" has no dot and stays as it is.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * On returning, for example from an external payment app or browser, the stored order's pay
     * state is queried, which either shows the pending dialog or completes the order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume called.");
        if (payResultBean != null) {
            payPresenter.getOrderPayState(payResultBean.getOrder_no(), userBean.getSessionId());
        }
    }

}
