/*
 * Runs the Q币 recharge page. The user enters or picks a QQ account, chooses a preset face value
 * from a grid or types a custom amount, and is then sent to the wallet payment screen. Data
 * arrives through HomeFunctionPresenter callbacks that chain into one another. For a logged-in
 * user, the last account leads to the price list; the price list leads to the game directory and
 * ad queries; and the ad reply decides between the plain, display-ad and reward-ad panels. Fields
 * such as orderAmuont, adInfoBean, viewHolderList and isLogin carry state between these callbacks,
 * the click handlers, EventBus events and login results.
 */
package com.obmerex.ka.ui.activity.function;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.R;
import com.obmerex.ka.enums.AdShowStatusEnum;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.DownloadFinishedEvent;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.event.SelectAccountEvent;
import com.obmerex.ka.helper.db.DBHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.QqAccountBean;
import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.GameDirectoryBean;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.GameInfoForAdBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.model.web.PayInfo;
import com.obmerex.ka.ui.activity.account.LoginRegisterActivity;
import com.obmerex.ka.ui.adapter.ReceiveCouponAdapter;
import com.obmerex.ka.ui.adapter.RechargeQAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.dialog.ReceiveCouponDialog;
import com.obmerex.ka.ui.view.AdLayout;
import com.obmerex.ka.ui.view.PackProductPopWin;
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.ClickOutSideUtil;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DownloadUtil;
import com.obmerex.ka.util.InstallPackagesUtil;
import com.obmerex.ka.util.LocalTextUtil;
import com.obmerex.ka.util.ShowCouponUtil;
import com.obmerex.ka.util.SpUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.StringUtil;
import com.obmerex.ka.util.TextViewUtils;
import com.obmerex.ka.util.WebViewWin;
import com.obmerex.ka.vp.presenter.home.HomeFunctionPresenter;
import com.obmerex.ka.vp.view.home.function.IRechargeQView;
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
 * Implements IRechargeQView so HomeFunctionPresenter can deliver each response to the matching
 * callback below. Most callbacks either update the views or issue the next presenter request.
 */
public class RechargeQActivity extends BaseEventRecyclerActivity implements IRechargeQView {

