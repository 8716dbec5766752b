/*
 * Shows a web page in a Tencent X5 WebView and lets that page drive native screens. The page
 * address comes from the launching Intent and is decorated with screen size, version and channel
 * parameters, and a session cookie is kept in sync with it. Pages call in through a
 * WebViewJSCommand bridge registered as "comm". The handlers set in init restyle the toolbar,
 * build payment orders, open pickers and dialogs, bind third-party accounts, or call page
 * functions through "javascript:" URLs. Results from WebPresenter's IWebView callbacks, EventBus
 * events, broadcasts and onActivityResult feed back into the same fields. init must run first,
 * since it sets the url, userBean and sessionId that the rest reads.
 */
package com.obmerex.ka.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.baoyz.widget.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.obmerex.ka.R;
import com.obmerex.ka.enums.PopViewTypeEnum;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.event.SelectAccountFromJSEvent;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.event.UMSharePlatFormClickEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.model.home.ActPopBean;
import com.obmerex.ka.model.home.BannerBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.VersionBean;
import com.obmerex.ka.model.web.DetailBean;
import com.obmerex.ka.model.web.HeadBean;
import com.obmerex.ka.model.web.PayOrderBean;
import com.obmerex.ka.model.web.ShareBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.ActNoticeDialog;
import com.obmerex.ka.ui.dialog.BindThirdPartyDialog;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.dialog.ShowLayerDialog;
import com.obmerex.ka.ui.dialog.VersionDialog;
import com.obmerex.ka.ui.refresh.PullRefreshHeader;
import com.obmerex.ka.ui.view.CommonPickerScrollView;
import com.obmerex.ka.ui.widget.ArrowView;
import com.obmerex.ka.ui.widget.CustomDrawable;
import com.obmerex.ka.ui.widget.MyBottomSheetDialog;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.ImgDonwload;
import com.obmerex.ka.util.InstallApkUtil;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.ListDataSave;
import com.obmerex.ka.util.MQGlideImageLoader4;
import com.obmerex.ka.util.SpUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.WebViewJSCommand;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.vp.presenter.WebPresenter;
import com.obmerex.ka.vp.view.IWebView;
import com.jakewharton.rxbinding.view.RxView;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description ：webActivity
 */
