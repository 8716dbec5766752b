/*
 * Screen for buying a game recharge card: the user picks a face value and quantity in a
 * GameCardFaceValueLayout, sees the price, and goes on to wallet payment, optionally through an ad
 * or reward-ad option. init reads intent extras and fires presenter requests, and the presenter
 * answers through the IGameDetailView callbacks (loadOPtimizePriceList, loadPayMoney,
 * getGameAdInfo, promotionGiftCheck, loadCoupon). These callbacks share the fields faceValue,
 * buyNum, originalPrice, actEntry and adInfoBean. Every price query goes through getPayMoney; with
 * needLogin false, loadPayMoney only refreshes the display, and with needLogin and isLogin true it
 * launches payment. actEntry selects the variant: "2" uses a fixed special face value and skips
 * ads, and "3" runs a promotion gift check before paying.
 */
package com.obmerex.ka.ui.activity.function.rechargeGame;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.obmerex.ka.R;
import com.obmerex.ka.enums.AdShowStatusEnum;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.DownloadFinishedEvent;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.ExchangeProcessBean;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.AreaBean;
import com.obmerex.ka.model.home.rechargeGame.GameInfoForAdBean;
import com.obmerex.ka.model.home.rechargeGame.GameRole;
import com.obmerex.ka.model.home.rechargeGame.LastRechargeInfoBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.model.web.PayInfo;
import com.obmerex.ka.ui.activity.account.LoginRegisterActivity;
import com.obmerex.ka.ui.adapter.ReceiveCouponAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.dialog.ReceiveCouponDialog;
import com.obmerex.ka.ui.view.AdLayout;
import com.obmerex.ka.ui.view.GameCardFaceValueLayout;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DownloadUtil;
import com.obmerex.ka.util.InstallPackagesUtil;
import com.obmerex.ka.util.ShowCouponUtil;
import com.obmerex.ka.util.SpUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.StringUtil;
import com.obmerex.ka.util.TextViewUtils;
import com.obmerex.ka.util.ToastUtils;
import com.obmerex.ka.util.WebViewWin;
import com.obmerex.ka.vp.presenter.home.GameDetailPresenter;
import com.obmerex.ka.vp.view.home.function.IGameDetailView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充卡游戏界面
 */
