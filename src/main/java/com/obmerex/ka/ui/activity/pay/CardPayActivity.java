/*
 * Screen for paying an order with one to five prepaid cards, each entered as a card number and
 * password. Card rows are shown or hidden with add and subtract buttons, and per-slot flags set by
 * the input widgets decide whether all visible rows are ready. Tapping pay joins the numbers and
 * double-hashed passwords into delimited strings and asks the presenter for the cards' balances.
 * The balance callback sums them and, if they cover the price, sends a recharge request whose
 * fields depend on the recharge type. The presenter reports the order result and then its status;
 * the last step closes this screen and opens the pay result page.
 */
package com.obmerex.ka.ui.activity.pay;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.PhoneHistoryManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.account.CancleReasonBean;
import com.obmerex.ka.model.my.CouponBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.model.order.StatusBean;
import com.obmerex.ka.model.pay.CardBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.CardNumEditText;
import com.obmerex.ka.ui.widget.CardPwdEditText;
import com.obmerex.ka.util.ClickUtil;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.PayPresenter;
import com.obmerex.ka.vp.view.pay.IPayCardView;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 卡密支付页面
 */
public class CardPayActivity extends BaseEventActivity implements IPayCardView {

    private PopupWindow popupwindow;

    /**
     * Gets its view reference in init; its callbacks come back through the IPayCardView methods
     * below.
     */
    @Inject
    PayPresenter payPresenter;

    @Inject
    AccountManager accountManager;
    private String pointValue;

    /**
     * 卡的最小数目
     */
    private final int MIN_NUM = 1;
    /**
     * 卡的最大数目
     */
    private final int MAX_NUM = 5;
    /**
     * 添加 or 减少  true - 添加  , false - 减少
     */
    private final boolean ADD = true;
    /**
     * Paired with ADD as the two values addOrSub takes; cardNum reads it to pick the direction.
     */
    private final boolean SUB = false;

    /**
     * Set by the add or subtract click just before cardNum runs, which is the only reader.
     */
    private boolean addOrSub;

    /**
     * 卡的数量
     */
    private int num;

    //用户金额
    private String userPrice;
    //游戏全名
    private String orderName;
    //卡面值
    private String cardPrice;
    //充值的类型
    private int rechargeType;
    //充值的数据
    private JSONObject gameDetail;
    private int type;
    private String fromWhere;
    private String sessionId;
    /**
     * Saved by getPayResultBean so loadStatusBean can pass its order number to the result page.
     */
    private PayResultBean payResultBean;

    /**
     * Intent extra keys the caller must fill; CARD_PRICE must parse as a number, because the
     * balance check converts it with Double.valueOf.
     */
    public final static String ORDER_NAME = "com.obmerex.ka.ui.activity.pay.CardPayActivity.orderName";
    public static final String USER_PRICE = "com.obmerex.ka.ui.activity.pay.CardPayActivity.userPrice";
    public static final String POINT_VALUE = "com.obmerex.ka.ui.activity.pay.CardPayActivity.pointValue";
    public static final String CARD_PRICE = "com.obmerex.ka.ui.activity.pay.CardPayActivity.cardPrice";
    public static final String GAME_DETAIL = "com.obmerex.ka.ui.activity.pay.CardPayActivity.gameDetail";
    public final static String RECHARGE_TYPE = "com.obmerex.ka.ui.activity.pay.CardPayActivity.rechargeType";
    public static final int FINISH = 101;

