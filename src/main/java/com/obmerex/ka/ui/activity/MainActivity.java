/*
 * Hosts the main screen with four tabs. A ViewPager with paging turned off holds
 * ChickPlanetFragment, RechargeFragment, AccountManageFragment and MyFragment, and every tab
 * switch goes through changeTabStyle. changeTabStyle updates icons and titles, selects the page,
 * and posts a RefreshEvent when a logged-in user changes tab. init injects dependencies, builds
 * the fragment list and asks MainPresenter for configuration, tab config and unread data;
 * loadTabConfig later replaces the default icons with server-provided ones. Push payloads,
 * EventBus events and login results arriving in onActivityResult route the user to tabs or
 * screens, while ad SDK callbacks and download events go to the presenter for reporting and
 * install prompts.
 */
package com.obmerex.ka.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.R;
import com.obmerex.ka.enums.AdShowStatusEnum;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.CheckUserProtocolEvent;
import com.obmerex.ka.event.DownloadFinishedEvent;
import com.obmerex.ka.event.PrepaidPasswordEvent;
import com.obmerex.ka.event.RefreshEvent;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.home.rechargeGame.GameInfoForAdBean;
import com.obmerex.ka.model.my.TabConfigBean;
import com.obmerex.ka.ui.activity.account.LoginRegisterActivity;
import com.obmerex.ka.ui.adapter.PageAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.fragment.AccountManageFragment;
import com.obmerex.ka.ui.fragment.ChickPlanetFragment;
import com.obmerex.ka.ui.fragment.MyFragment;
import com.obmerex.ka.ui.fragment.RechargeFragment;
import com.obmerex.ka.ui.view.AdLayout;
import com.obmerex.ka.ui.widget.TabViewPager;
import com.obmerex.ka.util.AntiEmulator;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.InstallPackagesUtil;
import com.obmerex.ka.util.MQGlideImageLoader4;
import com.obmerex.ka.util.PermissionDialog;
import com.obmerex.ka.util.RomUtils;
import com.obmerex.ka.util.SpUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.MainPresenter;
import com.obmerex.ka.vp.view.IMainView;
import com.heytap.mcssdk.PushManager;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.orhanobut.logger.Logger;
import com.tencent.tmsecure.dksdk.util.DkAppDownloadListener;
import com.tencent.tmsecure.dksdk.util.DownloadListenerManage;
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Desc 主页
 */
public class MainActivity extends BaseEventActivity implements IMainView {
    /**
     * Preference key under which message 2 of mHandler saves its payload through SpUtil.
     */
    public static final String JSFILEKEY = "JSONKEY";
    @BindView(R.id.tabViewPager)
    TabViewPager tabViewPager;
    @BindView(R.id.ll_order)
    LinearLayout llorder;
    @BindView(R.id.tv_wallet_num)
    TextView tvWalletNum;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @Inject
    MainPresenter mainPresenter;
    @Inject
    AccountManager accountManager;
    /**
     * Tab icons in index order home, order, mall, wallet. Positions line up with brightRes,
     * darkRes, tvTabs and, once loaded, tabList.
     */
    @BindViews({R.id.iv_home, R.id.iv_order, R.id.iv_mall, R.id.iv_wallet})
    List<ImageView> ivTabs;
    @BindViews({R.id.tv_home, R.id.tv_order, R.id.tv_mall, R.id.tv_wallet})
    List<TextView> tvTabs;
    public int type;
    /**
     * 会员卡包、会员等级、个人信息、充值订单、账号安全、客服
     **/

    public static final String ADVEDIO = "ADVEDO";
    /**
     * Request codes passed to screens that need a login. onActivityResult opens the matching
     * screen when the result is LoginRegisterActivity.RESULT_CODE.
     */
    public static final int CARD_PACKAGE = 1012;
    public static final int LV = 1013;
    public static final int WALLET = 1010;
    public static final int EGG = 1011;
    public static final int PERSONAL_INFORMATION = 1014;
    public static final int RECHARGE_ORDER = 1015;
    public static final int ACCOUNT_SECURITY = 1016;
    public static final int SYSTEM_SAFETY = 1017;
    public static final int CUSTOMER_SERVICE = 1018;
    public static final int MESSAGE = 1019;
    public static final int INTEGRAL_TASK = 1020;
    public static final int GROWTH_TASK = 1021;