@RuntimePermissions
public class WebActivity extends BaseEventActivity implements IWebView {
    /**
     * Request code used when the page's phone bridge asks for CALL_PHONE.
     * onRequestPermissionsResult matches it and, once permission is granted, shows the call prompt
     * for the number saved in tel.
     */
    private static final int REQUEST_CODE_ASK_CALL_PHONE = 11;
    /**
     * Intent extra keys read in init. The title goes to the toolbar, the URL is normalized and
     * loaded, and the text extra carries a "--" separated ad statistics record.
     */
    public static final String TITLE = "com.obmerex.ka.ui.activity.WebActivity.title";
    public static final String URL = "com.obmerex.ka.ui.activity.WebActivity.url";
    public static final String TEXT = "com.obmerex.ka.ui.activity.WebActivity.text";
    /**
     * These equal the literals that setTitle and onKeyDown test a header's left action against.
     * "-1" or "0" there makes Back finish the activity instead of running script.
     */
    public static final String FINISH = "-1";
    public static final String NO_ACTION = "0";
    /**
     * Both stay null until init calls initInjector(...).inject(this), so nothing may use the
     * presenter or the account manager before that point.
     */
    @Inject
    WebPresenter webPresenter;
    @Inject
    AccountManager accountManager;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.av_left)
    ArrowView avLeft;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.iv_menu_right)
    ImageView ivMenuRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.tvDeal)
    TextView tvDeal;
    @BindView(R.id.ll_load)
    LinearLayout llLoad;
    @BindView(R.id.iv_load)
    ImageView ivLoad;
    @BindView(R.id.tv_tingzhi)
    TextView tingzhi;
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.kaishi)
    TextView kaishi;


    ListDataSave dataSave;
    private String title;
    private String url;
    private UserBean userBean;
    /**
     * Request code shared by camera capture and gallery pick. onActivityResult sends its result to
     * whichever upload callback is pending.
     */
    private int REQUEST_CODE = 1234;
    /**
     * Target of the last camera capture or planned gallery file. chooseBelow and chooseAbove fall
     * back to it when a successful result has no Intent, and updatePhotos asks the media scanner
     * to index it.
     */
    private Uri imageUri;
    /**
     * Read by the photo sheet's dismiss listener. True means the sheet was simply closed, so
     * pending upload callbacks are answered null. The camera and album actions set it false before
     * dismissing, so the callbacks stay open for onActivityResult, and the listener then resets it
     * to true.
     */
    boolean isclos = true;

    private WebViewJSCommand webViewJSCommand;

    private String text;

    private String sessionId;
    /**
     * Set by the page's login bridge call. accountChange reloads the page after a login event only
     * while this is true.
     */
    private boolean needRefresh;

    /**
     * Values kept from the page's recharge request and the presenter's game lookup, so later
     * callbacks such as loadGameBean and loadTemplate can pass them to the next screen.
     */
    private boolean isToPayOrder = false;
    private String payAmount = "";
    private String faceValue = "";
    private String selfOnly;            //携带过来的selfOnly值
    private String skinID;              //部分英雄的皮肤id
    private String actEctry;            //活动入口

    /**
     * Filled by loadProductList or loadGameProductList. loadTemplate and loadGameTemplate read its
     * first element, so a product list must arrive before a template.
     */
    private List<ProductsGameBean> productsGameBeanList;
    /**
     * Pricing values copied out of a PayOrderBean by the pay methods just before they hand them to
     * UIHelper.startWalletPay.
     */
    private double activityPrice;
    private double cardPrice;
    private int pointValue;
    private double saveMoney;
    /**
     * Hold one order at a time. rechargeGameDetail creates both and toGamePay appends to them,
     * while toPhonePay and toRefuelCardPay create their own.
     */
    private JSONObject orderDetail;
    private String originalPrice;
    private StringBuilder snapshot;
    private String userAccount;
    private GameBean gameBean;
    private ShowLayerDialog showLayerDialog;

    /**
     * Record which receivers were registered, because onDestroy unregisters only those, and
     * unregistering a receiver that was never registered throws.
     */
    private boolean isRegisterShare = false;
    private boolean isRegisterBind = false;
    private String tel;
    int time = 2000;
    private BindThirdPartyDialog bindThirdPartyDialog;
    private SharedPreferences shareSP;
    public static WebActivity getInstance() {
        return new WebActivity();
    }
    private boolean isFront = false;



    //微信绑定广播接收器
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        // Runs on the "getThirdCode" broadcast, which is listened for only after the WeChat option
        // in the bind dialog is tapped. The code is read from the "code" preferences file, not
        // from the Intent, and bound as type "2"; a missing entry gives an empty code.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("getThirdCode")) {
                SharedPreferences sp = getSharedPreferences("code", MODE_PRIVATE);
                String code = sp.getString("code", "");
                webPresenter.bindThirdParty(WebActivity.this, null, code, "2", "YOUR_WECHAT_APP_ID",userBean.getSessionId());
            }
        }
    };

    /**
     * On a "userShare" broadcast, reads the last share description saved as JSON in the
     * "user_share" preferences and logs it with the channel from the Intent extra. With no saved
     * JSON nothing is logged. shareSP is assigned only in init.
     */
    private BroadcastReceiver shareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String shareChannel = intent.getStringExtra("shareChannel");
            if (intent.getAction().equals("userShare")) {
                String share_json = shareSP.getString("share_json","");
                if(!TextUtils.isEmpty(share_json)){
                    ShareBean shareBean = JSON.parseObject(share_json, ShareBean.class);
                    webPresenter.saveUserShareLog(shareBean.getShareType(),shareBean.getShareDetail(),userBean.getSessionId(),shareChannel);
                }
            }
        }
    };
    private static final int UPDATESIGN = 7;
    /**
     * 处理支付宝授权结果并绑定
     */
    @SuppressLint("HandlerLeak")
    private Handler aliPayHandler = new Handler() {
        // Receives the result map that loadAliLoginSign's worker thread posts, so the bind runs on
        // the main thread where the activity and this handler were created.
        // CommonUtil.aliPayResult parses the raw result string and its auth_code is bound as type
        // "4"; an empty result string skips the bind.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Map<String, String> map = (Map<String, String>) msg.obj;
            String result = map.get("result");
            if (!"".equals(result)) {
                Map<String, String> resultMap = CommonUtil.aliPayResult(result);
                String auth_code = resultMap.get("auth_code");
                webPresenter.bindThirdParty(WebActivity.this, null, auth_code, "4", "",userBean.getSessionId());
            }
        }
    };
    private ShareAction shareAction;
    private ShareBean shareBean;
    private HeadBean head;
    /**
     * Set by the bind-by-type bridge call. loadBindSuccess reloads when it is null or "1", and
     * onResume reloads only on "1".
     */
    private String commond;                 //为"1"时页面需要刷新
    //sina
    public static final String SINA_SCOPE =
            "all";
    /**
     * Redirect address and scope handed to AuthInfo, with the Weibo app key, when the Sina option
     * of the bind dialog is tapped.
     */
    public static final String SWB_REDIRECT_URL = "http://sns.whalecloud.com/sina2/callback";
    //授权认证所需要的信息
    private AuthInfo authInfo;
    //该类提供SSO单点登录方式、Web登录方式、手机客户端登录方式。
    private SsoHandler ssoHandler;
    /**
     * Sets up the page in a fixed order: injection, URL normalization and query decoration,
     * toolbar styling from query parameters, user and session cookie, engine settings, the first
     * load, the WebView clients, and finally every JS bridge handler. Nearly every other method
     * reads the url, userBean and sessionId set here.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    public void init(Bundle savedInstanceState) {
        // The loading overlay stays visible until onPageFinished hides it.
        llLoad.setVisibility(View.VISIBLE);
        // Injection must come first, because webPresenter is null until this call.
        // setControllerView then hands this activity to the presenter as its IWebView.
        initInjector(this).inject(this);
        webPresenter.setControllerView(this);
        //获取数据
        title = getIntent().getStringExtra(TITLE);
        url = getIntent().getStringExtra(URL);
        // A URL starting with "http" (which also covers "https") is used as given. Anything else
        // is treated as a path on the activity site and prefixed with its host.
        if (url.startsWith("http") || url.startsWith("https")) {
                url = getIntent().getStringExtra(URL);

        } else {
            if (url.startsWith("//"))
                url = url.replace("//", "/");
                url = "https://act.shop.example/"+getIntent().getStringExtra(URL);
        }
        if (url == null) {
            return;
        }
        //以下两行必须加，必须加
        wv.setHorizontalScrollBarEnabled(false);//水平不显示
        wv.setVerticalScrollBarEnabled(false); //垂直不显示
        // The X5 extension object can be null, so its scrollbars are turned off only when it
        // exists.
        if (wv.getX5WebViewExtension() != null) {
            wv.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);//水平不显示
            wv.getX5WebViewExtension().setVerticalScrollBarEnabled(false); //垂直不显示
        }

        //拼接参数
        if (url.contains("?")) {
            url += "&mHeight=" + CommonUtil.getScreenHeight(this) + "&mWidth=" + CommonUtil.getScreenWidth(this);
        } else {
            url += "?mHeight=" + CommonUtil.getScreenHeight(this) + "&mWidth=" + CommonUtil.getScreenWidth(this);
        }
        if (!url.contains("versionCode=")){
            url = url+ "&versionCode="+CommonUtil.getVersionCode(this,0);
        }
        if (!url.contains("channel=")){
            url = url+"&channel="+CommonUtil.getChannel(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(wv, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }
        url = url.replace("://", "::::").replace("//", "/").replace("::::", "://");

        Logger.d("webactivity load url ==> "+url);
        //设置url保存
        setWebUrl(url);

        //设置加载的标题
        initToolBar(title);

        // Pull to refresh resyncs the session cookie, reloads the decorated url and ends the
        // spinner after a second. It stays disabled until a page header with pullToRefreshState
        // "1" enables it in setTitle.
        srl.setRefreshHeader(new PullRefreshHeader(this));
        srl.setOnRefreshListener(refreshLayout -> {
            synCookies(WebActivity.this, sessionId);
            wv.loadUrl(url);
            srl.finishRefresh(1000);
        });
        srl.setEnabled(false);
        // Default colors and icons. The query parameters scanned below, and the header the page
        // may send later, can override them.
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        tvDeal.setTextColor(getResources().getColor(R.color.default_white));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        ivTopLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.ico_back));
        // Only the "color" and "fullscreen" keys matter. color is hex without "#", so color=ffcb6b
        // paints the app bar "#ffcb6b". fullscreen=1 hides the app bar; fullscreen=2 hides it and
        // shows the top strip, whose back icon finishes through onClick.
        Map<String, String> map = CommonUtil.URLRequest(url);
        for (Iterator<Map.Entry<String, String>> it=map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = it.next();
            if (entry.getKey().toString().equals("color")) {
                appBar.setBackgroundColor(Color.parseColor("#" + map.get(entry.getKey().toString())));
            }
            if (entry.getKey().toString().equals("fullscreen")) {
                if ("1".equals(map.get(entry.getKey().toString()))){
                    appBar.setVisibility(View.GONE);
                }else if ("2".equals(map.get(entry.getKey().toString()))){
                    appBar.setVisibility(View.GONE);
                    rlTop.setVisibility(View.VISIBLE);
                }
            }

        }

        // A URL naming both "color" and "AppVersion", such as the market page actDlgJump opens,
        // switches to white title text and light back icons. A URL that also contains "market"
        // keeps the default left menu icon.
        if (url.contains("color")&&url.contains("AppVersion")) {
            tvTitle.setTextColor(getResources().getColor(R.color.default_white));
            tvDeal.setTextColor(getResources().getColor(R.color.default_white));
            if (!url.contains("market")){
                ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.ico_back));
            }
            ivTopLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.ico_back));
        }
        adaptStatusBar(appBar);
        // Must be assigned before the share receiver can run, since that receiver reads it.
        shareSP = getSharedPreferences("user_share", MODE_PRIVATE);

        Glide.with(this).load(R.mipmap.ico_load).into(ivLoad);
        // The session cookie built from this user feeds every later cookie sync, and its session
        // id goes into every bind request.
        userBean = accountManager.getUser();
        text = getIntent().getStringExtra(TEXT);
        // The ad record is split on "--" and needs at least five parts. "7--2--1--x--99" gives id
        // 7, ad type 2, stat type 1 and ad ID 99; the fourth part is ignored and app type is sent
        // empty. The statistic is sent only when the user has a session id.
        if (text != null && !text.equals("")){
            String[] texts = text.split("--");
            String id = texts[0];
            String AdType = texts[1];
            String statType = texts[2];
            String appType = "";
            String adID = texts[4];
            if (userBean != null&&null!=userBean.getSessionId()) {
                //统计
                webPresenter.adStat(userBean.getSessionId(), id, AdType, statType, appType, adID);
            }
        }
        // Cookie in "name=value" form, which synCookies later sets on the domain derived from url.
        sessionId ="UPPSESSIONID="+ CommonUtil.toSessionId(userBean.getSessionId());


        WebSettings webSetting = wv.getSettings();

        //支持javascript
        webSetting.setJavaScriptEnabled(true);
        // 设置可以访问文件
        webSetting.setAllowFileAccess(true);
        // 设置缓存
        webSetting.setAppCacheEnabled(true);
        //设置DOM storage缓存
        webSetting.setDomStorageEnabled(true);
        //设置数据库缓存
        webSetting.setDatabaseEnabled(true);
        //设置UA
        String ua = webSetting.getUserAgentString();
        // The app's own identifier is appended to the engine's default user agent after a ";".
        webSetting.setUserAgentString(ua + ";" + CommonUtil.getUserAgent(this));
        // 设置缓存模式
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        synCookies(this, sessionId); // 为webview 同步cookie信息 ，要在loadUrl(url） 之前调用
        //不支持缩放
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        // 支持JS打开新窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setGeolocationEnabled(true);
        // Long.MAX_VALUE leaves the app cache size effectively unbounded.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置自适应屏幕，两者合用
        webSetting.setLoadWithOverviewMode(true);
        //设置插件
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //启动优先级
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //不阻止网络图片
        webSetting.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //允许自动播放
            webSetting.setMediaPlaybackRequiresUserGesture(false);
        }


        wv.loadUrl(url);
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires for every finished page, including the bundled error page. If a script is
                // stored under the "JSONKEY" preference, it runs in the page one second later and
                // its result is ignored.
                llLoad.setVisibility(View.GONE);
                if (SpUtil.contains(WebActivity.this, "JSONKEY")) {
                    String js = (String) SpUtil.getParam(WebActivity.this, "JSONKEY", "");
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            wv.evaluateJavascript("javascript:" + js, new com.tencent.smtt.sdk.ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    //此处为 js 返回的结果
                                }
                            });
                        }
                    }, 1000);

                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                boolean ret = false;
                if (url != null) {
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        ret = true;
                    } else if (url.startsWith("intent://")) {
                        try {
                            // Rebuilds the intent from the URI, restricts it to browsable
                            // activities and strips any explicit component and selector, so only
                            // apps declaring a matching filter can receive it. It starts only when
                            // at least one such activity resolves; a malformed URI is just logged.
                            // Either way the WebView does not load it.
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setComponent(null);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                intent.setSelector(null);
                            }
                            List<ResolveInfo> resolves = getPackageManager().queryIntentActivities(intent, 0);

                            if (resolves.size() > 0) {
                                startActivityIfNeeded(intent, -1);
                            }
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        ret = true;
                    } else if (!url.startsWith("http")) {
                        try {
                            // If no app handles the scheme, startActivity throws and a toast says
                            // the third-party app is not installed.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(WebActivity.this, "您所打开的第三方App未安装!", Toast.LENGTH_LONG).show();
                        }
                        ret = true;
                    } else if (!CommonUtil.isSameHost(WebActivity.this.url, url)) {
                        // A link to another site opens in the browser, away from this view's bridge.
                        try {
                            // A failed browser launch is swallowed; the link counts as handled
                            // either way.
                            UIHelper.startDefaultBrowser(WebActivity.this, url);
                        } catch (ActivityNotFoundException e) {
                        }
                        ret = true;
                    } else {
                        // Same-host navigation is loaded by the app itself so it can add a Referer
                        // header naming the shop's site.
                        HashMap<String, String> refer = new HashMap<>();
                        refer.put("Referer", "https://op.shop.example");
                        view.loadUrl(url, refer);
                        ret = true;
                    }
                }
                return ret;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Loading stops on any error. Only failures whose URL contains one of the two site
                // names switch to the bundled netWorkError.html and show a toast; other failures
                // leave the view where it stopped.
                wv.stopLoading();
                if (failingUrl.contains("shop.example") || failingUrl.contains("card.example")) {
                    wv.loadUrl("file:///android_asset/netWorkError.html");
                    Toast.makeText(WebActivity.this, "很抱歉，加载页面出错，请重试。", Toast.LENGTH_SHORT).show();
                }
            }

            // Every certificate error cancels the request, so pages with invalid certificates do
            // not load.
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // This variant keeps the single-URI callback and opens the photo sheet through
            // takePhoto. The two variants below keep no callback and go straight to initMeun with
            // the accept type.
            private void openFileChooser(ValueCallback<Uri> uploadMsg) {
                //方法1
                Log.e("UploadLog", "运行方法 openFileChooser-1");
                mUploadCallbackBelow = uploadMsg;
                takePhoto();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                Log.e("UploadLog", "运行方法 openFileChooser-2 (acceptType: " + acceptType + ")");
                //方法2
                initMeun(acceptType);
            }

            //标签input支持capture属性时触发，capture属性：HTML5 提供了一个新的属性capture，可以在<input type="file">标签中增加此属性来指定拍摄的文件类型
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                Log.e("UploadLog", "运行方法 openFileChooser-3 (acceptType: " + acceptType + "; capture: " + capture + ")");
                //方法2
                initMeun(acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, com.tencent.smtt.sdk.ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                //方法3
                Log.e("UploadLog", "运行方法 onShowFileChooser");
                mUploadCallbackAboveL = valueCallback;
                String[] acceptTypes = null;
                if (fileChooserParams != null)
                    acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes != null && acceptTypes.length == 1 && acceptTypes[0].contains(",")) {
                    acceptTypes = acceptTypes[0].split(",");
                }
                initMeun(acceptTypes);
                return true;
            }

        });


        /**webview添加事件监听
         * 供JS调用
         */
        webViewJSCommand = new WebViewJSCommand(this);
        // Pages reach the native side through window.comm, and each setter below installs the
        // handler for one page request. setTitle and the reload handler move their work onto the
        // main thread before touching views.
        wv.addJavascriptInterface(webViewJSCommand, "comm");
        webViewJSCommand.setHeadInterface(headBean -> setTitle(headBean));
        // Rebuilds the session cookie from the current userBean and pushes it into the cookie
        // store without reloading.
        webViewJSCommand.setResetCookieInterface(() -> {
            sessionId ="UPPSESSIONID="+CommonUtil.toSessionId(userBean.getSessionId());
            synCookies(this, sessionId);
        });
            // Shows a two-button prompt. The left button finishes the activity when leftAction is
            // empty and otherwise runs it as script; the right button always runs rightAction.
            // wv.post queues the script onto the view's thread.
            webViewJSCommand.setShowBackInterface((content, leftText,rightText,leftAction,rightAction)->{
                new PromptDialog.Builder(this)
                        .setTitle("提示").setMessage(content)
                        .setPositive(leftText, (dialog, which) -> {
                            if (TextUtils.isEmpty(leftAction)) {
                                finish();
                            } else {
                                wv.post(new Runnable() {
                                    @Override public void run() {
                                        wv.loadUrl(JAVASCRIPT + leftAction);
                                    }
                                });
                            }
                            dialog.dismiss();
                        }).setNegative(rightText, (dialog, which) ->{
                    wv.post(new Runnable() {
                        @Override public void run() {
                            wv.loadUrl(JAVASCRIPT + rightAction);
                        }
                    });
                    dialog.dismiss();})
                        .create().show();
            });

        // Dispatches on catalog type; nothing happens when the type is empty. Game-like types call
        // rechargeGameDetail first, because toGamePay appends to the snapshot and order detail it
        // creates. "9" pays as type 2, "2" as 5, "7" as 3, "11" as 6 and "8" as 4; "1", "4", "5",
        // "12", "13" and any unknown type pay as 0. "3" and "6" go to phone pay with different
        // labels, and "10" goes to the refuel card flow.
        webViewJSCommand.setPayOrderInterface(payOrderBean -> {
            Logger.e(JSON.toJSONString(payOrderBean));
            if (!TextUtils.isEmpty(payOrderBean.getCatalogType())) {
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
                    case "2":
                        rechargeGameDetail(payOrderBean);
                        toGamePay(payOrderBean, 5);
                        break;
                    case "7":
                        rechargeGameDetail(payOrderBean);
                        toGamePay(payOrderBean, 3);
                        break;
                    case "11":
                        rechargeGameDetail(payOrderBean);
                        toGamePay(payOrderBean, 6);
                        break;
                    case "3":
                        toPhonePay(payOrderBean, "话费充值");
                        break;
                    case "6":
                        toPhonePay(payOrderBean, "流量充值");
                        break;
                    case "8":
                        rechargeGameDetail(payOrderBean);
                        toGamePay(payOrderBean, 4);
                        break;
                    case "10":
                        toRefuelCardPay(payOrderBean);
                        break;
                    default:
                        rechargeGameDetail(payOrderBean);
                        toGamePay(payOrderBean, 0);
                        break;
                }
            }
        });

        // A direct game lookup clears any face value left from an earlier request and sets the
        // entry to "1".
        webViewJSCommand.setGameIdInterface(gameID -> {
            faceValue = null;
            actEctry = "1";
            webPresenter.getGameDirInfo(Integer.valueOf(gameID), actEctry);
        });

        // Stores the skin and self-only values for loadGameBean. The activity entry is kept unless
        // it is empty or "1", both of which give "1". An empty or unlisted jumpType asks the
        // presenter for the game by user pay, and on those paths a non-numeric catalogId makes
        // Integer.valueOf throw. "3" and "6" open phone recharge with 0 and 1, "104" and "101"
        // open their detail screens, and "11" does nothing.
        webViewJSCommand.setGameRechangeInterface((catalogId, jumpType, skinID, payAmount, selfOnly, faceValue, activityEntry) -> {
            this.skinID = skinID;
            this.selfOnly = selfOnly;
            if (!TextUtils.isEmpty(activityEntry) && !"1".equals(activityEntry)) {
                actEctry = activityEntry;
            } else {
                actEctry = "1";
            }
            if (TextUtils.isEmpty(jumpType)) {
                webPresenter.getGameDirInfoByUserPay(Integer.valueOf(catalogId), payAmount, faceValue, actEctry);
            } else {
                switch (jumpType) {
                    case "3":
                        UIHelper.startRechargePhoneByOrderAmount(this, 0, selfOnly, faceValue, actEctry);
                        break;
                    case "6":
                        UIHelper.startRechargePhoneByOrderAmount(this, 1, selfOnly, faceValue, actEctry);
                        break;
                    case "11":
                        break;
                    case "104":
                        UIHelper.startXboxDetail(this, null, catalogId, actEctry);
                        break;
                    case "101":
                        UIHelper.startGlorySkinGame(this, "", skinID, catalogId, actEctry);
                        break;
                    default:
                        webPresenter.getGameDirInfoByUserPay(Integer.valueOf(catalogId), payAmount, faceValue, actEctry);
                        break;
                }
            }
        });

        // The observable only completes. Subscribing on a new thread and observing on the main
        // thread makes onCompleted run the cookie sync and reload on the main thread.
        // bindUntilEvent drops it once the activity is destroyed.
        webViewJSCommand.setReloadpageInterface(() -> {
            Observable.create(subscriber -> {
                subscriber.onCompleted();
            })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            synCookies(WebActivity.this, sessionId);
                            wv.loadUrl(url);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {

                        }
                    });
        });

        // Only marks the page for reload; the reload happens in accountChange when the login event
        // arrives.
        webViewJSCommand.setUserLoginInterface(() -> {
            needRefresh = true;
        });

        // Opens customer chat with the user's nickname, phone and avatar; the avatar is skipped
        // when empty or the literal text "null". The setup matches toMeiQia, including its changes
        // to the chat library's global UI config.
        webViewJSCommand.setHelpCenterInterface(new WebViewJSCommand.HelpCenterInterface() {
            @Override

            public void helpCenter() {
                HashMap<String, String> clientInfo = new HashMap<>();
                clientInfo.put("name", userBean.getNickname());
                if (!TextUtils.isEmpty(userBean.getFaceimgurl()) && !userBean.getFaceimgurl().equals("null")) {
                    clientInfo.put("avatar", "http://res.shop.example/res/" + userBean.getFaceimgurl());
                }
                MQImage.setImageLoader(new MQGlideImageLoader4());
                clientInfo.put("tel", userBean.getMobilephone());
                MQConfig.ui.titleBackgroundResId = R.color.home_rab_bg;
                MQConfig.ui.titleTextColorResId = R.color.default_white;
                MQConfig.ui.backArrowIconResId = R.mipmap.ico_back;
                UIHelper.startCustomerService(WebActivity.this, userBean.getMobilephone(), clientInfo);
            }
        });

        // The sign string comes back through loadAliLoginSign, which runs the Alipay
        // authorization.
        webViewJSCommand.setBindThirdPartyInterface(() -> {
            webPresenter.getAlipayLoginSign();
        });

        // types is a comma list of binding options to show. commond is kept so loadBindSuccess and
        // onResume know whether to reload.
        webViewJSCommand.setBindThirdPartyByTypeInterface((types,commond) -> {
            this.commond = commond;
            showBindThirdDialog(types);
        });
        // Registers the share receiver so a later "userShare" broadcast is logged. Pages whose URL
        // contains goConsumeCount also record a statistics event.
        webViewJSCommand.setShareInterface(() -> {
            registerShareBroatReceiver();
            if (url.contains("goConsumeCount")){
                Properties prop = new Properties();
                StatisticsUtil.addEventProp(this,"ShareInfoTo",prop,null);
            }
        });
        // "0" dismisses the current layer if there is one. "1" creates and shows a new layer,
        // replacing the stored reference. Other values do nothing.
        webViewJSCommand.setShowLayerInterface(type->{
            if ("0".equals(type)){
                if (showLayerDialog != null) {
                    showLayerDialog.dismiss();
                }
            }else if ("1".equals(type)){
                ShowLayerDialog.Builder builder = new ShowLayerDialog.Builder(this);
                showLayerDialog = builder.create();
                showLayerDialog.show();
            }
        });
        // The bean is stored before sharing, because savePicture, reached after the storage
        // permission check, reads it from the field.
        webViewJSCommand.setSavePictInterface(shareBean->{
            this.shareBean = shareBean;
            Share(shareBean);
        });
        // Missing IDs become 0, and the catalog ID travels in the GameBean's game ID field.
        webViewJSCommand.setSelectAccountBoxInterface((catalogID, productID, gameID, subType) -> {
            Integer c_catalogID = catalogID == null ? new Integer(0) : catalogID;
            Integer p_productID = productID == null ? new Integer(0) : productID;
            Integer g_gameID = gameID == null ? new Integer(0) : gameID;
            GameBean gameBean = new GameBean();
            gameBean.setGameID(c_catalogID);
            UIHelper.startSelectNum(this,0,p_productID,g_gameID,gameBean,subType,"1");
        });

        // The number is stored first so the permission result handler can show the call prompt
        // after the user grants CALL_PHONE. Below Android 6, or with the permission already
        // granted, the prompt appears at once.
        webViewJSCommand.setTelInterface(tel -> {
            this.tel = tel;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Android 6.0申请运行时权限
                // 先判断有没有拨打电话权限
                int checkCallPhonePermission = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE);
                if(checkCallPhonePermission != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CALL_PHONE},REQUEST_CODE_ASK_CALL_PHONE);
                }else {
                    // 自定义弹窗进行拨打，取消拨打
                    callPhoneDialog(tel);
                }
            }else {
                // 自定义弹窗进行拨打，取消拨打
                callPhoneDialog(tel);
            }
        });

        // The JSON must carry showViewType and a data object. data is turned back into text and
        // parsed as the bean for that view type; unknown types show nothing.
        webViewJSCommand.setPopWinInterface(data -> {
            HashMap<String, Object> dataMap = JSONObject.parseObject(data, HashMap.class);
            String showType = dataMap.get("showViewType").toString();
            if (PopViewTypeEnum.activityPopView.getValue().equals(showType)){
                ActPopBean actPopBean = JSONObject.parseObject(JSONObject.toJSONString(dataMap.get("data")), ActPopBean.class);
                loadActNoticeDlg(actPopBean);
            }else if (PopViewTypeEnum.upgradeVersionPopView.getValue().equals(showType)){
                VersionBean versionBean = JSONObject.parseObject(JSONObject.toJSONString(dataMap.get("data")), VersionBean.class);
                loadVersionDlg(versionBean);
            }
        });

        // A coupon whose start time is still ahead only shows a toast. Otherwise a null coupon
        // type does nothing and each listed type opens its recharge screen. "10" finishes this
        // activity and posts an event asking the main screen to switch to recharge, and "14" looks
        // up the game by catalog ID.
        webViewJSCommand.setUseCouponInterface(couponBean -> {
            Properties prop = new Properties();
            StatisticsUtil.addEventProp(this,"UsedCoupon",prop,null);
            //有效期，先判断时间
            if (DateUtil.getDate(couponBean.getStartTime()).compareTo(new Date())>0){
                Toast.makeText(this, "该券未到使用时间，暂不可用", Toast.LENGTH_SHORT).show();
            } else {
                if (couponBean.getCouponType() == null){
                    return;
                }
                switch (couponBean.getCouponType()) {
                    case "10":
                        finish();
                        EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toRecharg));
                        break;
                    case "11":
                        UIHelper.startRechargeGame(this);
                        break;
                    case "12":
                        UIHelper.startFunctionPost(this, 3);
                        break;
                    case "13":
                        UIHelper.startRechargePhone(this, 0, null);
                        break;
                    case "14":
                        Integer game = CommonUtil.str2Int(couponBean.getCatalogID());
                        webPresenter.getGameDirInfo(game);
                        break;
                }
            }

        });

        // Builds a bottom-sheet picker from the page's options and, on confirm, calls the page's
        // function with the choice. For function onPick, id a, value 2 and text Two, the loaded
        // script is javascript:onPick("{'id': 'a', value: '2', text: 'Two'}"). With no options the
        // picker opens empty.
        webViewJSCommand.setShowSelectInterface(data -> {
            Dialog mBottomSheetDialog = new Dialog(this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pick_view, null);

            TextView tvConfirm = (TextView) contentView.findViewById(R.id.tvConfirm);
            CommonPickerScrollView psv = (CommonPickerScrollView) contentView.findViewById(R.id.psv);

            if (data!=null&&data.getSelectData()!=null&&data.getSelectData().size()>0){
                List<CommonPickerScrollView.PickerData> pickerDatas = new ArrayList<>();
                for(DetailBean detailBean : data.getSelectData()){
                    CommonPickerScrollView.PickerData pickerData = new CommonPickerScrollView.PickerData();
                    pickerData.setText(detailBean.getText());
                    pickerData.setValue(detailBean.getValue());
                    pickerDatas.add(pickerData);
                }
                psv.setData(pickerDatas);
            }
            psv.setOnSelectListener(reason -> {

            });

            tvConfirm.setOnClickListener(view -> {
                mBottomSheetDialog.dismiss();
                CommonPickerScrollView.PickerData selectData = psv.getCurrentItem();
                if (selectData != null){
                    String js = String.format("%s%s(\"{'id': '%s', value: '%s', text: '%s'}\")",JAVASCRIPT, data.getFunction(),data.getId(),selectData.getValue(),selectData.getText());
                    wv.loadUrl(js);
                }
            });

            //将布局设置给Dialog
            mBottomSheetDialog.setContentView(contentView);
            // The view has layout params only once setContentView has placed it in the dialog, so
            // the full screen width is applied after that call.
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            contentView.setLayoutParams(layoutParams);
            //获取Dialog所在的窗体
            Window dialogWindow = mBottomSheetDialog.getWindow();
            //设置Dialog从窗体底部弹出
            dialogWindow.setGravity(Gravity.BOTTOM);
            //设置弹出动画
            dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
            //显示
            mBottomSheetDialog.show();
        });

        // Combined orders skip the order building used for single orders and go straight to wallet
        // pay with the page's pay info.
        webViewJSCommand.setMergePayOrderInterface(mergePayOrderBean -> {
            UIHelper.startWalletPay(this,mergePayOrderBean.getPayInfo(),mergePayOrderBean);
        });

        // Builds the ad-display record from the page's JSON. catalogID, productID and gameID must
        // be numeric text, because new Integer throws NumberFormatException on anything else,
        // including a missing key.
        webViewJSCommand.setUploadCurrentAdShowStatusInterface(adInfo -> {   //广告埋点
            Map<String, String> adMap = JSONObject.parseObject(adInfo, HashMap.class);
            String adID = adMap.get("adID");
            Integer catalogID = new Integer(adMap.get("catalogID"));
            Integer productID = new Integer(adMap.get("productID"));
            Integer gameID = new Integer(adMap.get("gameID"));
            String adJoinStatus = adMap.get("adJoinStatus");
            String tacticsID = adMap.get("tacticsID");

            webPresenter.uploadCurrentAdShowStatus(catalogID,productID,gameID,tacticsID,adID,adJoinStatus);
        });
        // The presenter's reply arrives in loadCustomerServiceJson, which picks the kind of
        // support screen.
        webViewJSCommand.setJumpCustomer(new WebViewJSCommand.JumpCustomer() { //跳转客服的
            @Override
            public void showCustomer() {
                webPresenter.getCustomerServiceType("");
            }
        });

    }

    /**
     * Returns null only before init has injected the presenter.
     */
    public WebPresenter getWebPresenter() {
        if (webPresenter != null) {
            return webPresenter;
        }
        return null;
    }

    private void initMeun(String... acceptType) {
        boolean shown = false;
        if (acceptType == null || acceptType.length == 0) {
            Toast.makeText(this, "弹窗类型获取失败", Toast.LENGTH_LONG).show();
        } else {
            for (int i = 0; i < acceptType.length; i++) {
                if (acceptType[i].contains("image/")) {
                    xiangji();
                    shown = true;
                } else if (acceptType[i].contains("album/")) {
                    xiangce();
                    shown = true;
                }
            }
        }
        // Nothing to pick from: the page's chooser is answered empty, so that its input works again.
        if (!shown && mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * Hands an account chosen on a native screen back to the page by calling selectedAccountBox
     * with the account serialized as JSON inside single quotes.
     */
    @Subscribe
    public void SelectAccountFromJSEvent(SelectAccountFromJSEvent event) {
        AccountManageBean manageBean = event.getManageBean();
        wv.loadUrl(JAVASCRIPT + "selectedAccountBox('" + JSON.toJSONString(manageBean) +"');");
    }

    /**
     * Forwards the share platform tapped in a native panel to the page's shareToPlatformType.
     */
    @Subscribe
    public void UMSharePlatFormClickEvent(UMSharePlatFormClickEvent event) {
        wv.loadUrl(JAVASCRIPT + "shareToPlatformType('" + event.getPlatForm() +"');");
    }

    /**
     * 初始化刷新
     *
     * @param pull_refresh_scrollview
     * @param scrollView
     */
    public void initRefreshView(PullRefreshLayout pull_refresh_scrollview, ScrollView scrollView) {
        // A pull waits one second before resyncing the cookie and reloading url. The scroll
        // listener enables pulling only while the scroll view sits at its top.
        pull_refresh_scrollview.setOnRefreshListener(() -> pull_refresh_scrollview.postDelayed(() -> {
            synCookies(WebActivity.this, sessionId);
            wv.loadUrl(url);
        }, 1000));

        // 滑动到顶部时可下拉刷新，其余时候不可
        if (scrollView != null) {
            scrollView.getViewTreeObserver().addOnScrollChangedListener(
                    () -> {
                        if (pull_refresh_scrollview != null) {
                            pull_refresh_scrollview.setEnabled(scrollView
                                    .getScrollY() == 0);
                        }
                    });
        }

        pull_refresh_scrollview.setRefreshDrawable(new CustomDrawable(this, pull_refresh_scrollview));
    }

    private void showBindThirdDialog(String types) {
        // The dialog is shown before option visibility is set, and only options named in types
        // become visible; for example, "1,3" reveals QQ and Sina. Click handlers are attached to
        // all four options either way.
        BindThirdPartyDialog.Builder builder = new BindThirdPartyDialog.Builder(this);
        bindThirdPartyDialog = builder.create();
        bindThirdPartyDialog.show();
        builder.ivClose.setOnClickListener(v -> {
            bindThirdPartyDialog.dismiss();
        });
        String[] split = types.split(",");
        for (int i = 0; i < split.length; i++) {
            if ("1".equals(split[i]))
                builder.rbQQ.setVisibility(View.VISIBLE);
            else if ("2".equals(split[i]))
                builder.rbWeixin.setVisibility(View.VISIBLE);
            else if ("3".equals(split[i]))
                builder.rbSina.setVisibility(View.VISIBLE);
            else if ("4".equals(split[i]))
                builder.rbPay.setVisibility(View.VISIBLE);
        }
        builder.rbWeixin.setOnClickListener(v -> {
            // The receiver is registered before the WeChat request is sent, so the broadcast that
            // follows WeChat's reply is caught. myReceiver reads the code itself from preferences.
            bindThirdPartyDialog.dismiss();
            registerBroatReceiver();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wxdemo";
            msgApi.sendReq(req);
        });
        //支付宝
        builder.rbPay.setOnClickListener(v -> {
            bindThirdPartyDialog.dismiss();
            webPresenter.getAlipayLoginSign();
        });
        //sina微博
        builder.rbSina.setOnClickListener(v -> {
            bindThirdPartyDialog.dismiss();
            // ssoHandler is kept in a field because onActivityResult must pass the Weibo result to
            // authorizeCallBack. On success the uid serves as open ID and the access token is
            // bound as type "3"; errors and cancels are ignored.
            authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", SWB_REDIRECT_URL, SINA_SCOPE);
            ssoHandler = new SsoHandler(this, authInfo);
            ssoHandler.authorize(new WeiboAuthListener() {
                @Override
                public void onComplete(Bundle bundle) {//bundle 中封装了 access_token, expires_in, refresh_token, 和 uid
                    String openId= bundle.getString("uid");
                    String access_token= bundle.getString("access_token");
                   webPresenter.bindThirdParty(WebActivity.this,openId,access_token,"3","YOUR_WEIBO_APP_KEY",userBean.getSessionId());
                }

                @Override
                public void onWeiboException(WeiboException e) {

                }

                @Override
                public void onCancel() {

                }
            });



        });
        //QQ
        builder.rbQQ.setOnClickListener(v -> {
            bindThirdPartyDialog.dismiss();
            // The QQ login result is a JSON object whose openid and access_token are bound as type
            // "1"; errors and cancels are ignored.
            Tencent mTencent= Tencent.createInstance("YOUR_QQ_APP_ID", this);
            mTencent.login(this,"all",new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    JSONObject jsonObject=JSONObject.parseObject(o.toString());
                    String openid =jsonObject.getString("openid");
                    String access_token=jsonObject.getString("access_token");
                    webPresenter.bindThirdParty(WebActivity.this,openid,access_token,"1","YOUR_QQ_APP_ID",userBean.getSessionId());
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
     * 注册广播接收器
     */
    private void registerBroatReceiver() {
        // Registered at maximum priority. isRegisterBind lets onDestroy unregister it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("getThirdCode");
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(myReceiver, filter);
        isRegisterBind = true;
    }

    private void openFileChooserImplForAndroid5(com.tencent.smtt.sdk.ValueCallback<Uri[]> uploadMsg) {
        // Keeps the array callback and opens a system chooser for image content. onActivityResult
        // answers it under FILECHOOSER_RESULTCODE_FOR_ANDROID_5.
        mUploadMessageForAndroid5 = uploadMsg;

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }


    private void toRefuelCardPay(PayOrderBean payOrderBean) {
        // The activity price is used when above zero, otherwise the user price. With activity
        // price 0 and user price 100, activityPrice becomes 100 and reaches startWalletPay as
        // "100.0", while save_activityPrice stays 0. Refuel card orders go to wallet pay as type
        // 16.
        activityPrice = payOrderBean.getPayInfo().getActivityPrice() > 0 ? payOrderBean.getPayInfo().getActivityPrice() : payOrderBean.getPayInfo().getUserPrice();
        cardPrice = payOrderBean.getPayInfo().getCardPrice();
        pointValue = payOrderBean.getPayInfo().getPointValue();
        saveMoney = payOrderBean.getPayInfo().getSaveMoney();
        orderDetail = new JSONObject();
        orderDetail.put("product_id", payOrderBean.getGameInfo().getProduct_id().getValue());
        orderDetail.put("user_account", payOrderBean.getGameInfo().getUser_account().getValue().toString());
        // The recharge amount is optional. When present it fills the amount, the "元" face text,
        // the count and the label.
        if (payOrderBean.getGameInfo().getRecharge_amout()!=null){
            orderDetail.put("recharge_amout", payOrderBean.getGameInfo().getRecharge_amout().getValue());
            orderDetail.put("faceValueText", payOrderBean.getGameInfo().getRecharge_amout().getValue() + "元");
            orderDetail.put("num", payOrderBean.getGameInfo().getRecharge_amout().getValue());
            orderDetail.put("rechargeCnt", payOrderBean.getGameInfo().getRecharge_amout().getText());
        }
        orderDetail.put("game_id", payOrderBean.getGameInfo().getGame_id().getValue());
        double save_activityPrice = payOrderBean.getPayInfo().getActivityPrice();
        originalPrice = String.valueOf(payOrderBean.getPayInfo().getUserPrice());
        UIHelper.startWalletPay(this, orderDetail, payOrderBean.getGameInfo().getGame_id().getText(), String.valueOf(activityPrice), String.valueOf(cardPrice), String.valueOf(pointValue), 16, payOrderBean.getGameInfo().getUser_account().getValue(), originalPrice, payOrderBean.getCatalogImg(), payOrderBean.getGameId(), Integer.valueOf(payOrderBean.getGameInfo().getGame_id().getValue()), saveMoney, save_activityPrice, "1", payOrderBean.getPayInfo().getCsdUnitValue(), payOrderBean.getPayInfo().getCsdUnitPrice(), payOrderBean.getPayInfo().getCsdUnitCount());
    }

    private void toPhonePay(PayOrderBean payOrderBean, String type) {
        // Same price rule as toRefuelCardPay. The snapshot is a "|" separated line of carrier,
        // phone, the label passed in and the face value in 元, for example
        // "运营商：X|手机号码：N|充值类型：话费充值|充值面值：50元". Phone orders use product_id "00000", type 1 and game
        // ID 0.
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
        // The image falls back from the catalog image to the operator value, then to an empty
        // string.
        String imgUrl = "";
        if (!TextUtils.isEmpty(payOrderBean.getCatalogImg())) {
            imgUrl = payOrderBean.getCatalogImg();
        } else if (!TextUtils.isEmpty(payOrderBean.getOperator())) {
            imgUrl = payOrderBean.getOperator();
        }
        double save_activityPrice = payOrderBean.getPayInfo().getActivityPrice();
        originalPrice = String.valueOf(payOrderBean.getPayInfo().getUserPrice());
        UIHelper.startWalletPay(this, orderDetail, payOrderBean.getAttribution(), String.valueOf(activityPrice), String.valueOf(cardPrice), String.valueOf(pointValue), 1, payOrderBean.getGameInfo().getPhone().getValue(), originalPrice, imgUrl, payOrderBean.getGameId(), 0, saveMoney, save_activityPrice, "1", payOrderBean.getPayInfo().getCsdUnitValue(), payOrderBean.getPayInfo().getCsdUnitPrice(), payOrderBean.getPayInfo().getCsdUnitCount());
    }

    private void toGamePay(PayOrderBean payOrderBean, int type) {
        // Precondition: rechargeGameDetail has just built snapshot and orderDetail for this order.
        // This method appends the quantity when present, stores the snapshot and applies the same
        // price rule as the other pay methods.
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
        activityPrice = payOrderBean.getPayInfo().getActivityPrice() > 0 ? payOrderBean.getPayInfo().getActivityPrice() : payOrderBean.getPayInfo().getUserPrice();
        cardPrice = payOrderBean.getPayInfo().getCardPrice();
        pointValue = payOrderBean.getPayInfo().getPointValue();

        // Type 2 adds face value and product prices, and replaces faceValueText with the face
        // value's label.
        if (type == 2) {
            orderDetail.put("faceValue", payOrderBean.getGameInfo().getFaceValue().getValue());
            orderDetail.put("faceValueText", payOrderBean.getGameInfo().getFaceValue().getText());
            orderDetail.put("productPrice", payOrderBean.getPayInfo().getProductPrice());
            orderDetail.put("productCardPrice", payOrderBean.getPayInfo().getProductCardPrice());
        }
        Logger.d("WebActivity", "saveMoney:" + saveMoney);
        // Without a game_id entry the game ID stays 0 and the name null. userAccount is whatever
        // rechargeGameDetail last set.
        int gameId = 0;
        String gameName = null;
        if (payOrderBean.getGameInfo().getGame_id() != null) {
            gameId = Integer.valueOf(payOrderBean.getGameInfo().getGame_id().getValue());
            gameName = payOrderBean.getGameInfo().getGame_id().getText();
        }
        UIHelper.startWalletPay(this, orderDetail, gameName, String.valueOf(activityPrice), String.valueOf(cardPrice), String.valueOf(pointValue), type, userAccount, originalPrice, payOrderBean.getCatalogImg(), payOrderBean.getGameId(), gameId, saveMoney, save_activityPrice, "1", payOrderBean.getPayInfo().getCsdUnitValue(), payOrderBean.getPayInfo().getCsdUnitPrice(), payOrderBean.getPayInfo().getCsdUnitCount());
    }

    private void rechargeGameDetail(PayOrderBean payOrderBean) {
        // Builds the snapshot as "label：text" segments joined by "|", and fills the order detail
        // from the same optional fields; only product_id is required. The game segment has no
        // leading "|", so "充值游戏：G|游戏账号：A" is typical, and a missing game gives a snapshot that
        // starts with "|".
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
            orderDetail.put("rechargeCnt", payOrderBean.getGameInfo().getRecharge_amout().getText());
        }

        if (payOrderBean.getGameInfo().getAccount_type() != null) {
            orderDetail.put("accountTypeName", payOrderBean.getGameInfo().getAccount_type().getText());
        }

    }

    //设置标题
    private void setTitle(HeadBean headBean) {
        // Headers come through the bridge, so the work moves to the main thread and is dropped
        // after destroy. The header is also stored in head, which changes how onKeyDown treats
        // Back.
        Observable.just(headBean)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HeadBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(head -> {
                    this.head = head;
                    srl.setEnabled("1".equals(head.getPullToRefreshState()));
                    // Colors arrive as hex without "#", so "ffffff" becomes "#ffffff".
                    // Color.parseColor throws on anything it cannot read.
                    if (head.getTitle().getColor() != null) {
                        int color = Color.parseColor("#" + head.getTitle().getColor());
                        ColorStateList mTextColor = ColorStateList.valueOf(color);
                        tvTitle.setTextColor(mTextColor);
                        tvDeal.setTextColor(mTextColor);
                    }
                    // A header background replaces the image back icon with the arrow view, tinted
                    // with the left item's color.
                    if (head.getBackgroundColor() != null) {

                        int color = Color.parseColor("#" + head.getBackgroundColor());
                        appBar.setBackgroundColor(color);
                        ivMenuLeft.setVisibility(View.GONE);
                        avLeft.setColor(Color.parseColor("#" + head.getLeft().getColor()));
                        avLeft.setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(head.getStatusBar())) {
                        adaptStatusBar(appBar, 1);
                    }

                    tvDeal.setText(head.getTitle().getText());
                    initToolBar(head.getTitle().getText());
                    // Right action "0" hides both right items. Otherwise "service.jpg" and
                    // "share.jpg" pick a built-in icon. Any other value shows the right text in
                    // its optional color, hidden when the account manager's switch status is "0".
                    if (head.getRight().getAction().equals("0")) {
                        tvMenuRight.setVisibility(View.GONE);
                        ivMenuRight.setVisibility(View.GONE);
                    } else {
                        if ("service.jpg".equals(head.getRight().getImg())) {
                            ivMenuRight.setVisibility(View.VISIBLE);
                            tvMenuRight.setVisibility(View.GONE);
                            ivMenuRight.setImageResource(R.mipmap.ico_kefu);

                        } else if ("share.jpg".equals(head.getRight().getImg())){
                            ivMenuRight.setVisibility(View.VISIBLE);
                            tvMenuRight.setVisibility(View.GONE);
                            ivMenuRight.setImageResource(R.mipmap.ico_my_share);
                        }else {
                            ivMenuRight.setVisibility(View.GONE);
                            if ("0".equals(accountManager.getSwitchStatus())) {
                                tvMenuRight.setVisibility(View.GONE);
                            } else
                                tvMenuRight.setVisibility(View.VISIBLE);
                            tvMenuRight.setText(head.getRight().getText());
                            if (!TextUtils.isEmpty(head.getRight().getColor())) {
                                int color = Color.parseColor("#" + head.getRight().getColor());
                                ColorStateList mTextColor = ColorStateList.valueOf(color);
                                tvMenuRight.setTextColor(mTextColor);
                            }
                        }

                        // Both items run the right action as script; the text item adds a trailing
                        // ";".
                        ivMenuRight.setOnClickListener(view -> wv.loadUrl(JAVASCRIPT + head.getRight().getAction()));
                        tvMenuRight.setOnClickListener(view -> wv.loadUrl(JAVASCRIPT + head.getRight().getAction() + ";"));
                    }
                    // The left action runs as script unless it is empty, "-1" or "0", in which
                    // case the activity finishes. onKeyDown applies the same rule to Back.
                    avLeft.setOnClickListener(view -> {
                        if (!TextUtils.isEmpty(head.getLeft().getAction()) && !"-1".equals(head.getLeft().getAction()) && !"0".equals(head.getLeft().getAction())) {
                            wv.loadUrl(JAVASCRIPT + head.getLeft().getAction());
                        } else {
                            finish();
                        }
                    });
                    ivMenuLeft.setOnClickListener(view -> {
                        if (!TextUtils.isEmpty(head.getLeft().getAction()) && !"-1".equals(head.getLeft().getAction()) && !"0".equals(head.getLeft().getAction())) {
                            wv.loadUrl(JAVASCRIPT + head.getLeft().getAction());
                        } else {
                            finish();
                        }
                    });
                });

    }

    /*
     * 同步一下cookie
     */
    private void synCookies(Context context, String sessionId) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(wv, true);
            } else {
                CookieManager.getInstance().setAcceptCookie(true);
            }

            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            if (url.startsWith("http") || url.startsWith("https")) {
                int index = url.indexOf("//");
                String host = CommonUtil.getSubString(url, "//", "/").trim();


                String origin = url.substring(0, index) + "//"+host;
                int i = origin.indexOf(".");
                String domain = origin.substring(i).split(":")[0];

                cookieManager.setCookie(domain, sessionId);//指定域

            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            } else {
                CookieSyncManager.getInstance().sync();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen calls the page's webAppDataRefresh. URLs containing goMission
        // or goNovicePack, or a pending bind with commond "1", also get a full reload.
        wv.loadUrl("javascript:webAppDataRefresh()");
        if (url.contains("goMission")){
            wv.loadUrl(url);
        }
        if (url.contains("goNovicePack")){
            wv.loadUrl(url);
        }
        if ("1".equals(commond)) {

            wv.loadUrl(url);
        }

    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Only login events matter. The new user's session is written to the cookie store at once,
        // and the page reloads only if it asked earlier through the login bridge.
        if (event.getStatus() == AccountChangeEvent.LOGIN) {
            userBean = event.getUserBean();
            sessionId ="UPPSESSIONID="+ CommonUtil.toSessionId(userBean.getSessionId());
            synCookies(this, sessionId);
            if (needRefresh) {
                wv.loadUrl(url);
            }
        }
    }

    @Subscribe
    public void toMainLocation(ToMainLocationEvent event) {
        // Any request to switch the main screen closes this page.
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only receivers that were registered get unregistered. Queued Alipay result messages are
        // dropped so none is handled after destroy.
        if (isRegisterBind) {
            unregisterReceiver(myReceiver);
        }
        if (isRegisterShare) {
            unregisterReceiver(shareReceiver);
        }

        // 回收aliPayHandler
        aliPayHandler.removeCallbacksAndMessages(null);

        if (wv != null) {
            // The WebView is detached from its parent and blanked before destroy, and any error
            // thrown by destroy is ignored.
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

    /**
     * Pending file-input answers: the single-URI callback from the older chooser path, the array
     * callback from onShowFileChooser, and the array callback used with the image-chooser Intent.
     */
    private ValueCallback<Uri> mUploadCallbackBelow;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    public com.tencent.smtt.sdk.ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Request code of the image-chooser Intent, kept apart from REQUEST_CODE used by camera and
     * gallery picks.
     */
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;//5以上
    public static final String JAVASCRIPT = "javascript:";

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        // Weibo results are forwarded first, whatever the request code.
        super.onActivityResult(requestCode, resultCode, intent);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, intent);
        }

        if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) {
                return;
            }
            // A cancelled pick or a missing Intent answers an empty array rather than null, and
            // the callback is then cleared.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }

        // The single-URI callback takes precedence when both kinds are pending. Any exception
        // while answering shows a retry toast.
        if (requestCode == REQUEST_CODE) {
            try {
                if (mUploadCallbackBelow != null) {
                    chooseBelow(resultCode, intent);
                } else if (mUploadCallbackAboveL != null) {
                    chooseAbove(resultCode, intent);
                } else {
                    Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackBelow.onReceiveValue(null);
                }
            } catch (Exception e) {
                Toast.makeText(this, "再试一次", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void chooseBelow(int resultCode, Intent data) {
        Log.e("UploadLog", "返回调用方法--chooseBelow");
        // A successful result with a data URI answers that URI. A successful Intent without a URI
        // answers null, and success with no Intent means the camera wrote to imageUri, which is
        // answered instead. Any other result answers null, and the callback is cleared at the end.
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    Log.e("UploadLog", "系统返回URI：" + uri.toString());
                    mUploadCallbackBelow.onReceiveValue(uri);
                } else {
                    mUploadCallbackBelow.onReceiveValue(null);
                }
            } else {
                Log.e("UploadLog", "自定义结果：" + imageUri.toString());
                mUploadCallbackBelow.onReceiveValue(imageUri);
            }
        } else {
            mUploadCallbackBelow.onReceiveValue(null);
        }
        mUploadCallbackBelow = null;
    }

    private void chooseAbove(int resultCode, Intent data) {
        Log.e("UploadLog", "返回调用方法--chooseAbove");
        // Same rules as chooseBelow, but each answer is wrapped in a one-element array.
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {

                Uri uriData = data.getData();
                if (uriData != null) {
                    Uri[] results = new Uri[]{uriData};

                    for (Uri uri : results) {
                        Log.e("UploadLog", "系统返回URI：" + uri.toString());
                    }
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                Log.e("UploadLog", "自定义结果：" + imageUri.toString());
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
    }

    private void updatePhotos() {
        // 通知媒体库扫描该图片
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Asks the media scanner to index imageUri so a new camera photo appears in the gallery.
        // It runs on every successful pick.
        intent.setData(imageUri);
        sendBroadcast(intent);
    }


    @Override
    public void refresh() {
        // Reloads the URL built in init, not any page navigated to since.
        wv.loadUrl(url);
    }

    @Override
    public void loadBindSuccess() {
        // A successful bind reloads when commond is null or "1"; other values leave the page as it
        // is.
        Toast.makeText(this, "恭喜，绑定成功！", Toast.LENGTH_SHORT).show();
        if (commond==null){
            wv.loadUrl(url);
        }else if ("1".equals(commond)){
            wv.loadUrl(url);
        }

    }

    @Override
    public void loadAliLoginSign(String queryString) {
        // AuthTask.authV2 blocks, so it runs on a new thread, and its result map is posted to
        // aliPayHandler for the bind. An exception drops the result and no bind follows.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    AuthTask authTask = new AuthTask(WebActivity.this);
                    Map<String, String> result = authTask.authV2(queryString, false);
                    Message msg = new Message();
                    msg.obj = result;
                    aliPayHandler.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void loadGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        // Opens the screen for the game's jump type. Any other type asks the presenter for the
        // game's products.
        switch (gameBean.getJumpType()) {
            case "8":
                UIHelper.startQRechargeDetail(this, "", "", actEctry);
                break;
            case "3":
                UIHelper.startRechargePhoneByOrderAmount(this, 0, "", "", actEctry);
                break;
            case "6":
                UIHelper.startRechargePhoneByOrderAmount(this, 1, "", "", actEctry);
                break;
            case "104":
                UIHelper.startXboxDetail(this, null, gameBean.getGameID() + "", actEctry);
                break;
            default:
                webPresenter.getProducts(gameBean.getGameID());
                break;
        }
    }

    @Override
    public void loadGameBean(GameBean gameBean, String payAmount, String faceValue) {
        this.gameBean = gameBean;
        // Marks a pay-order flow and keeps amount and face value for the product and template
        // steps. The phone and skin screens use the selfOnly and skinID stored by the page's
        // recharge request.
        isToPayOrder = true;
        this.payAmount = payAmount;
        this.faceValue = faceValue;
        switch (gameBean.getJumpType()) {
            case "3":
                UIHelper.startRechargePhoneByOrderAmount(this, 0, selfOnly, faceValue, actEctry);
                break;
            case "6":
                UIHelper.startRechargePhoneByOrderAmount(this, 1, selfOnly, faceValue, actEctry);
                break;
            case "11":
                break;
            case "104":
                UIHelper.startXboxDetail(this, null, gameBean.getGameID() + "", actEctry);
                break;
            case "101":
                UIHelper.startGlorySkinGame(this, "", skinID, gameBean.getGameID() + "", actEctry);
                break;
            default:
                webPresenter.getProducts(gameBean.getGameID());
                break;
        }
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
        boolean isHave = false;
        // With a default game ID of 0 the template is used as it is. Otherwise the template's game
        // list must contain that ID: a default of 12 with games "5" and "12" matches and opens the
        // detail, while no match shows a toast.
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetailByWeb(this, gameBean, templateBean, productsGameBeanList.get(0), 0, faceValue, actEctry);
            } else {
                Toast.makeText(WebActivity.this, "模版无此数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            UIHelper.startGameDetailByWeb(this, gameBean, templateBean, productsGameBeanList.get(0), 0, faceValue, actEctry);
        }
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
        // Only card-key products (recharge way "10") lead anywhere here. An empty card list shows
        // a toast, and other recharge ways do nothing.
        if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
            //卡密充值
            if (productsGameBeanList.get(0).getList().size() == 0) {
                Toast.makeText(this, "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
            } else {
                UIHelper.startCardGameDetail(this, gameBean, productsGameBeanList.get(0), payAmount, faceValue, actEctry);
            }
        }
    }

    @OnClick({R.id.iv_menu_left, R.id.iv_top_left})
    public void onClick(View v) {

        // Both back icons simply finish, ignoring any header left action.
        switch (v.getId()) {
            case R.id.iv_top_left:
            case R.id.iv_menu_left:
                finish();
                break;
        }
    }

    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        // An OVER status from the payment flow closes this page.
        switch (event.getStatus()) {
            case PayDetailsEvent.OVER:
                finish();
                break;
        }
    }


    /**
     * 注册分享广播接收器
     */
    private void registerShareBroatReceiver() {
        // Registered at maximum priority. isRegisterShare lets onDestroy unregister it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("userShare");
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(shareReceiver, filter);
        isRegisterShare = true;
    }

    /**
     * 拍照上传文件处理
     */
    private void xiangji() {
        // Asks for CAMERA, then creates an empty MediaStore image titled with a
        // "yyyy_MM_dd_HH_mm_ss" timestamp and tells the camera to write there, keeping the URI in
        // imageUri for onActivityResult. A refusal shows a toast and answers both pending
        // callbacks null.
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            SimpleDateFormat timeStampFormat = new SimpleDateFormat(
                                    "yyyy_MM_dd_HH_mm_ss");
                            String filename = timeStampFormat.format(new Date());
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.TITLE, filename);
                            imageUri = getContentResolver().insert(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intent, REQUEST_CODE);
                        } else {
                            Toast.makeText(WebActivity.this, "拒绝权限将无法使用此功能",
                                    Toast.LENGTH_SHORT).show();
                            if (mUploadCallbackAboveL != null) {
                                mUploadCallbackAboveL.onReceiveValue(null);
                                mUploadCallbackAboveL = null;
                            }
                            if (mUploadCallbackBelow != null) {
                                mUploadCallbackBelow.onReceiveValue(null);
                                mUploadCallbackBelow = null;
                            }
                        }
                    }
                });
    }

    /**
     * 相册上传文件处理
     */
    private void xiangce() {
        // imageUri is set to a file path in Pictures before the gallery opens; it is used only if
        // a successful pick returns no Intent. The gallery opens after the CAMERA check, and a
        // refusal answers pending callbacks null as in xiangji.
        String IMAGE_STORAGE_DIR = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String fileName = "IMG_"+ DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))+".jpg";
        imageUri = Uri.fromFile(new File(IMAGE_STORAGE_DIR + fileName));
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            startActivityForResult(
                                    new Intent().setAction(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,IMAGE_UNSPECIFIED),
                                    REQUEST_CODE);
                        } else {
                            Toast.makeText(WebActivity.this, "拒绝权限将无法使用此功能",
                                    Toast.LENGTH_SHORT).show();
                            if (mUploadCallbackAboveL != null) {
                                mUploadCallbackAboveL.onReceiveValue(null);
                                mUploadCallbackAboveL = null;
                            }
                            if (mUploadCallbackBelow != null) {
                                mUploadCallbackBelow.onReceiveValue(null);
                                mUploadCallbackBelow = null;
                            }
                        }
                    }
                });
    }

    private void takePhoto() {
        // Precomputes a Pictures file path as imageUri and leaves the choice to the bottom sheet;
        // that sheet's camera option replaces it with a MediaStore entry.
        String IMAGE_STORAGE_DIR = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String fileName = "IMG_"+ DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))
                +".jpg";
        imageUri = Uri.fromFile(new File(IMAGE_STORAGE_DIR + fileName));
        showDialog(fileName);
    }

    public static final String IMAGE_UNSPECIFIED = "image/*";

    /**对显示的网页进行监听事件
     * 后退键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. Once a header has arrived, its left action decides, using the
        // same empty, "-1" and "0" rule as the toolbar. Before that, the WebView steps back
        // through its history and the activity finishes when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (head != null) {
                if (!TextUtils.isEmpty(head.getLeft().getAction()) && !"-1".equals(head.getLeft().getAction()) && !"0".equals(head.getLeft().getAction())) {
                    wv.loadUrl(JAVASCRIPT + head.getLeft().getAction());
                } else {
                    finish();
                }

            } else {
                if (wv.canGoBack()) {
                    wv.goBack();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * The positive slot carries the cancel label and only closes; the negative slot carries the
     * confirm label and dials. Non-digits are stripped, so "12-34 5" dials "12345". ACTION_CALL
     * places the call directly, which is why the phone bridge secures CALL_PHONE first.
     */
    private void callPhoneDialog(String tel){
        new PromptDialog.Builder(this).setTitle("提示").setMessage("是否拨打客服电话"+ tel +"?")
                .setPositive("取消", (dialog, witch) -> dialog.dismiss())
                .setNegative("确定", (dialog, witch) -> {startActivity(new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+tel.replaceAll("\\D",""))));dialog.dismiss();}).create().show();
    }

    /**
     * Reached through the generated WebActivityPermissionsDispatcher once storage permission is
     * granted. It downloads the share URL of the stored shareBean.
     */
    @NeedsPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void savePicture() {
        ImgDonwload.donwloadImg(this, shareBean.getShareUrl());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The call-phone request is handled here. All other codes go to the base class and to the
        // generated dispatcher that drives savePicture, showDenied and showNoAsk.
        switch (requestCode){
            case REQUEST_CODE_ASK_CALL_PHONE:
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    // Permission Granted
                    callPhoneDialog(tel);
                } else {
                    // Permission Denied
                    Toast.makeText(this, "请先打开电话权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                WebActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
                break;
        }

    }
    @OnPermissionDenied(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDenied() {
        // Saving still goes ahead without storage permission, so the toast only warns that the
        // save may fail.
        Toast.makeText(this, "您拒绝了存储权限，保存图片可能会失败", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNoAsk() {
        // After a permanent refusal, the user is offered the app's system settings screen to grant
        // storage.
        new PromptDialog.Builder(this).setTitle("提示").setMessage("需要访问存储权限，是否去开启")
                .setNegative("确定", (dialog, which) -> {
                    Intent intent = new Intent();    //调用原生态设置去开启权限
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    dialog.dismiss();
                })
                .setPositive("取消", (dialog, which) -> dialog.dismiss()).create().show();
    }

    public void Share(ShareBean shareBean) {
        // allowChannel is matched by substring in a fixed order: "5" save picture, "1" WeChat
        // friends, "2" WeChat moments, "3" QQ. Only the first match acts, so "2,1" shares to
        // friends only. Object type "1" shares shareUrl as an image; otherwise a link is shared
        // with text, title and an icon from the resource host. With no allowChannel nothing
        // happens.
        shareAction = new ShareAction(this);
        if (shareBean.getAllowChannel()!=null){
            if (shareBean.getAllowChannel().contains("5")) {
                //保存图片
                WebActivityPermissionsDispatcher.savePictureWithCheck(this);
            }
            else if (shareBean.getAllowChannel().contains("1")) {
                //好友
                if ("1".equals(shareBean.getShareObjectType())) {
                    UMImage image = new UMImage(this, shareBean.getShareUrl());
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .share();
                } else {
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                            .withText(shareBean.getShareContent())//描述
                            .withTitle(shareBean.getShareTitle())//标题
                            .withTargetUrl(shareBean.getShareUrl())//分享的url
                            .withMedia(new UMImage(this, "http://res.shop.example/res/" + shareBean.getShareIcon()))//icon
                            .share();
                }

            } else if (shareBean.getAllowChannel().contains("2")) {
                //朋友圈
                if ("1".equals(shareBean.getShareObjectType())) {
                    UMImage image = new UMImage(this, shareBean.getShareUrl());
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .share();
                } else {
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withText(shareBean.getShareContent())//描述
                            .withTitle(shareBean.getShareTitle())//标题
                            .withTargetUrl(shareBean.getShareUrl())//分享的url
                            .withMedia(new UMImage(this, "http://res.shop.example/res/" + shareBean.getShareIcon()))//icon
                            .share();
                }
            } else if (shareBean.getAllowChannel().contains("3")) {
                //qq
                if ("1".equals(shareBean.getShareObjectType())) {
                    UMImage image = new UMImage(this, shareBean.getShareUrl());
                    shareAction.setPlatform(SHARE_MEDIA.QQ)
                            .withMedia(image)
                            .share();
                } else {
                    shareAction.setPlatform(SHARE_MEDIA.QQ)
                            .withText(shareBean.getShareContent())//描述
                            .withTitle(shareBean.getShareTitle())//标题
                            .withTargetUrl(shareBean.getShareUrl())//分享的url
                            .withMedia(new UMImage(this, "http://res.shop.example/res/" + shareBean.getShareIcon()))//icon
                            .share();
                }
            }
        }
    }

    /*活动公告对话框*/
    public void loadActNoticeDlg(ActPopBean actPopBean) {
        // The dialog is built and its image loaded even when switch status "0" keeps it hidden.
        // Closing tells the page through closePopView; tapping the image closes the dialog and
        // follows the campaign link.
        ActNoticeDialog.Builder builder = new ActNoticeDialog.Builder(this);
        ActNoticeDialog actNoticeDialog = builder.create();
        DisplayUtil.displayImageTarget(builder.ivAct, actPopBean.getCampaignImage());
        if (!"0".equals(accountManager.getSwitchStatus())) {
            actNoticeDialog.show();
        }
        builder.ivClose.setOnClickListener(v -> {
            actNoticeDialog.dismiss();
            closePopDlg(PopViewTypeEnum.activityPopView.getValue());
        });
        builder.ivAct.setOnClickListener(v -> {
            actNoticeDialog.dismiss();
            actDlgJump(actPopBean);
        });
    }

    /**
     * version的弹窗
     *
     * @param versionBean
     */

    public void loadVersionDlg(VersionBean versionBean) {
        // The dialog appears only when the forced version compares above the installed version
        // code. On the positive button, isUpdate "0" closes the dialog; any other value shows a
        // toast and leaves it open, and either way the page hears closePopView. The negative
        // button starts the download and closes.
        if (versionBean.getFocevser().compareTo(CommonUtil.getVersionCode(this, 0)) > 0) {
            VersionDialog.Builder builder = new VersionDialog.Builder(this);
            builder.setFocevser(versionBean.getFocevser())
                    .setTitle(versionBean.getTitle())
                    .setRemark(versionBean.getRemark())
                    .setDownloadUrl(versionBean.getUrl())
                    .setPositive((dialog, witch) -> {
                        if ("0".equals(versionBean.getIsUpdate())) {
                            dialog.dismiss();
                        } else {
                            Toast.makeText(this, R.string.app_update, Toast.LENGTH_SHORT).show();
                        }
                        closePopDlg(PopViewTypeEnum.upgradeVersionPopView.getValue());
                    })
                    .setNegative((dialog, witch) -> {
                        webPresenter.downLoad(versionBean.getUrl());
                        dialog.dismiss();
                        Toast.makeText(this, R.string.app_down, Toast.LENGTH_SHORT).show();
                    })
                    .create().show();
        }
    }

    /*版本下载*/
    @Override
    public void isDownLoadOver(File futureStudioIconFile) {
        // Installs the downloaded APK from the file's path.
        Toast.makeText(this, R.string.app_install, Toast.LENGTH_SHORT).show();
        InstallApkUtil.installAPK(futureStudioIconFile.toString(), this);
    }

    private void closePopDlg(String showViewType) {
        // The view type is quoted as a JS string argument for the page's closePopView.
        wv.loadUrl("javascript:closePopView('"+showViewType+"')");

    }

    /**
     * Presenter errors get no handling here.
     */
    @Override
    public void loadThrowable(String code, String msg) {

    }

    @Override
    public void loadRechargeGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        // Type "104" opens the Xbox detail with an empty entry. All other types go through
        // JumpPageUtil, whose callback requests the game's products.
        if ("104".equals(gameBean.getJumpType())) {
            UIHelper.startXboxDetail(this, null, gameBean.getGameID() + "", "");
        } else {
            JumpPageUtil.jump(this, gameBean.getJumpType(), gameBean.getGameID() + "", new JumPageInterface() {
                @Override
                public void jump(String catalogId) {
                    webPresenter.getProducts(gameBean.getGameID());
                }

            });
        }

    }

    @Override
    public void loadCustomerServiceJson(String name, String type, String url) {
        // Type "0" opens the given URL as a web page and "1" opens in-app chat. "2" and "3" show
        // not-available toasts, and other types do nothing.
        switch (type) {
            case "0":
                toUrlServer(url);
                break;
            case "1":
                toMeiQia();
                break;
            case "2":
                Toast.makeText(this,"App暂未接入网易客服",Toast.LENGTH_LONG).show();
                break;
            case "3":
                Toast.makeText(this,"App暂未接入阿里云客服",Toast.LENGTH_LONG).show();
                break;
        }
    }

    public void toUrlServer(String url) {
        UIHelper.startWeb(this, url, "");
    }

    private void toMeiQia() {
        // The chat library's UI config is static, so the title colors and back icon set here stay
        // in effect for later chat screens.
        HashMap<String, String> clientInfo = new HashMap<>();
        clientInfo.put("name", userBean.getNickname());
        if (!TextUtils.isEmpty(userBean.getFaceimgurl()) && !userBean.getFaceimgurl().equals("null")) {
            clientInfo.put("avatar", "http://res.shop.example/res/" + userBean.getFaceimgurl());
        }
        MQImage.setImageLoader(new MQGlideImageLoader4());
        clientInfo.put("tel", userBean.getMobilephone());
        MQConfig.ui.titleBackgroundResId = R.color.home_rab_bg;
        MQConfig.ui.titleTextColorResId = R.color.default_white;
        MQConfig.ui.backArrowIconResId = R.mipmap.ico_back;
        UIHelper.startCustomerService(this, userBean.getMobilephone(), clientInfo);
    }

    //活动弹窗点击跳转
    private void actDlgJump(ActPopBean actPopBean) {
        // paramJson is parsed first. Jump type "1" opens web content and "2" opens native screens,
        // and both send a guest to login when the link requires it; other jump types do nothing.
        // Web subtype "2" opens a fixed market page whose color and AppVersion parameters trigger
        // the light toolbar styling in init, and "6" uses the external browser.
        Logger.e(JSON.toJSONString(actPopBean));
        BannerBean.ParamJsonBean paramJsonBean = JSONObject.parseObject(actPopBean.getParamJson(), BannerBean.ParamJsonBean.class);
        if ("1".equals(actPopBean.getJumpType())) {
            if ("1".equals(paramJsonBean.getIsLogin()) && !accountManager.isLogin()) {
                UIHelper.startLoginRegister(this);
            } else {
                paramJsonBean.getUrl();
                switch (actPopBean.getSubType()) {
                    case "1":
                        UIHelper.startWeb(this, paramJsonBean.getUrl(), null);
                        break;
                    case "2":
                        UIHelper.startWeb(this, "https://act.shop.example/point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5", null);
                        break;
                    case "6":
                        UIHelper.startDefaultBrowser(this, paramJsonBean.getUrl());
                        break;
                    default:
                        UIHelper.startWeb(this, paramJsonBean.getUrl(), null);
                        break;
                }
            }
        } else if ("2".equals(actPopBean.getJumpType())) {
            if ("1".equals(paramJsonBean.getIsLogin()) && !accountManager.isLogin()) {
                UIHelper.startLoginRegister(this);
            } else {
                switch (actPopBean.getSubType()) {
                    case "1":
                        // Subtype "1" and unknown subtypes look up the game through the presenter;
                        // Integer.valueOf throws if gameID is not numeric.
                        webPresenter.getGameDirInfo(Integer.valueOf(paramJsonBean.getGameID()));
                        break;
                    case "2":
                        UIHelper.startChargeQ(this);
                        break;
                    case "3":
                        UIHelper.startRechargePhone(this, 0);
                        break;
                    case "4":
                        UIHelper.startRechargePhone(this, 1);
                        break;
                    case "5":
                        UIHelper.startCashCard(this, 0);
                        break;
                    case "6":
                        UIHelper.startWalletBalance(this);
                        break;
                    case "7":
                        UIHelper.startWalletRecharge(this);
                        break;
                    case "8":
                        EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toMy));
                        break;
                    case "9":
                        UIHelper.startRefuelingCard(this, 0);
                        break;
                    case "10":
                        UIHelper.startRefuelingCard(this, 1);
                        break;
                    case "11":
                        if (TextUtils.isEmpty(paramJsonBean.getSkinID()) && TextUtils.isEmpty(paramJsonBean.getHeroID())) {
                            UIHelper.startGloryGame(this, paramJsonBean.getCatalogID(), "3");
                        } else {
                            UIHelper.startGlorySkinGame(this, paramJsonBean.getHeroID(), paramJsonBean.getSkinID(), paramJsonBean.getCatalogID(), "3");
                        }
                        break;
                    case "12":
                        if (TextUtils.isEmpty(paramJsonBean.getCatalogID())) {
                            UIHelper.startXbox(this);
                        } else {
                            UIHelper.startXboxDetail(this, null, paramJsonBean.getCatalogID(), "3");
                        }
                        break;
                    default:
                        webPresenter.getGameDirInfo(Integer.valueOf(paramJsonBean.getGameID()));
                        break;
                }
            }
        }
    }

    @Override
    public void loadGameTemplate(TemplateBean templateBean) {
        // Same matching rule as loadTemplate, but this opens the plain game detail without face
        // value or entry.
        boolean isHave = false;
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), 0);
            } else {
                Toast.makeText(WebActivity.this, "模版无此数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), 0);
        }
    }

    @Override
    public void loadGameProductList(List<ProductsGameBean> productsGameBeanList) {
        // An empty list shows a toast. Otherwise only recharge way "10" with a non-empty card list
        // opens the card detail.
        this.productsGameBeanList = productsGameBeanList;
        if (productsGameBeanList.size() == 0) {
            Toast.makeText(this, "没有可充值的商品", Toast.LENGTH_SHORT).show();
        } else {
            if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                //卡密充值
                if (productsGameBeanList.get(0).getList().size() == 0) {
                    Toast.makeText(this, "无法充值", Toast.LENGTH_SHORT).show();
                } else {
                    UIHelper.startCardGameDetail(this, gameBean, productsGameBeanList.get(0));
                }
            }
        }
    }

    /**
     * @param filename
     */
    public void showDialog(String filename) {
        // Bottom sheet offering camera or gallery. Its dismiss listener answers pending callbacks
        // null unless an option cleared isclos just before dismissing. Both options pass through
        // the CAMERA check, and the camera option stops with a toast when permission is refused.
        MyBottomSheetDialog myBottomSheetDialogBack = new MyBottomSheetDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_avatar, null);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> myBottomSheetDialogBack.dismiss());
        myBottomSheetDialogBack.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (isclos) {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    }
                    if (mUploadCallbackBelow != null) {
                        mUploadCallbackBelow.onReceiveValue(null);
                        mUploadCallbackBelow = null;
                    }
                } else
                    isclos = true;
            }
        });
        RxView.clicks(contentView.findViewById(R.id.tv_photo_album))
                .compose(RxPermissions.getInstance(this).ensure(Manifest.permission.CAMERA))
                .subscribe(granted -> {
                        isclos = false;
                        myBottomSheetDialogBack.dismiss();
                        startActivityForResult(
                                new Intent().setAction(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED),
                                REQUEST_CODE);
                });
        RxView.clicks(contentView.findViewById(R.id.tv_photo))
                .compose(RxPermissions.getInstance(this).ensure(Manifest.permission.CAMERA))
                .subscribe(granted -> {
                        if (!granted) {
                            Toast.makeText(WebActivity.this, "拒绝权限将无法使用此功能", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        isclos = false;
                        myBottomSheetDialogBack.dismiss();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                        String filename1 = timeStampFormat.format(new Date());
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, filename1);
                        // The camera writes into this new MediaStore entry, and onActivityResult
                        // answers it when the capture returns no Intent.
                        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(intent, REQUEST_CODE);
                });
        //将布局设置给Dialog
        myBottomSheetDialogBack.setContentView(contentView);
        myBottomSheetDialogBack.show();
    }

}