    /**
     * Upper bound for a custom amount typed into the last grid cell. Larger entries are clamped to
     * this value before a price is requested.
     */
    private static final int PAY_MAX_NUM = 1000;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @BindView(R.id.cet_q_num)
    ClearEditText cetQNum;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_qqcount)
    LinearLayout llQqAccount;

    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindViews({R.id.tv_coupon1, R.id.tv_coupon2})
    List<TextView> tvCoupon;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.tv_promt)
    TextView tvPromt;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.adl)
    AdLayout adl;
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
    @BindView(R.id.mtv_money)
    TextView mTvMoney;

    @BindView(R.id.mtv_money_yj)
    TextView mTvMoneyYj;

    /**
     * The four injected members are null until init runs inject(this), so nothing may use them
     * earlier.
     */
    @Inject
    RechargeQAdapter rechargeQAdapter;
    @Inject
    ReceiveCouponAdapter welfareAdapter;
    @Inject
    HomeFunctionPresenter homeFunctionPresenter;
    @Inject
    AccountManager accountManager;
    /**
     * Holders are collected in bind order through the adapter callback. Index i is assumed to
     * match entry i of the price list, and the last holder is the custom-amount cell.
     * receiveSuccess clears this list before a reload so the count check in loadOPtimizePriceList
     * starts from zero again.
     */
    private List<ViewHolder> viewHolderList;

    /**
     * Request code for the login started from the pay buttons. onActivityResult uses it to resume
     * the price request after a successful login.
     */
    public static final int RECHARGE_Q = 1004;

    private String lastRechargeAccount;
    private String mobilephone;
    /**
     * Price options from the server. In the default path, a null is appended as the last element
     * to represent the custom-amount cell, so loops over this list either stop one short or check
     * for null.
     */
    private List<OPtimizePriceBean> oPtimizePriceBeanList;
    /**
     * Set by loadCoupon. The coupon row is visible only when this list is non-empty, which is what
     * lets the rl_coupon click read its size.
     */
    private List<WelfareCouponBean> couponList;
    /**
     * Filled by loadGameDirectoryBean after the price list arrives. loadPayMoney opens the wallet
     * only once this is non-empty.
     */
    private String appImage;
    private double saveMoney;
    private int pointValue;
    private double cardPrice;
    /**
     * The currently selected face value, in the same unit as getFaveValue. 0 means nothing is
     * chosen, and the pay buttons then stop at the face-value toast.
     */
    private int orderAmuont;
    private String orderAmount;
    private String faceValueText;
    /**
     * Single-entry list used when the intent supplies a face value that matches one of the server
     * options.
     */
    private List<OPtimizePriceBean> webQList;
    /**
     * Entry code taken from the intent, defaulting to "3" in init. Only "3" sends the pay buttons
     * through promotionGiftCheck, and the value is also passed on to every price and coupon
     * request.
     */
    private String actEntry;
    private boolean isLogin;
    private String sessionId;
    PromotionGiftCheckBean promotionGiftCheckBean;
    private double userPrice;
    PackProductPopWin packProductPopWin;
    private WebViewWin webViewWin;
    private GameAdInfoBean adInfoBean;
    /**
     * Together with MAX_MARK, this is the range the custom-amount watcher enforces. The watcher
     * applies the range only while neither bound is -1.
     */
    private int MIN_MARK = 0;
    private int MAX_MARK = PAY_MAX_NUM;
    /**
     * True when the account came from a list, a previous order or a selection elsewhere rather
     * than from typing. In that case loadStatus hides the grey verification hint. A single typed
     * character sets it to false.
     */
    private boolean isChange = true;
    /**
     * Index of the coupon being received, kept so receiveSuccess marks the same adapter item.
     */
    private int position;
    /**
     * True while the grid shows only the face value passed in by the intent. While it is set,
     * loadPayMoney rebuilds that one-entry list. The pay buttons reset it to false so their reply
     * reaches the wallet branch.
     */
    private boolean isNoCompare = false;
    /**
     * Records that the pending login was started by an ad click. The login result then replays
     * adClick instead of opening the help page.
     */
    private boolean isAdLogin = false;

    private ReRechargeInfoBean reRechargeInfoBean;
    public static final String RE_RECHARGE_INFO_BEAN = "com.obmerex.ka.ui.activity.function.RechargeQActivity.reRechargeInfoBean";
    public static final String D_FACE_VALUE = "com.obmerex.ka.ui.activity.function.RechargeQActivity.dFaceValue";
    public static final String D_PAY_AMOUNT = "com.obmerex.ka.ui.activity.function.RechargeQActivity.dPayAmount";

    public static final String PRODUCTS_GAME_BEAN = "com.obmerex.ka.ui.activity.function.RechargeQActivity.productsGameBean";

    public static final String GAME_BEAN = "com.obmerex.ka.ui.activity.function.RechargeQActivity.gameBean";

    public static final String ACT_ENTRY = "com.obmerex.ka.ui.activity.function.RechargeQActivity.actentry";

    private boolean isFinish;

    @Override
    public int getLayout() {
        return R.layout.activity_charge_q;
    }

    /**
     * Order matters here. Injection must come before setControllerView and setAdapter, and the
     * login state and session id are read before loadData picks its first request.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);

        homeFunctionPresenter.setControllerView(this);

        initToolBar(getString(R.string.recharge_qq));
        ivMenu.setImageResource(R.mipmap.ico_kefu);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));

        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        adaptStatusBar(appBar);
        mTvMoneyYj.getPaint().setAntiAlias(true);//抗锯齿
        // ORs the strike-through flag into the existing paint flags, so the original price is
        // drawn crossed out without losing anti-aliasing.
        mTvMoneyYj.getPaint().setFlags(mTvMoneyYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolderList = new ArrayList<>();
        // Three-column vertical grid of face values. Nested scrolling is turned off below so the
        // grid scrolls with the page.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvList.setVerticalScrollBarEnabled(false);//隐藏滚动条
        rvList.setHorizontalScrollBarEnabled(false);//隐藏滚动条
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);

        rvList.setAdapter(rechargeQAdapter);
        rvList.setNestedScrollingEnabled(false);
        // Read once here. Later changes arrive through accountChange and onActivityResult.
        isLogin = accountManager.isLogin();
        sessionId = accountManager.getUser().getSessionId();
        actEntry = getIntent().getStringExtra(ACT_ENTRY);
        // Without the extra, actEntry falls back to "3", which turns on the promotion check when
        // paying.
        if (TextUtils.isEmpty(actEntry)) {
            actEntry = "3";
        }
        // Both ad views start hidden until getGameAdInfo decides which panel applies.
        adl.setVisibility(View.GONE);
        llAdPanel.setVisibility(View.GONE);
        adl.setAdLayoutInterface(createAdInterface());
        loadData(true);
    }

    /**
     * 创建广告接口实例
     *
     * @return
     */
    private AdLayout.AdLayoutInterface createAdInterface() {
        // Callbacks from AdLayout. onAdClickListener handles download ads that are already
        // installed or already saved on its own, and passes every other click to adClick for
        // reporting.
        return new AdLayout.AdLayoutInterface() {
            @Override
            public void downloadBegin(long contentLength) {
                Toast.makeText(getApplicationContext(), "安装包下载中，请不要关闭本页面", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void downloadFinished(File saveFile) {
            }

            @Override
            public void downloadError(Exception err) {
                Toast.makeText(getApplicationContext(), "很遗憾下载出错了[" + err.getMessage() + "]", Toast.LENGTH_SHORT).show();
                err.printStackTrace();
            }

            @Override
            public void onAdClickListener() {
                // Nothing happens when no ad is loaded, for example after refreshAd cleared it or
                // after a download of another game caused it to be dropped.
                if (adInfoBean == null) return;
                if ("1".equals(adInfoBean.getAdType())) {// 下载类广告
                    if (adInfoBean.getAdMaterial() != null) {
                        String curSetup = AdLayout.getCurSetup(null, adInfoBean.getAdMaterial());
                        if ("3".equals(curSetup)) {// 已经安装完成了就直接打开
                            // If the install check returns false, the code falls through to
                            // adClick like any other click.
                            if (InstallPackagesUtil.checkExistedThenInstall(adInfoBean.getAdMaterial())) {// 已经安装了
                                return;
                            }
                        } else if ("2".equals(curSetup)) {// 文件存在但尚未安装
                            File saveFile = AdLayout.getUrlFile(adInfoBean.getAdMaterial());
                            // Posts the event a finished download would produce, carrying the
                            // saved file, and skips the reporting call.
                            EventBus.getDefault().post(new DownloadFinishedEvent(saveFile, DownloadFinishedEvent.EventTypeEnum.FINISHED));
                            return;
                        }
                    }
                }
                adClick();
            }
        };
    }

    /**
     * 获取游戏信息
     *
     * @return
     */
    private GameInfoForAdBean getGameInfoBean() {
        // Builds the fixed identity used for ad queries and downloads: catalog 1002, product
        // 10001, game 20001. The ad id and promotion tactics id are added only once those replies
        // have arrived.
        GameInfoForAdBean gameInfoBean = new GameInfoForAdBean();
        gameInfoBean.setCatalogID(1002);
        gameInfoBean.setProductID(10001);
        gameInfoBean.setGameID(20001);
        if (adInfoBean != null)
            gameInfoBean.setAdID(adInfoBean.getAdID());
        if (promotionGiftCheckBean != null)
            gameInfoBean.setTacticsID(promotionGiftCheckBean.getTacticsID());
        return gameInfoBean;
    }

    /**
     * A logged-in user first fetches the last recharge account, and that callback then requests
     * prices. A guest requests prices directly. The promotion page and coupon queries are sent in
     * both cases.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (isLogin) {
            homeFunctionPresenter.getLastRechargeAccount(20001, 10001,
                    accountManager.getUser().getSessionId());
        } else {
            homeFunctionPresenter.getOptimizePrice(1002,
                    20001, 10001, actEntry);
        }
        homeFunctionPresenter.getPromotionUrl(this, 10001, 20001, null, null);
        homeFunctionPresenter.matchCoupon(10001, 20001, 1002, actEntry);

        cetQNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Logger.e(before + "----" + count);
                if (charSequence.toString().length() > 0) {
                    if (isLogin) {
                        // Only a one-character insert or delete counts as typing. For example,
                        // "123" to "12" gives before 1 and count 0 and passes. A whole-text
                        // setText passes only when it changes between an empty text and a single
                        // character.
                        if (before == 0 && count == 1 || before == 1 && count == 0) {
                            loadPhoneHistory();
                            // Marks the account as typed, so a loadStatus reply with firstState
                            // "0" shows the grey verification hint.
                            isChange = false;
                            homeFunctionPresenter.getRecentRechargeStatus(charSequence.toString(),
                                    "3", 10001, 20001);
                        }
                    } else {
                        llHistory.setVisibility(View.GONE);
                    }
                } else {
                    llHistory.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The promotion page is loaded into the embedded WebView only when a non-empty URL comes back.
     * WebViewWin is created around wv before the load.
     */
    @Override
    public void getPromotionUrl(PromotionBean promotionBean) {
        if (promotionBean == null)
            return;
        if (TextUtils.isEmpty(promotionBean.getTacticsUrl()))
            return;
        webViewWin = new WebViewWin(this, wv);
        wv.loadUrl(promotionBean.getTacticsUrl());
    }

    /**
     * Reply to the promotion check that the pay buttons start when actEntry is "3". There are
     * three outcomes. A gift that is available and passed goes straight to wallet pay at
     * getMainPrice with every discount set to zero. A gift that is available but not passed asks
     * the user and, on confirm, falls back to the normal price request. No gift goes to the normal
     * price request at once.
     */
    @Override
    public void promotionGiftCheck(PromotionGiftCheckBean promotionGiftCheckBean) {
        this.promotionGiftCheckBean = promotionGiftCheckBean;
        if ("1".equals(promotionGiftCheckBean.getHasGift())) {//有优惠能力
            if (!"1".equals(promotionGiftCheckBean.getIfPassed())) {//不能优惠
                progressWheel.setVisibility(View.GONE);

                PromptDialog.Builder builder = new PromptDialog.Builder(this);
                // The positive slot only dismisses the dialog. The negative slot, labelled 确定,
                // hides the dialog and restarts payment through getPayMoney.
                builder.setMessage(promotionGiftCheckBean.getReturnMsg())
                        .setTitle("提示")
                        .setPositive("取消", (dialog, which) -> dialog.dismiss())
                        .setNegative("确定", (dialog, which) -> {
                            progressWheel.setVisibility(View.VISIBLE);
                            getPayMoney(false, false);
                            dialog.dismiss();
                        }).create().show();
            } else {//优惠方式是否通过，如果通过则进入优惠流程
                progressWheel.setVisibility(View.GONE);
                PayInfo payInfo = new PayInfo();
                payInfo.setUserPrice(promotionGiftCheckBean.getMainPrice());
                payInfo.setActivityPrice(0.0);
                payInfo.setSaveMoney(0.0);
                payInfo.setPointValue(0);
                payInfo.setCardPrice(0.0);
                // The promotion path still needs the order JSON that getQBDetail builds from
                // orderAmuont and the entered account.
                JSONObject qbDetail = getQBDetail();
                UIHelper.startWalletPay(RechargeQActivity.this, qbDetail, "Q币", 4,
                        cetQNum.getText().toString(), appImage, String.valueOf(1002),
                        20001, actEntry, payInfo, promotionGiftCheckBean);
            }
        } else {
            getPayMoney(false, false);
        }
    }

    @Override
    public void promotionGiftCheckFailed(BaseResponseResult responseResult) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(this, responseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取广告信息
     *
     * @param adInfoBean
     */
    @Override
    public void getGameAdInfo(GameAdInfoBean adInfoBean) {
        // Chooses one of three panels: a display ad when an ad id exists, a reward ad when only a
        // reward id exists, or the plain recharge panel otherwise. Only the two ad panels go on to
        // request a price with isSelectFace true. That request refreshes the ad prices without
        // opening the wallet.
        Logger.e("adInfoBean==>" + JSON.toJSONString(adInfoBean));

        // While a download is running and it belongs to another game, adInfoBean is cleared and
        // nothing else changes, so the panels keep their previous state.
        if (DownloadUtil.DownloadStatusEnum.LOADING == DownloadUtil.getDownloadStatus()) {// 说明正在下载中
            if (!AdLayout.isCurrentGame(getGameInfoBean())) {//但是下载的游戏是其它的游戏，所以当前游戏完全不理会
                this.adInfoBean = null;// 这样即是该游戏配置了广告，但是因为此游戏不是下载中的游戏，所以也不能显示广告了
                return;
            }
        }
        this.adInfoBean = adInfoBean;

        // The stored script is removed again in onDestroy.
        if (adInfoBean != null && adInfoBean.getAdJS() != null && !adInfoBean.getAdJS().equals("")) {
            //保存在本地
            SpUtil.setParam(this, "JSONKEY", StringUtil.getURLDecoderString(adInfoBean.getAdJS()));
        }

        if (adInfoBean != null && adInfoBean.getAdID() != null) {
            adl.setVisibility(View.VISIBLE);
            llAdPanel.setVisibility(View.VISIBLE);
            llRechargePanel.setVisibility(View.GONE);
            rlAdRecharge.setVisibility(View.VISIBLE);
            llRewardRecharge.setVisibility(View.GONE);
            adl.setImage(adInfoBean.getAdShowImg());
            adl.setProgress(-1);
            llRewardTip.setVisibility(View.GONE);
            // Completes an ad click that was waiting on login, once both the login and the
            // refreshed ad are available.
            if (isAdLogin && isLogin) {
                isAdLogin = false;
                adClick();
            }

        } else if (adInfoBean != null && adInfoBean.getAdRewardID() != null) {
            adl.setVisibility(View.GONE);
            llAdPanel.setVisibility(View.VISIBLE);
            llRechargePanel.setVisibility(View.GONE);
            rlAdRecharge.setVisibility(View.GONE);
            llRewardRecharge.setVisibility(View.VISIBLE);
            llRewardTip.setVisibility(View.VISIBLE);
            tvRewardTip.setText(adInfoBean.getTips());
        } else {
            adl.setVisibility(View.GONE);
            llAdPanel.setVisibility(View.GONE);
            llRechargePanel.setVisibility(View.VISIBLE);
            llRewardTip.setVisibility(View.GONE);
            return;
        }
        getPayMoney(false, true);
    }

    /**
     * Only this return code resets the page to the plain recharge panel. Any other failure leaves
     * the panels as they were.
     */
    @Override
    public void getGameAdInfoFailed(BaseResponseResult baseResponseResult) {
        if ("200002".equals(baseResponseResult.getRetcode())) {
            adl.setVisibility(View.GONE);
            llAdPanel.setVisibility(View.GONE);
            llRechargePanel.setVisibility(View.VISIBLE);
            llRewardTip.setVisibility(View.GONE);
        }
    }

    /**
     * With isNext false, the reply only re-queries the ad. With isNext true, as adClick sends it,
     * a type "2" ad opens in the web page with the game parameters appended, and a type "1" ad
     * starts downloading and shows any file name AdLayout returns. Other ad types, or an ad
     * without material, do nothing.
     */
    @Override
    public void uploadCurrentAdShowStatus(BaseResponseResult baseResponseResult, boolean isNext) {
        progressWheel.setVisibility(View.GONE);
        if (!isNext) {
            refreshAd();
        } else {
            if (!isLogin) {
                UIHelper.startLoginRegister(RechargeQActivity.this);
            }
            if (adInfoBean.getAdMaterial() != null) {
                switch (adInfoBean.getAdType()) {
                    case "2":// WEB类型广告
                        //getAdUrl添加参数
                        UIHelper.startWeb(RechargeQActivity.this, adUrlPingGame(adInfoBean.getAdMaterial()), "");
                        break;
                    case "1":// 下载类广告
                        String fileName = adl.downFile(RechargeQActivity.this, adInfoBean.getAdMaterial(), getGameInfoBean());
                        if (fileName != null && !fileName.equals(""))
                            Toast.makeText(RechargeQActivity.this, fileName, Toast.LENGTH_SHORT).show();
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
     * 在广告链接后追加游戏的三项参数
     *
     * @param url
     * @return
     */
    public String adUrlPingGame(String url) {
        // Chooses the separator by whether the URL already has a query. A path such as /page gets
        // ?catalogID=1002&productID=10001&gameID=20001 appended, while /page?a=1 gets the same
        // parameters after &. Parameters already present are not checked.
        String params = String.format("catalogID=%d&productID=%d&gameID=%d",
                1002, 10001, 20001);

        if (url.contains("?")) {
            return url + "&" + params;
        } else {
            return url + "?" + params;
        }
    }

    /**
     * Hides the account history list on any touch-down outside it. The event is still dispatched
     * normally, so taps elsewhere reach their own targets.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            if (!ClickOutSideUtil.isTouchPointInView(llHistory, x, y)) {
                if (llHistory.getVisibility() == View.VISIBLE) {
                    llHistory.setVisibility(View.GONE);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 加载本地QQ记录
     */
    private void loadPhoneHistory() {
        // Shows at most five saved QQ accounts stored under the logged-in user's phone number. A
        // null query result, an empty table or no matching rows all hide the list. Picking a row
        // sets isChange before setText, so the account is treated as selected rather than typed.
        mobilephone = accountManager.getUser().getMobilephone();
        List<QqAccountBean> queryQqAccount = DBHelper.queryQqAccount(this);
        List<String> qqAccount = new ArrayList<>();
        if (queryQqAccount != null && queryQqAccount.size() != 0) {
            for (QqAccountBean qq : queryQqAccount) {
                if (qq.getUserAccount().equals(mobilephone)) {
                    qqAccount.add(qq.getPlayerAccount());
                }
            }
            if (qqAccount.size() == 0) {
                llHistory.setVisibility(View.GONE);
            } else {
                llHistory.setVisibility(View.VISIBLE);
                int size = qqAccount.size() > 5 ? 5 : qqAccount.size();

                // Rows are cleared first because this runs again on every single-character edit of
                // the account field.
                llQqAccount.removeAllViews();
                for (int j = 0; j < size; j++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_game_history, null);
                    TextView tvAccount = view.findViewById(R.id.tv_account);
                    tvAccount.setText(qqAccount.get(j));

                    // Copied into an effectively final local so each row's lambda reads its own
                    // index.
                    int finalJ = j;
                    tvAccount.setOnClickListener(v -> {
                        isChange = true;
                        cetQNum.setText(qqAccount.get(finalJ));
                        llHistory.setVisibility(View.GONE);

                    });
                    llQqAccount.addView(view);
                }
            }
        } else {
            llHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Single handler for every view wired in the binder, switched on the view id.
     */
    @OnClick({R.id.iv_menu_left, R.id.iv_menu, R.id.tv_next,
            R.id.tv_clean, R.id.rl_coupon, R.id.iv_select, R.id.ll_origina_recharge, R.id.ll_reward_recharge, R.id.rl_ad_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu://客服
                // A guest is sent to login with request code 1018. isAdLogin is cleared so the
                // login result opens the help page rather than an ad.
                if (isLogin) {
                    UIHelper.startWeb(this, "https://help.example//appHelper/index.html?AppVersion=4", null);
                } else {
                    isAdLogin = false;
                    UIHelper.startLoginRegister(this, 1018);
                }

                break;
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.iv_select:
                GameBean gameBean = new GameBean();
                gameBean.setGameID(1002);
                gameBean.setImgurl(appImage);
                gameBean.setGameName("Q币");
                UIHelper.startSelectNum(this, 4, 10001,
                        20001, gameBean);
                break;
            // Three buttons share the pay flow. The checks run in order: empty account, then
            // orderAmuont 0. A logged-in user then goes through the promotion check when actEntry
            // is "3", or straight to the price request otherwise. A guest goes to login with
            // RECHARGE_Q, and onActivityResult resumes from there.
            case R.id.ll_origina_recharge:
            case R.id.ll_reward_recharge:
            case R.id.tv_next:
                if (cetQNum.getText().length() == 0) {
                    Toast.makeText(this, "请填写QQ号", Toast.LENGTH_SHORT).show();
                } else {
                    if (orderAmuont == 0) {
                        Toast.makeText(this, "请填写面值", Toast.LENGTH_SHORT).show();
                    } else {
                        if (isLogin) {
                            progressWheel.setVisibility(View.VISIBLE);
                            isNoCompare = false;
                            if ("3".equals(actEntry)) {
                                // Cleared so getGameInfoBean sends no tactics id from an earlier
                                // check until the new reply arrives.
                                promotionGiftCheckBean = null;
                                homeFunctionPresenter.promotionGiftCheck(this, 10001,
                                        20001, null, cetQNum.getText().toString(), orderAmuont, 1);
                            } else {
                                getPayMoney(false, false);
                            }
                        } else {
                            UIHelper.startLoginRegister(this, RECHARGE_Q);
                        }
                    }
                }
                // The statistics event is sent on every tap of these three buttons, including taps
                // stopped by the checks above. It carries orderAmuont as a string, such as "50".
                HashMap<String, String> map = new HashMap<>();
                map.put("amount", "" + orderAmuont);
                Properties prop = new Properties();
                prop.setProperty("amount", "" + orderAmuont);
                StatisticsUtil.addEventProp(this, "Recharge", prop, map);

                break;
            case R.id.rl_ad_recharge://广告充值
                adClick();
                break;

            case R.id.rl_coupon:
                // couponList is non-null and non-empty here, because loadCoupon hides this row
                // otherwise. The builder receives the coupon count, and the injected adapter is
                // reset to the current list each time the dialog opens.
                ReceiveCouponDialog.Builder builder = ShowCouponUtil.show(this, couponList.size());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                builder.rvList.setLayoutManager(layoutManager);
                builder.rvList.setAdapter(welfareAdapter);
                welfareAdapter.resetItems(couponList);
                // The clicked position is stored so receiveSuccess marks the same row as received.
                welfareAdapter.setReceiveInterface((data, position) -> {
                    this.position = position;
                    homeFunctionPresenter.receiveCoupon(data.getReceiveCouponID());
                });
                break;
            case R.id.tv_clean:
                // Removes the saved accounts stored under the current mobilephone value and hides
                // the list.
                DBHelper.deletQqAccount(this, mobilephone);
                llHistory.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 广告点击处理类
     */
    private void adClick() {
        // A logged-in user reports the click with isNext true, so the reply in
        // uploadCurrentAdShowStatus opens the ad. A guest is sent to login with isAdLogin set, and
        // the click is replayed from onActivityResult or getGameAdInfo.
        progressWheel.setVisibility(View.VISIBLE);
        if (isLogin) {
            homeFunctionPresenter.uploadCurrentAdShowStatus(this, getGameInfoBean(), AdShowStatusEnum.CLICK.getValue(), true);
        } else {
            isAdLogin = true;
            UIHelper.startLoginRegister(this, 1018);
        }
    }

    /**
     * 加载充值状态
     *
     * @param returnCode
     * @param firstState
     */
    @Override
    public void loadStatus(String returnCode, String firstState) {
        // firstState "0" shows the grey verification hint only for a typed account (isChange
        // false) and hides it for a selected one. Any other value, including null, shows the red
        // first-recharge warning. returnCode is not read.
        if ("0".equals(firstState)) {
            if (isChange) {
                tvPromt.setVisibility(View.GONE);
            } else {
                tvPromt.setVisibility(View.VISIBLE);
                tvPromt.setTextColor(getResources().getColor(R.color.default_gray_m));
                tvPromt.setText("请仔细核对充值账号确保正确");
            }
        } else {
            tvPromt.setVisibility(View.VISIBLE);
            tvPromt.setTextColor(getResources().getColor(R.color.text_red));
            tvPromt.setText("首次充值,请仔细核对充值账号");
        }
    }

    /**
     * 加载上次充值账号
     *
     * @param lastRechargeAccount
     */
    @Override
    public void loadLastRechargeAccount(String lastRechargeAccount) {
        // A non-empty previous account counts as selected, so the verification hint stays hidden.
        // For a logged-in user, the price list is requested only after this reply arrives.
        this.lastRechargeAccount = lastRechargeAccount;
        if (!TextUtils.isEmpty(lastRechargeAccount)) {
            isChange = true;
        }
        cetQNum.setText(lastRechargeAccount);
        homeFunctionPresenter.getOptimizePrice(1002,
                20001, 10001, actEntry);
    }

    /**
     * 加载金额
     *
     * @param payMoneyBean
     * @param isSelectMore
     * @param isSelectFace
     */
    @Override
    public void loadPayMoney(PayMoneyBean payMoneyBean, boolean isSelectMore, boolean isSelectFace) {
        if (payMoneyBean.getActivityPrice() == 0) {
            userPrice = payMoneyBean.getUserPrice();
        } else {
            userPrice = payMoneyBean.getActivityPrice();
        }

        saveMoney = payMoneyBean.getSaveMoney();
        pointValue = payMoneyBean.getPointValue();
        cardPrice = payMoneyBean.getCardPrice();
        double save_activityPrice = 0;

        // Reached for ad price refreshes while the grid holds only the intent-supplied face value.
        // Pay taps reset the flag first, so they reach the wallet branch instead.
        if (isNoCompare) {
            OPtimizePriceBean op = new OPtimizePriceBean();
            op.setActivityPrice(payMoneyBean.getActivityPrice());
            op.setCouponFaceValue(payMoneyBean.getCouponFaceValue());
            op.setCardPrice(payMoneyBean.getCardPrice());
            op.setSaveMoney(payMoneyBean.getSaveMoney());
            op.setCouponSaveMoney(payMoneyBean.getCouponSaveMoney());
            op.setCouponUserPrice(payMoneyBean.getCouponUserPrice());
            op.setCouponPointValue(payMoneyBean.getCouponPointValue());
            op.setFaceValueText(orderAmuont + "QB");
            webQList.clear();
            webQList.add(op);

            rechargeQAdapter.resetItems(webQList);
            // The callback fires as holders are bound and always styles holder 0 as selected,
            // since this list has a single entry.
            rechargeQAdapter.setViewHolderInterface(viewHolder -> {
                viewHolderList.add(viewHolder);
                viewHolderList.get(0).getRelativeLayout(R.id.rl_recharge_phone_cost)
                        .setBackgroundResource(R.drawable.bg_recharge_face_stoke);

                viewHolderList.get(0).getTextView(R.id.member_price).setTextColor(getResources().getColor(R.color.select_recharge));
                viewHolderList.get(0).getTextView(R.id.original_price).setTextColor(getResources().getColor(R.color.text_select_face_value_color));
                viewHolderList.get(0).getTextView(R.id.tv_user_price_yj).setTextColor(getResources().getColor(R.color.select_recharge));

                if (webQList.get(0).getActivityPrice().doubleValue() == 0) {//无折扣
                    mTvMoney.setText(StringUtil.initMoney(String.valueOf(webQList.get(0).getCouponUserPrice())));//底部价格

                    if (webQList.get(0).getFaveValue() == 0) {
                        mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(webQList.get(0).getCardPrice())) + "元");
                    } else {
                        mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(webQList.get(0).getFaveValue())) + "元");
                    }
                } else {//有折扣
                    mTvMoney.setText(StringUtil.initMoney(String.valueOf(webQList.get(0).getActivityPrice())));

                    if (webQList.get(0).getFaveValue() == 0) {
                        mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(webQList.get(0).getCardPrice())) + "元");
                    } else {
                        mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(webQList.get(0).getFaveValue())) + "元");
                    }
                }
            });
        } else {
            if (isSelectMore) {
                // Updates the last holder, the custom-amount cell. Its struck-through original
                // price repeats the typed amount, so typing 30 shows 30 inside the 原价…元 label.
                viewHolderList.get(viewHolderList.size() - 1).getTextView(R.id.member_price).setText(payMoneyBean.getUserPrice() + "");
                /*补齐"原价"二字*/
                String text = viewHolderList.get(viewHolderList.size() - 1).getEditText(R.id.et_face_value).getText().toString();
                viewHolderList.get(viewHolderList.size() - 1).getTextView(R.id.tv_user_price_yj).setText("原价" + text + "元");
                // Without a coupon, the saving shown is saveMoney, and it is hidden unless
                // positive. With a coupon, it is couponSaveMoney and is always shown.
                if (TextUtils.isEmpty(payMoneyBean.getCouponFaceValue())) {
                    if (payMoneyBean.getSaveMoney() > 0) {
                        viewHolderList.get(viewHolderList.size() - 1).getTextView(R.id.tv_price).setText("省" + payMoneyBean.getSaveMoney() + "元");
                        viewHolderList.get(viewHolderList.size() - 1).getTextView(R.id.tv_price).setVisibility(View.VISIBLE);
                    } else {
                        viewHolderList.get(viewHolderList.size() - 1).getTextView(R.id.tv_price).setVisibility(View.INVISIBLE);
                    }
                } else {
                    viewHolderList.get(viewHolderList.size() - 1).getTextView(R.id.tv_price).setVisibility(View.VISIBLE);
                    viewHolderList.get(viewHolderList.size() - 1).getTextView(R.id.tv_price).setText("省" + payMoneyBean.getCouponSaveMoney() + "元");
                }
            } else if (!isSelectFace) {
                progressWheel.setVisibility(View.GONE);
                JSONObject qbDetail = getQBDetail();
                save_activityPrice = payMoneyBean.getActivityPrice();
                // The wallet opens only once appImage has arrived from loadGameDirectoryBean. An
                // earlier reply just hides the spinner.
                if (!TextUtils.isEmpty(appImage)) {
                    UIHelper.startWalletPay(RechargeQActivity.this, qbDetail, "Q币",
                            String.valueOf(userPrice), String.valueOf(cardPrice),
                            String.valueOf(pointValue), 4, cetQNum.getText().toString(),
                            String.valueOf(payMoneyBean.getUserPrice()),
                            appImage, String.valueOf(1002),
                            20001,
                            saveMoney,
                            save_activityPrice, actEntry);
                }
            }
        }

        // Fills the ad and reward price labels whenever the reply carries an ad reward price. The
        // original-price label there uses the userPrice chosen above.
        if (payMoneyBean.getAdRewardPrice() != null) {
            progressWheel.setVisibility(View.GONE);
            double price = userPrice;
            TextViewUtils.setTextToMoney(tvOriginalPrice, price);
            tvAdPrice.setText("" + StringUtil.initMoney(payMoneyBean.getAdRewardPrice()));
            tvRewardPrice.setText(StringUtil.initMoney(String.valueOf(payMoneyBean.getAdRewardPrice())));
        }

        if (payMoneyBean.getActivityPrice() == 0) {
            mTvMoney.setText(StringUtil.initMoney(String.valueOf(payMoneyBean.getUserPrice())));

        } else {//有折扣
            mTvMoney.setText(StringUtil.initMoney(String.valueOf(payMoneyBean.getActivityPrice())));
        }

        // A face value of 0 makes the original-price label fall back to the card price.
        if (payMoneyBean.getFaceValue() == 0) {
            mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(payMoneyBean.getCardPrice())) + "元");
        } else {
            mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(payMoneyBean.getFaceValue())) + "元");
        }
    }


    /**
     * Builds the order JSON for the wallet from the entered account and orderAmuont, so
     * oPtimizePriceBeanList must already be loaded. faceValueText takes the text of the last
     * option whose value equals orderAmuont, and otherwise becomes, for example, "50QB".
     * rechargeCnt is rewritten for each non-null option and stops at the first match that has
     * text. With options 10 and 20 and orderAmuont 20, where 20 has text, it ends as that text;
     * with no match and orderAmuont 30, it ends as "30Q币".
     */
    private JSONObject getQBDetail() {
        JSONObject qbDetail = new JSONObject();
        qbDetail.put("product_id", 10001);
        qbDetail.put("user_account", cetQNum.getText().toString());
        qbDetail.put("recharge_amout", orderAmuont);
        qbDetail.put("num", orderAmuont);
        qbDetail.put("game_id", 20001);
        faceValueText = "";
        for (OPtimizePriceBean op : oPtimizePriceBeanList) {
            if (op != null && orderAmuont == op.getFaveValue()) {
                faceValueText = op.getFaceValueText();
            }
        }

        qbDetail.put("faceValueText", TextUtils.isEmpty(faceValueText) ? (orderAmuont + "QB") : faceValueText);
        for (OPtimizePriceBean oPtimizePriceBean : oPtimizePriceBeanList) {
            if (oPtimizePriceBean != null) {
                if (orderAmuont == oPtimizePriceBean.getFaveValue()) {
                    if (oPtimizePriceBean.getFaceValueText() != null) {
                        qbDetail.put("rechargeCnt", oPtimizePriceBean.getFaceValueText());
                        break;
                    } else {
                        qbDetail.put("rechargeCnt", oPtimizePriceBean.getFaveValue() + "Q币");
                    }
                } else {
                    qbDetail.put("rechargeCnt", orderAmuont + "Q币");
                }
            }
        }
        qbDetail.put("snapshot", "充值游戏：Q币|玩家账号：" + cetQNum.getText().toString()
                + "|充值金额：" + orderAmuont + "元");
        return qbDetail;
    }

    /**
     * 加载价格列表
     *
     * @param oPtimizePriceBeanList
     */
    @Override
    public void loadOPtimizePriceList(List<OPtimizePriceBean> oPtimizePriceBeanList) {
        Logger.e(JSON.toJSONString(oPtimizePriceBeanList));
        homeFunctionPresenter.getGameDirInfo(1002);
        this.oPtimizePriceBeanList = oPtimizePriceBeanList;
        // 传入了面值时，判断该面值是否在面值列表中
        String faceValue = getIntent().getStringExtra(D_FACE_VALUE);

        // When the intent's face value matches an option, only that option is shown. When nothing
        // matches, orderAmuont still takes the value and a price request with no flags is sent;
        // its reply opens the wallet once appImage is known.
        if (!TextUtils.isEmpty(faceValue)) {
            webQList = new ArrayList<>();

            for (int i = 0; i < oPtimizePriceBeanList.size(); i++) {
                if (faceValue.equals(String.valueOf(oPtimizePriceBeanList.get(i).getFaveValue()))) {
                    webQList.add(oPtimizePriceBeanList.get(i));
                    isNoCompare = true;
                    break;
                }
            }
            // Integer.valueOf expects a decimal face value such as "50".
            orderAmuont = Integer.valueOf(faceValue);
            if (isNoCompare) {
                rechargeQAdapter.resetItems(webQList);
                rechargeQAdapter.setViewHolderInterface(viewHolder -> {
                    viewHolderList.add(viewHolder);
                    viewHolderList.get(0).getRelativeLayout(R.id.rl_recharge_phone_cost)
                            .setBackgroundResource(R.drawable.bg_recharge_face_stoke);

                    viewHolderList.get(0).getTextView(R.id.member_price).setTextColor(getResources().getColor(R.color.select_recharge));
                    viewHolderList.get(0).getTextView(R.id.original_price).setTextColor(getResources().getColor(R.color.text_select_face_value_color));
                    viewHolderList.get(0).getTextView(R.id.tv_user_price_yj).setTextColor(getResources().getColor(R.color.select_recharge));

                    if (webQList.get(0).getActivityPrice().doubleValue() == 0) {//无折扣

                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(webQList.get(0).getUserPrice())));//底部价格

                        if (webQList.get(0).getFaveValue() == 0) {
                            mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(webQList.get(0).getCardPrice())) + "元");
                        } else {
                            mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(webQList.get(0).getFaveValue())) + "元");
                        }
                    } else {//有折扣
                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(webQList.get(0).getActivityPrice())));

                        if (webQList.get(0).getFaveValue() == 0) {
                            mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(webQList.get(0).getCardPrice())) + "元");
                        } else {
                            mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(webQList.get(0).getFaveValue())) + "元");
                        }
                    }
                });
            } else {
                getPayMoney(false, false);
            }
        } else {
            // The first server option is the initial selection, so the list must be non-empty
            // here.
            orderAmuont = oPtimizePriceBeanList.get(0).getFaveValue();
            // The appended null becomes the custom-amount cell, so the adapter binds one more
            // holder than there are server options.
            oPtimizePriceBeanList.add(null);
            rechargeQAdapter.resetItems(oPtimizePriceBeanList);

            // Runs once for each bound holder, and every run restyles the grid with index 0
            // selected. Click handlers and preselection are applied only when the count reaches
            // the list size. For example, with three options plus the null, that happens on the
            // fourth holder.
            rechargeQAdapter.setViewHolderInterface(viewHolder -> {
                viewHolderList.add(viewHolder);
                changeFaceValueView(0, oPtimizePriceBeanList, 0);

                if (viewHolderList.size() == oPtimizePriceBeanList.size()) {
                    for (int i = 0; i < viewHolderList.size(); i++) {
                        final int finalI = i;
                        // Each cell selects itself when clicked. While an ad panel is active, the
                        // price is requested again with isSelectFace true to refresh the ad
                        // prices.
                        viewHolderList.get(i).getRelativeLayout(R.id.rl_recharge_phone_cost).setOnClickListener(v -> {
                            changeFaceValueView(finalI, oPtimizePriceBeanList, 0);
                            if (adInfoBean != null && (adInfoBean.getAdID() != null || adInfoBean.getAdRewardID() != null)) {
                                getPayMoney(false, true);
                            }
                        });
                    }

                    reRechargeInfoBean = getIntent().getParcelableExtra(RE_RECHARGE_INFO_BEAN);
                    orderAmount = getIntent().getStringExtra(D_PAY_AMOUNT);

                    for (int j = 0; j < oPtimizePriceBeanList.size(); j++) {
                        // j stops before the last index to skip the null custom entry. If several
                        // options are marked as default, the last one wins.
                        if (j < oPtimizePriceBeanList.size() - 1 && "1".equals(oPtimizePriceBeanList.get(j).getDefaultSelect())) {
                            initSelectFace(oPtimizePriceBeanList, oPtimizePriceBeanList.get(j).getFaveValue());
                        }
                    }

                    // A previous order overrides the default: its account fills the field and its
                    // amount is selected. Without one, the D_PAY_AMOUNT extra is used when it is
                    // not blank.
                    if (reRechargeInfoBean != null) {
                        if (!TextUtils.isEmpty(reRechargeInfoBean.getUserAccount()))
                            cetQNum.setText(reRechargeInfoBean.getUserAccount());

                        if (reRechargeInfoBean.getOrderAmount() != 0) {
                            initSelectFace(oPtimizePriceBeanList, reRechargeInfoBean.getOrderAmount());
                        }
                    } else {
                        if (!CommonUtil.isBlank(orderAmount))
                            initSelectFace(oPtimizePriceBeanList, CommonUtil.str2Int(orderAmount));
                    }
                }
            });
        }

        adInfoBean = null;
        homeFunctionPresenter.getGameAdInfo(this, getGameInfoBean());
    }

    /**
     * 加载优惠卷
     *
     * @param couponList
     */
    @Override
    public void loadCoupon(List<WelfareCouponBean> couponList) {
        // Shows the first two coupon names in the two bound labels. The end marker appears only
        // when more than two coupons exist, and a single coupon hides the second label.
        Logger.e(JSON.toJSONString(couponList));
        this.couponList = couponList;
        if (couponList == null || couponList.size() == 0) {
            rlCoupon.setVisibility(View.GONE);
            return;
        }
        rlCoupon.setVisibility(View.VISIBLE);
        ivEnd.setVisibility(couponList.size() > 2 ? View.VISIBLE : View.GONE);
        if (couponList.size() < 2)
            tvCoupon.get(1).setVisibility(View.GONE);

        for (int i = 0; i < couponList.size(); i++) {
            if (i < 2) {
                tvCoupon.get(i).setVisibility(View.VISIBLE);
                tvCoupon.get(i).setText(couponList.get(i).getReceiveShowName());
            }
        }
    }


    /**
     * Marks the received coupon in the dialog, then reloads prices and coupons. viewHolderList is
     * cleared first so rebinding from the new price list starts counting at zero.
     */
    @Override
    public void receiveSuccess() {
        welfareAdapter.getItems().get(position).setReceiveStatus("1");
        welfareAdapter.notifyDataSetChanged();

        viewHolderList.clear();
        homeFunctionPresenter.getOptimizePrice(1002,
                20001, 10001, actEntry);

        homeFunctionPresenter.matchCoupon(10001, 20001, 1002, actEntry);
    }

    /**
     * 获取金额
     *
     * @param isSelectMore
     */
    void getPayMoney(boolean isSelectMore, boolean isSelectFace) {
        // Every price request goes through here with the fixed ids, the entered account,
        // orderAmuont (passed twice) and the stored session id. The ad and reward ids come from
        // the current adInfoBean and are both null when no ad is loaded.
        String adId = null;
        String adRewardId = null;
        if (adInfoBean != null) {
            adId = adInfoBean.getAdID();
        }
        if (adInfoBean != null) {
            adRewardId = adInfoBean.getAdRewardID();
        }

        homeFunctionPresenter.getPayMoney(1002, cetQNum.getText().toString(),
                20001, 10001, orderAmuont, isSelectMore,
                isSelectFace, sessionId, actEntry, orderAmuont, adId, adRewardId);
    }

    /**
     * 默认选项
     *
     * @param oPtimizePriceBeanList
     */
    private void initSelectFace(List<OPtimizePriceBean> oPtimizePriceBeanList, int orderAmuont) {
        //orderAmount取出需要默认选中的面值
        int index = -1;
        // Searches every option except the trailing null for the requested value. With options 10,
        // 20 and 50 plus the null, a request of 30 finds nothing, so the custom cell at index 3
        // opens with 30, sets orderAmuont to 30 and requests its price. A request of 20 simply
        // selects index 1.
        for (int i = 0; i < oPtimizePriceBeanList.size() - 1; i++) {
            if (orderAmuont == oPtimizePriceBeanList.get(i).getFaveValue()) {
                index = i;
                break;
            }
        }
        if (index == -1) {//不存在直接选中其他
            //将其他面值选中的信息，展示在上面
            changeFaceValueView(oPtimizePriceBeanList.size() - 1, oPtimizePriceBeanList, orderAmuont);
        } else {
            changeFaceValueView(index, oPtimizePriceBeanList, 0);//初始选中默认面值之一
        }
    }

    /**
     * 选择面值
     *
     * @param index
     * @param oPtimizePriceBeanList
     */
    private void changeFaceValueView(int index, List<OPtimizePriceBean> oPtimizePriceBeanList, int faceValue) {
        // Restyles the grid so only holder index looks selected. Every holder is reset first, and
        // the last one also returns to its collapsed custom state with the keyboard hidden. The
        // condition below chooses preset mode for any index other than the last, and also for
        // index 0, so a one-holder grid counts as preset.
        for (int i = 0; i < viewHolderList.size(); i++) {
            if (i == viewHolderList.size() - 1) {//初始其他按钮以隐藏显示面值模式
                viewHolderList.get(i).getRelativeLayout(R.id.rl_recharge_phone_cost).setClickable(true);
                viewHolderList.get(i).getTextView(R.id.tv_face_value).setVisibility(View.VISIBLE);
                viewHolderList.get(i).getTextView(R.id.original_price).setVisibility(View.VISIBLE);
                viewHolderList.get(i).getEditText(R.id.et_face_value).setVisibility(View.GONE);
                viewHolderList.get(i).getTextView(R.id.tv_user_price_yj).setVisibility(View.GONE);
                viewHolderList.get(i).getTextView(R.id.member_price).setVisibility(View.GONE);
                viewHolderList.get(i).getTextView(R.id.iv_hot).setVisibility(View.GONE);

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(viewHolderList.get(i).getEditText(R.id.et_face_value).getWindowToken(), 0);

            }
            /*为其他按钮恢复一些初始状态*/
            if (!viewHolderList.get(i).getTextView(R.id.iv_hot).getText().toString().equals("")) {
                viewHolderList.get(i).getTextView(R.id.iv_hot).setVisibility(View.VISIBLE);
            } else {
                viewHolderList.get(i).getTextView(R.id.iv_hot).setVisibility(View.GONE);
            }

            viewHolderList.get(i).getTextView(R.id.tv_price).setVisibility(View.GONE);
            viewHolderList.get(i).getRelativeLayout(R.id.rl_recharge_phone_cost)
                    .setBackgroundResource(R.drawable.bg_white_radius_stroke_grey);

            viewHolderList.get(i).getTextView(R.id.original_price).setTextColor(getResources().getColor(R.color.text_select_face_value_color));
            viewHolderList.get(i).getTextView(R.id.tv_user_price_yj).setTextColor(getResources().getColor(R.color.text_yuanjia_color));
            viewHolderList.get(i).getTextView(R.id.member_price).setTextColor(getResources().getColor(R.color.default_black));
        }

        /*防止第一次进入时调用这个方法*/
        if (index == 0 || index != viewHolderList.size() - 1) {
            viewHolderList.get(index).getTextView(R.id.iv_hot).setVisibility(View.GONE);
            viewHolderList.get(index).getTextView(R.id.tv_price).setVisibility(View.VISIBLE);
            viewHolderList.get(index).getRelativeLayout(R.id.rl_recharge_phone_cost)
                    .setBackgroundResource(R.drawable.bg_recharge_face_stoke);

            viewHolderList.get(index).getTextView(R.id.member_price).setTextColor(getResources().getColor(R.color.select_recharge));
            viewHolderList.get(index).getTextView(R.id.tv_user_price_yj).setTextColor(getResources().getColor(R.color.select_recharge));
            viewHolderList.get(index).getTextView(R.id.original_price).setTextColor(getResources().getColor(R.color.text_select_face_value_color));
            viewHolderList.get(viewHolderList.size() - 1).getEditText(R.id.et_face_value).setText("");
            viewHolderList.get(viewHolderList.size() - 1).getTextView(R.id.member_price).setVisibility(View.GONE);
            viewHolderList.get(viewHolderList.size() - 1).getTextView(R.id.tv_user_price_yj).setVisibility(View.GONE);
            viewHolderList.get(viewHolderList.size() - 1).getTextView(R.id.tv_price).setVisibility(View.GONE);

            boolean isSaveShow = false;
            // Without a coupon, the saving label uses saveMoney only when it is positive. With a
            // coupon, it always uses couponSaveMoney.
            if (TextUtils.isEmpty(oPtimizePriceBeanList.get(index).getCouponFaceValue())) {
                if (oPtimizePriceBeanList.get(index).getSaveMoney() > 0) {
                    isSaveShow = true;
                    viewHolderList.get(index).getTextView(R.id.tv_price).setText("省" +
                            LocalTextUtil.keepTwoDecimalPlaces(oPtimizePriceBeanList.get(index).getSaveMoney().doubleValue()) + "元");
                }
            } else {
                isSaveShow = true;
                viewHolderList.get(index).getTextView(R.id.tv_price).setText("省" +
                        LocalTextUtil.keepTwoDecimalPlaces(oPtimizePriceBeanList.get(index).getCouponSaveMoney().doubleValue()) + "元");
            }
            viewHolderList.get(index).getTextView(R.id.tv_price).setVisibility(isSaveShow ? View.VISIBLE : View.GONE);

            orderAmuont = oPtimizePriceBeanList.get(index).getFaveValue();

            // For the bottom total, a non-zero activity price wins. Otherwise couponUserPrice is
            // used, unless it is 0, in which case userPrice is used. A null activity price goes
            // straight to the branch further down.
            if (oPtimizePriceBeanList.get(index).getActivityPrice() != null) {
                if (oPtimizePriceBeanList.get(index).getActivityPrice().doubleValue() != 0) {
                    mTvMoney.setText(StringUtil.initMoney(String.valueOf(oPtimizePriceBeanList.get(index).getActivityPrice())));

                    if (oPtimizePriceBeanList.get(index).getFaveValue() == 0) {
                        mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(oPtimizePriceBeanList.get(index).getCardPrice())) + "元");
                    } else {
                        mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(oPtimizePriceBeanList.get(index).getFaveValue())) + "元");
                    }


                } else {
                    if (oPtimizePriceBeanList.get(index).getCouponUserPrice().doubleValue() == 0) {
                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(oPtimizePriceBeanList.get(index).getUserPrice())));//底部价格
                    } else {
                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(oPtimizePriceBeanList.get(index).getCouponUserPrice())));//底部价格
                    }
                    if (oPtimizePriceBeanList.get(index).getFaveValue() == 0) {
                        mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(oPtimizePriceBeanList.get(index).getCardPrice())) + "元");
                    } else {
                        mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(oPtimizePriceBeanList.get(index).getFaveValue())) + "元");
                    }
                }
            } else {

                if (oPtimizePriceBeanList.get(index).getActivityPrice() != null && (oPtimizePriceBeanList.get(index).getActivityPrice().doubleValue() != 0)) {//折扣
                    mTvMoney.setText(StringUtil.initMoney(String.valueOf(oPtimizePriceBeanList.get(index).getActivityPrice())));//底部价格
                } else {//无折扣
                    mTvMoney.setText(StringUtil.initMoney(String.valueOf(oPtimizePriceBeanList.get(index).getUserPrice())));//底部价格
                }
                if (oPtimizePriceBeanList.get(index).getFaveValue() == 0) {
                    mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(oPtimizePriceBeanList.get(index).getCardPrice())) + "元");
                } else {
                    mTvMoneyYj.setText("原价" + StringUtil.initMoney(String.valueOf(oPtimizePriceBeanList.get(index).getFaveValue())) + "元");
                }
            }
        } else {
            // Custom mode expands the input in the last cell and requests the price for faceValue.
            viewHolderList.get(index).getRelativeLayout(R.id.rl_recharge_phone_cost)
                    .setBackgroundResource(R.drawable.bg_recharge_face_stoke);
            viewHolderList.get(index).getTextView(R.id.member_price).setTextColor(getResources().getColor(R.color.select_recharge));
            viewHolderList.get(index).getTextView(R.id.tv_user_price_yj).setTextColor(getResources().getColor(R.color.select_recharge));
            viewHolderList.get(index).getTextView(R.id.original_price).setTextColor(getResources().getColor(R.color.text_select_face_value_color));

            // The expanded cell stops being clickable while it is being edited. The reset loop
            // makes it clickable again when another cell is chosen.
            viewHolderList.get(index).getRelativeLayout(R.id.rl_recharge_phone_cost).setClickable(false);
            viewHolderList.get(index).getTextView(R.id.tv_face_value).setVisibility(View.INVISIBLE);
            viewHolderList.get(index).getTextView(R.id.original_price).setVisibility(View.GONE);
            viewHolderList.get(index).getEditText(R.id.et_face_value).setVisibility(View.VISIBLE);

            viewHolderList.get(index).getEditText(R.id.et_face_value).setFocusable(true);
            viewHolderList.get(index).getEditText(R.id.et_face_value).setFocusableInTouchMode(true);
            viewHolderList.get(index).getEditText(R.id.et_face_value).requestFocus();

            // faceValue 0 means the cell was opened by a tap, so the keyboard is shown and the
            // price labels stay hidden. A non-zero value comes from initSelectFace and is written
            // into the input.
            if (faceValue == 0) {
                InputMethodManager inputManager = (InputMethodManager) viewHolderList.get(index).getEditText(R.id.et_face_value).getContext()
                        .getSystemService(INPUT_METHOD_SERVICE);

                inputManager.showSoftInput(viewHolderList.get(index).getEditText(R.id.et_face_value), 0);
                viewHolderList.get(index).getTextView(R.id.member_price).setVisibility(View.GONE);
                viewHolderList.get(index).getTextView(R.id.tv_user_price_yj).setVisibility(View.GONE);
                viewHolderList.get(index).getTextView(R.id.tv_price).setVisibility(View.GONE);
            } else {
                viewHolderList.get(index).getEditText(R.id.et_face_value).setText(String.valueOf(faceValue));
                viewHolderList.get(index).getTextView(R.id.member_price).setVisibility(View.VISIBLE);
                viewHolderList.get(index).getTextView(R.id.tv_user_price_yj).setVisibility(View.VISIBLE);
                viewHolderList.get(index).getTextView(R.id.tv_price).setVisibility(View.VISIBLE);
            }

            // Requests a price immediately. With faceValue 0, this sends orderAmuont 0 until the
            // user types.
            selectFaceValue(faceValue);

            // The watcher clamps the input and re-prices it as the user types. Typing 1, 5, 0, 0
            // reaches start 3 on the last digit, parses 1500 and replaces the text with 1000. The
            // nested change from setText starts at 0 and is skipped, and afterTextChanged then
            // prices 1000.
            viewHolderList.get(index).getEditText(R.id.et_face_value).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if (start > 1) {///监听输入数值的范围
                        //如果输入框为空，或者输入的不是数字，会出现崩溃的情况
                        if (MIN_MARK != -1 && MAX_MARK != -1) {
                            int num = Integer.parseInt(s.toString());
                            if (num > MAX_MARK) {
                                String temp = String.valueOf(MAX_MARK);
                                viewHolderList.get(index).getEditText(R.id.et_face_value).setText(temp);
                                viewHolderList.get(index).getEditText(R.id.et_face_value).setSelection(temp.length());
                            } else if (num < MIN_MARK) {
                                String temp = String.valueOf(MIN_MARK);
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit, including clearing the field, shows the three price labels. Only
                    // non-empty text is priced, capped at PAY_MAX_NUM.
                    viewHolderList.get(index).getTextView(R.id.member_price).setVisibility(View.VISIBLE);
                    viewHolderList.get(index).getTextView(R.id.tv_user_price_yj).setVisibility(View.VISIBLE);
                    viewHolderList.get(index).getTextView(R.id.tv_price).setVisibility(View.VISIBLE);

                    if (s.length() != 0) {
                        if (Integer.valueOf(s.toString()) > PAY_MAX_NUM) {
                            selectFaceValue(PAY_MAX_NUM);
                        } else {
                            selectFaceValue(Integer.valueOf(s.toString()));
                        }
                    }
                }
            });
        }
    }

    /**
     * 选择面值
     *
     * @param faceValue
     */
    private void selectFaceValue(int faceValue) {
        // Sets the amount before the request so getPayMoney sends it. isSelectMore true makes
        // loadPayMoney fill the custom cell instead of opening the wallet.
        orderAmuont = faceValue;
        getPayMoney(true, false);
    }

    @Override
    public void loadGameDirectoryBean(GameDirectoryBean gameDirectoryBean) {
        // The wallet cannot open until this arrives; see loadPayMoney.
        appImage = gameDirectoryBean.getAppImage();
    }

    @Override
    public void throwable() {
        // Generic presenter error hook. Only the spinner is reset.
        progressWheel.setVisibility(View.GONE);
    }

    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        // Closes this page when the payment flow reports OVER. Other statuses are ignored.
        switch (event.getStatus()) {
            case PayDetailsEvent.OVER:
                finish();
                break;
        }
    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Keeps the login flag and session id in step with logins made elsewhere, and the stored
        // session is what getPayMoney sends. Logout clears only the flag.
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                sessionId = event.getUserBean().getSessionId();
                homeFunctionPresenter.getTemplate(10001);
                break;
            case AccountChangeEvent.LOGOUT:
                isLogin = false;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 10000 after RECHARGE_Q resumes the payment request. After 1018, it opens the help
        // page, or the ad when the login came from the ad.
        if (requestCode == RECHARGE_Q && resultCode == LoginRegisterActivity.RESULT_CODE) {
            isLogin = true;
            getPayMoney(false, false);
        }
        if (requestCode == 1018 && resultCode == LoginRegisterActivity.RESULT_CODE) {
            isLogin = true;
            if (!isAdLogin) {
                UIHelper.startWeb(this, "https://help.example//appHelper/index.html?AppVersion=4", null);
            } else if (adInfoBean != null) {
                isAdLogin = false;
                adClick();
            }
        } else if (requestCode == 1018) {
            isAdLogin = false;
        }

    }

    @Subscribe
    public void selectAccountEvent(SelectAccountEvent event) {
        // Fills the account field from an account picked elsewhere and marks it as selected for
        // loadStatus.
        AccountManageBean manageBean = event.getManageBean();
        cetQNum.setText(manageBean.getPlayerAccount());
        isChange = true;
    }


    @Override
    protected void onRestart() {
        // Re-queries the ad each time the page returns to the front.
        super.onRestart();
        refreshAd();
    }

    /**
     * 刷新广告
     */
    private void refreshAd() {
        // Clears the current ad first, so clicks and price requests made before the reply carry no
        // old ad id.
        adInfoBean = null;
        homeFunctionPresenter.getGameAdInfo(this, getGameInfoBean());
    }

    @Override
    public void onDestroy() {
        // Detaching the ad interface drops AdLayout's reference to these callbacks. The JSONKEY
        // value saved by getGameAdInfo is removed below.
        super.onDestroy();
        adl.setAdLayoutInterface(null);
        EventBus.getDefault().unregister(this);
        //如果存在则移除
        if (SpUtil.contains(this, "JSONKEY"))
            SpUtil.remove(this, "JSONKEY");
    }

    /**
     * 下载完成回执后,刷新广告
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadEvent(DownloadFinishedEvent event) {
        // Delivered on the main thread. Only RECEIPT events re-query the ad; other event types are
        // ignored here.
        if (event.getEventType() == DownloadFinishedEvent.EventTypeEnum.RECEIPT)
            refreshAd();
    }
}