public class RechargeCardGameDetailActivity extends BaseEventActivity implements IGameDetailView {
    /**
     * Intent extra keys read in init. RE_RECHARGE_INFO_BEAN pre-fills the quantity and face value
     * from an earlier order in loadOPtimizePriceList.
     */
    public static final String RE_RECHARGE_INFO_BEAN = "com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.reRechargeInfoBean";
    public static final String GAME_BEAN = "com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.gameBean";
    public static final String PRODUCTS_GAME_BEAN = "com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.ProductsGameBean";
    /**
     * init reads D_FACE_VALUE into dorderAmount and D_PAY_AMOUNT into dfaceValue.
     * loadOPtimizePriceList treats dorderAmount as the face value and dfaceValue as the quantity,
     * so callers must put them under these keys.
     */
    public static final String D_FACE_VALUE = "com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.DfaceValue";
    public static final String D_PAY_AMOUNT = "com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.DpayAmount";
    /**
     * Request code whose result code 1000 returns a chosen face value under FACE_VALUE, handled in
     * onActivityResult.
     */
    public static final int REPUEST_CODE = 1001;
    public static final String ACT_ENTRY = "com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.actEntry";
    public static final String FACE_VALUE = "com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.FaceValue";
    public static final String FACE_VALUE_TEXT = "com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.FaceValueText";
    /**
     * Request code for the login started by a purchase button. A successful login result resumes
     * the purchase with a paying getPayMoney call.
     */
    public static final int CARD_GAME_RECHARGE = 1003;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.gfvl)
    GameCardFaceValueLayout gfvl;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.ll_recharge_panel)
    LinearLayout llRechargePanel;
    @BindView(R.id.ll_ad_panel)
    LinearLayout llAdPanel;
    @BindView(R.id.rl_ad_recharge)
    RelativeLayout rlAdRecharge;
    @BindView(R.id.ll_reward_recharge)
    LinearLayout llRewardRecharge;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_ad_price)
    TextView tvAdPrice;
    @BindView(R.id.tv_reward_price)
    TextView tvRewardPrice;
    @BindView(R.id.ll_reward_tip)
    RelativeLayout llRewardTip;
    @BindView(R.id.tv_reward_tip)
    TextView tvRewardTip;
    @BindView(R.id.spinfo)
    LinearLayout spinfo;
    @BindView(R.id.mtv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_text_sm)
    TextView tv_text_sm;
    @BindView(R.id.tvxx)
    LinearLayout tvxx;
    @BindView(R.id.mtv_money_yj)
    TextView mTvMoneyYj;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_phone_xzdk)
    TextView mTvCardStar;
    @Inject
    GameDetailPresenter gameDetailPresenter;
    @Inject
    AccountManager accountManager;
    /**
     * gameBean and productsGameBean come from the intent and are dereferenced without null checks
     * throughout, so both extras are required.
     */
    private GameBean gameBean;
    private ProductsGameBean productsGameBean;
    private List<ExchangeProcessBean> exchangeList;
    private String officalUrl;
    private String appJumpUrl;
    /**
     * Counts stock-shortage displays so the quantity-exceeds-stock toast appears only the first
     * time.
     */
    private int showCount = 0;

    /**
     * Face value of one card; the order amount sent to the server is faceValue * buyNum.
     */
    private int faceValue;
    private int buyNum;
    private String orderName;

    //聚合跳转赋值
    private String dfaceValue;
    private String dorderAmount;
    //聚合跳转赋值
    private boolean isLogin;
    private String sessionId;
    /**
     * Order total held as a string; getPayMoney and loadOPtimizePriceList parse it with
     * Integer.parseInt, so it must hold integer digits when they use it.
     */
    private String originalPrice;
    /**
     * Stays null until loadOPtimizePriceList runs; generateCardDetail and the actEntry "2"
     * branches of loadPayMoney loop over it.
     */
    List<OPtimizePriceBean> oPtimizePriceBeanList;
    private ReRechargeInfoBean reRechargeInfoBean;
    private String faceValueText;
    /**
     * Set once a face value comes back from REPUEST_CODE; from then on every loadPayMoney pushes
     * selectMoreFaceValue into gfvl.
     */
    private boolean icSelectMore = false;
    private String selectMoreFaceValue;//立省多面值activity返回面值
    private String cardPrice;
    private String pointValue;
    private double saveMoney;
    private String actEntry;
    /**
     * Order description built by generateCardDetail and handed to UIHelper.startWalletPay.
     */
    JSONObject cardGameDetail;
    private String userPrice;
    private List<OPtimizePriceBean> webH5CardList;
    /**
     * Read from the "faceValue" extra and parsed as an int wherever actEntry is "2", so in that
     * mode it must be numeric.
     */
    private String specialfaceValue;

    private List<WelfareCouponBean> couponList;
    /**
     * Index of the coupon being received; receiveSuccess uses it to mark that adapter item.
     */
    private int position;
    @Inject
    ReceiveCouponAdapter welfareAdapter;
    /**
     * Result of the latest promotion check. onClick nulls it before each check, and
     * getGameInfoBean copies its tacticsID when it is present.
     */
    PromotionGiftCheckBean promotionGiftCheckBean;
    /**
     * Current ad, or null when none is shown. getPayMoney sends its ad and reward ids, and
     * refreshAd clears it before asking again.
     */
    private GameAdInfoBean adInfoBean;

    AdLayout adl;

    /**
     * Wires the view, reads the extras and starts the price, coupon and promotion requests; the
     * screen fills in as the callbacks arrive.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before any use of gameDetailPresenter or accountManager below.
        initInjector(this).inject(this);
        gameDetailPresenter.setControllerView(this);
        ivMenu.setImageResource(R.mipmap.ico_kefu);
        isLogin = accountManager.isLogin();
        mTvMoneyYj.getPaint().setAntiAlias(true);
        // ORs the strike-through flag into the existing paint flags, so mTvMoneyYj shows its price
        // crossed out.
        mTvMoneyYj.getPaint().setFlags(mTvMoneyYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        sessionId = accountManager.getUser().getSessionId();

        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        adaptStatusBar(appBar);
        gameBean = getIntent().getParcelableExtra(GAME_BEAN);
        productsGameBean = getIntent().getParcelableExtra(PRODUCTS_GAME_BEAN);
        dorderAmount = getIntent().getStringExtra(D_FACE_VALUE);
        dfaceValue = getIntent().getStringExtra(D_PAY_AMOUNT);
        reRechargeInfoBean = getIntent().getParcelableExtra(RE_RECHARGE_INFO_BEAN);
        specialfaceValue = getIntent().getStringExtra("faceValue");//特殊面值
        actEntry = getIntent().getStringExtra(ACT_ENTRY);

        // A missing entry defaults to "3", so by default the purchase buttons go through the
        // promotion gift check.
        if (TextUtils.isEmpty(actEntry)) {
            actEntry = "3";
        }
        adl = gfvl.getAdl();

        gfvl.setXzTextView(mTvCardStar);

        // Quantity buttons are disabled when actEntry is "2" or "6" or when dorderAmount is set,
        // which fixes buyNum; otherwise they are enabled.
        if ("2".equals(actEntry)) {
            gfvl.getIvBuyAdd().setEnabled(false);
            gfvl.getIvBuySubtract().setEnabled(false);
        } else if (!TextUtils.isEmpty(dorderAmount) | "6".equals(actEntry)) {
            gfvl.getIvBuyAdd().setEnabled(false);
            gfvl.getIvBuySubtract().setEnabled(false);
        } else {
            gfvl.getIvBuyAdd().setEnabled(true);
            gfvl.getIvBuySubtract().setEnabled(true);
        }

        orderName = productsGameBean.getCpName();
        initToolBar(gameBean.getGameName());
        // These three requests return through loadOPtimizePriceList, loadCoupon and
        // getPromotionUrl; only the first one triggers the initial price query.
        gameDetailPresenter.getOptimizePrice(gameBean.getGameID(), 0, productsGameBean.getCpID(), productsGameBean.getRechargeWay(), actEntry);
        gameDetailPresenter.matchCoupon(productsGameBean.getCpID(), 0, gameBean.getGameID(), actEntry);
        gameDetailPresenter.getPromotionUrl(this, productsGameBean.getCpID(), 0, null, null);
        Logger.e(JSON.toJSONString(gameBean));
        // Without an inline exchange image list, the game info is fetched and loadGameBean draws
        // the steps later; otherwise the JSON list is parsed and drawn now.
        if (TextUtils.isEmpty(gameBean.getExchangeImageList())) {
            gameDetailPresenter.getGameDirInfo(gameBean.getGameID());
        } else {
            officalUrl = gameBean.getOfficalUrl();
            appJumpUrl = gameBean.getAppJumpUrl();
            exchangeList = JSONObject.parseArray(gameBean.getExchangeImageList(), ExchangeProcessBean.class);
            showProcess();
        }
        // Only the last two lines take effect: buyNum starts at 1 and originalPrice becomes
        // dorderAmount. loadOPtimizePriceList overwrites originalPrice on every branch except
        // dorderAmount set with dfaceValue blank, where this value is the one parsed.
        originalPrice = String.valueOf(faceValue * buyNum);
        buyNum = 1;
        originalPrice = dorderAmount;

        // Ad views stay hidden until getGameAdInfo decides which ad panel, if any, to show.
        adl.setVisibility(View.GONE);
        llAdPanel.setVisibility(View.GONE);
        adl.setAdLayoutInterface(createAdInterface());
    }

    /*
    *
    * 广告事件监听
    * */
    private AdLayout.AdLayoutInterface createAdInterface() {
        // Callbacks from the ad layout inside gfvl; the listener is detached again in onDestroy.
        return new AdLayout.AdLayoutInterface() {
            @Override
            public void downloadBegin(long total) {
                Toast.makeText(RechargeCardGameDetailActivity.this.getApplicationContext(), "安装包下载中，请不要关闭本页面", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void downloadFinished(File downLoadPath) {

            }

            @Override
            public void downloadError(Exception e) {
                // Shows the exception message in the toast text and also prints the stack trace.
                Toast.makeText(RechargeCardGameDetailActivity.this.getApplicationContext(), "很遗憾下载出错了[" + e.getMessage() + "]", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }


            @Override
            public void onAdClickListener() {
                // Download ads (type "1") with material first check the layout's setup state.
                // State "3" tries to install an already-downloaded package and stops if it did.
                // State "2" posts a FINISHED event for the downloaded file and stops. Every other
                // case, including other ad types, falls through to adClick.
                if (adInfoBean == null) return;
                if ("1".equals(adInfoBean.getAdType())) {
                    if (adInfoBean.getAdMaterial() != null) {
                        String setup = AdLayout.getCurSetup(null, adInfoBean.getAdMaterial());
                        if ("3".equals(setup)) {
                            if (InstallPackagesUtil.checkExistedThenInstall(adInfoBean.getAdMaterial())) {
                                return;
                            }
                        } else if ("2".equals(setup)) {
                            //广告完成，可以进行下一步操作了
                            File urlFile = AdLayout.getUrlFile(adInfoBean.getAdMaterial());
                            EventBus.getDefault().post(new DownloadFinishedEvent(urlFile, DownloadFinishedEvent.EventTypeEnum.FINISHED));
                            return;
                        }
                    }
                }
                adClick();
            }
        };
    }

    /**
     * Builds the ad context sent with ad requests and status uploads. catalogID takes the game's
     * id, gameID is always null, and adID and tacticsID are set only when the ad or promotion
     * result is present.
     */
    private GameInfoForAdBean getGameInfoBean() {
        GameInfoForAdBean gameInfo = new GameInfoForAdBean();
        gameInfo.setCatalogID(gameBean.getGameID());
        gameInfo.setProductID(productsGameBean.getCpID()); //产品id
        gameInfo.setGameID(null); //游戏id
        if (adInfoBean != null) gameInfo.setAdID(adInfoBean.getAdID()); //广告id
        if (promotionGiftCheckBean != null) gameInfo.setTacticsID(promotionGiftCheckBean.getTacticsID());
        return gameInfo;
    }

    /**
     * Shared click handler for the buttons bound by the ViewBinder.
     */
    @OnClick({R.id.tv_next, R.id.iv_menu_left, R.id.iv_menu,
            R.id.ll_origina_recharge, R.id.ll_reward_recharge, R.id.rl_ad_recharge})
    public void onClick(View view) {
        // antiShake is inherited; a rapid repeat click on the same view id returns here before any
        // work is done.
        if (antiShake.check(view.getId())) return; /**判断是否点击过快*/
        switch (view.getId()) {
            // All three purchase buttons share one flow. A guest is sent to login with
            // CARD_GAME_RECHARGE, and onActivityResult continues the purchase after a successful
            // login.
            case R.id.tv_next:
            case R.id.ll_origina_recharge:
            case R.id.ll_reward_recharge:
                if (!isLogin) {
                    UIHelper.startLoginRegister(this, CARD_GAME_RECHARGE);
                    return;
                }
                // Special mode always charges the fixed face value; parseInt throws if the
                // "faceValue" extra was absent.
                if ("2".equals(actEntry)) {
                    faceValue = Integer.parseInt(specialfaceValue);
                }
                progressWheel.setVisibility(View.VISIBLE);
                // Under "3", the old check result is cleared and the server is asked first, and
                // promotionGiftCheck then pays. Other entries query the price with needLogin true,
                // so loadPayMoney launches payment directly.
                if ("3".equals(actEntry)) {
                    promotionGiftCheckBean = null;
                    gameDetailPresenter.promotionGiftCheck(this, productsGameBean.getCpID(), 0, null, null,
                            faceValue, buyNum);
                } else {
                    getPayMoney(faceValue * buyNum, true, true);
                }
                break;
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.iv_menu:
                // The help page needs login. Request code 1018 makes onActivityResult open the
                // same page once login succeeds.
                if (isLogin) {
                    UIHelper.startWeb(this, "https://act.example//appHelper/index.html?AppVersion=4", null);
                } else {
                    UIHelper.startLoginRegister(this, 1018);
                }
                break;
            case R.id.rl_ad_recharge:
                adClick();
                break;
        }
    }

    /**
     * Shows progress and reports an ad CLICK with isNext true, so uploadCurrentAdShowStatus then
     * downloads or opens the ad. Guests go to login with code 1018 instead.
     */
    private void adClick() {
        progressWheel.setVisibility(View.VISIBLE);
        if (isLogin) {
            //当前游戏广告加载成功且当前登录，上传状态//否则刷新游戏
            gameDetailPresenter.uploadCurrentAdShowStatus(this, getGameInfoBean(), AdShowStatusEnum.CLICK.getValue(), true);

        } else {
            UIHelper.startLoginRegister(this, 1018);
        }
    }

    @Override
    public void loadLastRechargeAccount(LastRechargeInfoBean lastRechargeInfoBean) {

    }

    /**
     * Display-only variant of the four-argument overload. It shares the stock, price and
     * special-face-value logic of that overload's needLogin false branch but skips gfvl.setData
     * and the price labels.
     */
    @Override
    @Deprecated
    public void loadPayMoney(PayMoneyBean payMoneyBean) {
        Logger.e(JSON.toJSONString(payMoneyBean));
        tvNext.setTextColor(getResources().getColor(R.color.default_white));
        // Zero stock disables the button and shows a toast every time. A quantity above stock
        // disables it with a toast shown once (showCount). Otherwise the button is enabled.
        if (payMoneyBean.getCardStockCount() == 0) {
            ToastUtils.showToast(this, "该商品正在备货中，晚点再购买吧");
            tvNext.setText("备货中");
            tvNext.setBackgroundResource(R.drawable.bg_gradient_gray_large);
            tvNext.setEnabled(false);
        } else {
            if (buyNum > payMoneyBean.getCardStockCount()) {
                tvNext.setText("备货中");
                tvNext.setBackgroundResource(R.drawable.bg_gradient_gray_large);
                tvNext.setEnabled(false);
                showCount++;
                if (showCount == 1) {
                    ToastUtils.showToast(this, "抱歉，该商品库存不足");
                }
            } else {
                tvNext.setText("立即充值");
                tvNext.setTextColor(getResources().getColor(R.color.mq_white));
                tvNext.setBackgroundResource(R.drawable.bg_red_jb);
                tvNext.setEnabled(true);
            }
        }

        // An activity price of 0 means there is no activity price, so the user price is what the
        // user pays.
        if (payMoneyBean.getActivityPrice() == 0) {
            userPrice = String.valueOf(payMoneyBean.getUserPrice());//用户支付金额
        } else {
            userPrice = String.valueOf(payMoneyBean.getActivityPrice());
        }
        // Builds a synthetic entry for the special face value. Its text comes from the last list
        // entry whose value equals specialfaceValue, or else "<cardPrice>元". For example, special
        // "50" with no matching entry and cardPrice 50.0 gives "50.0元".
        if ("2".equals(actEntry)) {
            OPtimizePriceBean oPtimizePriceBean = new OPtimizePriceBean();
            for (OPtimizePriceBean oPtimizePriceBean1 : oPtimizePriceBeanList) {
                if (specialfaceValue.equals(String.valueOf(oPtimizePriceBean1.getFaveValue()))) {
                    oPtimizePriceBean.setFaceValueText(oPtimizePriceBean1.getFaceValueText());
                }
            }
            if (oPtimizePriceBean.getFaceValueText() == null || "".equals(oPtimizePriceBean.getFaceValueText())) {
                oPtimizePriceBean.setFaceValueText(payMoneyBean.getCardPrice() + "元");
            }
            oPtimizePriceBean.setUserPrice(payMoneyBean.getUserPrice());
            oPtimizePriceBean.setActivityPrice(payMoneyBean.getActivityPrice());
            oPtimizePriceBean.setSaveMoney(payMoneyBean.getSaveMoney());
            oPtimizePriceBean.setPointValue(payMoneyBean.getPointValue());
            gfvl.setSpecialFacevalue(oPtimizePriceBean);
        }
        if (icSelectMore) {
            gfvl.setFaceValue(selectMoreFaceValue, userPrice, payMoneyBean);
        }
        cardPrice = String.valueOf(payMoneyBean.getCardPrice());//卡券面额
        pointValue = String.valueOf(payMoneyBean.getPointValue()); //乐点数
        saveMoney = payMoneyBean.getSaveMoney();

        originalPrice = String.valueOf(faceValue * buyNum);
    }
    /**
     * Fills cardGameDetail for wallet pay. faceValueText is taken from the last list entry whose
     * value equals faceValue; with no match it keeps its previous value. Price fields are added
     * only when a bean is given, and the promotion path passes null.
     */
    private void generateCardDetail(PayMoneyBean payMoneyBean) {
        cardGameDetail = new JSONObject();
        cardGameDetail.put("product_id", productsGameBean.getCpID());
        cardGameDetail.put("num", buyNum);
        if ("2".equals(actEntry)) {
            cardGameDetail.put("faceValue", specialfaceValue);
        } else {
            cardGameDetail.put("faceValue", faceValue);
        }
        for (OPtimizePriceBean op : oPtimizePriceBeanList) {
            if (faceValue == op.getFaveValue()) {
                faceValueText = op.getFaceValueText();
            }
        }
        cardGameDetail.put("faceValueText", faceValueText);
        if (payMoneyBean != null) {
            cardGameDetail.put("productPrice", payMoneyBean.getProductPrice());
            cardGameDetail.put("productCardPrice", payMoneyBean.getProductCardPrice());
        }
    }

    /**
     * With needLogin false, this refreshes the buy button and cached prices. With needLogin and
     * isLogin both true, it checks stock and launches wallet pay. Both cases then fall through to
     * update the price labels; orderAmount is the requested total as a string.
     */
    @Override
    public void loadPayMoney(PayMoneyBean payMoneyBean, boolean needLogin, boolean isLogin, String orderAmount) {
        Logger.e(JSON.toJSONString(payMoneyBean));
        // Hides the progress wheel that was shown by onClick, promotionGiftCheck or adClick.
        progressWheel.setVisibility(View.GONE);
        if (!needLogin) {
            Logger.e(JSON.toJSONString(payMoneyBean));
            tvNext.setTextColor(getResources().getColor(R.color.default_white));
            if (payMoneyBean.getCardStockCount() == 0) {
                ToastUtils.showToast(this, "该商品正在备货中，晚点再购买吧");
                tvNext.setText("备货中");
                tvNext.setBackgroundResource(R.drawable.bg_gradient_gray_large);
                tvNext.setEnabled(false);
            } else {
                if (buyNum > payMoneyBean.getCardStockCount()) {
                    tvNext.setText("备货中");
                    tvNext.setBackgroundResource(R.drawable.bg_gradient_gray_large);
                    tvNext.setEnabled(false);
                    showCount++;
                    if (showCount == 1) {
                        ToastUtils.showToast(this, "抱歉，该商品库存不足");
                    }
                } else {
                    tvNext.setText("立即充值");
                    tvNext.setTextColor(getResources().getColor(R.color.mq_white));
                    tvNext.setBackgroundResource(R.drawable.bg_red_jb);
                    tvNext.setEnabled(true);
                }
            }

            if (payMoneyBean.getActivityPrice() == 0) {
                userPrice = String.valueOf(payMoneyBean.getUserPrice());//用户支付金额
            } else {
                userPrice = String.valueOf(payMoneyBean.getActivityPrice());
            }
            if ("2".equals(actEntry)) {
                OPtimizePriceBean oPtimizePriceBean = new OPtimizePriceBean();
                for (OPtimizePriceBean oPtimizePriceBean1 : oPtimizePriceBeanList) {
                    if (specialfaceValue.equals(String.valueOf(oPtimizePriceBean1.getFaveValue()))) {
                        oPtimizePriceBean.setFaceValueText(oPtimizePriceBean1.getFaceValueText());
                    }
                }
                if (oPtimizePriceBean.getFaceValueText() == null || "".equals(oPtimizePriceBean.getFaceValueText())) {
                    oPtimizePriceBean.setFaceValueText(payMoneyBean.getCardPrice() + "元");
                }

                oPtimizePriceBean.setUserPrice(payMoneyBean.getUserPrice());
                oPtimizePriceBean.setActivityPrice(payMoneyBean.getActivityPrice());
                oPtimizePriceBean.setSaveMoney(payMoneyBean.getSaveMoney());
                oPtimizePriceBean.setPointValue(payMoneyBean.getPointValue());
                gfvl.setSpecialFacevalue(oPtimizePriceBean);
                // Unlike the older overload, this one also hands the product and special value to
                // gfvl.
                gfvl.setData(productsGameBean, specialfaceValue);
            }

            if (icSelectMore) {
                gfvl.setFaceValue(selectMoreFaceValue, userPrice, payMoneyBean);
            }

            cardPrice = String.valueOf(payMoneyBean.getCardPrice());//卡券面额
            pointValue = String.valueOf(payMoneyBean.getPointValue()); //乐点数
            saveMoney = payMoneyBean.getSaveMoney();

            originalPrice = String.valueOf(faceValue * buyNum);
        } else if (isLogin) {
            // On the paying path, stock problems only show a toast and return, so the label
            // updates at the end of this method are skipped.
            if (payMoneyBean.getCardStockCount() == 0) {
                ToastUtils.showToast(this, "该商品正在备货中，晚点再购买吧");
                return;
            }
            if (buyNum > payMoneyBean.getCardStockCount()) {
                ToastUtils.showToast(this, "抱歉，该商品库存不足");
                return;
            }
            if (payMoneyBean.getActivityPrice() == 0) {
                userPrice = String.valueOf(payMoneyBean.getUserPrice());//用户支付金额
            } else {
                userPrice = String.valueOf(payMoneyBean.getActivityPrice());
            }
            cardPrice = String.valueOf(payMoneyBean.getCardPrice());//卡券面额
            pointValue = String.valueOf(payMoneyBean.getPointValue()); //乐点数
            saveMoney = payMoneyBean.getSaveMoney();
            originalPrice = String.valueOf(faceValue * buyNum);
            // Built before payment so cardGameDetail reflects the current faceValue and buyNum.
            generateCardDetail(payMoneyBean);
            // Captured in a local because the dialog lambda below needs an effectively final
            // value.
            double save_activityPrice = payMoneyBean.getActivityPrice();
            if ("2".equals(actEntry)) {
                //提示框
                if (payMoneyBean.getActivityPrice() == 0) {
                    // When no activity price is returned under "2", the user must confirm first.
                    // Confirming switches actEntry to "3" before paying, so the rest of this
                    // screen then follows normal-entry behaviour.
                    PromptDialog.Builder builder = new PromptDialog.Builder(this);
                    builder.setMessage("你已参与本次抢购，再次购买将无法享受疯抢特价")
                            .setTitle("提示")
                            .setPositive("取消", (dialog, witch) -> {
                                dialog.dismiss();
                            })
                            .setNegative("确定", (dialog, witch) -> {
                                actEntry = "3";
                                UIHelper.startWalletPay(this, cardGameDetail, orderName, userPrice, cardPrice, pointValue, 2, null, String.valueOf(payMoneyBean.getUserPrice()), gameBean.getImgurl(), String.valueOf(gameBean.getGameID()), 0, saveMoney, save_activityPrice, actEntry
                                        , payMoneyBean.getCsdUnitValue(), payMoneyBean.getCsdUnitPrice(), payMoneyBean.getCsdUnitCount());
                                dialog.dismiss();
                            }).create().show();
                } else {
                    UIHelper.startWalletPay(this, cardGameDetail, orderName, userPrice, cardPrice, pointValue, 2, null, String.valueOf(payMoneyBean.getUserPrice()), gameBean.getImgurl(), String.valueOf(gameBean.getGameID()), 0, saveMoney, save_activityPrice, actEntry
                            , payMoneyBean.getCsdUnitValue(), payMoneyBean.getCsdUnitPrice(), payMoneyBean.getCsdUnitCount());
                }
            } else {
                UIHelper.startWalletPay(this, cardGameDetail, orderName, userPrice, cardPrice, pointValue, 2, null, String.valueOf(payMoneyBean.getUserPrice()), gameBean.getImgurl(), String.valueOf(gameBean.getGameID()), 0, saveMoney, save_activityPrice, actEntry
                        , payMoneyBean.getCsdUnitValue(), payMoneyBean.getCsdUnitPrice(), payMoneyBean.getCsdUnitCount());
            }
            // The same amount goes into both the map and the Properties passed to the statistics
            // call.
            HashMap<String, String> map = new HashMap<>();
            map.put("amount", "" + payMoneyBean.getCardPrice());
            Properties prop = new Properties();
            prop.setProperty("amount",""+payMoneyBean.getCardPrice());
            StatisticsUtil.addEventProp(RechargeCardGameDetailActivity.this, "Recharge", prop, map);
        }

        // With a reward price, the original price label shows userPrice and both the ad and reward
        // labels show the reward price. mTvMoney shows the reward price only while the reward tip
        // is visible, which getGameAdInfo sets for reward-only ads.
        if (payMoneyBean.getAdRewardPrice() != null) {
            progressWheel.setVisibility(View.GONE);
            //这里显示的面值是游戏定价的和充值的面值
            double price = Double.valueOf(userPrice);
            // userPrice must already hold a number here, since Double.valueOf parses it.
            TextViewUtils.setTextToMoney(tvOriginalPrice, price);
            tvAdPrice.setText(StringUtil.initMoney(payMoneyBean.getAdRewardPrice()));
            tvRewardPrice.setText(StringUtil.initMoney(payMoneyBean.getAdRewardPrice()));
            if (llRewardTip.getVisibility() == View.VISIBLE) {
                mTvMoney.setText(StringUtil.initMoney(payMoneyBean.getAdRewardPrice()));
            } else {
                mTvMoney.setText("" + price);
            }
        } else {
            Logger.e("7777777777777777");
        }

        // This overrides any mTvMoney text set above with the activity price if there is one, else
        // the user price. The crossed-out label shows the card price when it equals orderAmount
        // and otherwise orderAmount, prefixed with a currency sign.
        if (payMoneyBean.getActivityPrice() != 0) {
            mTvMoney.setText(StringUtil.initMoney(String.valueOf(payMoneyBean.getActivityPrice())));

            if (orderAmount.equals(payMoneyBean.getCardPrice())) {
                mTvMoneyYj.setText("\uffe5" + StringUtil.initMoney(String.valueOf(payMoneyBean.getCardPrice())));
            } else {
                mTvMoneyYj.setText("\uffe5" + StringUtil.initMoney(orderAmount));
            }
        } else {
            mTvMoney.setText(StringUtil.initMoney(String.valueOf(payMoneyBean.getUserPrice())));
            if (orderAmount.equals(payMoneyBean.getCardPrice())) {
                mTvMoneyYj.setText("\uffe5" + StringUtil.initMoney(String.valueOf(payMoneyBean.getCardPrice())));
            } else {
                mTvMoneyYj.setText("\uffe5" + StringUtil.initMoney(orderAmount));
            }
        }
        // The star line is shown only when StringUtil.initStarText returns non-null for the unit
        // price and unit value; otherwise it is hidden.
        if (StringUtil.initStarText("" + payMoneyBean.getCsdUnitPrice(), "" + payMoneyBean.getCsdUnitValue()) != null) {
            mTvCardStar.setText(StringUtil.initStarText("" + payMoneyBean.getCsdUnitPrice(), "" + payMoneyBean.getCsdUnitValue()));
            mTvCardStar.setVisibility(View.VISIBLE);
        } else {
            mTvCardStar.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the price list and picks the starting face value in one of three modes. With
     * dorderAmount set, the list is filtered to matching values. Under "2", the special value is
     * used and gfvl gets no list. Otherwise the full list is used, starting at the first entry or
     * at a badge-"2" entry. One display-only price query and an ad request always follow.
     */
    @Override
    public void loadOPtimizePriceList(List<OPtimizePriceBean> oPtimizePriceBeanList) {
        this.oPtimizePriceBeanList = oPtimizePriceBeanList;
        Logger.e(JSON.toJSONString(oPtimizePriceBeanList));
        if (!TextUtils.isEmpty(dorderAmount)) {
            webH5CardList = new ArrayList<>();
            // Keeps only entries whose value equals dorderAmount. get(0) below assumes at least
            // one entry matched.
            for (int i = 0; i < oPtimizePriceBeanList.size(); i++) {
                if (dorderAmount.equals(String.valueOf(oPtimizePriceBeanList.get(i).getFaveValue()))) {
                    webH5CardList.add(oPtimizePriceBeanList.get(i));
                }
            }
            gfvl.setOptimezePrice(webH5CardList);
            gfvl.setData(productsGameBean);
            if (productsGameBean.getTips() != null) {
                tv_text_sm.setText(productsGameBean.getTips());
                tvxx.setVisibility(View.VISIBLE);
                tv_text_sm.setVisibility(View.VISIBLE);
            } else {
                tv_text_sm.setVisibility(View.GONE);
                tvxx.setVisibility(View.GONE);

            }
            faceValue = webH5CardList.get(0).getFaveValue();

            // dfaceValue is the quantity in this mode. For example, dorderAmount "100" and
            // dfaceValue "2" give faceValue 100, buyNum 2 and originalPrice "200".
            if (!CommonUtil.isBlank(dfaceValue)) {
                faceValue = Integer.valueOf(dorderAmount);
                buyNum = Integer.valueOf(dfaceValue);
                originalPrice = String.valueOf(faceValue * buyNum);
                gfvl.setBuyNum(buyNum);
            }
        } else {
            if ("2".equals(actEntry)) {
                originalPrice = specialfaceValue;
                faceValue = Integer.valueOf(specialfaceValue);
            } else {
                gfvl.setOptimezePrice(oPtimizePriceBeanList);
                gfvl.setData(productsGameBean);
                if (productsGameBean.getTips() != null) {
                    tv_text_sm.setText(productsGameBean.getTips());
                    tv_text_sm.setVisibility(View.VISIBLE);
                    tvxx.setVisibility(View.VISIBLE);
                } else {
                    tv_text_sm.setVisibility(View.GONE);
                    tvxx.setVisibility(View.GONE);
                }
                faceValue = oPtimizePriceBeanList.get(0).getFaveValue();
                originalPrice = String.valueOf(faceValue * buyNum);
                for (int i = 0; i < oPtimizePriceBeanList.size(); i++) {
                    // A badge-"2" entry becomes the default only for a fresh order with no
                    // dorderAmount. changeMoneyNum gets its index and the visible count capped at
                    // 6.
                    if ("2".equals(oPtimizePriceBeanList.get(i).getBadgeType()) && reRechargeInfoBean == null && CommonUtil.isBlank(dorderAmount)) {
                        faceValue = oPtimizePriceBeanList.get(i).getFaveValue();
                        originalPrice = String.valueOf(oPtimizePriceBeanList.get(i).getFaveValue());
                        if (oPtimizePriceBeanList.size() > 6) {
                            gfvl.changeMoneyNum(i, 6);
                        } else {
                            gfvl.changeMoneyNum(i, oPtimizePriceBeanList.size());
                        }
                        break;
                    }
                }
            }

            // Selection and quantity listeners are registered only when dorderAmount is empty,
            // since that mode locks both.
            gfvl.setFaceValueInterface(new GameCardFaceValueLayout.FaceValueInterface() {
                @Override
                public void FaceValueListen(int faceValue) {
                    // The lambda parameter shadows the field. Under "2", the field keeps the
                    // chosen value but the query uses the special value; for example, choosing 30
                    // with buyNum 2 and special "50" stores 30 and "60" but queries 100.
                    RechargeCardGameDetailActivity.this.faceValue = faceValue;
                    RechargeCardGameDetailActivity.this.originalPrice = String.valueOf(RechargeCardGameDetailActivity.this.buyNum * faceValue);
                    if ("2".equals(RechargeCardGameDetailActivity.this.actEntry)) {
                        faceValue = Integer.valueOf(RechargeCardGameDetailActivity.this.specialfaceValue);
                    }
                    getPayMoney(faceValue * RechargeCardGameDetailActivity.this.buyNum, false,false);
                }
            });

            gfvl.setBuyNumInterface(new GameCardFaceValueLayout.BuyNumInterface() {
                @Override
                public void BuyNumListen(int buyNum) {
                    // Recomputes the total with the current faceValue; for example, faceValue 100
                    // and buyNum 3 give "300" and a query for 300.
                    RechargeCardGameDetailActivity.this.buyNum = buyNum;
                    RechargeCardGameDetailActivity.this.originalPrice = String.valueOf(RechargeCardGameDetailActivity.this.faceValue * buyNum);
                    getPayMoney(RechargeCardGameDetailActivity.this.faceValue * buyNum, false,false);
                }
            });

            // Re-order pre-fill: the retail number sets the quantity, and the face value is
            // orderAmount / buyNum in integer division (300 over 3 gives 100). That value is
            // highlighted if it is among the first six entries, else the first entry is.
            if (reRechargeInfoBean != null) {
                if (!TextUtils.isEmpty(reRechargeInfoBean.getRetailNum())) {
                    buyNum = Integer.valueOf(reRechargeInfoBean.getRetailNum());
                    gfvl.setBuyNum(buyNum);
                }
                if (reRechargeInfoBean.getOrderAmount() != 0) {
                    faceValue = reRechargeInfoBean.getOrderAmount() / buyNum;
                    int index = -1;
                    for (int i = 0; i < oPtimizePriceBeanList.size(); i++) {
                        if (faceValue == oPtimizePriceBeanList.get(i).getFaveValue()) {
                            index = i;
                            break;
                        }
                    }
                    int size = oPtimizePriceBeanList.size();
                    if (size > 6) {
                        size = 6;
                    }
                    if (index < 0) {
                        gfvl.changeMoneyNum(0, size);
                    } else if (index > 5) {
                        gfvl.changeMoneyNum(0, size);
                    } else {
                        gfvl.changeMoneyNum(index, size);
                    }
                }
                originalPrice = String.valueOf(faceValue * buyNum);
            }

        }
        // With needLogin false, the result only refreshes the display.
        getPayMoney(Integer.parseInt(originalPrice),false,false);

        // The ad is cleared before being requested again so this price query carries no stale ad
        // ids. Special mode never requests ads.
        adInfoBean = null;
        if (!actEntry.equals("2")) { //特殊卡券的 如交是2 的话听默认为没有
            gameDetailPresenter.getGameAdInfo(this, getGameInfoBean());
        }
    }

    /**
     * Asks the presenter for the price of orderAmount, using originalPrice when orderAmount is
     * null. The ad and reward ids are sent when an ad is loaded. The isLogin parameter shadows the
     * field and is passed on as given.
     */
    void getPayMoney(Integer orderAmount, boolean needLogin,boolean isLogin) {
        String adID = null;
        String adRewardID = null;
        if (adInfoBean != null) {
            adID = adInfoBean.getAdID();
            adRewardID = adInfoBean.getAdRewardID();
        }
        if (!needLogin) {
            gameDetailPresenter.getPayMoney(gameBean.getGameID(), "", productsGameBean.getDefaultGID(), productsGameBean.getCpID(), orderAmount != null ? orderAmount : Integer.parseInt(originalPrice), isLogin, needLogin, sessionId, actEntry, faceValue, adID, adRewardID);
        } else {
            gameDetailPresenter.getPayMoney(gameBean.getGameID(), "", productsGameBean.getDefaultGID(), productsGameBean.getCpID(), (orderAmount == null ? Integer.valueOf(originalPrice) : orderAmount), isLogin, needLogin, sessionId, actEntry, faceValue, adID, adRewardID);
        }
    }

    @Override
    public void loadArea(List<AreaBean> areaBeanList) {

    }

    @Override
    public void loadServer(List<AreaBean> serverBeanList) {

    }

    /**
     * Reached when init had no inline exchange list; it does the same parse-and-draw as init's
     * else branch.
     */
    @Override
    public void loadGameBean(GameBean gameBean) {
        officalUrl = gameBean.getOfficalUrl();
        appJumpUrl = gameBean.getAppJumpUrl();
        exchangeList = JSONObject.parseArray(gameBean.getExchangeImageList(), ExchangeProcessBean.class);
        showProcess();
    }

    @Override
    public void loadRole(List<GameRole> gameRoleList) {

    }

    /**
     * Keeps the coupons and lets gfvl open the receive dialog on demand. Receiving a coupon
     * records its position and asks the presenter, and the result comes back in receiveSuccess.
     */
    @Override
    public void loadCoupon(List<WelfareCouponBean> couponList) {
        this.couponList = couponList;
        gfvl.setCouponList(couponList);
        gfvl.setShowCouponInterface(new GameCardFaceValueLayout.ShowCouponInterface() {
            @Override
            public void showCoupon() {
                StatisticsUtil.addEventProp(RechargeCardGameDetailActivity.this, "DrawCoupon", null, null);
                // The dialog is sized from couponList.size() and shares the injected
                // welfareAdapter, which gets the list again each time it opens.
                ReceiveCouponDialog.Builder show = ShowCouponUtil.show(RechargeCardGameDetailActivity.this, couponList.size());
                LinearLayoutManager layoutManager = new LinearLayoutManager(RechargeCardGameDetailActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                show.rvList.setLayoutManager(layoutManager);
                show.rvList.setAdapter(welfareAdapter);
                welfareAdapter.resetItems(couponList);
                welfareAdapter.setReceiveInterface(new ReceiveCouponAdapter.ReceiveInterface() {
                    @Override
                    public void receive(WelfareCouponBean data, int position) {
                        RechargeCardGameDetailActivity.this.position = position;
                        gameDetailPresenter.receiveCoupon(data.getReceiveCouponID());
                    }
                });
            }
        });
    }

    @Override
    public void loadThrowable() {

    }

    /**
     * Marks the received coupon and clears gfvl's coupons. It then re-fetches prices and coupons,
     * so loadOPtimizePriceList runs again and resets the face value selection and listeners.
     */
    @Override
    public void receiveSuccess() {
        gfvl.setCouponList(null);
        welfareAdapter.getItems().get(position).setReceiveStatus("1");
        welfareAdapter.notifyDataSetChanged();
        gameDetailPresenter.getOptimizePrice(gameBean.getGameID(), 0, productsGameBean.getCpID(), productsGameBean.getRechargeWay(), actEntry);
        gameDetailPresenter.matchCoupon(productsGameBean.getCpID(), 0, gameBean.getGameID(), actEntry);
    }

    @Override
    public void loadStatus(String rechargeWay, String rechargeWayName) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_recharge_card_game_detail;
    }

    /**
     * Three independent checks, one for each kind of result this screen starts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CARD_GAME_RECHARGE && resultCode == LoginRegisterActivity.RESULT_CODE) {
            // Resumes the interrupted purchase with a paying query. This path calls getPayMoney
            // directly even under "3", so no promotion check runs.
            isLogin = true;
            if ("2".equals(actEntry)) {
                faceValue = Integer.valueOf(specialfaceValue);
            }
            getPayMoney(faceValue * buyNum, true, true);
        }

        if (requestCode == 1018 && resultCode == LoginRegisterActivity.RESULT_CODE) {
            //登录成功跳转
            UIHelper.startWeb(this, "https://act.example//appHelper/index.html?AppVersion=4", null);
        }

        // 立省多面值返回
        if (data != null && requestCode == REPUEST_CODE && resultCode == 1000) {
            // A face value came back: icSelectMore makes later loadPayMoney calls push it into
            // gfvl. parseInt throws if the FACE_VALUE extra is missing.
            icSelectMore = true;
            selectMoreFaceValue = data.getStringExtra(FACE_VALUE);
            faceValue = Integer.parseInt(data.getStringExtra(FACE_VALUE));
            originalPrice = String.valueOf(faceValue * buyNum);
            if ("2".equals(actEntry)) {
                faceValue = Integer.valueOf(specialfaceValue);
            }
            getPayMoney(faceValue * buyNum, false,false);
        }
    }

    /**
     * A WebViewWin is attached and the page is loaded only when a non-empty tactics URL is
     * returned; otherwise the web view is left as it is.
     */
    @Override
    public void getPromotionUrl(PromotionBean promotionBean) {
        if (promotionBean != null && !TextUtils.isEmpty(promotionBean.getTacticsUrl())) {
            webViewWin = new WebViewWin(this, wv);
            wv.loadUrl(promotionBean.getTacticsUrl());
        }
    }

    private WebViewWin webViewWin;

    /**
     * 活动支付条件判断反馈
     *
     * @param promotionGiftCheckBean
     */
    @Override
    public void promotionGiftCheck(PromotionGiftCheckBean promotionGiftCheckBean) {
        // The promotion check answers whether a gift applies and whether the user passed it.
        this.promotionGiftCheckBean = promotionGiftCheckBean;
        if ("1".equals(promotionGiftCheckBean.getHasGift())) {
            // With a gift but not passed, the server message is shown in a dialog. Confirming pays
            // the normal price through a paying getPayMoney, and cancelling just closes the
            // dialog.
            if (!"1".equals(promotionGiftCheckBean.getIfPassed())) {
                progressWheel.setVisibility(View.GONE);
                PromptDialog.Builder builder = new PromptDialog.Builder(this);
                builder.setMessage(promotionGiftCheckBean.getReturnMsg())
                        .setTitle("提示")
                        .setPositive("取消", (dialog, witch) -> {
                            dialog.dismiss();
                        })
                        .setNegative("确定", (dialog, witch) -> {
                            progressWheel.setVisibility(View.VISIBLE);
                            getPayMoney(faceValue * buyNum, true,true);
                            dialog.dismiss();
                        }).create().show();
            } else {
                // Passed: payment starts at once with mainPrice as the user price and the other
                // amounts at zero, and generateCardDetail(null) leaves out the product price
                // fields.
                progressWheel.setVisibility(View.GONE);
                PayInfo payInfo = new PayInfo();
                payInfo.setUserPrice(promotionGiftCheckBean.getMainPrice());
                payInfo.setActivityPrice(0.0);
                payInfo.setSaveMoney(0.0);
                payInfo.setPointValue(0);
                payInfo.setCardPrice(0.0);

                generateCardDetail(null);
                UIHelper.startWalletPay(this, cardGameDetail, orderName, 2, null, gameBean.getImgurl(),
                        String.valueOf(gameBean.getGameID()), 0, actEntry, payInfo, promotionGiftCheckBean);
            }
        } else {
            // With no gift, the purchase goes straight to the normal paying price query.
            progressWheel.setVisibility(View.VISIBLE);
            getPayMoney(faceValue * buyNum, true,true);
        }
    }

    @Override
    public void promotionGiftCheckFailed(BaseResponseResult responseResult) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(this, responseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
    }

    /*
    * 获取广告返回结果
    * */
    @Override
    public void getGameAdInfo(GameAdInfoBean adInfoBean) {
        // An in-progress download belonging to another game makes this response be dropped,
        // leaving adInfoBean null. Otherwise the ad is stored, and its decoded AdJS is saved under
        // JSONKEY, which onDestroy removes.
        Logger.e("adInfoBean==>" + JSON.toJSONString(adInfoBean));
        if (DownloadUtil.getDownloadStatus() == DownloadUtil.DownloadStatusEnum.LOADING
                && !AdLayout.isCurrentGame(getGameInfoBean())) {
            this.adInfoBean = null;
        } else {
            this.adInfoBean = adInfoBean;
            if (adInfoBean != null && adInfoBean.getAdJS() != null && !adInfoBean.getAdJS().equals("")) {
                //保存data到本地
                SpUtil.setParam(this, "JSONKEY", StringUtil.getURLDecoderString(adInfoBean.getAdJS()));
            }
            // An ad id shows the ad layout plus the reward button. A reward id alone hides the ad
            // layout and ad button and shows the reward tip. Neither hides the ad UI and returns
            // with no new price query. The first two re-price originalPrice so the reward price
            // appears.
            if (adInfoBean != null && adInfoBean.getAdID() != null) {
                adl.setVisibility(View.VISIBLE);
                llRechargePanel.setVisibility(View.VISIBLE);
                llRewardRecharge.setVisibility(View.VISIBLE);
                adl.setImage(adInfoBean.getAdShowImg());
                adl.setProgress(-1);
                llRewardTip.setVisibility(View.GONE);
            } else if (adInfoBean != null && adInfoBean.getAdRewardID() != null) {
                adl.setVisibility(View.GONE);
                llRechargePanel.setVisibility(View.VISIBLE);
                rlAdRecharge.setVisibility(View.GONE);
                llRewardRecharge.setVisibility(View.VISIBLE);
                llRewardTip.setVisibility(View.VISIBLE);
                tvRewardTip.setText(adInfoBean.getTips());
            } else {
                //没有广告
                adl.setVisibility(View.GONE);
                llAdPanel.setVisibility(View.GONE);
                llRechargePanel.setVisibility(View.VISIBLE);
                llRewardTip.setVisibility(View.GONE);
                return;
            }
            //可以更新面值view
            getPayMoney(null,false,true);
        }

    }

    @Override
    public void getGameAdInfoFailed(BaseResponseResult responseResult) {
        // Only this specific retcode hides the ad UI. Any other failure leaves the ad views as
        // they were.
        if ("200002".equals(responseResult.getRetcode())) {
            adl.setVisibility(View.GONE);
            llAdPanel.setVisibility(View.GONE);
            llRechargePanel.setVisibility(View.VISIBLE);
            llRewardTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadCurrentAdShowStatus(BaseResponseResult responseResult, boolean isNext) {
        // isNext false just refreshes the ad. isNext true acts on the ad material by type: type
        // "1" downloads through the ad layout and type "2" opens the tagged URL. adClick always
        // passes true and needs adInfoBean to be non-null.
        progressWheel.setVisibility(View.GONE);
        //下载或跳转外链
        if (!isNext) {
            refreshAd();
        } else {
            if (!isLogin) {
                UIHelper.startLoginRegister(this);
            }
            if (adInfoBean.getAdMaterial() != null) {
                switch (adInfoBean.getAdType()) {
                    case "1"://广告软件下载包
                        String errMsg = adl.downFile(this, adInfoBean.getAdMaterial(), getGameInfoBean());
                        // downFile returns null or an empty string when there is nothing to
                        // report; only a non-empty message is shown.
                        if (errMsg != null) {
                            if (!errMsg.equals("")) {
                                Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case "2":
                        UIHelper.startWeb(this, adUrlPingGame(adInfoBean.getAdMaterial()), "");
                        break;
                }
            }
        }
    }

    @Override
    public void uploadCurrentAdShowStatusFailed(ResponseResult responseResult) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(this, responseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Appends the catalog and product ids and gameID 0 to the ad URL, using "&" if the URL already
     * has a query and "?" otherwise. For example, "p?a=1" becomes
     * "p?a=1&catalogID=7&productID=9&gameID=0". The %d format needs both ids to be integer types.
     */
    public String adUrlPingGame(String url) {
        GameInfoForAdBean gameInfoBean = getGameInfoBean();
        String urlString = String.format("catalogID=%d&productID=%d&gameID=%d", gameInfoBean.getCatalogID(), gameInfoBean.getProductID(), 0);

        if (url.contains("?")) {
            urlString = url + "&" + urlString;
        } else {
            urlString = url + "?" + urlString;
        }
        return urlString;
    }

    private void showProcess() {
        // With no steps, the step section is hidden and any image views already drawn are left in
        // place.
        if (exchangeList == null || exchangeList.size() == 0) {
            spinfo.setVisibility(View.GONE);
            return;
        }
        // The container is cleared first so repeated calls, from init and loadGameBean, do not
        // duplicate the images.
        llCard.removeAllViews();
        spinfo.setVisibility(View.VISIBLE);
        WindowManager wm = getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        for (int i = 0; i < exchangeList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            // Each step image fills the display width, and adjustViewBounds with WRAP_CONTENT
            // height keeps its aspect ratio.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setMaxWidth(width);
            String url = "http://res2.example/res/" + exchangeList.get(i).getExchangeImage();
            Glide.with(this).load(url).into(imageView);
            llCard.addView(imageView);
        }
    }


    /**
     * Closes this screen when a payment flow posts its OVER status.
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
     * Keeps isLogin and sessionId in step with logins made elsewhere. Logout clears only the flag
     * and leaves the old sessionId.
     */
    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                sessionId = event.getUserBean().getSessionId();
                break;
            case AccountChangeEvent.LOGOUT:
                isLogin = false;
                break;
        }
    }

    /**
     * Fetches the ad again when the user returns, since a download or install may have changed its
     * state.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 更新广告
        refreshAd();
    }

    /**
     * Clearing adInfoBean first means price queries send no ad ids until the new answer arrives.
     * Special mode (actEntry "2") requests no ad.
     */
    private void refreshAd() {
        adInfoBean = null;
        if (!actEntry.equals("2")) { //特殊卡券的 如交是2 的话听默认为没有
            gameDetailPresenter.getGameAdInfo(RechargeCardGameDetailActivity.this, getGameInfoBean());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad callback is detached so later download events from the ad layout cannot reach
        // this finished activity.
        adl.setAdLayoutInterface(null);
        EventBus.getDefault().unregister(this);

        // Removes the AdJS data saved by getGameAdInfo, so it does not outlive this screen.
        if (SpUtil.contains(this, "JSONKEY")) {
            SpUtil.remove(this, "JSONKEY");
        }
    }

    /**
     * Runs on the main thread. Only RECEIPT events refresh the ad; the FINISHED events posted from
     * onAdClickListener are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadEvent(DownloadFinishedEvent event) {
        if (event.getEventType() == DownloadFinishedEvent.EventTypeEnum.RECEIPT) {
            refreshAd();
        }
    }
}
