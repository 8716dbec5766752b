/*
 * Runs the launch screen. On first start it shows a user agreement dialog, and only after consent,
 * stored in preferences, does MyInit initialise SDKs, inject dependencies and choose what to show.
 * From the cached splash config it shows one of three things: a plain default background with a
 * short countdown, a third-party splash ad view, or the configured image or video with a
 * countdown. The Handler runs each countdown by posting messages whose what code is the number of
 * seconds left, and it calls skip at zero. Meanwhile loadSplashBean compares a freshly requested
 * config with the cached one and downloads changed assets, so later launches use it; taps on the
 * background go through actJump, which routes by jump type and sub type to web pages, feature
 * screens or presenter requests whose callbacks open the target screens and finish. The ad path
 * leaves through jumpMain, gated by onResume, onPause and the ad's click and close callbacks.
 */
package com.obmerex.ka.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixdania.admobgensdk.ad.listener.ADMobGenSplashAdListener;
import cn.ixdania.admobgensdk.ad.splash.ADMobGenSplashView;
import cn.ixdania.admobgensdk.common.ADMobGenSDK;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.R;
import com.obmerex.ka.event.SplashEvent;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.SplashManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.SplashBean;
import com.obmerex.ka.model.home.BannerBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.dialog.UserProtocolDialog;
import com.obmerex.ka.ui.view.CanStretchVideoView;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.MiitHelper;
import com.obmerex.ka.util.SpUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.util.edit.ToastUtil;
import com.obmerex.ka.vp.presenter.SplashPresenter;
import com.obmerex.ka.vp.view.ISplashView;
import com.orhanobut.logger.Logger;
import com.tencent.stat.StatService;
import com.umeng.socialize.utils.Log;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 启动页/广告页
 */
public class SplashActivity extends BaseEventActivity implements ISplashView {

