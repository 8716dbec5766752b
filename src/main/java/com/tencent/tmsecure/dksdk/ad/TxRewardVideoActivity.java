/*
 * Plays a reward video ad, counts down 25 seconds, and sends each step of the user's progress to
 * the shared ReportListenerManage and DownloadListenerManage singletons. onCreate reads the ad
 * entity and settings from the intent. It builds either a VideoView or a WebView player and then
 * starts the TimeCount timer. The timer reveals the bottom banner at 18 remaining seconds, and the
 * close icon and middle overlay at the end. Clicking either ad layout does one of three things: H5
 * ads open in WebViewActivity, installed APP ads are launched, and other APP ads are downloaded.
 * The download runs on a background DownLoadRunnable that polls DownloadManager, records the ad in
 * the TaskLists SQLite table, waits for the install broadcast and launches the app. The UI thread
 * and the download thread share isDowning, TaskType and dbHelper.
 */
package com.tencent.tmsecure.dksdk.ad;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.tencent.tmsecure.dksdk.Bean.MyStyleAdEntity;
import com.tencent.tmsecure.dksdk.Bean.SetInfo;
import com.tencent.tmsecure.dksdk.R;
import com.tencent.tmsecure.dksdk.util.CustomDialog;
import com.tencent.tmsecure.dksdk.util.DialogUtil;
import com.tencent.tmsecure.dksdk.util.DownloadListenerManage;
import com.tencent.tmsecure.dksdk.util.DownloadUtils;
import com.tencent.tmsecure.dksdk.util.ReportListenerManage;
import com.tencent.tmsecure.dksdk.util.TaskDatabaseHelper;
import com.tencent.tmsecure.dksdk.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Registered as the click listener for both the middle overlay and the bottom banner, so both
 * layouts share one click path.
 */