    public static final int MY_COUPON = 1023;
    public static final int MY_MESSAGE = 1024;
    public static final int INVITED = 1031; //邀请好友
    public static final int EXCHANGE = 1032; //兑换
    public static final int MY_SIGN = 1034; //签到
    public static final int GET_GIFT = 1035; //领取新客礼包
    public static final int NEW_CUSTOMER = 1036; //新客礼包
    public static final int MY_INTEGRALMALL = 1037; //积分商城
    public static final int MY_ACCOUNT = 1030; //我的消费
    private static final int TOMY = 4;

    ChickPlanetFragment chickPlanetFragment;
    /**
     * Raw push payloads copied from the launching intent in init and read by push. They are
     * static, so they keep the values of the last launch.
     */
    private static String PUSH = "";
    private static String VIVO_PUSH = "";
    /**
     * Position of the page now shown. changeTabStyle compares it with the requested position to
     * decide whether to post a RefreshEvent.
     */
    private int index;
    private int chickenMarioAddNum;
    List<BaseFragment> fragments;
    private UserBean userBean;
    private boolean isLogin;
    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * press always warns.
     */
    private long exitTime;
    private PageAdapter pagerAdapter;
    /**
     * Default icon drawables by tab index, used only when no server tab config is loaded. Both
     * arrays need an entry for every index of ivTabs.
     */
    private int[] brightRes = {R.mipmap.ico_home_selected, R.mipmap.ico_recharge_selected, R.mipmap.ico_order_select, R.mipmap.ico_my_select};
    private int[] darkRes = {R.mipmap.ico_home_default, R.mipmap.ico_recharge_default, R.mipmap.ico_order_unselect, R.mipmap.ico_my_unselect};
    /**
     * Server tab config sorted into tab order. It is null until loadTabConfig runs, and empty if
     * the server did not return exactly four entries.
     */
    private List<TabConfigBean> tabList;
    private static final int GET_PHONE_STATE = 10009;
    private static final int GET_EXTERNAL_STORAGE = 10010;
    /**
     * Result of the last emulator check. It keeps its value between resumes when READ_PHONE_STATE
     * is not granted.
     */
    private boolean simulatorStatus = false;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    public static ArrayList list = new ArrayList();