    /**
     * 激活该应用第一个展示的activity
     */
    public static SplashActivity splashActivity;
    /**
     * The three injected fields stay null until initInjector(this).inject(this) runs in MyInit, so
     * they can only be used after the agreement has been accepted.
     */
    @Inject
    AccountManager accountManager;
    @Inject
    SplashPresenter splashPresenter;
    @Inject
    SplashManager splashManager;
    /**
     * The bound views are filled by SplashActivity$$ViewBinder, which also forwards clicks on ivBg
     * to onClick.
     */
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.dhiv_prospects)
    DynamicHeightImageView dhivProspects;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rl_splash)
    RelativeLayout rlSplash;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.flContainer)
    FrameLayout flContainer;

    @BindView(R.id.vv)
    CanStretchVideoView vv;


    /**
     * Holds the config read from splashManager in MyInit, and is replaced by loadGifSuccess after
     * a successful download. MyInit calls getRetcode on it directly, so the manager must return a
     * non-null bean.
     */
    private SplashBean splashBean;
    /**
     * Set in MyInit; its difference from the saved exit time is divided by 1000 before it is
     * compared with the process interval.
     */
    private long currentTime;
    private String foreGroundUrl;
    private String backGroundUrl;
    /**
     * Comes from the intent extra "backStage". When true, MyInit skips startApp and the interval
     * check, and jump() opens no main screen.
     */
    private boolean backStage;

    /**
     * Seconds left in the countdown; it always equals the what code of the pending Handler
     * message, which lets skip remove that message.
     */
    private int time;
    /**
     * Query parameter "type" from a deep link that opened the app; it is set even when decoding
     * param fails.
     */
    public String type;
    /**
     * payAmount and faceValue are never reassigned in this class; they are passed unchanged to the
     * card and web game detail screens.
     */
    private String payAmount = "";
    private String faceValue = "";

    /**
     * 启动页入口调用方法
     */
    public static void jumpHere(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Published as the static instance before any other step, and cleared again in onDestroy.
        splashActivity = this;
        Logger.d("SplashActivity init");
        super.init(savedInstanceState);
        try {
            // The skip label stays hidden while the agreement dialog may be showing; MyInit makes
            // it visible again.
            tvSkip.setVisibility(View.GONE);
            // Any exception from the dialog setup is shown as a short toast instead of ending the
            // activity.
            checkShowProtocolDialog(splashActivity);
        } catch (Exception e) {
            ToastUtil.showShort(this, e.getMessage());
        }
    }

    @SuppressLint("CommitPrefEdits")
    private void checkShowProtocolDialog(Context context) {
        // Consent is stored as state "1" in the private "show_protocol" preferences; any other
        // value, including the default "0", shows the dialog.
        SharedPreferences sp = getSharedPreferences("show_protocol", Context.MODE_PRIVATE);
        String state = sp.getString("state", "0");

        if ("1".equals(state)) {
            MyInit();
        } else {
            UserProtocolDialog.Builder builder = new UserProtocolDialog.Builder(context);
            UserProtocolDialog dialog = builder.create();
            dialog.show();

            // Cancelling does not end the flow. A prompt offers either to exit the process or to
            // go back, and going back reruns this method, which reopens the agreement dialog
            // because state is still not "1".
            builder.tvCancel.setOnClickListener(v -> {
                dialog.dismiss();
                PromptDialog mDialog = new PromptDialog
                    .Builder(context)
                    .setTitle("提示")
                    .setMessage("我再想一想?")
                    .setNegative("退出应用", (dlg, witch) -> {
                        // System.exit ends the whole process, not only this activity.
                        System.exit(0);
                    })
                    .setPositive("取消", (dlg, witch) -> {
                        dlg.dismiss();
                        checkShowProtocolDialog(context);
                    })
                    .create();
                mDialog.show();
            });
            builder.tvConfim.setOnClickListener(v -> {
                // Consent is saved before MyInit runs, so from the next launch this method goes
                // straight to MyInit.
                sp.edit().putString("state", "1").apply();
                dialog.dismiss();
                MyInit();
            });
        }
    }

    /**
     * Runs each startup step that has to wait for consent: SDK setup, injection, device ids,
     * config request, deep-link capture and launch statistics. It then picks one of three
     * displays: the default background, the ad view or show().
     */
    public void MyInit() {
        AppConfig.getInstance().onCreateSdk();//初始化第三方SDK
        tvSkip.setVisibility(View.VISIBLE);
        adaptStatusBar(null);
        // Injection must come before any use of accountManager, splashPresenter or splashManager
        // below.
        initInjector(this).inject(this);
        splashPresenter.setControllerView(this);
        backStage = getIntent().getBooleanExtra("backStage", false);
        initMTA();
        initSDK_IMEI();
        // The screen size is sent as "height*width", e.g. "1920*1080".
        splashPresenter.getSplashBean(CommonUtil.getScreenHeight(this) + "*" + CommonUtil.getScreenWidth(this));
        // The display decision below reads the bean already cached in splashManager, not the one
        // requested just above.
        splashBean = splashManager.getSplashBean();
        String action = getIntent().getAction();
        Logger.d("App激活action：" + action);
        // For a link that opened the app (ACTION_VIEW), the type and the URL-decoded param are
        // saved to the "webtoapp" preferences. If decoding throws, for example because param is
        // absent and is null, nothing is saved.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                Logger.d("App激活参数：" + uri.toString());
                SharedPreferences sp = getSharedPreferences("webtoapp", Context.MODE_PRIVATE);
                type = uri.getQueryParameter("type"); //获取type参数
                String param = uri.getQueryParameter("param");//获取param参数
                try {
                    param = URLDecoder.decode(param, "utf-8");
                    // commit writes synchronously, so the values are stored before startup
                    // continues.
                    sp.edit().putString("type", type).putString("param", param).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Logged-in users report a launch statistic. startApp is skipped for background launches,
        // while addAppEvent is sent either way.
        if (accountManager.isLogin()) {
            //已登录用户上报启动统计
            StatisticsUtil.appAccountStatistic("", accountManager.getUser().getUserId());
            if (!backStage)
                splashPresenter.startApp(accountManager.getUser().getSessionId());
            splashPresenter.addAppEvent(accountManager.getUser().getSessionId());
        }
        // An empty retcode means no usable config is cached. The default background is shown with
        // taps disabled, and message 2 is posted. That countdown reaches 0 and calls skip about
        // three seconds after the post.
        if (TextUtils.isEmpty(splashBean.getRetcode())) {
            tvCountdown.setVisibility(View.GONE);
            SplashActivityHandle.sendEmptyMessageDelayed(2, 1000); //2秒后进入主界面
            dhivProspects.setVisibility(View.GONE);
            ivBg.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.bj_splash));
            ivBg.setEnabled(false);
        } else if (splashBean.getAdID() != null && splashBean.getAdID().contains("ADmobile")) {
            //启动admob广告
            initAd();
            // The ad path reports an exposure statistic ("1","1") only for jump type "3" with an
            // ad id; without a session the session argument is an empty string.
            if ("3".equals(splashBean.getJumpType()) && !TextUtils.isEmpty(splashBean.getAdID())) {
                //上报广告统计
                if (accountManager != null && accountManager.getUser() != null && accountManager.getUser().getSessionId() != null) {
                    splashPresenter.adStat(accountManager.getUser().getSessionId(), splashBean.getId(), "1", "1", "", splashBean.getAdID());
                } else {
                    splashPresenter.adStat("", splashBean.getId(), "1", "1", "", splashBean.getAdID());
                }
            }
        } else {
            // For a normal launch, the configured splash is shown in three cases: when no exit
            // time is saved (0), when no interval is configured, or when more than processInterval
            // has passed. With processInterval "60" and a difference of 90000, 90000/1000 = 90 >
            // 60 and show() runs; with 30000 it is 30, so the default screen appears. show() saves
            // the current time, so the interval counts from the last time the splash was shown.
            if (!backStage) {
                long exitTime = splashManager.getTime();
                if (exitTime == 0) {
                    show();
                } else {
                    //缓存过导航页或者显示不为0
                    currentTime = DateUtil.getCurrentTime();
                    if (!TextUtils.isEmpty(splashBean.getProcessInterval())) {
                        // processInterval must be numeric text, because Integer.valueOf throws
                        // NumberFormatException otherwise.
                        int processInterval = Integer.valueOf(splashBean.getProcessInterval());
                        if (((currentTime - exitTime) / 1000) > processInterval) {
                            show();
                        } else {
                            tvCountdown.setVisibility(View.GONE);
                            SplashActivityHandle.sendEmptyMessageDelayed(2, 1000);  //2秒后进入主界面
                            dhivProspects.setVisibility(View.GONE);
                            ivBg.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.bj_splash));
                            ivBg.setEnabled(false);
                        }
                    } else {
                        show();
                    }
                }
            } else {
                show();
            }
        }

        // The payment SDK's version is only logged here.
        PayTask payTask = new PayTask(this);
        String version = payTask.getVersion();
        Log.e("支付宝版本号：", version);
    }

    //获取设备标识
    private void initSDK_IMEI() {
        // The shared id map is cleared first so it only holds ids delivered by this launch's
        // callback. Below API 21 the helper is never queried, so the map stays empty here.
        AppConfig.ImeiHashMap.clear();
        MiitHelper miitHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
            @Override
            public void OnIdsAvalid(@NonNull HashMap ids) {
                android.util.Log.e("deviceIds", ids + "");
                AppConfig.ImeiHashMap.putAll(ids);
                android.util.Log.e("imei", "SDK_IMEIID_获取成功:" + ids.toString());
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            miitHelper.getDeviceIds(this);
        }
    }

    /**
     * A failure to start the statistics service is only printed, so startup continues.
     */
    private void initMTA() {
        try {
            //初始化腾讯统计MTA
            StatService.startStatService(this, "YOUR_MTA_APP_KEY", "1.6.2");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //**************************************初始化广告下发******************************************
    private ADMobGenSplashView adMobGenSplashView;
    private static final String TAG = "ADMobGen_Log";
    /**
     * These are the runtime permissions the ad path needs; initAd collects the ones not yet
     * granted into permissionList.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_COARSE_LOCATION"};
    private List<String> permissionList = new ArrayList<>();

    /**
     * Runs the countdown, using the message code as the number of seconds left. Each non-zero
     * message shows that number in both labels, decrements it and posts the smaller code one
     * second later; message 0 shows 0, calls skip and finishes. Starting from 2, the labels read
     * 2, 1 and 0 at one-second steps after the first delay.
     */
    @SuppressLint("HandlerLeak")
    private Handler SplashActivityHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                time = msg.what;
                tvSkip.setText(time + "");
                tvCountdown.setText(time + "");
                skip();
                finish();
            } else {
                time = msg.what;
                tvCountdown.setText(time + "");
                tvSkip.setText(time + "");
                time--;
                SplashActivityHandle.sendEmptyMessageDelayed(time, 1000);
            }
        }
    };

    /**
     * Set by loadRechargeGameBean and passed on to the detail screens opened by the later product
     * and template callbacks.
     */
    private GameBean gameBean;

    /**
     * Switches to the third-party splash ad. The countdown labels, the foreground image and
     * background taps are turned off, and the ad view is added to flContainer. Loading starts
     * either at once, when every listed permission is already granted, or in
     * onRequestPermissionsResult after the request with code 1 returns.
     */
    private void initAd() {
        tvSkip.setVisibility(View.GONE);
        tvCountdown.setVisibility(View.GONE);
        dhivProspects.setVisibility(View.GONE);
        ivBg.setEnabled(false);
        //设置无标题
        ADMobGenSDK.instance().fullScreen(this);
        //Android 6.0 适配，开始请求权限
        for (String permission : PERMISSIONS) {
            int result = ContextCompat.checkSelfPermission(this, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }

        //设置启动页广告
        adMobGenSplashView = new ADMobGenSplashView(this, -1.0, AppConfig.adIndex);
        //设置默认沉浸式，广告是否覆盖 statusbar ，设置此项为 false ,广告页面会顶下去，如果是 true 的话，广告会覆盖 statusbar
        adMobGenSplashView.setImmersive(false);
        //广告加载接口回调监听
        adMobGenSplashView.setListener(new ADMobGenSplashAdListener() {
            @Override
            public void onADExposure() {
                //广告展示曝光成功回调，但不一定是曝光成功了，比如一些网络问题导致上报失败
                Log.e(TAG, "splash_广告展示曝光回调，但不一定是曝光成功了，比如一些网络问题导致上报失败 ::::: ");
            }

            @Override
            public void onADFailed(String reason) {
                Log.e(TAG, "splash_广告获取失败了 ::::: " + reason);
                // A failed ad goes straight to the main screen, without waiting for a resume or a
                // close.
                jumpMain();
            }

            @Override
            public void onADReceiv() {
                Log.e(TAG, "splash_广告获取成功了 ::::: ");
            }

            @Override
            public void onADClick() {
                Log.e(TAG, "splash_广告被点击了 ::::: ");
                // A click only marks the flow as ready; the next onResume then calls jumpMain
                // through checkJump.
                readyJump = true;
            }

            @Override
            public void onAdClose() {
                readyJump = true;
                Log.e(TAG, "splash_广告被关闭了 ::::: ");
                // If the activity is resumed, this opens the main screen at once; otherwise the
                // next onResume does.
                checkJump();
            }
        });

        //将广告视图添加到容器中
        flContainer.addView(adMobGenSplashView);

        // The request code 1 used here is the only code onRequestPermissionsResult acts on.
        if (!permissionList.isEmpty()) {
            //ActivityCompat.requestPermissions() 进行权限请求
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 1);
        } else {
            //权限到位之后，进行 loadAd 即可
            adMobGenSplashView.loadAd();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code is checked, so the ad loads once the dialog closes, whatever the
        // user chose.
        if (requestCode == 1) {
            //权限到位之后，进行 loadAd 即可
            adMobGenSplashView.loadAd();
        }
    }

    //**************************************展示广告，或者呈现动图*************************************


    private void show() {
        // Shows the configured splash. Background taps are enabled for actJump, the show time is
        // saved as the exit time for MyInit's interval check, and the countdown starts from
        // CountDown, or from 2 when it is empty.
        ivBg.setEnabled(true);
        splashManager.saveExitAppTime(DateUtil.getCurrentTime());
        rlSplash.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(splashBean.getCountDown())) {
            // CountDown must be numeric; for example "5" posts message 5, and the splash leaves
            // about six seconds later.
            SplashActivityHandle.sendEmptyMessageDelayed(Integer.valueOf(splashBean.getCountDown()), 1000);//CountDown秒后进入主界面
        } else {
            SplashActivityHandle.sendEmptyMessageDelayed(2, 1000);//2秒后进入主界面
        }

        // With StaticShow "0", only the countdown bubble shows, without the logo or the skip
        // label; any other value shows the logo and the skip label instead. Both StaticShow and
        // CountStop must be non-null, because equals is called on them.
        if (splashBean.getStaticShow().equals("0")) {//0代表是下边 1代表上边
            ivLogo.setVisibility(View.GONE);
            tvSkip.setVisibility(View.GONE);
            tvCountdown.setVisibility(View.VISIBLE);
            // With CountStop "1", the visible label becomes a tappable skip button; otherwise it
            // only counts down.
            if (splashBean.getCountStop().equals("1")) {
                tvCountdown.setBackgroundResource(R.mipmap.tianguo);
                tvCountdown.setOnClickListener(v -> {
                    skip();
                });
            } else {
                tvCountdown.setBackgroundResource(R.mipmap.daojishi);
            }
        } else {
            ivLogo.setVisibility(View.VISIBLE);
            tvSkip.setVisibility(View.VISIBLE);
            tvCountdown.setVisibility(View.GONE);
            if (splashBean.getCountStop().equals("1")) {
                tvSkip.setBackgroundResource(R.mipmap.tianguo);
                tvSkip.setOnClickListener(v -> {
                    skip();
                    finish();
                });
            } else {
                tvSkip.setBackgroundResource(R.mipmap.daojishi);
            }
        }
        foreGroundUrl = splashBean.getForeGroundUrl();
        backGroundUrl = splashBean.getBackGroundUrl();

        // Mode "1" adds nothing here, "2" shows the cached foreground image, "3" plays the cached
        // video, and any other mode does nothing.
        switch (splashBean.getIndexMode()) {
            case "1"://00素材是GIF 01素材是GIF 1只展示01
                break;
            case "2"://10 素材是图片
                dhivProspects.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(foreGroundUrl)) {
                    // The cached file name is the MD5 of the full resource URL plus the URL's text
                    // from its last dot onward, for example ECC_FILE_CACHE/<md5>.gif under the
                    // cache directory for a foreground path ending in ".gif".
                    String https = "http://res2.cdn.example/res/" + foreGroundUrl;
                    Uri uri = Uri.fromFile(new File(this.getCacheDir().getAbsolutePath() + "/ECC_FILE_CACHE/" + CommonUtil.getMD5Str(https) + https.substring(https.lastIndexOf("."))));
                    DisplayUtil.displayGif(ivBg, uri, ivBg);
                }
                break;
            case "3"://视频
                vv.setVisibility(View.VISIBLE);
                String https = "http://res2.cdn.example/res/" + splashBean.getForeGroundUrl();
                Uri uri = Uri.fromFile(new File(this.getCacheDir().getAbsolutePath() + "/ECC_FILE_CACHE/" + CommonUtil.getMD5Str(https) + https.substring(https.lastIndexOf("."))));

                String foreGroundSize = splashBean.getForeGroundSize();
                // ForeGroundSize is read as "height:width" and must hold two numbers separated by
                // a colon. The video is scaled to cover the area while keeping its ratio. For
                // example, "1920:1080" gives 1.778; on a 2340x1080 screen with StaticShow "0", the
                // view ratio is 2.167, which is larger, so the height stays 2340 and the width
                // becomes (int)(2340/1.778) = 1316.
                String[] split = foreGroundSize.split(":");
                float parseFloat = Float.valueOf(split[0]) / Float.valueOf(split[1]);
                int mVideoHeight;
                int mVideoWidth;
                float parseViewFloat;
                if (splashBean.getStaticShow().equals("0")) {//0底部
                    parseViewFloat = Float.valueOf(CommonUtil.getScreenHeight(this)) / Float.valueOf(CommonUtil.getScreenWidth(this));
                    mVideoHeight = CommonUtil.getScreenHeight(this);
                    mVideoWidth = CommonUtil.getScreenWidth(this);
                } else {
                    // When the logo is shown, its current height is taken off the area available
                    // to the video.
                    parseViewFloat = Float.valueOf(CommonUtil.getScreenHeight(this) - ivLogo.getHeight()) / Float.valueOf(CommonUtil.getScreenWidth(this));
                    mVideoHeight = CommonUtil.getScreenHeight(this) - ivLogo.getHeight();
                    mVideoWidth = CommonUtil.getScreenWidth(this);
                }
                if (parseViewFloat > parseFloat) {//保持高
                    mVideoWidth = (int) (mVideoHeight / parseFloat);
                } else {
                    mVideoHeight = (int) (mVideoWidth * parseFloat);
                }
                // A playback error triggers a new download of the config's assets. Returning true
                // marks the error as handled, so VideoView shows no error dialog of its own.
                vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Logger.e("TAG", "播放视屏失败");
                        down(splashBean);
                        return true;
                    }
                });
                // Both the surface and the view get the computed size, and requestLayout makes the
                // view measure again before playback starts.
                vv.getHolder().setFixedSize(mVideoWidth, mVideoHeight);
                vv.setMeasure(mVideoWidth, mVideoHeight);
                vv.requestLayout();

                vv.setVideoURI(uri);
                vv.start();
                vv.requestFocus();
                break;
            case "4"://文字
                break;
            default:
                break;
        }

        //统计类型：
        //1广告曝光统计
        //2广告点击统计
        if ("3".equals(splashBean.getJumpType()) && !TextUtils.isEmpty(splashBean.getAdID())) {
            //上报广告统计
            if (accountManager != null && accountManager.getUser() != null && accountManager.getUser().getSessionId() != null) {
                // This is the same exposure report as the ad branch in MyInit; actJump sends
                // action "2" for clicks.
                splashPresenter.adStat(accountManager.getUser().getSessionId(), splashBean.getId(), "1", "1", "", splashBean.getAdID());
            } else {
                splashPresenter.adStat("", splashBean.getId(), "1", "1", "", splashBean.getAdID());
            }
        }
    }

    @OnClick({R.id.iv_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bg:
                if (splashBean != null) {
                    actJump(splashBean);
                }
                break;
        }
    }

    /**
     * Mode "1" fetches both foreground and background, "2" the foreground only, and "3" the video
     * without an empty check; "4" fetches nothing. Returns whether a download was started.
     */
    private boolean down(SplashBean splashBean) {
        // Also refreshes the foreground and background fields from the given bean.
        foreGroundUrl = splashBean.getForeGroundUrl();
        backGroundUrl = splashBean.getBackGroundUrl();
        // isDown tells loadSplashBean whether saving the bean is left to loadGifSuccess.
        boolean isDown = false;
        switch (splashBean.getIndexMode()) {
            case "1":
                if (!TextUtils.isEmpty(foreGroundUrl)) {
                    String https = "http://res2.cdn.example/res/" + foreGroundUrl;
                    splashPresenter.downLoad(https, splashBean);
                    isDown = true;
                }
                if (!TextUtils.isEmpty(backGroundUrl)) {
                    String https = "http://res2.cdn.example/res/" + backGroundUrl;
                    splashPresenter.downLoad(https, splashBean);
                    isDown = true;
                }
                break;
            case "2":
                if (!TextUtils.isEmpty(foreGroundUrl)) {
                    String https = "http://res2.cdn.example/res/" + foreGroundUrl;
                    splashPresenter.downLoad(https, splashBean);
                    isDown = true;
                }
                break;
            case "3":
                // Making the video view visible here also changes the current screen when down
                // runs during display, as it does from the playback error listener.
                vv.setVisibility(View.VISIBLE);
                String https = "http://res2.cdn.example/res/" + splashBean.getForeGroundUrl();
                splashPresenter.downLoad(https, splashBean);
                isDown = true;
                break;
            case "4":
                break;
            default:
                break;
        }
        return isDown;
    }

    private void jump() {
        // For background launches nothing is opened, and skip's finish only closes the splash.
        if (!backStage) {
            UIHelper.startMain(this);
        }
    }

    private void skip() {
        Logger.d("splashActivity skip:" + this);
        // Drops the pending countdown step, whose code always equals time, so the countdown cannot
        // call skip a second time.
        SplashActivityHandle.removeMessages(time);
        // When isInitApp or isUpdate is true, the head portrait and nickname flags are saved, and
        // version "3.1.0" also saves the first flag. The guide opens only when isInitApp is true
        // and the channel is not "1003"; every other case goes through jump().
        if (accountManager.isInitApp() || accountManager.isUpdate(this)) {
            //首次启动打开导航页面
            accountManager.saveHeadPortrait(true);
            accountManager.saveNickName(true);
            if (CommonUtil.getVersionCode(this, 0).equals("3.1.0")) {
                accountManager.saveFirst(true);
            }
            if (accountManager.isInitApp() && !"1003".equals(CommonUtil.getChannel(AppConfig.getInstance()))) {
                //跳转引导页面
                UIHelper.startGuide(this);
                // Build.VERSION.SDK is the API level as text, and at level 5 or above the fade
                // animation replaces the default transition.
                int version = Integer.valueOf(android.os.Build.VERSION.SDK);
                if (version >= 5) {
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            } else {
                jump();
                int version = Integer.valueOf(android.os.Build.VERSION.SDK);
                if (version >= 5) {
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        } else {
            jump();
            int version = Integer.valueOf(android.os.Build.VERSION.SDK);
            if (version >= 5) {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
        // Every branch ends here, so the splash does not stay behind the next screen.
        finish();
    }

    @Override
    public void loadSplashBean(SplashBean splashBean) {
        // Configs are compared by their serialised JSON, so any differing field counts as a
        // change.
        String newl = JSON.toJSONString(splashBean);
        String old = JSON.toJSONString(splashManager.getSplashBean());
        // A changed config first downloads its assets and is saved only through
        // loadGifSuccess(true). The cached bean never points at files that are not there yet; an
        // unchanged config, or one that downloads nothing, is simply saved.
        if (!newl.equals(old)) {
            if (!down(splashBean)) {
                splashManager.saveSplashBean(splashBean);
            }
        } else {
            splashManager.saveSplashBean(splashBean);
        }

    }

    @Override
    public void loadGifSuccess(boolean isSuccess, SplashBean splashBean) {
        if (isSuccess) {
            // Also replaces the in-memory bean, so a later tap uses the new config's jump data.
            this.splashBean = splashBean;
            splashManager.saveSplashBean(splashBean);
        }
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy, and pending countdown messages are
        // removed so no skip or finish runs after destruction.
        if (null != adMobGenSplashView) {
            adMobGenSplashView.destroy();
            adMobGenSplashView = null;
        }
        super.onDestroy();

        SplashActivityHandle.removeCallbacksAndMessages(null);
        splashActivity = null;
    }

    /**
     * 闪屏素材加载失败时清空缓存，否则展示默认闪屏并重新下载素材
     */
    @Subscribe
    public void SplashEvent(SplashEvent splashEvent) {
        if (splashEvent.isThrowable()) {
            splashManager.saveSplashBean(null);
        } else {
            ivBg.setImageResource(R.mipmap.bj_splash);
            // Shows the default image and downloads the cached bean's assets again; down reads
            // that bean's index mode directly, so a cached bean must exist.
            down(splashManager.getSplashBean());
        }
    }

    @Override
    public void loadRechargeGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        // Jump type "104" opens the detail screen directly and finishes. Other types go through
        // JumpPageUtil, whose callback, when called, requests the game's products; the activity
        // stays open until a product callback finishes it.
        if ("104".equals(gameBean.getJumpType())) {
            UIHelper.startXboxDetail(this,null, gameBean.getGameID() + "", "");
            this.finish();
        } else {
            JumpPageUtil.jump(this, gameBean.getJumpType(), gameBean.getGameID() + "", new JumPageInterface() {
                @Override
                public void jump(String catalogId) {
                    splashPresenter.getProducts(gameBean.getGameID());
                }
            });
        }
    }

    @Override
    public void loadThrowable(String retcode, String msg) {
        // A rejected game, product or template request still leads on to the main screen.
        UIHelper.startMain(this);
        this.finish();
    }

    @Override
    public void loadGameTemplate(TemplateBean templateBean) {
        // Opens the main screen first so the detail screen started afterwards sits on top of it.
        // This needs productsGameBeanList and gameBean from the earlier callbacks.
        UIHelper.startMain(this);
        boolean isHave = false;
        // A nonzero default game id must appear in the template's game list, compared after
        // parsing each game_id as an integer: default 12 matches game_id "12". A default of zero
        // opens the detail screen without this check.
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            List<com.obmerex.ka.model.home.rechargeGame.GameBean> g = templateBean.getGame_list();
            for (com.obmerex.ka.model.home.rechargeGame.GameBean p : g) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(p.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), 0);
            } else {
                Toast.makeText(this, "模版无此数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), 0);
        }
        this.finish();
    }

    private List<ProductsGameBean> productsGameBeanList;

    @Override
    public void loadGameProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
        UIHelper.startMain(this);
        // Only recharge way "10" with a non-empty list opens the card detail screen. An empty list
        // shows a toast, and another recharge way leaves only the main screen open.
        if (productsGameBeanList.size() == 0) {
            Toast.makeText(this, "没有可充值的商品", Toast.LENGTH_SHORT).show();
        } else if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
            if (productsGameBeanList.get(0).getList().size() == 0) {
                Toast.makeText(this, "无法充值", Toast.LENGTH_SHORT).show();
            } else {
                UIHelper.startCardGameDetail(this, gameBean, productsGameBeanList.get(0));
            }
        }
        this.finish();
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        UIHelper.startMain(this);
        this.productsGameBeanList = productsGameBeanList;
        // Same routing as loadGameProductList, except that the card screen also receives
        // payAmount, faceValue and "3".
        if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
            if (productsGameBeanList.get(0).getList().size() == 0) {
                Toast.makeText(this, "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
            } else {
                UIHelper.startCardGameDetail(this, gameBean, productsGameBeanList.get(0), payAmount, faceValue, "3");
            }
        }
        this.finish();
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
        boolean isHave = false;
        UIHelper.startMain(this);
        // Same default-game check as loadGameTemplate, but it opens the web-based detail screen
        // with faceValue and "3".
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            List<com.obmerex.ka.model.home.rechargeGame.GameBean> g = templateBean.getGame_list();
            for (com.obmerex.ka.model.home.rechargeGame.GameBean p : g) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(p.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetailByWeb(this, gameBean, templateBean, productsGameBeanList.get(0), 0, faceValue, "3");
            } else {
                Toast.makeText(this, "模版无此数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            UIHelper.startGameDetailByWeb(this, gameBean, templateBean, productsGameBeanList.get(0), 0, faceValue, "3");
        }
        this.finish();
    }


    /**
     * checkJump needs both flags to leave the ad path. needJumpMain is true while resumed (set in
     * onResume, cleared in onPause and jumpMain), and readyJump turns true once the ad is clicked
     * or closed.
     */
    private boolean needJumpMain = false;
    private boolean readyJump = false;

    /**
     * Routes a tap on the splash by jump type: "1" or "3" opens a URL by sub type, "2" opens a
     * feature screen, and "0" ignores the tap. For any type but "0", the countdown is cancelled
     * first so the timer cannot finish the activity in the middle of the route. For types "1" to
     * "3", ParamJson must parse to an object, because its fields are read without a null check.
     */
    private void actJump(SplashBean splashBean) {
        if (!"0".equals(splashBean.getJumpType())) {
            if (SplashActivityHandle != null)
                SplashActivityHandle.removeCallbacksAndMessages(null);
        }
        Logger.e(JSON.toJSONString(splashBean));
        boolean isFinish = true;
        BannerBean.ParamJsonBean paramJsonBean = JSONObject.parseObject(splashBean.getParamJson(), BannerBean.ParamJsonBean.class);
        if ("1".equals(splashBean.getJumpType()) || "3".equals(splashBean.getJumpType())) {
            // Login-gated targets open the login screen instead of the target, and the splash then
            // finishes.
            if ("1".equals(paramJsonBean.getIsLogin()) && !accountManager.isLogin()) {
                //是否需要登录才能操作
                UIHelper.startLoginRegister(this);
            } else {
                String url = paramJsonBean.getUrl();
                switch (splashBean.getSubType()) {
                    case "1":
                        UIHelper.startMain(this);
                        if (!TextUtils.isEmpty(splashBean.getAdID())) {
                            // adInfo joins the id, "1", "2", a space and the ad id with "--"; for
                            // example, id 7 and ad id "A1" give "7--1--2-- --A1".
                            String adInfo = splashBean.getId() + "--1--2-- --" + splashBean.getAdID();
                            UIHelper.startWeb(this, url, null, adInfo);
                        } else {
                            UIHelper.startWeb(this, url, null);
                        }
                        break;
                    // Unlike "1" and the default case, sub type "2" opens the web page without
                    // starting the main screen underneath it.
                    case "2":
                        if (!TextUtils.isEmpty(splashBean.getAdID())) {
                            String adInfo = splashBean.getId() + "--1--2-- --" + splashBean.getAdID();
                            UIHelper.startWeb(this, url, null, adInfo);
                        } else {
                            UIHelper.startWeb(this, url, null);
                        }
                        break;
                    // Sub type "6" opens the system browser and reports the click statistic
                    // ("1","2") here, since no web screen receives adInfo.
                    case "6":
                        UIHelper.startMain(this);
                        UIHelper.startDefaultBrowser(this, url);
                        if (!TextUtils.isEmpty(splashBean.getAdID())) {
                            String SECCESSID = (String) SpUtil.getParam(this, "SECCESSID", "");
                            //上报广告统计
                            if (accountManager != null && accountManager.getUser() != null && accountManager.getUser().getSessionId() != null) {
                                splashPresenter.adStat(accountManager.getUser().getSessionId(), splashBean.getId(), "1", "2", "", splashBean.getAdID());
                            } else {
                                splashPresenter.adStat("", splashBean.getId(), "1", "2", "", splashBean.getAdID());
                            }
                        }
                        break;
                    default:
                        UIHelper.startMain(this);
                        if (!TextUtils.isEmpty(splashBean.getAdID())) {
                            String adInfo = splashBean.getId() + "--1--2-- --" + splashBean.getAdID();
                            UIHelper.startWeb(this, url, null, adInfo);
                        } else {
                            UIHelper.startWeb(this, url, null);
                        }
                        break;
                }
            }

        } else if ("2".equals(splashBean.getJumpType())) {
            //功能跳转
            if ("1".equals(paramJsonBean.getIsLogin()) && !accountManager.isLogin()) {
                //是否需要登录才能操作
                UIHelper.startLoginRegister(this);
            } else {
                switch (splashBean.getSubType()) {
                    case "1":
                        // isFinish stays false because the game info request leads to callbacks
                        // that open the next screens and finish the activity themselves; GameID
                        // must be numeric text.
                        isFinish = false;
                        splashPresenter.getGameDirInfo(Integer.valueOf(paramJsonBean.getGameID()));
                        break;
                    case "2":
                        UIHelper.startMain(this);
                        UIHelper.startChargeQ(this);
                        break;
                    case "3":
                        UIHelper.startMain(this);
                        UIHelper.startRechargePhone(this, 0);
                        break;
                    case "4":
                        UIHelper.startMain(this);
                        UIHelper.startRechargePhone(this, 1);
                        break;
                    case "5":
                        UIHelper.startMain(this);
                        UIHelper.startCashCard(this, 0);
                        break;
                    case "6":
                        UIHelper.startMain(this);
                        UIHelper.startWalletBalance(this);
                        break;
                    case "7":
                        UIHelper.startMain(this);
                        UIHelper.startWalletRecharge(this);
                        break;
                    case "8":
                        UIHelper.startMain(this);
                        EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toMy));
                        break;
                    case "9":
                        UIHelper.startMain(this);
                        UIHelper.startRefuelingCard(this, 0);
                        break;
                    case "10":
                        UIHelper.startMain(this);
                        UIHelper.startRefuelingCard(this, 1);
                        break;
                    case "11":
                        //王者荣耀跳转
                        UIHelper.startMain(this);
                        // With neither a skin id nor a hero id, the catalog screen opens;
                        // otherwise the skin screen gets both ids.
                        if (TextUtils.isEmpty(paramJsonBean.getSkinID()) && TextUtils.isEmpty(paramJsonBean.getHeroID())) {
                            UIHelper.startGloryGame(this, paramJsonBean.getCatalogID(), "3");
                        } else {
                            UIHelper.startGlorySkinGame(this, paramJsonBean.getHeroID(), paramJsonBean.getSkinID(), paramJsonBean.getCatalogID(), "3");
                        }
                        break;
                    case "12":
                        //Xbox跳转
                        UIHelper.startMain(this);
                        if (TextUtils.isEmpty(paramJsonBean.getCatalogID())) {
                            UIHelper.startXbox(this);
                        } else {
                            UIHelper.startXboxDetail(this, null, paramJsonBean.getCatalogID(), "3");
                        }
                        break;
                    default:
                        isFinish = false;
                        splashPresenter.getGameDirInfo(Integer.valueOf(paramJsonBean.getGameID()));
                        break;
                }
            }
        } else if ("0".equals(splashBean.getJumpType())) {
            // The tap is ignored and the countdown keeps running, because actJump cancelled
            // nothing for type "0".
            isFinish = false;
        }
        if (isFinish) {
            finish();
        }
    }

    private void checkJump() {
        if (needJumpMain && readyJump) {
            jumpMain();
        }
    }

    /**
     * Clearing needJumpMain keeps checkJump from starting the main screen again before the
     * activity is gone; unlike jump(), this ignores backStage.
     */
    public void jumpMain() {
        needJumpMain = false;
        startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        android.util.Log.e(TAG, "onResume:::::: ");
        // Each resume, including the first, marks the screen as ready to leave and then checks.
        // Only the ad listener sets readyJump, so on the other paths this does nothing.
        needJumpMain = true;
        checkJump();
    }

    @Override
    protected void onPause() {
        super.onPause();
        android.util.Log.e(TAG, "onPause:::::: ");
        // While paused, an ad close does not leave; the next onResume finishes the flow.
        needJumpMain = false;
    }
}