    @Inject
    PhoneHistoryManager phoneHistoryManager;
    /**
     * True only if every visible slot has both flags set; recomputed by isRecharge and read when
     * pay is tapped.
     */
    private boolean canRecharge;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.bt_prepaid_immediately)
    Button btPrepaidImmediately;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_buy_subtract)
    ImageView ivBuySubtract;
    @BindView(R.id.iv_buy_add)
    ImageView ivBuyAdd;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.rl_buy_num)
    RelativeLayout rlBuyNum;
    @BindView(R.id.cnet_card_num_1)
    CardNumEditText cnetCardNum1;
    @BindView(R.id.cpet_card_pwd_1)
    CardPwdEditText cpetCardPwd1;
    @BindView(R.id.ll_card_1)
    LinearLayout llCard1;
    @BindView(R.id.cnet_card_num_2)
    CardNumEditText cnetCardNum2;
    @BindView(R.id.cpet_card_pwd_2)
    CardPwdEditText cpetCardPwd2;
    @BindView(R.id.ll_card_2)
    LinearLayout llCard2;
    @BindView(R.id.cnet_card_num_3)
    CardNumEditText cnetCardNum3;
    @BindView(R.id.cpet_card_pwd_3)
    CardPwdEditText cpetCardPwd3;
    @BindView(R.id.ll_card_3)
    LinearLayout llCard3;
    @BindView(R.id.cnet_card_num_4)
    CardNumEditText cnetCardNum4;
    @BindView(R.id.cpet_card_pwd_4)
    CardPwdEditText cpetCardPwd4;
    @BindView(R.id.ll_card_4)
    LinearLayout llCard4;
    @BindView(R.id.cnet_card_num_5)
    CardNumEditText cnetCardNum5;
    @BindView(R.id.cpet_card_pwd_5)
    CardPwdEditText cpetCardPwd5;
    @BindView(R.id.ll_card_5)
    LinearLayout llCard5;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.v_line)
    View vLine;
    /**
     * Index order matches the row order, so slot i's number field, password field and row share
     * index i.
     */
    @BindViews({R.id.cnet_card_num_1, R.id.cnet_card_num_2, R.id.cnet_card_num_3, R.id.cnet_card_num_4, R.id.cnet_card_num_5})
    List<CardNumEditText> cnetCardNums;
    @BindViews({R.id.cpet_card_pwd_1, R.id.cpet_card_pwd_2, R.id.cpet_card_pwd_3, R.id.cpet_card_pwd_4, R.id.cpet_card_pwd_5})
    List<CardPwdEditText> cpetCardPwds;
    @BindViews({R.id.ll_card_1, R.id.ll_card_2, R.id.ll_card_3, R.id.ll_card_4, R.id.ll_card_5})
    List<LinearLayout> llCards;

    @Override
    public int getLayout() {
        // Layout whose ids CardPayActivity$$ViewBinder looks up; every bound id must exist in it.
        return R.layout.activity_card_pay;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Injection must come before the presenter and account manager are used below, or both are
        // still null.
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        payPresenter.setControllerView(this);

        adaptStatusBar(appBar);
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("32卡支付");

        userPrice = getIntent().getStringExtra(USER_PRICE);
        cardPrice = getIntent().getStringExtra(CARD_PRICE);
        pointValue = getIntent().getStringExtra(POINT_VALUE);
        // The game detail arrives as a JSON string and becomes the mutable object the recharge
        // request is later built on.
        gameDetail = (JSONObject) JSONObject.parse(getIntent().getStringExtra(GAME_DETAIL));
        orderName = getIntent().getStringExtra(ORDER_NAME);
        rechargeType = getIntent().getIntExtra(RECHARGE_TYPE, 0);
        fromWhere = getIntent().getStringExtra("fromWhere");

        // Cached session id sent with each recharge request; accountChange replaces it after a new
        // login.
        sessionId = accountManager.getUser().getSessionId();

        tvPayMoney.setText(cardPrice + "元");
        btPrepaidImmediately.setText("立即支付:  " + cardPrice + "元");
        // Starts with a single card row; cardNum keeps num between MIN_NUM and MAX_NUM.
        num = 1;
        tvBuyNum.setText(String.valueOf(num));

        // One flag per possible slot, created before the listeners below that write into them.
        canRechargeNums = new boolean[5];
        canRechargePwds = new boolean[5];
        for (int i = 0; i < 5; i++) {
            int finalI = i;
            // finalI pins the slot index for the lambda; each widget report updates its own slot,
            // then readiness is recomputed for the rows now visible.
            cnetCardNums.get(i).setCardNumInterface(isEnough -> {
                canRechargeNums[finalI] = isEnough;
                isRecharge(num);
            });

            cpetCardPwds.get(i).setCardPwdInterface(isEnough -> {
                canRechargePwds[finalI] = isEnough;
                isRecharge(num);
            });
        }

        // Reused by the statistics calls in getPayResultBean and loadThrowable.
        map = new HashMap<>();
        prop = new Properties();
    }

    /**
     * Checks slots 0 to num-1 and stops at the first slot missing either flag; for example with
     * num 3 and slot 1 lacking a password it ends false without looking at slot 2. If num is 0 the
     * loop does not run and canRecharge keeps its old value.
     */
    private void isRecharge(int num) {
        for (int i = 0; i < num; i++) {
            if (canRechargeNums[i] && canRechargePwds[i]) {
                canRecharge = true;
            } else {
                canRecharge = false;
                break;
            }
        }
    }


    @OnClick({R.id.bt_prepaid_immediately, R.id.iv_buy_subtract, R.id.iv_buy_add, R.id.iv_menu_left})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bt_prepaid_immediately:
                // The whole pay branch is skipped when ClickUtil reports a repeat tap on this
                // button id.
                if (!ClickUtil.isFastDoubleClick(R.id.bt_prepaid_immediately)) {
                    // Fresh buffers on each tap, so values from an earlier attempt do not carry
                    // over into this request.
                    cardNumPwd = new StringBuffer();
                    cardNumPwdRecharge = new StringBuffer();
                    cardNum = new StringBuffer();
                    cardPwd = new StringBuffer();
                    // Any slot with non-empty text is also marked ready here, besides the flags
                    // set by the widget callbacks; the readiness check is re-run after each slot.
                    for (int i = 0; i < num; i++) {
                        if (cnetCardNums.get(i).getText().toString().length() > 0) {
                            canRechargeNums[i] = true;
                        }

                        if (cpetCardPwds.get(i).getText().toString().length() > 0) {
                            canRechargePwds[i] = true;
                        }
                        isRecharge(num);
                    }

                    if (canRecharge) {
                        for (int i = 0; i < num; i++) {
                            // Whitespace is stripped from each number and password, and each
                            // password is passed through CommonUtil.getMD5Str twice before use.
                            // With two cards A/P and B/Q, where h is the double hash, the four
                            // buffers end as A#h(P)@B#h(Q)@, A@h(P)#B@h(Q)#, A@B@ and h(P)@h(Q)@.
                            cardNumPwd.append(cnetCardNums.get(i).getText().toString().replaceAll("\\s", "").trim());
                            cardNumPwd.append("#");
                            cardNumPwd.append(CommonUtil.getMD5Str(CommonUtil.getMD5Str(cpetCardPwds.get(i).getText().toString().replaceAll("\\s", "").trim())));
                            cardNumPwd.append("@");

                            cardNumPwdRecharge.append(cnetCardNums.get(i).getText().toString().replaceAll("\\s", "").trim());
                            cardNumPwdRecharge.append("@");
                            cardNumPwdRecharge.append(CommonUtil.getMD5Str(CommonUtil.getMD5Str(cpetCardPwds.get(i).getText().toString().replaceAll("\\s", "").trim())));
                            cardNumPwdRecharge.append("#");

                            cardNum.append(cnetCardNums.get(i).getText().toString().replaceAll("\\s", "").trim());
                            cardNum.append("@");

                            cardPwd.append(CommonUtil.getMD5Str(CommonUtil.getMD5Str(cpetCardPwds.get(i).getText().toString().replaceAll("\\s", "").trim())));
                            cardPwd.append("@");
                        }
                        // A second, id-less double-click check; break leaves the switch before the
                        // balance request is sent.
                        if (ClickUtil.isFastDoubleClick()) {
                            break;
                        }
                        // Drops the trailing "@" and sends number#hash pairs joined by "@"; the
                        // result comes back in getCardBeanList.
                        payPresenter.getCardsBalance(cardNumPwd.substring(0, cardNumPwd.length() - 1).toString());
                    } else {
                        Toast.makeText(this, "请输入完整信息", Toast.LENGTH_SHORT).show();
                    }

                    //埋点 Pay order32
                    Properties properties = new Properties();
                    // The statistics event is logged on each accepted tap, whether or not the
                    // input was complete.
                    StatisticsUtil.addEventProp(this, "payOrder32", properties, null);

                }

                break;
            case R.id.iv_buy_add:
                // Only the direction is set here; cardNum applies the limits and changes the rows.
                addOrSub = ADD;
                cardNum();

                //隐藏软键盘
                InputMethodManager imm2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the keyboard so it does not cover the rows that were just shown or hidden.
                imm2.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                break;
            case R.id.iv_buy_subtract:
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                addOrSub = SUB;
                cardNum();
                break;
            case R.id.iv_menu_left:
                finish();
                break;

        }
    }

    /**
     * Moves num by one within 1 to 5 and shows or hides the matching row. Adding shows
     * llCards.get(num) and then increments, so from 2 it reveals the third row and num becomes 3.
     * Subtracting decrements first and then hides llCards.get(num), so from 5 it hides the fifth
     * row and num becomes 4.
     */
    private void cardNum() {
        switch (num) {
            // At the minimum only adding has an effect; a subtract tap with one row leaves
            // everything unchanged.
            case MIN_NUM:
                if (addOrSub == ADD) {
                    llCards.get(num).setVisibility(View.VISIBLE);
                    num++;
                    tvBuyNum.setText(String.valueOf(num));
                    isRecharge(num);
                }
                break;
            // At the maximum only subtracting has an effect; an add tap with five rows leaves
            // everything unchanged.
            case MAX_NUM:
                if (addOrSub == SUB) {
                    num--;
                    llCards.get(num).setVisibility(View.GONE);
                    tvBuyNum.setText(String.valueOf(num));
                    isRecharge(num);
                }
                break;
            // num is 2, 3 or 4 here, so either direction stays within range and readiness is
            // recomputed for the new row count.
            default:
                if (addOrSub == ADD) {
                    llCards.get(num).setVisibility(View.VISIBLE);
                    num++;
                    tvBuyNum.setText(String.valueOf(num));
                } else {
                    num--;
                    llCards.get(num).setVisibility(View.GONE);
                    tvBuyNum.setText(String.valueOf(num));
                }
                isRecharge(num);
                break;
        }
    }

    /**
     * Readiness per card slot, indexed like the view lists; created in init with room for five
     * slots.
     */
    private boolean[] canRechargeNums;
    private boolean[] canRechargePwds;
    //充值用：卡号@加密卡密#
    private StringBuffer cardNumPwdRecharge;
    //余额校验用：卡号#加密卡密@
    private StringBuffer cardNumPwd;
    //卡号
    private StringBuffer cardNum;
    //卡密
    private StringBuffer cardPwd;
    private HashMap<String, String> map;
    private Properties prop;

    /**
     * 检查余额是否足够
     *
     * @param cardBeanList
     */
    @Override
    public void getCardBeanList(List<CardBean> cardBeanList) {
        //判断余额是否足够
        double balance = 0;
        // Adds up the balance reported for each card in the list the presenter returned.
        for (CardBean cardBean : cardBeanList) {
            balance += cardBean.getCardBalance();
        }
        // For example, a price of "100" and cards holding 30 and 50 sum to 80.0, so the toast
        // reports 2 cards with 80.0 in total and no recharge is sent.
        if (Double.valueOf(cardPrice) > balance) {
            Toast.makeText(this, cardBeanList.size() + " 张卡，卡内总余额为:" + balance + "元，余额不足", Toast.LENGTH_SHORT).show();
        } else {
            // Card data goes into gameDetail under keys that depend on the recharge type; type 1
            // sends numbers and hashes in separate fields, the others send the combined payInfo
            // string.
            switch (rechargeType) {
                case 0:
                    // Both buffers hold the same characters in a different order, so their lengths
                    // match and cutting by cardNumPwd's length drops the trailing "#" of
                    // cardNumPwdRecharge.
                    gameDetail.put("payInfo", cardNumPwdRecharge.substring(0, cardNumPwd.length() - 1).toString());
                    gameDetail.put("payCardAmount", cardPrice);
                    gameDetail.put("channel", CommonUtil.getChannel(this));
                    gameDetail.remove("body");
                    payPresenter.getGameRecharge(gameDetail, sessionId, fromWhere, null);
                    break;
                //话费
                case 1:
                    // Saves the entered phone number to history before sending the phone recharge
                    // request.
                    phoneHistoryManager.saveHistory(gameDetail.getString("phone"));
                    // Numbers and hashes each go as an "@"-joined list with the trailing "@"
                    // removed.
                    gameDetail.put("cardNum", cardNum.substring(0, cardNum.length() - 1).toString());
                    gameDetail.put("cardPwd", cardPwd.substring(0, cardPwd.length() - 1).toString());
                    gameDetail.put("channel", CommonUtil.getChannel(this));
                    payPresenter.getPhoneRecharge(gameDetail, sessionId, fromWhere, null);
                    break;
                //点卡
                case 2:
                    // Same payInfo and amount as types 0 and 4, sent through the card password
                    // recharge request instead of the game one.
                    gameDetail.put("channel", CommonUtil.getChannel(this));
                    gameDetail.put("payInfo", cardNumPwdRecharge.substring(0, cardNumPwd.length() - 1).toString());
                    gameDetail.put("payCardAmount", cardPrice);
                    payPresenter.getCardPwdRecharge(gameDetail, sessionId, fromWhere, null);
                    break;
                // Builds the same request as type 0, including removing "body".
                case 4:
                    gameDetail.put("payInfo", cardNumPwdRecharge.substring(0, cardNumPwd.length() - 1).toString());
                    gameDetail.put("payCardAmount", cardPrice);
                    gameDetail.put("channel", CommonUtil.getChannel(this));
                    gameDetail.remove("body");
                    payPresenter.getGameRecharge(gameDetail, sessionId, fromWhere, null);
                    break;
                // Any other type builds the game recharge request like type 0 but keeps the "body"
                // key.
                default:
                    gameDetail.put("payInfo", cardNumPwdRecharge.substring(0, cardNumPwd.length() - 1).toString());
                    gameDetail.put("payCardAmount", cardPrice);
                    gameDetail.put("channel", CommonUtil.getChannel(this));
                    payPresenter.getGameRecharge(gameDetail, sessionId, fromWhere, null);
                    break;
            }
        }
    }

    /*******************
     * 请求订单回调 付款确认页面的监听
     *
     * @param payResultBean
     ******************/
    @Override
    public void getPayResultBean(PayResultBean payResultBean) {
        //需要统计的数据--PayPwdInputCheck
        //1--密码正确，交易完成
        //2--交易远程错误
        prop.setProperty("state", "1");
        // State "1" is recorded for every result that reaches this callback, before its status is
        // checked.
        map.put("state", "1");
        StatisticsUtil.addEventProp(this, "PayPwdInputCheck", prop, map);

        //需要将凭证顺带在下个页面传递
        this.payResultBean = payResultBean;

        // Status "1" goes on to fetch the order status; status "2" shows the server message; any
        // other value does nothing.
        switch (payResultBean.getStatus()) {
            case "1":
                //取消软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                payPresenter.getStatus(payResultBean.getOrder_no());
                break;
            case "2":
                Toast.makeText(this, payResultBean.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /*******************
     * 支付完成之后拿到的订单详情的回调
     * 跳转到 支付结果页面
     * @param statusBean
     ******************/
    @Override
    public void loadStatusBean(StatusBean statusBean) {
        // Closes this screen first; the result page, if started, then replaces it.
        finish();
        // 支付结果页面不在前台时才跳转
        boolean foreground = CommonUtil.isForeground(this, "com.obmerex.ka.ui.activity.my.PayResultActivity");
        // The result page is started only when CommonUtil.isForeground returns false for its class
        // name.
        if (!foreground) UIHelper.startPayResult(this, payResultBean.getOrder_no(), "0");

    }

    @Override
    public void loadgetCouponInfo(CouponBean couponBean) {

    }

    /**
     * 请求出错的回调
     *
     * @param retCode
     * @param retMsg
     */
    @Override
    public void loadThrowable(String retCode, String retMsg) {
        //需要统计的数据--PayPwdInputCheck
        //2--交易远程错误
        if ("500".equals(retCode) || "501".equals(retCode)) {
            // Only codes "500" and "501" are recorded as state "2"; every error code still shows
            // its message.
            prop.setProperty("state", "2");
            map.put("state", "2");
            StatisticsUtil.addEventProp(this, "PayPwdInputCheck", prop, map);
            Toast.makeText(this, retMsg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, retMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deleteSucess() {

    }

    @Override
    public void cancleSucess() {

    }

    @Override
    public void loadThrowable(Object t, Object o, String retcode, String retMsg) {

    }

    @Override
    public void loadPayTypeList2(List<PayTypeBean> payTypeList) {

    }

    @Override
    public void getPayResultBean2(PayResultBean payResultBean) {

    }

    @Override
    public void loadOrderPayState(String state) {

    }

    @Override
    public void loadOrderDetail(CardOrderInfoBean orderInfoBean) {

    }

    @Override
    public void loadPayConfigInfo(String orderPayAlertText, String powerRate, String money) {

    }

    @Override
    public void getCancleReasonList(List<CancleReasonBean> cancleReasonBeans) {

    }

    /**
     * Either the finished or the continue-recharge event closes this screen; other statuses are
     * ignored.
     */
    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent payDetailsEvent) {
        switch (payDetailsEvent.getStatus()) {
            case PayDetailsEvent.OVER:
                finish();
                break;
            case PayDetailsEvent.CONTINUE_RECHARGE:
                finish();
                break;
            default:
                break;
        }
    }

    //账号的变化
    @Subscribe
    public void accountChange(AccountChangeEvent accountChangeEvent) {
        switch (accountChangeEvent.getStatus()) {
            case AccountChangeEvent.LOGIN:
                // Later recharge requests use the new login's session id instead of the one read
                // in init.
                sessionId = accountChangeEvent.getUserBean().getSessionId();
                break;
            default:
                break;
        }
    }

}