    /**
     * The order of setup matters. Injection must come before any use of the presenter or
     * accountManager, and fragments must exist before the first changeTabStyle call because that
     * method reads fragments.get(1).
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        mainPresenter.setControllerView(this);
        PUSH = getIntent().getStringExtra("push");
        VIVO_PUSH = getIntent().getStringExtra("vivo_push");
        isLogin = accountManager.isLogin();
        userBean = accountManager.getUser();
        chickPlanetFragment = ChickPlanetFragment.getInstance();
        chickenMarioAddNum = accountManager.getChickenMarioAddNum();
        // Paging is turned off so pages change only through the tab bar. An offscreen limit equal
        // to the tab count keeps all four fragments alive while switching.
        tabViewPager.setPagingEnable(false);
        tabViewPager.setOffscreenPageLimit(ivTabs.size());
        index = 0;
        InstallPackagesUtil.mMainActivity = this;

        fragments = new ArrayList<>();
        fragments.add(chickPlanetFragment);
        fragments.add(RechargeFragment.getInstance());
        fragments.add(new AccountManageFragment());
        fragments.add(MyFragment.getInstance());
        // Tab config arrives later through loadTabConfig. Until then, changeTabStyle(index) below
        // draws the default icons.
        mainPresenter.getConfigure();
        mainPresenter.getTabConfig();

        pagerAdapter = new PageAdapter(getSupportFragmentManager(), fragments);
        tabViewPager.setAdapter(pagerAdapter);
        changeTabStyle(index);
        mainPresenter.getUnread(userBean.getSessionId());
        accountManager.saveAppVersion(CommonUtil.getVersionCode(this, 0));
        if (userBean != null && userBean.getSessionId() != null) {
            mainPresenter.startApp(userBean.getSessionId());
        }
        // On Android 6.0 and later, storage access is requested at startup when write permission
        // is missing. The answer comes back to onRequestPermissionsResult with
        // GET_EXTERNAL_STORAGE.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, GET_EXTERNAL_STORAGE);
            }
        }
        /**
         * Oppo推送Token
         */
        AppConfig.OPPO_TOKEN = PushManager.getInstance().getRegisterID();
        /**
         * 底部标签双击事件
         */
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            // A double tap on the order tab posts RefreshEvent(1) so that listeners can reload
            // that tab's content.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                EventBus.getDefault().post(new RefreshEvent(1));
                return super.onDoubleTap(e);
            }
        });
        // Feeding llorder's touch events to the detector is what lets a double tap reach
        // onDoubleTap.
        llorder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        // The webtoapp preferences carry a pending action. Only type "2" is handled: it opens a
        // web page with the url and title from the JSON param, then clears the file so the action
        // runs once. Other types stay stored.
        SharedPreferences sp = getSharedPreferences("webtoapp", MODE_PRIVATE);
        String type = sp.getString("type", null);
        String param = sp.getString("param", null);
        if (type != null) {
            switch (type) {
                case "2":
                    JSONObject json = JSONObject.parseObject(param);
                    Logger.d("App激活type=2,param===：" + json);
                    UIHelper.startWeb(this, json.getString("url"), json.getString("title"));
                    sp.edit().clear().commit();
                    break;
            }
        }
        dianke();//广告 监听
        push();//推送

    }

    /**
     * 广告 监听
     */
    private void dianke() {
        // Registers one listener with the ad download manager. Each callback except onShow and
        // onLoadFail packs its arguments into a JSON object tagged with a type code (1 played, 2
        // closed, 3 clicked, 4 downloaded, 5 installed, 7 awakened) and reports it through
        // addAdVedioDataList.
        DownloadListenerManage.getInstance().setDownStateListener(new DkAppDownloadListener() {
            @Override
            public void onShow(String adType, String size) {
            }

            @Override
            public void onPlayed(String adType) {
                Log.e("TAG", "onPlayed  adType =" + adType);
                JSONObject hashMap = new JSONObject();
                hashMap.put("adType", adType);
                hashMap.put("type", "1");
                addAdVedioDataList(hashMap);
            }

            @Override
            public void onClosed(String adType, boolean isSucess, String msg, String taskType) {
                Log.e("TAG", "onClosed  adType =" + adType + " isSucess =" + isSucess + " surplus = msg =" + msg + " taskType =" + taskType);
                JSONObject hashMap = new JSONObject();
                // isSucess is sent as "1" or "0", and surplus is always sent as an empty string.
                if (isSucess) {
                    hashMap.put("isSucess", "1");
                } else {
                    hashMap.put("isSucess", "0");
                }
                hashMap.put("adType", adType);
                hashMap.put("surplus", "");
                hashMap.put("msg", msg);
                hashMap.put("taskType", taskType);
                hashMap.put("type", "2");
                addAdVedioDataList(hashMap);
            }

            @Override
            public void onAdClick(String pkgName, String adTypes) {
                Log.e("TAG", " onAdClick adType =" + pkgName + " pkgName=" + adTypes);
                JSONObject hashMap = new JSONObject();
                hashMap.put("taskType", adTypes);
                hashMap.put("pkgName", pkgName);
                hashMap.put("type", "3");
                addAdVedioDataList(hashMap);
            }

            @Override
            public void onDownloadFinished(String pkgName, String adTypes) {
                Log.e("TAG", "onDownloadFinished  adType =" + pkgName + " pkgName=" + adTypes);
                JSONObject hashMap = new JSONObject();
                hashMap.put("taskType", adTypes);
                hashMap.put("pkgName", pkgName);
                hashMap.put("type", "4");
                addAdVedioDataList(hashMap);
            }

            @Override
            public void onInstalled(String pkgName, String adTypes) {
                Log.e("TAG", "onDownloadFinished  adType =" + pkgName + " pkgName=" + adTypes);
                JSONObject hashMap = new JSONObject();
                hashMap.put("taskType", adTypes);
                hashMap.put("pkgName", pkgName);
                hashMap.put("type", "5");
                addAdVedioDataList(hashMap);
            }

            @Override
            public void onLoadFail(final String msg, String taskType) {
                Log.e("TAG", "onLoadFail  msg =" + msg);
                JSONObject hashMap = new JSONObject();
                hashMap.put("msg", msg);
                hashMap.put("type", "6");
                // Posting to the main looper makes the toast appear on the UI thread, whatever
                // thread delivers the callback.
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MainActivity.this, "" + msg, Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onAwakened() {
                JSONObject hashMap = new JSONObject();
                hashMap.put("type", "7");
                addAdVedioDataList(hashMap);
            }
        });
    }

    /**
     * 推送
     */

    private void push() {

        if (PUSH != null && !PUSH.equals("")) {
            AppConfig.getInstance().dealWithCustomAction(PUSH, this);
            // The push extra is expected as JSON with body.custom.jumpType. A jumpType of "01"
            // switches to tab 1 after 3000 ms. A missing body or custom object leaves the tab as is.
            JSONObject jsonObject = JSONObject.parseObject(PUSH);
            JSONObject body = jsonObject.getJSONObject("body");
            JSONObject custom = body == null ? null : body.getJSONObject("custom");
            String jumpType = custom == null ? null : custom.getString("jumpType");
            if ("01".equals(jumpType)) {
                // This Runnable uses its own Handler, so clearing mHandler in onDestroy does not
                // cancel it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        changeTabStyle(1);
                    }
                }, 3000);
            }
            Log.d("PUSHLOGGGGG", "MAIN PUSH");
        }
        // Unlike the other payload, jumpType is read here from the top level of the JSON, and
        // dealWithCustomAction is called without the activity.
        if (VIVO_PUSH != null && !VIVO_PUSH.equals("")) {
            AppConfig.getInstance().dealWithCustomAction(VIVO_PUSH);
            JSONObject jsonObject = JSONObject.parseObject(VIVO_PUSH);
            String jumpType = jsonObject.getString("jumpType");
            if ("01".equals(jumpType)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        changeTabStyle(1);
                    }
                }, 3000);
            }
            Log.d("PUSHLOGGGGG", "MAIN VIVO_PUSH");
        }
        // PermissionDialog is shown on every init, whether or not a push payload was present.
        PermissionDialog.showDialog(this);
    }

    /*
     *  添加视屏广告点击上报数据
     * */
    public void addAdVedioDataList(JSONObject hashMap) {
        // The type code from the map is also passed as its own argument. A map without a type key
        // passes null.
        mainPresenter.putAdVedioData(hashMap, hashMap.getString("type"));
    }

    @Override
    public void loadTabConfig(List<TabConfigBean> tabConfigList) {
        // tabList is reset on every call. A list of any size other than four leaves it empty, so
        // changeTabStyle keeps the default icons and nothing is redrawn here.
        tabList = new ArrayList<>();
        if (tabConfigList != null && tabConfigList.size() == 4) {
            for (TabConfigBean tabConfigBean : tabConfigList) {
                tabList.add(tabConfigBean);
            }
            // Sorting by getTabBarType puts the entries in tab order, so tabList index i describes
            // ivTabs index i. Redrawing with position 0 also returns the user to the first tab.
            Collections.sort(tabList, new Comparator<TabConfigBean>() {
                @Override
                public int compare(TabConfigBean lhs, TabConfigBean rhs) {
                    return lhs.getTabBarType().compareTo(rhs.getTabBarType());
                }
            });
            changeTabStyle(0);
        }
    }

    /**
     * Handler on the main thread. Message 1 repeats the storage permission request and is sent
     * after phone-state permission is granted. Message 2 saves msg.obj under JSFILEKEY. Other
     * codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, GET_EXTERNAL_STORAGE);
                        }
                    }
                    break;
                case 2:
                    SpUtil.setParam(MainActivity.this, JSFILEKEY, msg.obj);
                    break;
            }
        }
    };

    /**
     * 切换选中状态
     *
     * @param position
     */
    private void changeTabStyle(int position) {
        // The RechargeFragment at index 1 receives the requested position before any check, even
        // if that tab later turns out to be closed.
        fragments.get(1).setIndex(position);
        // This first pass resets every tab. Without config it sets the dark default icons. With
        // config it shows each configured normal icon, keeping the old icon when that field is
        // empty, and sets the title. tabList needs an entry for every ivTabs index.
        for (int i = 0; i < ivTabs.size(); i++) {
            if (tabList == null || tabList.size() == 0) {
                ivTabs.get(i).setImageResource(darkRes[i]);
            } else {
                if (!TextUtils.isEmpty(tabList.get(i).getNormalIcon())) {
                    DisplayUtil.displayImage(ivTabs.get(i), tabList.get(i).getNormalIcon());
                }
                tvTabs.get(i).setText(tabList.get(i).getTitle());
            }
            tvTabs.get(i).setVisibility(View.VISIBLE);
        }
        // Without config, the chosen tab always opens: bright icon, scale animation, page switch,
        // then a RefreshEvent only if a logged-in user moved to another tab. Example: with index 0
        // and logged in, position 2 posts RefreshEvent(2) and sets index to 2; asking for position
        // 2 again posts nothing.
        if (tabList == null || tabList.size() == 0) {
            ivTabs.get(position).setImageResource(brightRes[position]);
            showAnimation(ivTabs.get(position));
            tabViewPager.setCurrentItem(position, false);
            if (index != position && isLogin) {
                EventBus.getDefault().post(new RefreshEvent(position));
            }
            index = position;
        } else {
            // With config, the selected icon is drawn before the open-state check, so a closed tab
            // is still highlighted.
            if (!TextUtils.isEmpty(tabList.get(position).getSelectedIcon())) {
                DisplayUtil.displayImage(ivTabs.get(position), tabList.get(position).getSelectedIcon());
                showAnimation(ivTabs.get(position));
            }
            // An openState of "0" marks the tab as closed. The stateDescribe text is shown as a
            // toast, and the page and index stay unchanged.
            if ("0".equals(tabList.get(position).getOpenState())) {
                Toast.makeText(this, tabList.get(position).getStateDescribe(), Toast.LENGTH_SHORT).show();
            } else {
                tabViewPager.setCurrentItem(position, false);
                if (index != position && isLogin) {
                    EventBus.getDefault().post(new RefreshEvent(position));
                }
                index = position;
            }
        }
    }

    /**
     * Handles the four tab containers bound in the view binder. Each one switches tab and records
     * a statistics event.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_home, R.id.ll_order, R.id.ll_mall, R.id.ll_wallet})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home:
                changeTabStyle(0);
                // Errors from the action bar call are swallowed, so the statistics event is still
                // recorded.
                try {
                    RomUtils.setActionBar(this, false);
                } catch (Exception e) {

                }
                StatisticsUtil.addEventProp(this, "OpenHomePage", null, null);
                break;
            case R.id.ll_order:
                changeTabStyle(1);
                // Opening the order tab hides its count badge.
                tvOrderNum.setVisibility(View.GONE);
                Properties prop = new Properties();
                StatisticsUtil.addEventProp(this, "OpenAccountOrderCenter", prop, null);
                break;
            case R.id.ll_mall:
                changeTabStyle(2);
                // Opening the mall tab resets the add counter to 0, both in the field and in
                // accountManager.
                chickenMarioAddNum = 0;
                accountManager.saveChickenMarioAddNum(chickenMarioAddNum);
                StatisticsUtil.addEventProp(this, "OpenMarketPage", null, null);

                break;
            case R.id.ll_wallet:
                changeTabStyle(3);
                StatisticsUtil.addEventProp(this, "OpenMyPage", null, null);
                break;
        }
    }

    /**
     * 显示动画
     *
     * @param view
     */
    public void showAnimation(View view) {
        // Scales the view from 100% to 110% around its centre over 500 ms. fillAfter is not set,
        // so the icon returns to normal size when the animation ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        view.startAnimation(scaleAnimation);
    }

    /**
     * 账号状态变化时更新登录状态
     *
     * @param event
     */
    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Logout only clears isLogin. userBean keeps the previous user's data until the next LOGIN
        // event.
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                userBean = event.getUserBean();
                break;
            case AccountChangeEvent.LOGOUT:
                isLogin = false;
                break;
        }
    }

    @Subscribe
    public void toMainLocation(ToMainLocationEvent event) {
        // Named statuses map to fixed tabs. toHome_toOrder also opens the order list, and
        // toHomeToJs calls into the home fragment after switching to it.
        if (event.getStatus() == ToMainLocationEvent.toCzHome) {
            Log.e("PUSHLOGGGGGG", "toCzHome");
            changeTabStyle(1);
        } else if (event.getStatus() == ToMainLocationEvent.toHome_toOrder) {
            changeTabStyle(1);
            UIHelper.startMyOrder(this);
        } else if (event.getStatus() == ToMainLocationEvent.toHome) {
            changeTabStyle(0);
        } else if (event.getStatus() == ToMainLocationEvent.toHomeToJs) {
            changeTabStyle(0);
            chickPlanetFragment.toJs();
        } else {
            // Any other status is treated as a tab index. It is emitted on a new thread, delivered
            // on the main thread, and dropped if the activity is destroyed first. It must be 0 to
            // 3 for changeTabStyle's list lookups.
            Observable.create(subscriber -> {
                subscriber.onNext(event.getStatus());
                subscriber.onCompleted();
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(index -> changeTabStyle((int) index));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back needs two presses within 2000 ms to finish. Example: with exitTime at 0, a press at
        // 10000 shows the toast and stores 10000; a press at 11500 is 1500 ms later and finishes.
        // Returning true skips the default back handling either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else
                MainActivity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void loadUnRead(int num) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives every result first. After that, each request code whose login
        // returned RESULT_CODE opens its screen; 1001 and PERSONAL_INFORMATION both open personal
        // information.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startPersonalInformation(this);
        }
        if (requestCode == WALLET && resultCode == LoginRegisterActivity.RESULT_CODE) {
            //钱包余额
            UIHelper.startWalletBalance(this);
        }
        if (requestCode == EGG && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startWeb(this, "https://act.app.example/point/user/pointRecord.do?back=1&color=48b8ff&AppVersion=5", null);
        }
        if (requestCode == MY_COUPON && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startCoupon(this);
        }
        if (requestCode == MY_MESSAGE && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startMessage(this);
        }
        if (requestCode == CARD_PACKAGE && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startMyCardPackage(this);
        }
        /* 会员卡包、会员等级 、充值订单、账号安全、客服 、系统消息 **/
        if (requestCode == LV && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startVipCenter(this);
        }
        if (requestCode == PERSONAL_INFORMATION && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startPersonalInformation(this);
        }
        if (requestCode == RECHARGE_ORDER && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startRechargeOrder(this, 0);
        }
        if (requestCode == ACCOUNT_SECURITY && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startAccountSecurity(this);
        }
        if (requestCode == INVITED && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startInvitedActivity(this);
        }
        if (requestCode == EXCHANGE && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startRedeemCode(this);
        }
        if (requestCode == MY_SIGN && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startWeb(this, "https://act.app.example//chickFeed/chick/home.html?AppVersion=5&fullScreen=2", null);
        }
        if (requestCode == MY_INTEGRALMALL && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startWeb(this, "https://act.app.example/point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5", null);
        }
        if (requestCode == MY_ACCOUNT && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startWeb(this, "https://act.app.example//user/consume/goConsumeCount.do?back=1&AppVersion=5&entry=1", null);
        }
        if (requestCode == SYSTEM_SAFETY && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startSystemSafety(this);
        }
        if (requestCode == CUSTOMER_SERVICE && resultCode == LoginRegisterActivity.RESULT_CODE) {
            // Customer service receives the user's nickname and phone. It also gets an avatar
            // address when the face image path is neither empty nor the text "null". The image
            // loader and title colours are set on the shared config before the screen opens.
            HashMap<String, String> clientInfo = new HashMap<>();
            clientInfo.put("name", userBean.getNickname());
            if (!TextUtils.isEmpty(userBean.getFaceimgurl()) && !userBean.getFaceimgurl().equals("null"))
                clientInfo.put("avatar", "http://res.app.example/res/" + userBean.getFaceimgurl());
            MQImage.setImageLoader(new MQGlideImageLoader4());
            clientInfo.put("tel", userBean.getMobilephone());
            MQConfig.ui.titleBackgroundResId = R.color.home_rab_bg;
            MQConfig.ui.titleTextColorResId = R.color.default_white;
            MQConfig.ui.backArrowIconResId = R.mipmap.ico_back;
            UIHelper.startCustomerService(this, userBean.getMobilephone(), clientInfo);
        }

        if (requestCode == MESSAGE && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startMessage(this);
        }

    }

    @Override
    public void loadAppInfo(boolean result) {
    }

    @Subscribe
    public void prepaidPwssword(PrepaidPasswordEvent prepaidPasswordEvent) {
        if (prepaidPasswordEvent.getStatus()) {
            MainActivity.this.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // App version, emulator and notification state are reported only for a logged-in user. The
        // emulator check needs READ_PHONE_STATE; without it the previous simulatorStatus, false at
        // first, is sent.
        if (isLogin) {
            String appVersion = AntiEmulator.getAppVersionName(this);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                simulatorStatus = AntiEmulator.checkIsEmulator(this);
            }
            boolean notifyStatus = AntiEmulator.isNotificationEnabled(this);
            mainPresenter.updateUserAppInfo(appVersion, simulatorStatus, notifyStatus, userBean.getSessionId());
        }
    }

    /**
     * 动态权限处理
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted phone-state request triggers work, by sending message 1 to mHandler. A
        // storage result leads to no action here.
        switch (requestCode) {
            case GET_PHONE_STATE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mHandler.sendEmptyMessage(1);
                }
                break;
            }
            case GET_EXTERNAL_STORAGE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending mHandler messages are dropped so none runs on a destroyed activity. The static
        // InstallPackagesUtil reference is cleared only if it still points here, so a newer
        // MainActivity keeps its registration.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (InstallPackagesUtil.mMainActivity == this) {
            InstallPackagesUtil.mMainActivity = null;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Logger.d("App激活--onRestart");
    }

    @Override
    public void uploadCurrentAdShowStatus(BaseResponseResult data, final File file) {
        // On success, the file is recorded as receipted and a prompt is shown on the top activity.
        // Confirming posts a RECEIPT DownloadFinishedEvent before the install starts, and any
        // install error becomes a toast before the dialog closes.
        if (data.isSuccess()) {
            AdLayout.setupThreeReceipt(file.getName(), null);
            new PromptDialog.Builder(AppConfig.config.topActivity())
                    .setMessage("下载完成")
                    .setTitle("提示")
                    .setNegative("确定", (dialog, witch) -> {
                        try {
                            EventBus.getDefault().post(new DownloadFinishedEvent(file, DownloadFinishedEvent.EventTypeEnum.RECEIPT));
                            InstallPackagesUtil.callInstall(file, false);
                        } catch (Exception e) {
                            Toast.makeText(this, "安装失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        dialog.dismiss();
                    }).create().show();
        } else {
            // A failed upload shows retMsg and offers no install.
            Toast.makeText(this, "操作失败：" + data.getRetMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Runs on the main thread, so its toasts and presenter calls happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadFinishedEvent(DownloadFinishedEvent downloadFinishedEvent) {
        // FINISHED events read the download preferences for that file. Only setup "2" uploads the
        // RECEIPT status with the stored game info; a parse or upload exception shows a toast.
        if (downloadFinishedEvent.getEventType() == DownloadFinishedEvent.EventTypeEnum.FINISHED) {
            //下载成功
            File file = (File) downloadFinishedEvent.getEventData();
            SharedPreferences spDown = AdLayout.getDownSP(file.getName(), null);
            String setup = spDown.getString("setup", null);
            String gameInfo = spDown.getString("gameInfo", null);
            if ("2".equals(setup)) {
                try {
                    GameInfoForAdBean game = JSONObject.parseObject(gameInfo, GameInfoForAdBean.class);
                    mainPresenter.uploadCurrentAdShowStatus(this, game, AdShowStatusEnum.RECEIPT.getValue(), file);
                } catch (Exception e) {
                    Toast.makeText(this, "安装似乎出现问题", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (downloadFinishedEvent.getEventType() == DownloadFinishedEvent.EventTypeEnum.PERMISSION) {
            try {
                InstallPackagesUtil.callInstall(InstallPackagesUtil.currentFile, true);
            } catch (Exception e) {
                Toast.makeText(this, "安装失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe
    public void CheckUserProtocolEvent(CheckUserProtocolEvent checkUserProtocolEvent) {
    }

}
