/*
 * Shows the outcome of a payment order. After opening, it polls the presenter for order info every
 * few seconds and updates the text, icon and reward rows as each reply arrives through
 * loadOrderInfo. A status "1" reply stops polling and shows the savings and power rows. When the
 * reply is flagged, it also sets a session cookie for the scratch card page's origin and loads
 * that page into the WebView. A status "2" reply stops polling, opens order details and closes
 * this screen. The timer, orderInfoBean, url and sessionId are shared by init, the poll task, the
 * click handler and the WebView client, and onDestroy cancels the timer and tears down the
 * WebView.
 */
package com.obmerex.ka.ui.activity.my;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obmerex.ka.R;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.WebViewJSCommand;
import com.obmerex.ka.vp.presenter.PayResultPresenter;
import com.obmerex.ka.vp.view.pay.IPayResultView;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/***
 * @Desc：支付结果
 */

public class PayResultActivity extends BaseEventActivity implements IPayResultView {


    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.tv_details1)
    TextView tvDetails1;
    @BindView(R.id.tv_details2)
    TextView tvDetails2;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.v_mid)
    View vMid;
    @BindView(R.id.rl_point)
    RelativeLayout rlPoint;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;

    @BindView(R.id.wv)
    WebView wv;
    @Inject
    PayResultPresenter payResultPresenter;
    @Inject
    AccountManager accountManager;
    private String orderNo;
    /**
     * Polling timer, created once in init and cancelled when the order succeeds, when it fails, or
     * when the activity is destroyed.
     */
    private Timer timer;
    private String point;
    /**
     * Latest reply from the presenter. It stays null until the first poll answers, so taps on the
     * detail texts do nothing until then.
     */
    private CardOrderInfoBean orderInfoBean;
    private UserBean userBean;
    /**
     * Intent extra keys: ORDER_NO names the order to poll and show, and POINT is read into point
     * in init.
     */
    public static final String ORDER_NO = "com.obmerex.ka.ui.activity.my.orderNo";
    public static final String POINT = "com.obmerex.ka.ui.activity.my.point";
    /**
     * Starts as the raw session id sent with each poll. A successful scratch-card reply overwrites
     * it with the full cookie string.
     */
    private String sessionId;
    AlertDialog dialog;
    /**
     * Lets the reward dialog appear at most once, however many poll replies carry the new-user
     * flag.
     */
    private boolean isShowDialo = true;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come first, because presenter and accountManager are null until it runs
        // and both are used right below.
        initInjector(this).inject(this);
        initToolBar("\u652f\u4ed8\u7ed3\u679c");
        adaptStatusBar(appBar);
        // Hands this activity to the presenter as its IPayResultView.
        payResultPresenter.setControllerView(this);
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        tvMenuRight.setTextColor(getResources().getColor(R.color.cz_tab_text_colorxz));
        tvMenuRight.setText("\u8ba2\u5355\u8be6\u60c5");
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        orderNo = getIntent().getStringExtra(ORDER_NO);
        point = getIntent().getStringExtra(POINT);
        userBean = accountManager.getUser();
        sessionId = userBean.getSessionId();
        // A loading image that stays until loadOrderInfo replaces it with the success or failure
        // icon.
        Glide.with(this).load(R.mipmap.img_jiazai).into(ivGif);
        // 定时轮询订单状态
        if (timer == null) {
            timer = new Timer();
            // The first poll runs after 2 s and then every 5 s, so at about 2, 7 and 12 s after
            // opening. TimerTask.run executes on the timer's own background thread, not the UI
            // thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    loadData();
                }
            }, 2000, 5000);
        }


        // From Lollipop on, third-party cookies are allowed for this WebView only; older versions
        // just turn cookie acceptance on globally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(wv, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持JS
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true);// 设置可以缩放
        String ua = webSettings.getUserAgentString();
        // Page requests carry the default agent string followed by ';' and the app's agent text
        // from CommonUtil.
        webSettings.setUserAgentString(ua + ";" + CommonUtil.getUserAgent(this));
        WebViewJSCommand webViewJSCommand = new WebViewJSCommand(this);
        // Page scripts reach the WebViewJSCommand object through the global name comm.
        wv.addJavascriptInterface(webViewJSCommand, "comm");
        wv.setWebViewClient(webViewClient);
        tvDetails2.setText("");
    }

    /**
     * Keeps the WebView on the host of url, which is the scratch card page set in loadOrderInfo.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Any page whose host differs from url is stopped as soon as it starts loading.
            if (!CommonUtil.isSameHost(PayResultActivity.this.url, url)) {
                view.stopLoading();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A link to another site opens in the browser, away from this view's bridge.
            if (CommonUtil.isSameHost(PayResultActivity.this.url, url)) {
                // Returning false lets the WebView load the same-host link itself.
                return false;
            }
            // If no activity can open the link, the exception is swallowed and nothing opens. True
            // is still returned, so the WebView does not load the link either.
            try {
                UIHelper.startDefaultBrowser(PayResultActivity.this, url);
            } catch (ActivityNotFoundException e) {
            }
            return true;
        }

    };

    private void loadData() {
        // Runs on the timer thread and reads orderNo and sessionId at each call, so a sessionId
        // changed by loadOrderInfo is what any later poll would send.
        payResultPresenter.getOrderInfo(orderNo, sessionId);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay_result;
    }


    /**
     * Builds the reward dialog from view_star_drll. The close icon only dismisses it, while the
     * receive text dismisses it, opens the main screen and posts a ToMainLocationEvent.
     */
    public void showStarDrill(String starDrill) {
        dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.view_star_drll, null);
        TextView mStarDrll = (TextView) view.findViewById(R.id.tv_star_drll);
        ImageView mIvCler = (ImageView) view.findViewById(R.id.iv_cler);
        TextView mTvReceive = (TextView) view.findViewById(R.id.tv_receive);
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mStarDrll.setText(starDrill);
        mIvCler.setOnClickListener(v -> dialog.dismiss());
        mTvReceive.setOnClickListener(v -> {
            dialog.dismiss();
            UIHelper.startMain(PayResultActivity.this);
            EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toHomeToJs));
        });
        dialog.show();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int displayWidth = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The width is applied after show() at 80% of the screen width, so a 1080 px wide screen
        // gives an 864 px dialog; the height keeps its default.
        p.width = (int) (displayWidth * 0.8);
        // Touching outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(p);
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_menu_right, R.id.tv_details1, R.id.tv_details2})
    public void onClick(View view) {
        // One handler serves all four bound views, which are told apart by id.
        switch (view.getId()) {
            case R.id.iv_menu_left:
                // The back arrow and the hardware back key share the same result: post
                // PayDetailsEvent OVER, then finish.
                EventBus.getDefault().post(new PayDetailsEvent(PayDetailsEvent.OVER));
                finish();
                break;
            case R.id.tv_menu_right:
                UIHelper.startOrderDetails(this, orderNo);
                break;
            case R.id.tv_details2:
            case R.id.tv_details1:
                // The detail texts open order details only after a poll has reported status "1".
                // Before the first reply, or while the order is pending, taps do nothing.
                if (orderInfoBean != null && "1".equals(orderInfoBean.getOrderStatus())) {
                    UIHelper.startOrderDetails(this, orderNo);
                }
                break;
        }
    }


    /**
     * Called with each poll result, and the order status picks the branch. Status "0" shares its
     * branch with every status other than "1" and "2".
     */
    @Override
    public void loadOrderInfo(CardOrderInfoBean orderInfoBean) {
        this.orderInfoBean = orderInfoBean;
        double saveMoney = orderInfoBean.getSaveMoney();

        if (orderInfoBean.getNewUserCSDExchangeState().equals("1")) {
            // The dialog shows on the first reply whose new-user flag is "1"; later replies skip
            // it.
            if (isShowDialo) {
                showStarDrill("0.01\u661f\u94bb");
                isShowDialo = false;
            }

        }
        switch (orderInfoBean.getOrderStatus()) {
            case "0":
            default:
                tvDetails1.setText("\u9e21\u54e5\u6b63\u5728\u5145\u503c\u4e2d\uff0c\u8bf7\u7a0d\u5019");
                // Recharge way "13" gets an extra second line while pending; any other way clears
                // that line.
                if ("13".equals(orderInfoBean.getRechargeWay())) {
                    tvDetails2.setText("\u8be5\u5546\u54c1\u4e3a\u4eba\u5de5\u5145\u503c\u5546\u54c1\uff0c\n\u5230\u8d26\u65f6\u95f4\u4ee5\u5de5\u4f5c\u4eba\u5458\u8054\u7cfb\u60a8\u5b9e\u9645\u5145\u503c\u4e3a\u51c6");
                } else {
                    tvDetails2.setText("");
                }
                break;
            case "1":
                tvDetails1.setText("\u5145\u503c\u6210\u529f");
                // Recharge way "10" gets a different second line from all other ways.
                if ("10".equals(orderInfoBean.getRechargeWay())) {
                    tvDetails2.setText("\u524d\u5f80\u8ba2\u5355\u8be6\u60c5\u9875\u63d0\u53d6\u5361\u5bc6");
                } else {
                    tvDetails2.setText("\u8bf7\u767b\u5f55\u8d26\u53f7\u67e5\u8be2");
                }

                ivGif.setImageResource(R.mipmap.ico_successful);
                // The power row appears only for non-zero computing power; for example, 5 shows
                // "+5" followed by the unit text.
                if (orderInfoBean.getComputingPower() != 0) {
                    tvPoint.setText("+" + orderInfoBean.getComputingPower() + "\u539f\u529b");
                    rlPoint.setVisibility(View.VISIBLE);

                }
                // Cancelling here ends polling once success is known, and nothing restarts the
                // timer.
                if (timer != null) {
                    timer.cancel();
                }
                // Savings are shown with a minus sign, so 2.5 becomes "-2.5" before the unit text.
                // When power is zero, vMid goes INVISIBLE, which hides it but keeps its space.
                if (orderInfoBean.getSaveMoney() != 0) {
                    rlSave.setVisibility(View.VISIBLE);
                    tvSave.setText("-" + saveMoney + "\u5143");
                    if (orderInfoBean.getComputingPower() == 0) {
                        vMid.setVisibility(View.INVISIBLE);
                    }
                }

                if ("1".equals(orderInfoBean.getScratchCardTag())) {
                    // url must be set before synCookies, which reads it to pick the cookie origin.
                    // It must also be set before loadUrl, because the WebView client compares
                    // hosts against it.
                    url = orderInfoBean.getScratchCardUrl();
                    // The cookie is set before loadUrl so the first page request can carry it.
                    sessionId = "UPPSESSIONID=" + CommonUtil.toSessionId(userBean.getSessionId());
                    synCookies(this, sessionId);
                    wv.loadUrl(url);
                }
                break;
            case "2":
                // On failure the timer stops, order details open with 3, and this screen closes.
                // When the new-user flag is "1", true is passed as well and any reward dialog is
                // dismissed first.
                ivGif.setImageResource(R.mipmap.ico_failure);
                if (timer != null) {
                    timer.cancel();
                }
                if (orderInfoBean.getNewUserCSDExchangeState().equals("1")) {
                    UIHelper.startOrderDetails(this, orderNo, 3, true);
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                } else {
                    UIHelper.startOrderDetails(this, orderNo, 3);
                }

                finish();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops polls from reaching a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        if (wv != null) {
            // The WebView is detached from its parent before it is blanked, cleared and destroyed,
            // and a Throwable from destroy is ignored.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of back is consumed. It posts the same OVER event as the back arrow
        // and closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            EventBus.getDefault().post(new PayDetailsEvent(PayDetailsEvent.OVER));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Scratch card page address. It stays null until a successful reply with the scratch card tag
     * sets it.
     */
    private String url;

    /**
     * Clears session cookies, sets sessionId as a cookie for the origin of url, then persists
     * cookies. Any exception is printed, and the page still loads without the cookie.
     */
    private void synCookies(Context context, String sessionId) {

        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();// 移除
            if (url.startsWith("http") || url.startsWith("https")) {
                int index = url.indexOf("//");
                String host = CommonUtil.getSubString(url, "//", "/").trim();
                String origin = url.substring(0, index) + "//" + host;
                cookieManager.setCookie(origin, sessionId);
            }
            // Uses flush on Lollipop and later and CookieSyncManager.sync before that, so the
            // cookie is written out before the page loads.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            } else {
                CookieSyncManager.getInstance().sync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