public class TxRewardVideoActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "TAG";
    /**
     * Filled from the "MyAdEntity" extra; when it is null, onCreate finishes at once and sets up
     * nothing else.
     */
    private MyStyleAdEntity mAdEntity;
    private RelativeLayout mFl_webView_layout;
    private WebView mWebView;
    /**
     * Created in onCreate with 25000 ms total and 1000 ms ticks; it is started last there.
     */
    private TimeCount time;
    /**
     * Holds mAdEntity.mVideoUrl, which is loaded into whichever player onCreate creates.
     */
    private String Url = "";
    private RelativeLayout AdMiddleRl, AdRl;
    private Context mContext;
    /**
     * Optional settings from the "setInfo" extra; they decide whether the transfer dialog appears
     * and supply its texts, with fallbacks when this is null.
     */
    private SetInfo setInfo;
    private ImageView shutIcon;
    private TextView TimeDjs;
    /**
     * Only assigned by listenerInstall after a successful download; onDestroy unregisters it when
     * it is non-null.
     */
    private BroadcastReceiver installBroadcastReceiver;
    /**
     * 视频播放布局
     */
    VideoView mVideoNet;
    /**
     * Opened on "TaskLists.db" version 1; the close icon reads it on the UI thread and the
     * download thread writes to it.
     */
    private TaskDatabaseHelper dbHelper;
    private int onTime;
    /**
     * Progress marker passed to onClosed: "show" after onCreate, "downed" after the download
     * succeeds, "install" after the install broadcast.
     */
    private String TaskType;
    /**
     * Set true by the download thread before enqueueing, and cleared on success, failure, missing
     * row or exception; while true, ad clicks only show the "downloading" toast.
     */
    private boolean isDowning = false;
    private boolean mExistence = false;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fl_view_layout || v.getId() == R.id.ad_rl) {
            if (mAdEntity != null) {
                // APP clicks within 2000 ms of the previous APP click fall through to the toast,
                // e.g. a second click 1500 ms later. mExitTime is only updated in the APP branch,
                // so H5 clicks are held back only by isDowning.
                if (System.currentTimeMillis() - mExitTime > 2000 && !isDowning) {
                    if (mAdEntity.mAdType.name().equals("APP")) {
                        mExitTime = System.currentTimeMillis();

                        // An already installed package is launched directly, with no download or
                        // click report.
                        boolean isInstall = ToolUtil.isPkgInstalled(mContext, mAdEntity.mPkgName);
                        if (isInstall) {
                            startAdApp(mAdEntity);
                        } else {
                            // From API 23 the runtime permissions are checked first, and beginDown
                            // runs only once they are held or granted.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                checkAndRequestPermission();
                            } else {
                                beginDown();
                            }
                        }

                    } else {
                        // Every non-APP type is reported as a click and opened in WebViewActivity,
                        // with the jump URL and the subtitle as the title.
                        ReportListenerManage.getInstance().onAdClick();
                        DownloadListenerManage.getInstance().onAdClick(mAdEntity.mPkgName, "video");
                        Intent intent = new Intent(new Intent(mContext, WebViewActivity.class));
                        intent.putExtra("Url", mAdEntity.mJumpUrl);
                        intent.putExtra("Title", mAdEntity.mSubTitle);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(mContext, "正在下载中...", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void beginDown() {
        // The file name is the MD5 of the download URL plus ".apk", the same name CreateRequest
        // gives DownloadManager. A file from an earlier download is therefore installed straight
        // away, without a new download or click report.
        String apkName = ToolUtil.getMD5(mAdEntity.mDownloadUrl) + ".apk";
        String ApkInstallPath = Environment.getExternalStorageDirectory() + "/Download/" + apkName;
        if (ToolUtil.fileIsExists(ApkInstallPath)) {
            DownloadUtils.installApk(Uri.parse(ApkInstallPath), mContext);
        } else {
            // When the system DownloadManager is disabled, the user is sent to the downloads
            // provider's app details page instead.
            if (ToolUtil.checkDownloadManagerEnable(mContext)) {
                Toast.makeText(mContext, "已加入下载队列", Toast.LENGTH_SHORT).show();
                ReportListenerManage.getInstance().onAdClick();
                DownloadListenerManage.getInstance().onAdClick(mAdEntity.mPkgName, "video");
                // Runs on its own thread because queryDownloadProgress loops until the download
                // reaches a final state.
                new Thread(new DownLoadRunnable(mContext, mAdEntity)).start();
            } else {
                Toast.makeText(mContext, "下载管理器被关闭，请打开", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", "com.android.providers.downloads", null);
                intent.setData(uri);
                mContext.startActivity(intent);
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tex_reward_video);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mContext = this;
        // Must run before the null check, since it is what fills mAdEntity and setInfo.
        receiveMessage();
        if (mAdEntity == null) {
            // A missing ad is reported as a load failure. The lifecycle methods below check their
            // fields for null, because none were set on this path.
            DownloadListenerManage.getInstance().onLoadFail("获取广告失败，请重试", "video");
            finish();
        } else {
            dbHelper = new TaskDatabaseHelper(this, "TaskLists.db", null, 1);
            Url = mAdEntity.mVideoUrl;
            TimeDjs = (TextView) findViewById(R.id.time_djs);
            time = new TimeCount(25000, 1000);

            shutIcon = (ImageView) findViewById(R.id.shut);
            // The close icon only becomes visible in TimeCount.onFinish, so this handler can run
            // only after the countdown.
            shutIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads every row of TaskLists; a count above zero means at least one
                    // downloaded ad has been recorded.
                    SQLiteDatabase mTaskListSQL = dbHelper.getWritableDatabase();
                    Cursor cursor = mTaskListSQL.query("TaskLists", null, null, null, null, null, null);

                    if (setInfo != null) {
                        Log.e(">>>", "setInfo -->" + setInfo.toString());
                        Log.e(">>>", "setInfo.getShow_transfer_dialog() -->" + setInfo.getShow_transfer_dialog());
                    }

                    // The transfer dialog appears only when a task is recorded and setInfo's flag
                    // equals 1. Otherwise the close is reported with the current TaskType and the
                    // activity finishes.
                    if (cursor.getCount() > 0 && setInfo != null && setInfo.getShow_transfer_dialog() == 1) {
                        showTipDialog(mContext, TaskType);
                    } else {
                        DownloadListenerManage.getInstance().onClosed("video", true, "广告播放完毕", TaskType);
                        finish();
                    }
                    cursor.close();
                }
            });
            AdRl = (RelativeLayout) findViewById(R.id.ad_rl);
            AdRl.setOnClickListener(TxRewardVideoActivity.this);
            AdMiddleRl = (RelativeLayout) findViewById(R.id.fl_view_layout);
            AdMiddleRl.setOnClickListener(TxRewardVideoActivity.this);

            ReportListenerManage.getInstance().onShow();
            // Any ad type other than "APP" is reported as "H5".
            DownloadListenerManage.getInstance().onShow("video",mAdEntity.mAdType.name().equals("APP")?"APP":"H5");
            // This check must match the one in initView, which adds mVideoNet or mWebView to the
            // container depending on the same result.
            if (ToolUtil.isMeiZu()) {
                initNetVideo();
            } else {
                initWebView();
            }
            // Runs after the player is built because it attaches that view to the layout.
            initView();
            TaskType = "show";
            time.start();

        }

    }

    private void receiveMessage() {
        // Any exception, such as a failed cast of an extra, is swallowed and leaves the fields
        // null, so onCreate then finishes.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    this.setInfo = (SetInfo) extras.getSerializable("setInfo");
                    this.mAdEntity = (MyStyleAdEntity) extras.getSerializable("MyAdEntity");
                    Log.e(TAG, "receiveMessage responseInfo=" + setInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建基于 Android M（6.0） 的运行时权限获取
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Collects whichever of the two permissions is not yet granted.
        List<String> lackedPermission = new ArrayList<>();
        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        // 权限都已经有了，那么直接开始下载
        if (lackedPermission.size() == 0) {
            beginDown();
        }
        //部分权限未获取，重新申请权限
        else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // Request code 1024 is the one onRequestPermissionsResult checks before starting the
            // download.
            requestPermissions(requestPermissions, 1024);
        }

    }

    /**
     * 判断是否获取完全
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty results array counts as fully granted, because the loop never runs.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 权限请求结果的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A different request code or any denied permission shows the prompt dialog instead of
        // downloading.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            beginDown();
        } else {
            DialogUtil.showSelectDialog(mContext, "温馨提示", "需授权读写手机存储权限", "去授权", "取消", TxRewardVideoActivity.this).show();
        }
    }

    /**
     * 初始化网络视频播放控件
     */
    private void initNetVideo() {
        // The VideoView fills and centres in its parent. It starts playing here, before initView
        // attaches it to the layout.
        mVideoNet = new VideoView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mVideoNet.setLayoutParams(layoutParams);
        // 创建媒体控制器
        MediaController localMediaController = new MediaController(this);
        mVideoNet.setMediaController(localMediaController);
        mVideoNet.setVideoPath(Url);
        mVideoNet.start();
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initWebView() {
        mWebView = new WebView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(layoutParams);
        mWebView.loadUrl(Url);
        WebSettings settings = mWebView.getSettings();
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // Every navigation is loaded in this same WebView, and true tells the WebView the load was
        // handled here.
        mWebView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }

            public void onPageStarted(WebView webView, String url, Bitmap bimap) {

            }

            public void onPageFinished(WebView webView, String url) {

            }

            public void onReceivedError(WebView webView, int errorCode,
                                        String description, String failingUrl) {

            }

            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {

            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });
        WebSettings webviewSettings = mWebView.getSettings();
        if (webviewSettings != null) {
            webviewSettings.setTextZoom(100);
            webviewSettings.setBuiltInZoomControls(true);
            webviewSettings.setMediaPlaybackRequiresUserGesture(false);
            webviewSettings.setAllowFileAccess(true);
            webviewSettings.setDomStorageEnabled(true);
            try {
                webviewSettings.setJavaScriptEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Multiple-window support is enabled only on API 19 and below.
            webviewSettings.setSupportMultipleWindows(Build.VERSION_CODES.KITKAT >= Build.VERSION.SDK_INT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From API 21, mixed HTTP and HTTPS content is allowed in compatibility mode.
                webviewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            CookieManager.getInstance().setAcceptCookie(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Third-party cookies are accepted per WebView, which needs API 21 or above.
                CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
            }

            // Scrollbar, long-click and hardware layer settings apply only above API 19.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                mWebView.setVerticalScrollBarEnabled(true);
                mWebView.setVerticalScrollbarOverlay(true);
                mWebView.setLongClickable(true);
                mWebView.setScrollbarFadingEnabled(true);
                mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            // Both settings and webviewSettings were taken from this WebView's getSettings, so
            // these calls reapply some flags set above.
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setNeedInitialFocus(false);
            settings.setAllowFileAccess(true);
            // The app-private "database" directory is shared as the path for web databases, the
            // app cache and geolocation data.
            String dir = mWebView.getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
            try {
                settings.setDomStorageEnabled(true);
                settings.setDatabaseEnabled(true);
                settings.setDatabasePath(dir);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each settings group sits in its own try, so a failure in one group does not skip the
            // next.
            try {
                settings.setAppCacheEnabled(true);
                settings.setAppCachePath(dir);
                // The app cache is capped at 5 * 1024 * 1024 = 5,242,880 bytes.
                settings.setAppCacheMaxSize(5 * 1024 * 1024);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                settings.setGeolocationEnabled(true);
                settings.setGeolocationDatabasePath(dir);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mWebView.setScrollContainer(false);
        }
    }

    /**
     * Fills the bottom banner and the middle overlay with the same title, subtitle and icon, then
     * attaches the player built in onCreate.
     */
    private void initView() {
        RelativeLayout mMainRl = (RelativeLayout) findViewById(R.id.main_rl);
        mMainRl.setVisibility(View.VISIBLE);

        TextView mTitle = (TextView) findViewById(R.id.item_ad_big_pic_title);
        TextView mSubTitle = (TextView) findViewById(R.id.item_ad_big_pic_sub_title);
        ImageView mIcon = (ImageView) findViewById(R.id.item_ad_big_pic_icon);
        Button button = (Button) findViewById(R.id.item_ad_big_pic_btn);

        mTitle.setText(mAdEntity.mMainTitle);
        mSubTitle.setText(mAdEntity.mSubTitle);
        Glide.with(getApplicationContext()).load(mAdEntity.mIconUrl).into(mIcon);
        TextView mMiddleTitle = (TextView) findViewById(R.id.item_ad_big_pic_middle_title);
        TextView mMiddleSubTitle = (TextView) findViewById(R.id.item_ad_big_pic_sub_middle_title);
        ImageView mMiddleIcon = (ImageView) findViewById(R.id.item_ad_big_pic_middle_icon);
        TextView DownNum = (TextView) findViewById(R.id.num_down);
        Button mMiddleBtn = (Button) findViewById(R.id.item_ad_big_pic_middle_btn);
        // H5 ads relabel the middle button; APP ads keep the layout's text.
        if (mAdEntity.mAdType.name().equals("H5")) {
            mMiddleBtn.setText("查看详情");
        }
        // nextInt(6910) yields 0 to 6909, so the displayed number lies between 6658 and 13567.
        int num = new Random().nextInt(6910) + 6658;
        DownNum.setText("（" + num + "）");
        mMiddleTitle.setText(mAdEntity.mMainTitle);
        mMiddleSubTitle.setText(mAdEntity.mSubTitle);
        Glide.with(getApplicationContext()).load(mAdEntity.mIconUrl).into(mMiddleIcon);
        ToolUtil.startAnim(mMiddleBtn);

        mFl_webView_layout = (RelativeLayout) findViewById(R.id.fl_web_view_layout);
        // The container is cleared so that only the one player view is inside it.
        mFl_webView_layout.removeAllViews();

        if (ToolUtil.isMeiZu()) {
            mFl_webView_layout.addView(mVideoNet);
        } else {
            mFl_webView_layout.addView(mWebView);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so it never closes the ad; leaving goes through the close icon
        // or dialog flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only the WebView follows the activity's pause and resume; the VideoView is not handled
        // here.
        if (null != mWebView) {
            mWebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mWebView) {
            mWebView.onPause();
        }
    }

    @Override
    protected void onDestroy() {

        // mFl_webView_layout is set in initView, which always runs after initWebView, so it is
        // non-null whenever mWebView is.
        if (null != mWebView) {
            mWebView.destroy();
            mFl_webView_layout.removeView(mWebView);
            mWebView = null;
        }
        if (dbHelper != null) {
            dbHelper.close();
        }
        // The receiver is still registered here if no matching install arrived. If it already
        // unregistered itself, the second call is absorbed by the override below.
        if (installBroadcastReceiver != null) {
            unregisterReceiver(installBroadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * Time in ms of the last accepted APP click; it starts at 0, so the first click always passes
     * the 2000 ms gap.
     */
    long mExitTime;


    /**
     * Any throwable is swallowed, so unregistering an already removed receiver does not crash.
     * This happens after the install receiver removes itself and onDestroy calls this again.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        try {
            super.unregisterReceiver(receiver);
        } catch (Throwable throwable) {
        }
    }

    /**
     * Returns null instead of throwing when registration fails.
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        try {
            return super.registerReceiver(receiver, filter);
        } catch (Throwable throwable) {
        }
        return null;
    }

    /**
     * Countdown that changes the activity's views directly; its callbacks need onCreate to have
     * found TimeDjs, shutIcon, AdRl and AdMiddleRl.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // At the end the countdown text is hidden, the close icon and the middle overlay
            // appear, and playback is reported.
            TimeDjs.setVisibility(View.GONE);
            shutIcon.setVisibility(View.VISIBLE);
            AdMiddleRl.setVisibility(View.VISIBLE);
            Log.e(">>>", mAdEntity.mAdType.name());
            DownloadListenerManage.getInstance().onPlayed("video");
        }


        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Remaining time is shown in whole seconds, truncated, e.g. 18400 ms shows "18s".
            TimeDjs.setText(millisUntilFinished / 1000 + "s");
            // The banner appears on the tick whose whole seconds equal 18, about 7 s in. It slides
            // up over 1000 ms from one banner height below its place.
            if (millisUntilFinished / 1000 == 18) {
                AdRl.setVisibility(View.VISIBLE);
                TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                ctrlAnimation.setDuration(1000);
                AdRl.setAnimation(ctrlAnimation);
            }

        }
    }

    /**
     * Registered from the download thread after a successful download and before the installer
     * opens, so the install broadcast is not missed.
     */
    private void listenerInstall(final MyStyleAdEntity mAdEntity) {
        IntentFilter installFilter = new IntentFilter();
        //监听安装
        installFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        installFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        installFilter.addDataScheme("package");
        installBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast data has the form "package:<name>"; getSchemeSpecificPart gives
                // the name, and only the ad's own package goes on.
                if (!intent.getData().getSchemeSpecificPart().equals(mAdEntity.mPkgName)) {
                    return;
                }
                // The receiver removes itself after the first match, so later installs are
                // ignored; the field stays set, so onDestroy tries once more.
                unregisterReceiver(installBroadcastReceiver);
                ReportListenerManage.getInstance().onInstalled();
                TaskType = "install";
                DownloadListenerManage.getInstance().onInstalled(mAdEntity.mPkgName, "video");
                startAdApp(mAdEntity);
            }
        };
        registerReceiver(installBroadcastReceiver, installFilter);
    }

    private void startAdApp(MyStyleAdEntity mAdEntity) {

        try {
            PackageManager packageManager = getPackageManager();
            // App activation is reported before the launch intent is resolved. Any throwable from
            // resolving or starting the app is then swallowed.
            ReportListenerManage.getInstance().onAppActive();
            Intent intent = packageManager.getLaunchIntentForPackage(mAdEntity.mPkgName);
            startActivity(intent);
        } catch (Throwable throwable) {
        }

    }


    /**
     * An inner class, so the background thread reads and writes the activity's isDowning, TaskType
     * and dbHelper and calls listenerInstall.
     */
    public class DownLoadRunnable implements Runnable {
        private Context mContext;
        private MyStyleAdEntity mAdEntity;

        public DownLoadRunnable(Context context, MyStyleAdEntity _mAdEntity) {
            mContext = context;
            mAdEntity = _mAdEntity;
        }

        @Override
        public void run() {
            startDownload();
        }

        /**
         * Marks the download as running, enqueues it and blocks in the polling loop. The onDown
         * report is sent only after the loop ends, whether by success, failure or exception.
         */
        private long startDownload() {
            DownloadManager mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            long id;
            isDowning = true;
            // The URL is trimmed for the request, but the MD5 file name comes from the untrimmed
            // URL here, in beginDown and on success, so all three names agree.
            Request mRequest = CreateRequest(mAdEntity.mDownloadUrl.trim());
            id = mDownloadManager.enqueue(mRequest);
            queryDownloadProgress(id, mDownloadManager);
            ReportListenerManage.getInstance().onDown();
            return id;
        }

        private void queryDownloadProgress(long downloadId, DownloadManager downloadManager) {
            // True only when TaskLists exists and already has rows; otherwise the helper is opened
            // writable and the result is discarded.
            if (!SQLIsData(dbHelper.getReadableDatabase(), "TaskLists")) {
                dbHelper.getWritableDatabase();
                Log.e(">>>", "创建数据库");
            }

            final DownloadManager.Query mDownloadQuery = new DownloadManager.Query();
            mDownloadQuery.setFilterById(downloadId);
            boolean isGoging = true;
            // Polls DownloadManager again and again with no delay until the download succeeds or
            // fails, its row disappears, or an exception breaks out.
            while (isGoging) {
                Cursor cursor = null;
                try {
                    cursor = downloadManager.query(mDownloadQuery);
                    // No row for this id, for example after the download was removed, stops the
                    // loop and clears isDowning.
                    if (cursor != null && cursor.moveToFirst()) {
                        int currentStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (currentStatus) {
                            //pause
                            case DownloadManager.STATUS_PAUSED:
                                break;
                            //pending
                            case DownloadManager.STATUS_PENDING:
                                break;
                            // Running  :正在下载
                            case DownloadManager.STATUS_RUNNING:
                                int totalSize = cursor.getInt(cursor.getColumnIndex
                                        (DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                int currentSize = cursor.getInt(cursor.getColumnIndex
                                        (DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                // Float division gives a percentage, e.g. 2,500,000 of 10,000,000
                                // bytes gives 25.
                                int progress = (int) ((float) currentSize / (float) totalSize * 100);
                                break;
                            //下载完成
                            case DownloadManager.STATUS_SUCCESSFUL:
                                isGoging = false;
                                isDowning = false;

                                // The path is rebuilt exactly as in beginDown, so the installer
                                // gets the file DownloadManager wrote to the public Download
                                // directory.
                                String apkName = ToolUtil.getMD5(mAdEntity.mDownloadUrl) + ".apk";
                                String ApkInstallPath = Environment.getExternalStorageDirectory() + "/Download/" + apkName;
                                SQLiteDatabase mTaskListSQL = dbHelper.getWritableDatabase();

                                List<MyStyleAdEntity> mSqlList = new ArrayList<>();
                                mSqlList.add(mAdEntity);

                                for (MyStyleAdEntity ad : mSqlList) {
                                    String mPkgName = ad.mPkgName;
                                    // A row is inserted only when no row with the same mPkgName
                                    // exists, so each package is recorded at most once.
                                    Cursor mSqlCursor = mTaskListSQL.query("TaskLists", new String[]{"mPkgName"}, "mPkgName = ?", new String[]{mPkgName},
                                            null, null, null);
                                    ContentValues mvalues = new ContentValues();
                                    if (mSqlCursor.getCount() == 0) {
                                        mvalues.put("mStyleId", ad.mStyleId);
                                        mvalues.put("mTaskType", ad.mTaskType);
                                        mvalues.put("mIconUrl", ad.mIconUrl);
                                        mvalues.put("mDownloadUrl", ad.mDownloadUrl);
                                        mvalues.put("mVideoUrl", ad.mVideoUrl);
                                        mvalues.put("mBigPicUrl", ad.mBigPicUrl);
                                        mvalues.put("mPkgName", ad.mPkgName);
                                        mvalues.put("mUniqueKey", ad.mUniqueKey);
                                        mvalues.put("mMainTitle", ad.mMainTitle);
                                        mvalues.put("mSubTitle", ad.mSubTitle);

                                        long id = mTaskListSQL.insert("TaskLists", null, mvalues);
                                        // insert returns -1 on failure; the values are put again
                                        // under the same keys and the insert is tried once more,
                                        // with its result not checked.
                                        if (id > 0) {
                                            Log.e(">>>", "加入数据库成功" );
                                        } else {
                                            Log.e(">>>", "加入数据库失败,再次重新添加");
                                            mvalues.put("mStyleId", ad.mStyleId);
                                            mvalues.put("mTaskType", ad.mTaskType);
                                            mvalues.put("mIconUrl", ad.mIconUrl);
                                            mvalues.put("mDownloadUrl", ad.mDownloadUrl);
                                            mvalues.put("mVideoUrl", ad.mVideoUrl);
                                            mvalues.put("mBigPicUrl", ad.mBigPicUrl);
                                            mvalues.put("mPkgName", ad.mPkgName);
                                            mvalues.put("mUniqueKey", ad.mUniqueKey);
                                            mvalues.put("mMainTitle", ad.mMainTitle);
                                            mvalues.put("mSubTitle", ad.mSubTitle);
                                            mTaskListSQL.insert("TaskLists", null, mvalues);
                                        }
                                    } else {
                                        Log.e(">>>", "数据库中已存在" + mPkgName);
                                    }
                                    mSqlCursor.close();
                                }
                                mSqlList.clear();
                                // TaskType becomes "downed" before the reports, so a later close
                                // carries it. The install listener is registered before the
                                // installer starts.
                                TaskType = "downed";
                                ReportListenerManage.getInstance().onDownloadFinished(ApkInstallPath);
                                DownloadListenerManage.getInstance().onDownloadFinished(mAdEntity.mPkgName, "video");
                                listenerInstall(mAdEntity);
                                DownloadUtils.installApk(Uri.parse(ApkInstallPath), mContext);
                                break;
                            case DownloadManager.STATUS_FAILED:
                                //下载失败停止循环
                                isGoging = false;
                                isDowning = false;
                                dbHelper.close();
                                break;
                            default:
                                break;
                        }
                    } else {
                        isGoging = false;
                        isDowning = false;
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception e) {
                    // Any exception closes the cursor, clears isDowning and leaves the loop
                    // through break.
                    if (cursor != null) {
                        cursor.close();
                    }
                    isDowning = false;
                    e.printStackTrace();
                    break;
                }
            }
        }

        private Request CreateRequest(String url) {
            //下载请求

            Request request = new Request(Uri.parse(url));
            // Mobile and Wi-Fi are both allowed, combined by bitwise OR.
            request.setAllowedNetworkTypes(Request.NETWORK_MOBILE | Request.NETWORK_WIFI);//允许的网络连接，按位求或
            String apkName = ToolUtil.getMD5(mAdEntity.mDownloadUrl) + ".apk";
            // Saves to the public Downloads directory under the MD5 file name that beginDown and
            // the success branch use.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);
            return request;
        }

    }

    public static boolean SQLIsData(SQLiteDatabase db, String tablename) {
        boolean found = false;

        // Lists every table name in sqlite_master and compares each exactly, case included, with
        // tablename.
        Cursor cursor = db.rawQuery("select name from sqlite_master where type='table' ", null);

        while (cursor.moveToNext()) {
            String name = cursor.getString(0);
            if (name.equals(tablename)) {
                found = true;
            }
            Log.i("System.out", name);
        }
        cursor.close();
        // True only when the table exists and holds at least one row; a missing table returns
        // false without being queried.
        if (found) {
            Cursor mTaskCursor = db.query(tablename, null, null, null, null, null, null);
            boolean hasData = mTaskCursor.getCount() > 0;
            mTaskCursor.close();
            return hasData;
        } else {
            return false;
        }
    }

    public void showTipDialog(Context mContext, String TaskType) {
        // The TaskType parameter hides the field, so the close report sends the value passed in
        // when the dialog was built.
        final CustomDialog dialog = new CustomDialog(mContext, false);
        View view = View.inflate(mContext, R.layout.dialog_ff_layout, null);
        TextView tv_title = (TextView) view.findViewById(R.id.dialog_title);
        // Title and button texts come from setInfo; the built-in fallbacks are used only when
        // setInfo is null.
        tv_title.setText(setInfo != null ? setInfo.getAlertTxtSecond() : "更多好的应用等待你去体验，试玩领取更多奖励。");
        Button b_space = (Button) view.findViewById(R.id.dialog_b_space);
        b_space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button reports the close with the captured TaskType and then finishes the
                // activity.
                DownloadListenerManage.getInstance().onClosed("video", true, "广告播放完毕", TaskType);
                finish();
                dialog.dismiss();
            }
        });
        Button b_cancel = (Button) view.findViewById(R.id.dialog_b_cancel);
        b_cancel.setText(setInfo == null ? "试玩赚奖励" : setInfo.getAlertTxtOne());
        if (setInfo != null) {
            Log.e(">>>", "setInfo.getAlertTxtOne() =" + setInfo.getAlertTxtOne());
        }

        // This button, labelled from getAlertTxtOne, leads to the task list instead of sending a
        // close report.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                toPlayGame();
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    public void toPlayGame() {
        // Opens TaskListActivity in a new task with a "time" extra of 30, then finishes without
        // calling onClosed.
        Intent intent = new Intent(mContext, TaskListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("time", 30);
        startActivity(intent);
        finish();
    }

}
