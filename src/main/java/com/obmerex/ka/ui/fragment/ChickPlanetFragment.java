/*
 * Shows a web page in a WebView inside a pull-to-refresh layout and bridges its script calls to
 * native payment, account-binding, sharing, dialing, pop-up and customer-service screens. initView
 * injects the presenter and account manager, builds the page URL and calls loadData. loadData
 * configures the WebView, sets the session cookie and plugs one handler per page command into the
 * bridge object exposed as "comm". Many handlers ask IntegralMallPresenter for data, and the
 * IIntegralMallView methods that take its answers read state those handlers left in fields such as
 * actEctry, selfOnly, skinID, faceValue and productsGameBeanList. Lifecycle and EventBus handlers
 * reload the page or call its webAppDataRefresh with codes 0, 1 or 2, and onDestroy unregisters
 * receivers and tears down the WebView.
 */
package com.obmerex.ka.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.R;
import com.obmerex.ka.enums.PopViewTypeEnum;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.RefreshChickPlanetEvent;
import com.obmerex.ka.event.RefreshEvent;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.ActPopBean;
import com.obmerex.ka.model.home.BannerBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.VersionBean;
import com.obmerex.ka.model.web.DetailBean;
import com.obmerex.ka.model.web.PayOrderBean;
import com.obmerex.ka.model.web.ShareBean;
import com.obmerex.ka.ui.base.BaseEventFragment;
import com.obmerex.ka.ui.dialog.ActNoticeDialog;
import com.obmerex.ka.ui.dialog.BindThirdPartyDialog;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.dialog.ShowLayerDialog;
import com.obmerex.ka.ui.dialog.VersionDialog;
import com.obmerex.ka.ui.refresh.PullRefreshHeader;
import com.obmerex.ka.ui.view.CommonPickerScrollView;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.InstallApkUtil;
import com.obmerex.ka.util.ListDataSave;
import com.obmerex.ka.util.MQGlideImageLoader4;
import com.obmerex.ka.util.RomUtils;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.WebViewJSCommand;
import com.obmerex.ka.vp.presenter.IntegralMallPresenter;
import com.obmerex.ka.vp.view.IIntegralMallView;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.trello.rxlifecycle.FragmentEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChickPlanetFragment extends BaseEventFragment implements IIntegralMallView {
    /**
     * 与 Js 交互 JavaScript 标识
     */
    public static final String JAVASCRIPT = "javascript:";
    /**
     * Command string the page sends along with a bind-third-party request; written by that bridge
     * handler.
     */
    String commond = "";
    public static final String NO_ACTION = "0";
    public static final String FINISH = "-1";
    /**
     * Order payload for the wallet pay screen. rechargeGameDetail, toPhonePay and toRefuelCardPay
     * each start a new one, while toGamePay only adds to it, so toGamePay must run right after
     * rechargeGameDetail for the same order.
     */
    private JSONObject orderDetail;
    /**
     * Login state read from AccountManager in initView and kept current by accountChange.
     */
    private boolean isLogin;
    /**
     * Value of the order's user_account field. It is only overwritten when an order carries that
     * field, and toGamePay passes whatever it holds to the wallet screen.
     */
    private String userAccount;
    /**
     * Current user. Its session id feeds the cookie and every bindThirdParty call, so it must
     * never be null; on logout accountChange replaces it with an empty UserBean.
     */
    private UserBean userBean;

    /**
     * Number from the page's tel request, kept so onRequestPermissionsResult can open the call
     * prompt once CALL_PHONE is granted.
     */
    private String tel;

    @Inject
    IntegralMallPresenter integralMallPresenter;
    @Inject
    AccountManager accountManager;
    /**
     * Catalog entry from the last loadRechargeGameBean or loadGameBean call; the product-list and
     * template handlers pass it on to detail screens.
     */
    private GameBean gameBean;
    /**
     * Readable order summary built as label and text pairs joined by '|', stored under the
     * snapshot key of orderDetail.
     */
    private StringBuilder snapshot;
    ListDataSave dataSave;
    /**
     * Saving amount from the order's pay info, passed to the wallet screen as is.
     */
    private double saveMoney;
    /**
     * Bridge object exposed to page script; it holds every handler set in loadData.
     */
    private WebViewJSCommand webViewJSCommand;
    private String originalPrice;
    /**
     * Formatted time of the last onPause; onResume compares it with the resume time to choose
     * between a full reload and a script refresh.
     */
    private String pauseTime;
    /**
     * Starts at 0. onPause sets it to 2, RefreshChickPlanetEvent sets its own value, and onResume
     * skips any page refresh while it is 1.
     */
    private int refreshType;
    private String sessionId, url;
    /**
     * activityPrice is the amount charged: the order's activity price when above zero, otherwise
     * its user price. cardPrice is read straight from pay info.
     */
    private double activityPrice, cardPrice;
    private int pointValue;
    /**
     * Both storage permissions, requested together with code 1 by verifyStoragePermissions.
     */
    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Share action built fresh by each Share call.
     */
    private ShareAction shareAction;
    private ShareBean shareBean;
    /**
     * Dialog from the most recent showBindThirdDialog call; the provider buttons dismiss it before
     * starting their login.
     */
    private BindThirdPartyDialog bindThirdPartyDialog;

    private AuthInfo authInfo;
    /**
     * Weibo SSO handler kept in a field for the life of the authorisation started in
     * showBindThirdDialog.
     */
    private SsoHandler ssoHandler;


    /**
     * The user_share preferences; shareReceiver reads the share_json entry from them to log a
     * finished share.
     */
    private SharedPreferences shareSP;
    /**
     * Product list from the last loadGameProductList or loadProductList call. The template
     * handlers read element 0 from it, so one of those must have delivered a non-empty list first.
     */
    private List<ProductsGameBean> productsGameBeanList;
    /**
     * Amounts from the presenter's answer to a recharge request, kept so loadProductList can
     * forward them; the game-id handler sets faceValue to null.
     */
    private String payAmount = "", faceValue = "";
    /**
     * Values that come with a recharge request from the page. actEctry holds the page's
     * activityEntry, or "1" when that is empty or "1", and navigation calls pass it on.
     */
    private String selfOnly, skinID, actEctry;

    /**
     * Track whether myReceiver and shareReceiver are registered, so onDestroy only unregisters
     * what was registered and the share receiver is registered at most once.
     */
    private boolean isRegisterBind = false;
    private boolean isRegisterShare = false;
    @BindView(R.id.wv)
    WebView wv;
    /**
     * Layer dialog created on the first show request from the page and reused after that; a
     * non-null builder means the dialog already exists.
     */
    private ShowLayerDialog showLayerDialog;
    private ShowLayerDialog.Builder builder;
    private boolean needRefresh;
    @BindView(R.id.iv_load)
    ImageView ivLoad;
    @BindView(R.id.ll_load)
    LinearLayout llLoad;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    public static ChickPlanetFragment getInstance() {
        return new ChickPlanetFragment();
    }

    /**
     * Runs once the layout is bound. It shows the loading overlay with an animated image, injects
     * dependencies, sets up cookies and pull-to-refresh, builds the start URL and loads the page.
     * Injection has to come before setControllerView and any accountManager call below, because
     * those use the injected fields.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView(Bundle savedInstanceState) {
        llLoad.setVisibility(View.VISIBLE);
        // The loading image is shown until onPageFinished hides llLoad.
        Glide.with(this).load(R.mipmap.ico_load).into(ivLoad);
        adaptStatusBar(null, 1);
        initInjector(this).inject(this);
        wv.setHorizontalScrollBarEnabled(false);//设置滚动条不显示
        wv.setVerticalScrollBarEnabled(false);
        srl.setRefreshHeader(new PullRefreshHeader(getContext()));
        // From Lollipop on, third-party cookies are enabled per WebView; older versions only have
        // the global accept flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(wv, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(wv, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }
        // Pull-to-refresh sends the session cookie again, reloads the current url, and closes the
        // header after a fixed 1000 ms, whether or not the page has finished by then.
        srl.setOnRefreshListener(refreshLayout -> {
            synCookies(getContext(), sessionId);
            wv.loadUrl(url);
            srl.finishRefresh(1000);
        });
        integralMallPresenter.setControllerView(this);
        // Start URL with fixed query parameters plus the installed version code and channel;
        // loadData then appends the screen size.
        url = "https://act2.payhost.example/chickPlanet/home.html?phoneType=1&color=ffcb6b&AppVersion=5&versionCode=" + CommonUtil.getVersionCode(getActivity(), 0)
                + "&channel=" + CommonUtil.getChannel(AppConfig.getInstance());
        // Snapshot of login state and user. loadData reads userBean straight away, so getUser must
        // return a non-null bean here.
        isLogin = accountManager.isLogin();
        userBean = accountManager.getUser();
        // Private preferences that shareReceiver later reads the stored share data from.
        shareSP = getActivity().getSharedPreferences("user_share", Context.MODE_PRIVATE);
        loadData();
        accountManager.saveIsInitApp(false);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    private void loadData() {
        // Cookie in the NAME=value form that setCookie takes, built from the user's session id
        // through CommonUtil.toSessionId.
        sessionId = "UPPSESSIONID=" + CommonUtil.toSessionId(userBean.getSessionId());
        wv.getSettings().setJavaScriptEnabled(true);  //支持js
        wv.getSettings().setAllowFileAccess(true); //设置允许访问文件数据
        wv.getSettings().setAppCacheEnabled(true);//开启缓存
        wv.getSettings().setDatabaseEnabled(true);//开启数据库存储
        wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓存模式
        wv.getSettings().setDomStorageEnabled(true);//开启本地DOM存储

        // The cookie is set before the first loadUrl so the first request already carries the
        // session; synCookies reads the url field, which initView has set by now.
        synCookies(getContext(), sessionId);
        wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wv.getSettings().setLoadWithOverviewMode(true);//大视图模式
        // 提高渲染的优先级
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // onPageFinished turns image loading back on, so text and layout come first.
        wv.getSettings().setBlockNetworkImage(true); //把图片加载放在最后来加载渲染
        String ua = wv.getSettings().getUserAgentString();
        wv.getSettings().setUserAgentString(ua + ";" + CommonUtil.getUserAgent(getActivity())); //追加自定义userAgent

        // Adds screen height and width, joined with '&' when the URL already has a query and with
        // '?' otherwise. Example: on a 1080x1920 screen the start URL gains
        // &mHeight=1920&mWidth=1080.
        if (url.contains("?")) {
            url = url + "&mHeight=" + CommonUtil.getScreenHeight(getActivity()) + "&mWidth=" + CommonUtil.getScreenWidth(getActivity());
        } else {
            url = url + "?mHeight=" + CommonUtil.getScreenHeight(getActivity()) + "&mWidth=" + CommonUtil.getScreenWidth(getActivity());
        }
        // versionCode and channel are appended only when missing. The start URL from initView
        // already has both, so these only add something for a url built without them.
        if (!url.contains("versionCode")) {
            url = url + "&versionCode=" + CommonUtil.getVersionCode(getContext(), 0);
        }
        if (!url.contains("channel")) {
            url = url + "&channel=" + CommonUtil.getChannel(getContext());
        }
        wv.loadUrl(url);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                wv.getSettings().setBlockNetworkImage(false);
                llLoad.setVisibility(View.GONE);
                RomUtils.setActionBar(getActivity(), false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String host = Uri.parse(url).getHost();
                if (host != null && (host.endsWith(".payhost.example") || host.endsWith(".cardhost.example"))) {
                    return false;
                }
                UIHelper.startDefaultBrowser(getContext(), url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                wv.stopLoading();
                if (failingUrl.contains("payhost.example") || failingUrl.contains("cardhost.example")) {
                    wv.loadUrl("file:///android_asset/netWorkError.html");
                    Toast.makeText(getContext(), "很抱歉加载页面出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

        });
        // The bridge is exposed to page script as comm; each setter call below plugs one handler
        // into it.
        webViewJSCommand = new WebViewJSCommand(getActivity());
        wv.addJavascriptInterface(webViewJSCommand, "comm");

        // Only the string "1" enables pull-to-refresh; "0", null and any other value disable it.
        webViewJSCommand.setHeadInterface(headBean -> {
            //isPullToRefresh: 1  是开启下拉刷新状态  0 是要关掉下拉刷新状态
            srl.setEnabled("1".equals(headBean.getPullToRefreshState()));//设置开启下拉刷新
        });
        // "0" hides the layer dialog if it exists. "1" creates it once and shows it unless it is
        // already showing. Other values are ignored.
        webViewJSCommand.setShowLayerInterface(type -> {
            if ("0".equals(type)) {
                if (showLayerDialog != null) {
                    showLayerDialog.dismiss();
                }
            } else if ("1".equals(type)) {
                if (builder == null) {
                    builder = new ShowLayerDialog.Builder(getActivity());
                    showLayerDialog = builder.create();
                }
                if (!showLayerDialog.isShowing()) {
                    showLayerDialog.show();
                }
            }
        });

        // Builds the cookie again from the current userBean, so after accountChange it carries the
        // new session.
        webViewJSCommand.setResetCookieInterface(() -> {
            sessionId = "UPPSESSIONID=" + CommonUtil.toSessionId(userBean.getSessionId());
            synCookies(getActivity(), sessionId);
        });

        // Routes a pay request by catalog type. Game-like types build the order with
        // rechargeGameDetail and then toGamePay with a wallet type: 1, 4, 5, 12, 13 and any
        // unknown type give 0, 9 gives 2, 8 gives 4, 2 gives 5, 7 gives 3, 11 gives 6. Types 3 and
        // 6 go to toPhonePay with their label, and 10 goes to toRefuelCardPay. An empty or null
        // catalog type does nothing.
        webViewJSCommand.setPayOrderInterface(payOrderBean -> {
            Logger.e(JSON.toJSONString(payOrderBean));
            if (TextUtils.isEmpty(payOrderBean.getCatalogType()))
                return;
            switch (payOrderBean.getCatalogType()) {
                case "1":
                case "4":
                case "5":
                case "12":
                case "13":
                    rechargeGameDetail(payOrderBean);
                    toGamePay(payOrderBean, 0);
                    break;
                case "9":
                    rechargeGameDetail(payOrderBean);
                    toGamePay(payOrderBean, 2);
                    break;
                case "8":
                    rechargeGameDetail(payOrderBean);
                    toGamePay(payOrderBean, 4);
                    break;
                case "2":
                    rechargeGameDetail(payOrderBean);
                    toGamePay(payOrderBean, 5);
                    break;
                case "7":
                    rechargeGameDetail(payOrderBean);
                    toGamePay(payOrderBean, 3);
                    break;
                case "3": //话费充值
                    toPhonePay(payOrderBean, "话费充值");
                    break;
                case "6": //流量充值
                    toPhonePay(payOrderBean, "流量充值");
                    break;
                case "10": //油卡
                    toRefuelCardPay(payOrderBean);
                    break;
                case "11":
                    rechargeGameDetail(payOrderBean);
                    toGamePay(payOrderBean, 6);
                    break;
                default:
                    rechargeGameDetail(payOrderBean);
                    toGamePay(payOrderBean, 0);
                    break;
            }
        });

        //h5跳转原生游戏详情页
        webViewJSCommand.setGameIdInterface(gameID -> {
            // Game detail requested by id. faceValue is cleared and actEctry fixed to "1" before
            // the request, and Integer.valueOf throws on an id that is not a number.
            faceValue = null;
            actEctry = "1";
            integralMallPresenter.getGameDirInfo(Integer.valueOf(gameID), actEctry);
        });
        // The reload runs through an Observable that completes at once on a new thread and is
        // observed on the main thread. This way the cookie sync and loadUrl run on the main thread
        // whatever thread the handler is called on. bindUntilEvent drops the work once the view is
        // destroyed.
        webViewJSCommand.setReloadpageInterface(
                () -> Observable.create(new Observable.OnSubscribe<Object>() {
                    @Override
                    public void call(Subscriber<? super Object> subscriber) {
                        subscriber.onCompleted();
                    }
                })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {
                                synCookies(getContext(), sessionId);
                                wv.loadUrl(url);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Object o) {

                            }
                        }));

        //登录
        webViewJSCommand.setUserLoginInterface(() -> {
            needRefresh = true;
        });

        webViewJSCommand.setHelpCenterInterface(new WebViewJSCommand.HelpCenterInterface() {
            @Override
            public void helpCenter() {
                // Builds the customer-service client info from the nickname and phone. A full
                // avatar URL on the resource host is added only when the avatar path is neither
                // empty nor the text "null". The chat title bar is then styled and the chat is
                // opened; toMeiQia repeats the same steps.
                HashMap<String, String> clientInfo = new HashMap<>();
                clientInfo.put("name", userBean.getNickname());
                if (TextUtils.isEmpty(userBean.getFaceimgurl()) || userBean.getFaceimgurl().equals("null") ? false : true) {
                    clientInfo.put("avatar", "http://res2.payhost.example/res/" + userBean.getFaceimgurl());
                }
                MQImage.setImageLoader(new MQGlideImageLoader4());
                clientInfo.put("tel", userBean.getMobilephone());
                MQConfig.ui.titleBackgroundResId = R.color.home_rab_bg;
                MQConfig.ui.titleTextColorResId = R.color.default_white;
                MQConfig.ui.backArrowIconResId = R.mipmap.ico_back;
                UIHelper.startCustomerService(getActivity(), userBean.getMobilephone(), clientInfo);
            }
        });
        //绑定第三方账号，获取商户类型（1.QQ，2.微信，3.微博，4.支付宝）
        webViewJSCommand.setBindThirdPartyByTypeInterface((types, commond) -> {
            // Keeps the page's command and opens a dialog that shows only the providers listed in
            // types.
            this.commond = commond;
            showBindThirdDialog(types);
        });
        //h5点击充值
        webViewJSCommand.setGameRechangeInterface((catalogId, jumpType, skinID, payAmount, selfOnly, faceValue, activityEntry) -> {
            // skinID and selfOnly are kept for the presenter answers. The lambda's payAmount and
            // faceValue parameters hide the fields of the same name, so those fields are not
            // changed here.
            this.skinID = skinID;
            this.selfOnly = selfOnly;
            if (TextUtils.isEmpty(activityEntry) || "1".equals(activityEntry)) {
                actEctry = "1";
            } else {
                this.actEctry = activityEntry;
            }
            // With no jumpType the catalog goes to getGameDirInfoByUserPay, and a catalogId that
            // is not a number makes Integer.valueOf throw. Jump types 3 and 6 open phone-bill or
            // data recharge (mode 0 or 1), 101 and 104 open their own screens, 11 does nothing,
            // and any other type also goes to the presenter.
            if (TextUtils.isEmpty(jumpType)) {//走 getGameDirInfoByUserPay 接口
                integralMallPresenter.getGameDirInfoByUserPay(Integer.valueOf(catalogId), payAmount, faceValue, actEctry);
            } else {
                switch (jumpType) {
                    case "3"://话费充值
                        UIHelper.startRechargePhoneByOrderAmount(getActivity(), 0, this.selfOnly, faceValue, actEctry);
                        break;
                    case "6"://流量充值
                        UIHelper.startRechargePhoneByOrderAmount(getActivity(), 1, this.selfOnly, faceValue, actEctry);
                        break;
                    case "11":
                        break;
                    case "101"://大乱斗
                        UIHelper.startGlorySkinGame(getActivity(), "", skinID, catalogId, actEctry);
                        break;
                    case "104"://XBOX
                        UIHelper.startXboxDetail(getActivity(), null, catalogId, actEctry);
                        break;
                    default:  //走 getGameDirInfoByUserPay 接口
                        integralMallPresenter.getGameDirInfoByUserPay(Integer.valueOf(catalogId), payAmount, faceValue, actEctry);
                        break;
                }
            }
        });
        //绑定支付宝账号，返回支付宝授权码
        webViewJSCommand.setBindThirdPartyInterface(() -> {
            integralMallPresenter.getAlipayLoginSign();
        });
        //添加分享日志接口
        webViewJSCommand.setShareInterface(() -> {
            // Registers the share receiver (at most once) so the share broadcast gets logged. The
            // extra statistics event fires only when the current url contains goConsumeCount.
            registerShareBroatReceiver();
            if (url.contains("goConsumeCount")) {
                //分享信息
                Properties prop = new Properties();
                StatisticsUtil.addEventProp(getActivity(), "ShareInfoTo", prop, null);
            }
        });
        //分享
        webViewJSCommand.setSavePictInterface(shareBean -> {
            // Keeps the share data and starts sharing on the first channel that Share matches.
            this.shareBean = shareBean;
            Share(shareBean);
        });
        //选择账号
        webViewJSCommand.setSelectAccountBoxInterface((catalogID, productID, gameID, subType) -> {
            // Missing ids become 0. The catalog id is carried as gameID of a new local GameBean,
            // which hides the field of the same name.
            catalogID = catalogID == null ? new Integer(0) : catalogID;
            productID = productID == null ? new Integer(0) : productID;
            gameID = gameID == null ? new Integer(0) : gameID;
            GameBean gameBean = new GameBean();
            gameBean.setGameID(catalogID);//catalogID 传入就是catalogID
            UIHelper.startSelectNum(getActivity(), 0, productID, gameID, gameBean, subType, "1");
        });

        //点击打电话
        webViewJSCommand.setTelInterface(tel -> {
            // Keeps the number for the permission callback. On Android M and later, without
            // CALL_PHONE the permission is requested with code 11 and the prompt opens in
            // onRequestPermissionsResult; otherwise the prompt opens now.
            this.tel = tel;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 11);
                } else {
                    callPhoneDialog(tel);
                }
            } else {
                callPhoneDialog(tel);
            }
        });
        //联动选择器数据
        webViewJSCommand.setShowSelectInterface(data -> {
            // Bottom dialog listing the page's options. With no options the picker stays empty,
            // and confirming then sends nothing unless the picker still reports an item.
            Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pick_view, null);
            TextView tvConfirm = (TextView) contentView.findViewById(R.id.tvConfirm);
            CommonPickerScrollView psv = (CommonPickerScrollView) contentView.findViewById(R.id.psv);
            if (data != null && data.getSelectData() != null && data.getSelectData().size() > 0) {
                List<CommonPickerScrollView.PickerData> pickerDatas = new ArrayList<CommonPickerScrollView.PickerData>();
                CommonPickerScrollView.PickerData pickerData;
                for (DetailBean detailBean : data.getSelectData()) {
                    pickerData = new CommonPickerScrollView.PickerData();
                    pickerData.setText(detailBean.getText());
                    pickerData.setValue(detailBean.getValue());
                    pickerDatas.add(pickerData);
                }
                psv.setData(pickerDatas);
            }
            psv.setOnSelectListener(pickers -> {
            });
            tvConfirm.setOnClickListener(view -> {
                dialog.dismiss();
                CommonPickerScrollView.PickerData selectData = psv.getCurrentItem();
                if (selectData != null) {
                    // Calls the page function named in data with id, value and text in one quoted
                    // string. Example: function f, id c, value 10 and text A give
                    // javascript:f("{'id': 'c', value: '10', text: 'A'}").
                    String js = String.format("%s%s(\"{'id': '%s', value: '%s', text: '%s'}\")", JAVASCRIPT,
                            data.getFunction(), data.getId(), selectData.getValue(), selectData.getText());
                    wv.loadUrl(js);
                }
            });
            dialog.setContentView(contentView);

            // Reads the layout params that setContentView gave the view, so this step must come
            // after that call; the width is then set to the full screen width.
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            contentView.setLayoutParams(layoutParams);

            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            dialog.show();
        });
        //h5返回混合支付App
        webViewJSCommand.setMergePayOrderInterface(mergePayOrderBean -> {
            // Hands the page's merged order and its pay info to the wallet pay screen.
            UIHelper.startWalletPay(getActivity(), mergePayOrderBean.getPayInfo(), mergePayOrderBean);
        });
        //h5上传App当前广告显示情况
        webViewJSCommand.setUploadCurrentAdShowStatusInterface(adInfo -> {
            // Parses the page's JSON into a string map. catalogID, productID and gameID must be
            // present and numeric, because new Integer throws on null or on text that is not a
            // number.
            Map<String, String> adMap = JSONObject.parseObject(adInfo, HashMap.class);
            String adID = adMap.get("adID");
            Integer catalogID = new Integer(adMap.get("catalogID"));
            Integer productID = new Integer(adMap.get("productID"));
            Integer gameID = new Integer(adMap.get("gameID"));
            String adJoinStatus = adMap.get("adJoinStatus");
            String tacticsID = adMap.get("tacticsID");

            integralMallPresenter.uploadCurrentAdShowStatus(catalogID, productID, gameID, tacticsID, adID, adJoinStatus);
        });
        //原生跳客服
        webViewJSCommand.setJumpCustomer(new WebViewJSCommand.JumpCustomer() {
            @Override
            public void showCustomer() {
                integralMallPresenter.getCustomerServiceType("");
            }
        });
        //App弹窗
        webViewJSCommand.setPopWinInterface(data -> {
            // Reads showViewType, turns the nested data back into JSON and parses it into the bean
            // for that type. Activity notices go to loadActNoticeDlg and upgrade prompts to
            // loadVersionDlg; other types are ignored. A missing showViewType throws on toString.
            HashMap<String, Object> dataMap = JSONObject.parseObject(data, HashMap.class);
            String showType = dataMap.get("showViewType").toString();
            //UpgradeVersionPopView 弹版本升级页，ActivityPopView 弹活动公告页

            if (PopViewTypeEnum.activityPopView.getValue().equals(showType)) {
                ActPopBean actPopBean = JSONObject.parseObject(JSONObject.toJSONString(dataMap.get("data")), ActPopBean.class);
                loadActNoticeDlg(actPopBean);
            } else if (PopViewTypeEnum.upgradeVersionPopView.getValue().equals(showType)) {
                VersionBean versionBean = JSONObject.parseObject(JSONObject.toJSONString(dataMap.get("data")), VersionBean.class);
                loadVersionDlg(versionBean);
            }

        });
        //优惠卷点击
        webViewJSCommand.setUseCouponInterface(couponBean -> {
            //统计,已使用优惠券
            Properties prop = new Properties();
            StatisticsUtil.addEventProp(getActivity(), "UsedCoupon", prop, null);
            // A coupon whose start time is still ahead only shows a toast. Otherwise its type
            // picks where to go: 10 switches the main tab through EventBus, 11 to 13 open recharge
            // screens, and 14 looks the game up by catalog id. A null or unknown type does
            // nothing.
            if (DateUtil.getDate(couponBean.getStartTime()).compareTo(new Date()) > 0) {
                Toast.makeText(getActivity(), "该券未到使用时间，暂不可用", Toast.LENGTH_SHORT).show();
            } else if (couponBean.getCouponType() != null) {
                switch (couponBean.getCouponType()) {
                    case "10":
                        EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toRecharg));
                        break;
                    case "11":
                        UIHelper.startRechargeGame(getActivity());
                        break;
                    case "12":
                        UIHelper.startFunctionPost(getActivity(), 3);
                        break;
                    case "13"://话费充值
                        UIHelper.startRechargePhone(getActivity(), 0, null);
                        break;
                    case "14"://游戏充值
                        Integer game = CommonUtil.str2Int(couponBean.getCatalogID());
                        integralMallPresenter.getGameDirInfo(game);
                        break;
                }
            }

        });
    }


    /**
     * The isRegisterShare guard keeps shareReceiver from being registered twice. Maximum priority
     * lets it run before other receivers when userShare is sent as an ordered broadcast.
     */
    private void registerShareBroatReceiver() {
        if (isRegisterShare) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("userShare");
        filter.setPriority(Integer.MAX_VALUE);
        getActivity().registerReceiver(shareReceiver, filter);
        isRegisterShare = true;
    }

    /**
     * Shows the bind dialog with only the provider buttons whose codes appear in the
     * comma-separated types; unknown codes are skipped. Example: "2,4" shows only the WeChat and
     * Alipay buttons. Each button then starts that provider's login, which ends in bindThirdParty
     * with the same code.
     */
    private void showBindThirdDialog(String types) {
        BindThirdPartyDialog.Builder builder = new BindThirdPartyDialog.Builder(getActivity());
        bindThirdPartyDialog = builder.create();
        bindThirdPartyDialog.show();
        builder.ivClose.setOnClickListener(v -> bindThirdPartyDialog.dismiss());
        String[] split = types.split(",");
        for (int i = 0; i < split.length; i++) {
            if ("1".equals(split[i])) {
                builder.rbQQ.setVisibility(View.VISIBLE);
            } else if ("2".equals(split[i])) {
                builder.rbWeixin.setVisibility(View.VISIBLE);
            } else if ("3".equals(split[i])) {
                builder.rbSina.setVisibility(View.VISIBLE);
            } else if ("4".equals(split[i])) {
                builder.rbPay.setVisibility(View.VISIBLE);
            }
        }
        // myReceiver is registered for getThirdCode before the auth request goes out. It then
        // reads the code from preferences and binds it with type 2.
        builder.rbWeixin.setOnClickListener(v -> {
            bindThirdPartyDialog.dismiss();
            registerBroatReceiver();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wxdemo";
            msgApi.sendReq(req);
        });
        builder.rbPay.setOnClickListener(v -> {
            bindThirdPartyDialog.dismiss();
            integralMallPresenter.getAlipayLoginSign();
        });
        builder.rbSina.setOnClickListener(v -> {
            bindThirdPartyDialog.dismiss();
            // APP_KEY：应用的APP_KEY；REDIRECT_URL：应用的回调页；SCOPE：应用申请的高级权限。
            authInfo = new AuthInfo(getActivity(), "YOUR_WEIBO_APP_KEY", "http://sns.whalecloud.com/sina2/callback", "all");
            ssoHandler = new SsoHandler(getActivity(), authInfo);
            // Weibo hands back uid and access_token in the bundle, which are bound with type 3;
            // errors and cancel are ignored.
            ssoHandler.authorize(new WeiboAuthListener() {
                @Override
                public void onComplete(Bundle bundle) {
                    String openId = bundle.getString("uid");   //所要用到的openId
                    String access_token = bundle.getString("access_token");
                    integralMallPresenter.bindThirdParty(getActivity(), openId, access_token, "3", "YOUR_WEIBO_APP_KEY", userBean.getSessionId());
                }

                @Override
                public void onWeiboException(WeiboException e) {
                }

                @Override
                public void onCancel() {
                }
            });

        });

        builder.rbQQ.setOnClickListener(v -> {
            bindThirdPartyDialog.dismiss();
            Tencent instance = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity());
            // The QQ result arrives as JSON text; openid and access_token are bound with type 1,
            // and errors and cancel are ignored.
            instance.login(this, "all", new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    JSONObject jsonObject = JSONObject.parseObject(o.toString());
                    String openid = jsonObject.getString("openid");
                    String access_token = jsonObject.getString("access_token");
                    integralMallPresenter.bindThirdParty(getActivity(), openid, access_token, "1", "YOUR_QQ_APP_ID", userBean.getSessionId());
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }
            });
        });
    }

    /**
     * Clears session cookies, sets sessionId on the parent domain of the url field, and flushes.
     * It reads the field, not a parameter, so url must be set first. Any exception, including a
     * host with no '.', is only printed.
     */
    private void synCookies(Context context, String sessionId) {
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();// 移除旧的cookie
            if (url.startsWith("http") || url.startsWith("https")) {
                int index = url.indexOf("//");
                String trim = CommonUtil.getSubString(url, "//", "/").trim();
                String tr = url.substring(0, index) + "//" + trim;
                int i = tr.indexOf(".");
                String substring = tr.substring(i);
                String[] split = substring.split(":");
                String s = split[0];
                cookieManager.setCookie(s, sessionId);
            }
            // Lollipop and later persist cookies with flush; older versions use CookieSyncManager,
            // which is why createInstance ran first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            } else {
                CookieSyncManager.getInstance().sync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets isRegisterBind so onDestroy knows to unregister myReceiver.
     */
    private void registerBroatReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("getThirdCode");
        filter.setPriority(Integer.MAX_VALUE);
        getActivity().registerReceiver(myReceiver, filter);
        isRegisterBind = true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_integral_mall;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("--->onResume,refreshType:" + refreshType);
        String resumeTime = DateUtil.formatDateTime(DateUtil.getCurrentTime());
        if (showLayerDialog != null && showLayerDialog.isShowing()) {
            showLayerDialog.dismiss();
        }
        if (refreshType != 1) {
            if (!TextUtils.isEmpty(pauseTime) && !pauseTime.equals(resumeTime)) {
                wv.loadUrl(url);
                Logger.d("--->onResume, loadUrl");
            } else {
                wv.loadUrl("javascript:webAppDataRefresh(2)");
                Logger.d("--->onResume, runJS");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d("--->onPause");
        refreshType = 2;
        pauseTime = DateUtil.formatDateTime(DateUtil.getCurrentTime());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑
        if (isRegisterBind) {
            getActivity().unregisterReceiver(myReceiver);
            isRegisterBind = false;
        }
        if (isRegisterBind) {
            getActivity().unregisterReceiver(myReceiver);
        }
        if (isRegisterShare) {
            getActivity().unregisterReceiver(shareReceiver);
            isRegisterShare = false;
        }
        aliPayHandler.removeCallbacksAndMessages(null);
        if (wv != null) {
            ViewParent parent = wv.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(wv);
            }
            wv.loadUrl("about:blank");
            wv.stopLoading();
            wv.getSettings().setJavaScriptEnabled(true);
            wv.clearHistory();
            wv.clearView();
            wv.removeAllViews();
            try {
                wv.destroy();
            } catch (Throwable ex) {

            }
        }
    }

    @Subscribe
    //账号改变事件
    public void accountChange(AccountChangeEvent event) {
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                userBean = event.getUserBean();
                llLoad.setVisibility(View.VISIBLE);
                break;
            case AccountChangeEvent.LOGOUT:
                userBean = null;
                userBean = new UserBean();
                isLogin = false;
                break;
            default:
                break;
        }
        sessionId = "UPPSESSIONID=" + CommonUtil.toSessionId(userBean.getSessionId());
        synCookies(getActivity(), sessionId);
        wv.loadUrl(url);

    }

    @Subscribe
    public void refreshChickPlanet(RefreshChickPlanetEvent event) {
        refreshType = event.getRefreshType();
        wv.loadUrl("javascript:webAppDataRefresh(1)");
    }

    @Subscribe
    public void tabClickRefresh(RefreshEvent event) {
        Logger.e("tabClickRefresh");
        // Only the HOME status triggers the page refresh with code 0.
        if (event.getStatus() == RefreshEvent.HOME) {
            wv.loadUrl("javascript:webAppDataRefresh(0)");
        }
    }

    //广播
    private BroadcastReceiver shareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // For userShare, logs the share from the share_json entry in user_share preferences
            // together with the channel extra; nothing is logged when that entry is empty.
            String shareChannel = intent.getStringExtra("shareChannel");
            if (intent.getAction().equals("userShare")) {
                String share_json = shareSP.getString("share_json", "");
                if (!TextUtils.isEmpty(share_json)) {
                    ShareBean shareBean = JSON.parseObject(share_json, ShareBean.class);
                    integralMallPresenter.saveUserShareLog(shareBean.getShareType(), shareBean.getShareDetail(), userBean.getSessionId(), shareChannel);
                }
            }
        }
    };
    //广播
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("getThirdCode")) {
                // The code is read from the code preferences, not from the intent, and bound with
                // type 2 and the user's session.
                String code = getActivity().getSharedPreferences("code", Context.MODE_PRIVATE)
                        .getString("code", "");
                //第三方账号绑定
                integralMallPresenter.bindThirdParty(getActivity(), null, code, "2", "YOUR_WECHAT_APP_ID", userBean.getSessionId());
            }
        }
    };


    /**
     * Builds the activity notice with its image, but shows it only when the account switch status
     * is not "0". Closing tells the page through closePopDlg; tapping the image closes the notice
     * and follows actDlgJump.
     */
    public void loadActNoticeDlg(ActPopBean actPopBean) {
        ActNoticeDialog.Builder builder = new ActNoticeDialog.Builder(getActivity());
        ActNoticeDialog actNoticeDialog = builder.create();
        DisplayUtil.displayImageTarget(builder.ivAct, actPopBean.getCampaignImage());
        if (!"0".equals(accountManager.getSwitchStatus())) {
            actNoticeDialog.show();
        }

        builder.ivClose.setOnClickListener(v -> {
            actNoticeDialog.dismiss();
            //关闭弹窗时调用网页
            closePopDlg(PopViewTypeEnum.activityPopView.getValue());
        });
        builder.ivAct.setOnClickListener(v -> {
            actNoticeDialog.dismiss();
            //点击跳转
            actDlgJump(actPopBean);
        });
    }

    public void loadVersionDlg(VersionBean versionBean) {
        // Shown only when focevser compares greater than the installed version code. The positive
        // button closes the dialog only when isUpdate is "0"; otherwise it shows a toast and the
        // dialog stays open, and in both cases the page is told it closed. The negative button
        // starts the download.
        if (versionBean.getFocevser().compareTo(CommonUtil.getVersionCode(getActivity(), 0)) > 0) {
            new VersionDialog.Builder(getActivity())
                    .setFocevser(versionBean.getFocevser())
                    .setTitle(versionBean.getTitle())
                    .setRemark(versionBean.getRemark())
                    .setDownloadUrl(versionBean.getUrl())
                    .setPositive((dialog, witch) -> {
                        //判断是否进行强制升级
                        if ("0".equals(versionBean.getIsUpdate())) {
                            dialog.dismiss();
                        } else {
                            Toast.makeText(getActivity(), R.string.app_update, Toast.LENGTH_SHORT).show();
                        }
                        //关闭弹窗时调用网页
                        closePopDlg(PopViewTypeEnum.upgradeVersionPopView.getValue());
                    })
                    .setNegative((dialog, witch) -> {
                        integralMallPresenter.downLoad(versionBean.getUrl());
                        dialog.dismiss();
                        Toast.makeText(getActivity(), R.string.app_down, Toast.LENGTH_SHORT).show();
                    })
                    .create()
                    .show();
        }

    }

    @Override
    public void isDownLoadOver(File futureStudioIconFile) {
        Toast.makeText(getActivity(), R.string.app_install, Toast.LENGTH_SHORT).show();
        InstallApkUtil.installAPK(futureStudioIconFile.toString(), getActivity());
    }


    //关闭弹窗时调用网页
    private void closePopDlg(String showViewType) {
        // Example: closePopDlg(v) runs javascript:closePopView('v') in the page.
        wv.loadUrl("javascript:closePopView('" + showViewType + "')");
    }

    @Override
    public void loadRechargeGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        //获取商品信息
        integralMallPresenter.getGameProducts(gameBean.getGameID());

    }

    @Override
    public void loadGameTemplate(TemplateBean templateBean) {
        // Uses the first product. When it names a non-zero default game id, the detail opens only
        // if the template's game list has that id, otherwise a toast shows; a zero id skips the
        // check. A game_id that is not a number makes Integer.valueOf throw.
        boolean isHave = false;
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetail(getActivity(), this.gameBean, templateBean, productsGameBeanList.get(0), 0);
            } else {
                Toast.makeText(getActivity(), "模版无此数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            UIHelper.startGameDetail(getActivity(), this.gameBean, templateBean, productsGameBeanList.get(0), 0);
        }

    }

    @Override
    public void loadGameProductList(List<ProductsGameBean> productsGameBeanList) {
        // An empty list only shows a toast. Only recharge way "10" is handled: it opens the
        // card-game detail when the first product has entries, and shows a toast when it has none;
        // other ways do nothing here.
        this.productsGameBeanList = productsGameBeanList;
        if (productsGameBeanList.size() == 0) {
            Toast.makeText(getActivity(), "没有可充值的商品", Toast.LENGTH_SHORT).show();
        } else {
            //敲卡游戏
            if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                if (productsGameBeanList.get(0).getList().size() == 0) {
                    Toast.makeText(getActivity(), "无法充值", Toast.LENGTH_SHORT).show();
                } else {
                    UIHelper.startCardGameDetail(getActivity(), gameBean, productsGameBeanList.get(0));
                }
            }

        }
    }

    @Override
    public void loadThrowable(String retCode, String retMsg) {
    }

    @Override
    public void loadAliLoginSign(String queryString) {
        // Runs authV2 on a new thread and posts the result map to aliPayHandler, which handles it
        // on the thread that created the fragment. If authV2 throws, the exception is swallowed
        // and no message is sent.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // 构造AuthTask 对象
                    AuthTask authTask = new AuthTask(getActivity());
                    // 调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(queryString, false);

                    Message msg = new Message();
                    msg.obj = result;

                    aliPayHandler.sendMessage(msg);
                } catch (Exception e) {

                }
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void loadBindSuccess() {

    }

    @Override
    public void loadGameBean(GameBean gameBean, String payAmount, String faceValue) {
        this.gameBean = gameBean;
        this.payAmount = payAmount;
        this.faceValue = faceValue;
        String jumpType = gameBean.getJumpType();
        switch (jumpType) {
            case "3"://话费充值
                UIHelper.startRechargePhoneByOrderAmount(getActivity(), 0, selfOnly, faceValue, actEctry);
                break;
            case "6"://流量充值
                UIHelper.startRechargePhoneByOrderAmount(getActivity(), 1, selfOnly, faceValue, actEctry);
                break;
            case "11":
                break;
            case "101"://大乱斗
                UIHelper.startGlorySkinGame(getActivity(), "", skinID, gameBean.getGameID() + "", actEctry);
                break;
            case "104"://XBOX
                UIHelper.startXboxDetail(getActivity(), null, gameBean.getGameID() + "", actEctry);
                break;
            default:
                integralMallPresenter.getProducts(gameBean.getGameID());
                break;
        }
    }

    @Override
    public void loadGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        String jumpType = gameBean.getJumpType();
        switch (jumpType) {
            case "3"://话费充值
                UIHelper.startRechargePhoneByOrderAmount(getActivity(), 0, "", "", actEctry);
                break;
            case "6"://流量充值
                UIHelper.startRechargePhoneByOrderAmount(getActivity(), 1, "", "", actEctry);
                break;
            case "8":
                UIHelper.startQRechargeDetail(getActivity(), "", "", actEctry);
                break;
            case "10"://油卡
                if ("ZSH".equals(gameBean.getOperator())) {
                    UIHelper.startRefuelingCardByOrderAmount(getActivity(), 0, "", actEctry);

                } else if ("ZSY".equals(gameBean.getOperator())) {
                    UIHelper.startRefuelingCardByOrderAmount(getActivity(), 1, "", actEctry);

                }
                break;
            case "104"://XBOX
                UIHelper.startXboxDetail(getActivity(), null, gameBean.getGameID() + "", actEctry);
                break;
            default:
                integralMallPresenter.getProducts(gameBean.getGameID());
                break;
        }
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
        if (productsGameBeanList.size() == 0) {
            Toast.makeText(getActivity(), "没有可充值的商品", Toast.LENGTH_SHORT).show();
            return;
        }
        //敲卡游戏
        if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
            if (productsGameBeanList.get(0).getList().size() == 0) {
                Toast.makeText(getActivity(), "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
            } else {
                UIHelper.startCardGameDetail(getActivity(), gameBean, productsGameBeanList.get(0), payAmount, faceValue, actEctry);
            }
        }
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
        boolean isHave = false;
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetailByWeb(getActivity(), this.gameBean, templateBean, productsGameBeanList.get(0), 0, faceValue, actEctry);
            } else {
                Toast.makeText(getActivity(), "模版无此数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            UIHelper.startGameDetailByWeb(getActivity(), this.gameBean, templateBean, productsGameBeanList.get(0), 0, faceValue, actEctry);
        }
    }

    @Override
    public void loadCustomerServiceJson(String name, String type, String url) {
        switch (type) {
            case "0":
                toUrlServer(url);
                break;
            case "1":
                toMeiQia();
                break;
            case "2"://网易云信
                Toast.makeText(getActivity(), "App暂未接入网易云信客服", Toast.LENGTH_LONG).show();
                break;
            case "3"://阿里云客服
                Toast.makeText(getActivity(), "App暂未接入阿里云客服", Toast.LENGTH_LONG).show();
                break;
        }
    }

    private void actDlgJump(ActPopBean actPopBean) {
        // Parses paramJson and branches on jumpType: 1 leads to web targets and 2 to native
        // screens, and other jump types do nothing. In both branches a logged-out user goes to
        // login when isLogin is "1". A null subType throws in the switch.
        Logger.e(JSON.toJSONString(actPopBean));
        BannerBean.ParamJsonBean paramJsonBean = JSONObject.parseObject(actPopBean.getParamJson(), BannerBean.ParamJsonBean.class);
        if ("1".equals(actPopBean.getJumpType())) {
            if ("1".equals(paramJsonBean.getIsLogin()) && !accountManager.isLogin()) {
                UIHelper.startLoginRegister(getContext());
            } else {
                paramJsonBean.getUrl();
                switch (actPopBean.getSubType()) {
                    case "1":
                        UIHelper.startWeb(getContext(), paramJsonBean.getUrl(), null);
                        break;
                    case "2":
                        UIHelper.startWeb(getContext(), "https://act2.payhost.example/point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5", null);
                        break;
                    case "6"://跳转浏览器
                        UIHelper.startDefaultBrowser(getContext(), paramJsonBean.getUrl());
                        break;
                    default:
                        UIHelper.startWeb(getContext(), paramJsonBean.getUrl(), null);
                        break;
                }
            }
        } else if ("2".equals(actPopBean.getJumpType())) {
            if ("1".equals(paramJsonBean.getIsLogin()) && !accountManager.isLogin()) {
                UIHelper.startLoginRegister(getContext());
            } else {
                switch (actPopBean.getSubType()) {
                    case "1":
                        // Subtype 1, like any unknown subtype, looks the game up through the
                        // presenter; a gameID that is not a number throws.
                        integralMallPresenter.getGameDirInfo(Integer.valueOf(paramJsonBean.getGameID()));
                        break;
                    case "2":
                        UIHelper.startChargeQ(getContext());
                        break;
                    case "3":
                        UIHelper.startRechargePhone(getContext(), 0);
                        break;
                    case "4":
                        UIHelper.startRechargePhone(getContext(), 1);
                        break;
                    case "5"://现金卡
                        UIHelper.startCashCard(getContext(), 0);
                        break;
                    case "6"://账号余额
                        UIHelper.startWalletBalance(getContext());
                        break;
                    case "7"://充值账户
                        UIHelper.startWalletRecharge(getContext());
                        break;
                    case "8":
                        EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toMy));
                        break;
                    case "9":
                        UIHelper.startRefuelingCard(getContext(), 0);
                        break;
                    case "10":
                        UIHelper.startRefuelingCard(getContext(), 1);
                        break;
                    case "11"://王者大乱斗页
                        // With neither skin nor hero id it opens the game page for the catalog;
                        // otherwise it opens the skin page.
                        if (TextUtils.isEmpty(paramJsonBean.getSkinID()) && TextUtils.isEmpty(paramJsonBean.getHeroID())) {
                            UIHelper.startGloryGame(getContext(), paramJsonBean.getCatalogID(), "3");
                        } else {
                            UIHelper.startGlorySkinGame(getContext(), paramJsonBean.getHeroID(), paramJsonBean.getSkinID(), paramJsonBean.getCatalogID(), "3");
                        }
                        break;
                    case "12"://xbox详情页
                        // An empty catalog id opens the Xbox list; otherwise the detail for that
                        // catalog.
                        if (TextUtils.isEmpty(paramJsonBean.getCatalogID())) {
                            UIHelper.startXbox(getContext());
                        } else {
                            UIHelper.startXboxDetail(getContext(), null, paramJsonBean.getCatalogID(), "3");
                        }
                        break;
                    default:
                        integralMallPresenter.getGameDirInfo(Integer.valueOf(paramJsonBean.getGameID()));
                        break;
                }
            }
        }
    }

    /**
     * Requests both storage permissions with code 1 when write access is missing. The request goes
     * through the activity, so its result reaches the activity and not onRequestPermissionsResult
     * here.
     */
    public static void verifyStoragePermissions(Activity activity) {
        try {
            // 检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the Alipay auth result map, reads its result entry, extracts auth_code with
     * CommonUtil.aliPayResult and binds it with type 4 and an empty app id. Only an empty result
     * string is skipped; a missing entry (null) is not equal to "" and goes on to parsing.
     */
    @SuppressLint("HandlerLeak")
    private Handler aliPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Map<String, String> resultMap = (Map<String, String>) msg.obj;
            String result = resultMap.get("result");
            if (!"".equals(result)) {
                Map<String, String> map = CommonUtil.aliPayResult(result);
                String auth_code = map.get("auth_code");
                integralMallPresenter.bindThirdParty(getActivity(), null, auth_code, "4", "", userBean.getSessionId());
            }
        }
    };

    /**
     * Starts a new order. product_id is always stored; each game field that is present adds a
     * label and its text to snapshot and its value to orderDetail, and type, server, area and role
     * also add display names. Example: game X and role R give 充值游戏：X|角色：R. Without a game field
     * the snapshot starts with '|'.
     */
    private void rechargeGameDetail(PayOrderBean payOrderBean) {
        snapshot = new StringBuilder();
        orderDetail = new JSONObject();
        orderDetail.put("product_id", payOrderBean.getGameInfo().getProduct_id().getValue());
        if (payOrderBean.getGameInfo().getGame_id() != null) {
            snapshot.append("充值游戏：");
            snapshot.append(payOrderBean.getGameInfo().getGame_id().getText());
            orderDetail.put("game_id", payOrderBean.getGameInfo().getGame_id().getValue());
        }
        if (payOrderBean.getGameInfo().getGame_account() != null) {
            snapshot.append("|游戏账号：");
            snapshot.append(payOrderBean.getGameInfo().getGame_account().getText());
            orderDetail.put("game_account", payOrderBean.getGameInfo().getGame_account().getValue());
        }

        if (payOrderBean.getGameInfo().getUser_account() != null) {
            snapshot.append("|玩家账号：");
            snapshot.append(payOrderBean.getGameInfo().getUser_account().getText());
            userAccount = payOrderBean.getGameInfo().getUser_account().getValue().toString();
            orderDetail.put("user_account", userAccount);
        }
        if (payOrderBean.getGameInfo().getRecharge_type() != null) {
            snapshot.append("|账号类型：");
            snapshot.append(payOrderBean.getGameInfo().getRecharge_type().getText());
            orderDetail.put("recharge_type", payOrderBean.getGameInfo().getRecharge_type().getValue());
            orderDetail.put("rechargeTypeName", payOrderBean.getGameInfo().getRecharge_type().getText());
        }
        if (payOrderBean.getGameInfo().getServer_id() != null) {
            snapshot.append("|服务器：");
            snapshot.append(payOrderBean.getGameInfo().getServer_id().getText());
            orderDetail.put("server_id", payOrderBean.getGameInfo().getServer_id().getValue());
            orderDetail.put("serverName", payOrderBean.getGameInfo().getServer_id().getText());
        }
        if (payOrderBean.getGameInfo().getArea_id() != null) {
            snapshot.append("|游戏大区：");
            snapshot.append(payOrderBean.getGameInfo().getArea_id().getText());
            orderDetail.put("area_id", payOrderBean.getGameInfo().getArea_id().getValue());
            orderDetail.put("areaName", payOrderBean.getGameInfo().getArea_id().getText());
        }
        if (payOrderBean.getGameInfo().getRole_id() != null) {
            snapshot.append("|角色：");
            snapshot.append(payOrderBean.getGameInfo().getRole_id().getText());
            orderDetail.put("role_id", payOrderBean.getGameInfo().getRole_id().getValue());
            orderDetail.put("roleName", payOrderBean.getGameInfo().getRole_id().getText());
        }
        if (payOrderBean.getGameInfo().getRecharge_amout() != null) {
            // Here the amount only fills rechargeCnt; toGamePay adds it to the snapshot and stores
            // its value.
            orderDetail.put("rechargeCnt", payOrderBean.getGameInfo().getRecharge_amout().getText());
        }
        if (payOrderBean.getGameInfo().getAccount_type() != null) {
            orderDetail.put("accountTypeName", payOrderBean.getGameInfo().getAccount_type().getText());
        }
    }

    /**
     * Completes the order from rechargeGameDetail, using its snapshot and orderDetail. It appends
     * the amount, stores the snapshot, works out the prices and opens the wallet pay screen with
     * the given type.
     */
    private void toGamePay(PayOrderBean payOrderBean, int type) {
        if (payOrderBean.getGameInfo().getRecharge_amout() != null) {
            snapshot.append("|充值数量：");
            snapshot.append(payOrderBean.getGameInfo().getRecharge_amout().getText());
            orderDetail.put("num", payOrderBean.getGameInfo().getRecharge_amout().getValue());
            orderDetail.put("recharge_amout", payOrderBean.getGameInfo().getRecharge_amout().getValue());
            orderDetail.put("faceValueText", payOrderBean.getGameInfo().getRecharge_amout().getText());
        }
        saveMoney = payOrderBean.getPayInfo().getSaveMoney();

        orderDetail.put("snapshot", snapshot.toString());
        originalPrice = String.valueOf(payOrderBean.getPayInfo().getUserPrice());
        double save_activityPrice = payOrderBean.getPayInfo().getActivityPrice();
        // Example: activity price 0 and user price 12.5 give activityPrice 12.5, while an activity
        // price of 10 gives 10. save_activityPrice keeps the raw value, 0 included.
        activityPrice = payOrderBean.getPayInfo().getActivityPrice() > 0 ? payOrderBean.getPayInfo().getActivityPrice() : payOrderBean.getPayInfo().getUserPrice();
        cardPrice = payOrderBean.getPayInfo().getCardPrice();
        pointValue = payOrderBean.getPayInfo().getPointValue();
        // Type 2 (catalog 9) also needs faceValue in the order and adds the product and card
        // prices.
        if (type == 2) {
            orderDetail.put("faceValue", payOrderBean.getGameInfo().getFaceValue().getValue());
            orderDetail.put("faceValueText", payOrderBean.getGameInfo().getFaceValue().getText());
            orderDetail.put("productPrice", payOrderBean.getPayInfo().getProductPrice());
            orderDetail.put("productCardPrice", payOrderBean.getPayInfo().getProductCardPrice());
        }
        Logger.d("WebActivity", "saveMoney:" + saveMoney);
        // gameId stays 0 when the order has no game_id; a game_id that is not a number makes
        // Integer.valueOf throw.
        int gameId = 0;
        if (payOrderBean.getGameInfo().getGame_id() != null) {
            gameId = Integer.valueOf(payOrderBean.getGameInfo().getGame_id().getValue());
        }
        //商品金额：activityPrice，折扣金额：cardPrice
        UIHelper.startWalletPay(getActivity(), orderDetail, payOrderBean.getGameInfo().getGame_id() != null ? payOrderBean.getGameInfo().getGame_id().getText() : null,
                String.valueOf(activityPrice),
                String.valueOf(cardPrice),
                String.valueOf(pointValue), type,
                userAccount, originalPrice, payOrderBean.getCatalogImg(), payOrderBean.getGameId(), gameId, saveMoney, save_activityPrice, "1", payOrderBean.getPayInfo().getCsdUnitValue(), payOrderBean.getPayInfo().getCsdUnitPrice(), payOrderBean.getPayInfo().getCsdUnitCount());
    }

    /**
     * Builds a phone order from scratch with product_id 00000. The snapshot holds operator,
     * number, type label and face value in yuan; example: a face value of 50 gives 充值面值：50元 and
     * faceValueText 50元. phone, rechargeAmount and rechargeType must all be present. The wallet
     * type is 1 and the phone number doubles as the account.
     */
    private void toPhonePay(PayOrderBean payOrderBean, String type) {
        activityPrice = payOrderBean.getPayInfo().getActivityPrice() > 0 ? payOrderBean.getPayInfo().getActivityPrice() : payOrderBean.getPayInfo().getUserPrice();
        cardPrice = payOrderBean.getPayInfo().getCardPrice();
        pointValue = payOrderBean.getPayInfo().getPointValue();
        saveMoney = payOrderBean.getPayInfo().getSaveMoney();
        snapshot = new StringBuilder();
        orderDetail = new JSONObject();
        snapshot.append("运营商：");
        snapshot.append(payOrderBean.getAttribution());
        snapshot.append("|手机号码：");
        snapshot.append(payOrderBean.getGameInfo().getPhone().getValue());
        snapshot.append("|充值类型：");
        snapshot.append(type);
        snapshot.append("|充值面值：");
        snapshot.append(payOrderBean.getGameInfo().getRechargeAmount().getValue());
        snapshot.append("元");
        orderDetail.put("product_id", "00000");
        orderDetail.put("snapshot", snapshot.toString());
        orderDetail.put("phone", payOrderBean.getGameInfo().getPhone().getValue());
        orderDetail.put("rechargeAmount", payOrderBean.getGameInfo().getRechargeAmount().getValue());
        orderDetail.put("faceValueText", payOrderBean.getGameInfo().getRechargeAmount().getValue() + "元");
        orderDetail.put("rechargeType", payOrderBean.getGameInfo().getRechargeType().getValue());
        orderDetail.put("rechargeCnt", payOrderBean.getGameInfo().getRechargeAmount().getText());
        // The image falls back from the catalog image to the operator value and stays empty when
        // both are empty.
        String imgUrl = "";
        if (!TextUtils.isEmpty(payOrderBean.getCatalogImg())) {
            imgUrl = payOrderBean.getCatalogImg();
        } else if (!TextUtils.isEmpty(payOrderBean.getOperator())) {
            imgUrl = payOrderBean.getOperator();
        }
        double save_activityPrice = payOrderBean.getPayInfo().getActivityPrice();
        originalPrice = String.valueOf(payOrderBean.getPayInfo().getUserPrice());
        UIHelper.startWalletPay(getActivity(), orderDetail, payOrderBean.getAttribution(),
                String.valueOf(activityPrice),
                String.valueOf(cardPrice),
                String.valueOf(pointValue),
                1, payOrderBean.getGameInfo().getPhone().getValue(),
                originalPrice, imgUrl, payOrderBean.getGameId(), 0, saveMoney, save_activityPrice, "1", payOrderBean.getPayInfo().getCsdUnitValue(), payOrderBean.getPayInfo().getCsdUnitPrice(), payOrderBean.getPayInfo().getCsdUnitCount());
    }

    /**
     * Refuel-card order for wallet type 16. Unlike the game path, product id, user account and
     * game id are all required here, and game_id must be numeric.
     */
    private void toRefuelCardPay(PayOrderBean payOrderBean) {
        activityPrice = payOrderBean.getPayInfo().getActivityPrice() > 0 ? payOrderBean.getPayInfo().getActivityPrice() : payOrderBean.getPayInfo().getUserPrice();
        cardPrice = payOrderBean.getPayInfo().getCardPrice();
        pointValue = payOrderBean.getPayInfo().getPointValue();
        saveMoney = payOrderBean.getPayInfo().getSaveMoney();
        orderDetail = new JSONObject();
        orderDetail.put("product_id", payOrderBean.getGameInfo().getProduct_id().getValue());
        orderDetail.put("user_account", payOrderBean.getGameInfo().getUser_account().getValue().toString());
        if (payOrderBean.getGameInfo().getRecharge_amout() != null) {
            orderDetail.put("recharge_amout", payOrderBean.getGameInfo().getRecharge_amout().getValue());
            orderDetail.put("faceValueText", payOrderBean.getGameInfo().getRecharge_amout().getValue() + "元");
            orderDetail.put("num", payOrderBean.getGameInfo().getRecharge_amout().getValue());
            orderDetail.put("rechargeCnt", payOrderBean.getGameInfo().getRecharge_amout().getText());
        }
        orderDetail.put("game_id", payOrderBean.getGameInfo().getGame_id().getValue());
        double save_activityPrice = payOrderBean.getPayInfo().getActivityPrice();
        originalPrice = String.valueOf(payOrderBean.getPayInfo().getUserPrice());

        UIHelper.startWalletPay(getActivity(), orderDetail, payOrderBean.getGameInfo().getGame_id().getText(),
                String.valueOf(activityPrice),
                String.valueOf(cardPrice),
                String.valueOf(pointValue),
                16, payOrderBean.getGameInfo().getUser_account().getValue(), originalPrice, payOrderBean.getCatalogImg(), payOrderBean.getGameId(), Integer.valueOf(payOrderBean.getGameInfo().getGame_id().getValue()), saveMoney, save_activityPrice, "1", payOrderBean.getPayInfo().getCsdUnitValue(), payOrderBean.getPayInfo().getCsdUnitPrice(), payOrderBean.getPayInfo().getCsdUnitCount());

    }

    //分享
    public void Share(ShareBean shareBean) {
        // Picks one channel by substring test on allowChannel, in the order 5, 1, 2, 3. Channel 5
        // only checks storage permission, 1 shares to WeChat, 2 to WeChat moments and 3 to QQ.
        // Object type "1" shares the URL as an image; anything else shares a link with title, text
        // and the icon from the resource host. Example: "1,3" matches 1 and goes to WeChat only.
        shareAction = new ShareAction(getActivity());
        if (shareBean.getAllowChannel() != null) {
            if (shareBean.getAllowChannel().contains("5")) {
                //保存到本地
                verifyStoragePermissions(getActivity());
            } else if (shareBean.getAllowChannel().contains("1")) {
                //微信
                if ("1".equals(shareBean.getShareObjectType())) {
                    UMImage image = new UMImage(getActivity(), shareBean.getShareUrl());
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .share();
                } else {
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                            .withText(shareBean.getShareContent())
                            .withTitle(shareBean.getShareTitle())
                            .withTargetUrl(shareBean.getShareUrl())
                            .withMedia(new UMImage(getActivity(), "http://res2.payhost.example/res/" + shareBean.getShareIcon()))
                            .share();
                }

            } else if (shareBean.getAllowChannel().contains("2")) {
                //微信朋友圈
                if ("1".equals(shareBean.getShareObjectType())) {
                    UMImage image = new UMImage(getActivity(), shareBean.getShareUrl());
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .share();
                } else {
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withText(shareBean.getShareContent())
                            .withTitle(shareBean.getShareTitle())
                            .withTargetUrl(shareBean.getShareUrl())
                            .withMedia(new UMImage(getActivity(), "http://res2.payhost.example/res/" + shareBean.getShareIcon()))
                            .share();
                }
            } else if (shareBean.getAllowChannel().contains("3")) {
                //QQ
                if ("1".equals(shareBean.getShareObjectType())) {
                    UMImage image = new UMImage(getActivity(), shareBean.getShareUrl());
                    shareAction.setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(image)
                            .share();
                } else {
                    shareAction.setPlatform(SHARE_MEDIA.QQ)
                            .withText(shareBean.getShareContent())
                            .withTitle(shareBean.getShareTitle())
                            .withTargetUrl(shareBean.getShareUrl())
                            .withMedia(new UMImage(getActivity(), "http://res2.payhost.example/res/" + shareBean.getShareIcon()))
                            .share();
                }
            }
        }
    }


    private void callPhoneDialog(String tel) {
        // The button set through setPositive only closes the prompt. The other one dials directly
        // with ACTION_CALL after removing every non-digit, so "400-123 4567" becomes 4001234567.
        new PromptDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否拨打客服电话" + tel + "?")
                .setPositive("取消", (dialog, witch) -> {
                    dialog.dismiss();
                })
                .setNegative("确定", (dialog, witch) -> {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel.replaceAll("\\D", ""))));//\\D表示非数字的字符
                    dialog.dismiss();
                }).create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 11 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhoneDialog(tel);
        }
    }

    public void toUrlServer(String url) {
        UIHelper.startWeb(getActivity(), url, "");
    }

    /**
     * Same client info and chat styling as the help-center handler, used for service type 1.
     */
    private void toMeiQia() {
        HashMap<String, String> clientInfo = new HashMap<>();
        clientInfo.put("name", userBean.getNickname());
        if (TextUtils.isEmpty(userBean.getFaceimgurl()) || userBean.getFaceimgurl().equals("null") ? false : true) {
            clientInfo.put("avatar", "http://res2.payhost.example/res/" + userBean.getFaceimgurl());
        }
        MQImage.setImageLoader(new MQGlideImageLoader4());
        clientInfo.put("tel", userBean.getMobilephone());
        MQConfig.ui.titleBackgroundResId = R.color.home_rab_bg;
        MQConfig.ui.titleTextColorResId = R.color.default_white;
        MQConfig.ui.backArrowIconResId = R.mipmap.ico_back;
        UIHelper.startCustomerService(getActivity(), userBean.getMobilephone(), clientInfo);
    }

    public void toJs() {
        // Calls the page's goCollect function.
        wv.loadUrl("javascript:goCollect()");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the app-wide isYhq flag; onStop resets it again.
        AppConfig.getInstance().isYhq = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.getInstance().isYhq = false;
    }


}
