/*
 * Runs the home recharge screen: loadData fires a batch of HomePresenter requests, and the
 * presenter answers through the IHomeView callbacks here, which fill the banners, quick-recharge
 * grid, personal list, limited sale and recommendation sections. A tap on a list item sets
 * isLimit, isPersonalTailor or isRecommend, keeps the tapped bean and requests game directory
 * info. loadGameBean, loadProductList and loadTemplate then read those flags to pick the detail
 * page, and onResume clears them. Dialogs share showCount, which decides whether the red-pack
 * dialog opens unasked. Scroll position sets the app bar's opacity and, through bannerbukej,
 * whether banner page changes are reported as ad views.
 */
package com.obmerex.ka.ui.fragment;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ixdania.admobgensdk.ad.banner.ADMobGenBannerView;
import cn.ixdania.admobgensdk.ad.information.ADMobGenInformation;
import cn.ixdania.admobgensdk.ad.information.IADMobGenInformation;
import cn.ixdania.admobgensdk.ad.listener.ADMobGenBannerAdListener;
import cn.ixdania.admobgensdk.ad.listener.SimpleADMobGenInformationAdListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baoyz.widget.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.CallExceptionEvent;
import com.obmerex.ka.event.ClearMsgEvent;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.event.UpdateHomeLimitEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.ActPopBean;
import com.obmerex.ka.model.home.BannerBean;
import com.obmerex.ka.model.home.BargainBean;
import com.obmerex.ka.model.home.CombinationMeal;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.HomeCommonActBean1;
import com.obmerex.ka.model.home.HomePersonalBean;
import com.obmerex.ka.model.home.HomeRecommendBean;
import com.obmerex.ka.model.home.HotGamBean;
import com.obmerex.ka.model.home.LimitHotGameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.MiniBannerBean;
import com.obmerex.ka.model.my.VersionBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.my.ReceiveCouponActivity;
import com.obmerex.ka.ui.activity.my.RewardsGoldActivity;
import com.obmerex.ka.ui.adapter.QuickRechargeAdapter;
import com.obmerex.ka.ui.adapter.RecommendAdapter;
import com.obmerex.ka.ui.base.BaseEventScrollViewFragment;
import com.obmerex.ka.ui.dialog.ActNoticeDialog;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.dialog.TakeRedPackDialog;
import com.obmerex.ka.ui.dialog.UpGradeDialog;
import com.obmerex.ka.ui.dialog.VersionDialog;
import com.obmerex.ka.ui.view.MyLinearLayoutManager;
import com.obmerex.ka.ui.widget.CountDownView;
import com.obmerex.ka.ui.widget.CustomDrawable;
import com.obmerex.ka.ui.widget.ListenedScrollView;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CheckSystemUtil;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.GlideImageLoader;
import com.obmerex.ka.util.InstallApkUtil;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.UIUtil;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.vp.presenter.home.HomePresenter;
import com.obmerex.ka.vp.view.home.IHomeView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.message.PushAgent;
import com.youth.banner.Banner;
import com.youth.banner.MyBanner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页充值界面
 */
public class RechargeFragment extends BaseEventScrollViewFragment implements IHomeView {
    /**
     * Log tag for every ad SDK callback in this class, for both the information-flow ad in the top
     * banner and the banner ad above the recommendation list.
     */
    private static final String TAG = "ADMobGen_Log";
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_hqr)
    RecyclerView rvHqr;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;
    @BindView(R.id.rv_personal)
    RecyclerView rvPersonal;
    @Inject
    QuickRechargeAdapter quickRechargeAdapter;
    @Inject
    RecommendAdapter recommendAdapter;
    @Inject
    HomePresenter homePresenter;
    @Inject
    AccountManager accountManager;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    ListenedScrollView scrollView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_search_home)
    TextView tvSearchHome;
    @BindView(R.id.tv_msg_promt)
    TextView tvMsgPromt;
    @BindView(R.id.rv_limit)
    RecyclerView rvLimit;
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.iv_newcomer)
    ImageView ivNewcomer;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    /**
     * Starts at 1. loadBanner sends the first-banner ad stat only while it is 1 and then
     * increments it, so that stat goes out once per fragment instance, however often the banner is
     * reloaded by refreshes or payment events.
     */
    int num = 1;
    /**
     * True while the scroll offset is 80 px or less, that is, while the app bar is not yet fully
     * opaque. onPageSelected reports banner ad views only while it is true, so page changes on a
     * banner scrolled out of view are not counted.
     */
    boolean bannerbukej = true;
    private UserBean userBean;
    private boolean isLogin;
    /**
     * Set by loadHomeAct. onClick reads index 0 for the coupon card and index 1 for the reward
     * card, so both cards need a list of at least two entries.
     */
    private List<HomeCommonActBean1> actlist;
    @BindView(R.id.banner_vp)
    MyBanner banner_vp;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.henfu_flContainer)
    FrameLayout henfuflContainer;
    private String defaultLabelName;
    private List<EventBean.EventDetailsBean> onGoingActList;
    private List<GameBean> gameBeanList;
    private GameBean gameBean;
    /**
     * Guards the limited-sale tap against repeat requests. It is set when getGameDirInfo is sent
     * and cleared by loadTemplate, loadProductList, loadThrowable and onResume.
     */
    private boolean isClick;
    private List<ProductsGameBean> productsGameBeanList;
    private TakeRedPackDialog.Builder trdBuilder;
    private TakeRedPackDialog trdDialog;
    private PhoneAttributionBean phoneAttributionBean;
    private FastRechargeBean rechargeBean;
    /**
     * Counts dialogs that popped up in the current load: loadData and the floating icon tap reset
     * it to 0, while the version dialog, the activity notice and a tap on the notice image each
     * add 1. loadNewUserInfo skips the automatic red-pack dialog when it equals 2.
     */
    private int showCount = 0;
    @BindView(R.id.tv_act_title)
    TextView mTv_ActName;
    private List<HomePersonalBean> newUserList;
    /**
     * Set by a tap on the personal list. loadGameBean, loadTemplate and loadProductList then pass
     * reRechargeInfoBean along to the detail page.
     */
    private boolean isPersonalTailor = false;
    /**
     * Set by a tap on a recommendation row, with recommendBean and reRechargeInfoBean filled in
     * before the game directory request goes out.
     */
    private boolean isRecommend = false;
    private ReRechargeInfoBean reRechargeInfoBean;
    /**
     * Filled by getReRechargeInfoBean from the order's catalog type and passed to startGameDetail
     * on the personal or recommend path. A catalog type outside the switch leaves the previous
     * value in place.
     */
    private int rechargeType;
    private HotGamBean hotGamBean;
    private HomeRecommendBean.RecommendBean recommendBean;
    /**
     * Set by a tap on a running limited-sale item; loadGameBean checks it before any other flag
     * and then requests products with the tag "special".
     */
    private boolean isLimit = false;
    /**
     * Countdown phase from loadLimitTime: 1 before the begin time, 2 between begin and end, 3
     * after the end when a next time exists. The limit tap handler reads it to refuse items that
     * have not started or have ended.
     */
    private int stobStatus;
    /**
     * Time taken in loadLimitGameList just before loadLimitTime compares it with the sale's begin,
     * end and next times.
     */
    private long currentTime;
    private List<HotGamBean> homeLimitList;
    private ADMobGenBannerView adMobGenBannerView;
    private ADMobGenInformation adMobGenInformation;
    private int loadType;
    private int position;
    private int startPosition;
    boolean isScro = true;

    private int VP_BANNER_TIME = 3000;

    public static RechargeFragment getInstance() {
        return new RechargeFragment();
    }

    /**
     * Width is the screen minus padding on both sides, and height follows widthRatio:heightRatio.
     * Example: 1080px screen, 10dp at density 3 gives 30px, so width 1020. A 16:9 ratio gives
     * scale 1.78 and height 573. A heightRatio of 0 makes scale infinite and height 0.
     */
    public void setVpBILI(MyBanner vp, float widthRatio, float heightRatio, int paddings) {
        int padding = paddings;

        int spacePx = (int) (UIUtil.dp2px(getActivity(), padding) * 2.0f);
        int imageWidth = UIUtil.getScreenWidth(getActivity()) - spacePx;
        float scale = widthRatio / heightRatio;
        int imageHeight = (int) (imageWidth / scale);

        LinearLayout.LayoutParams params
                = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        // Only the right margin is set, so the view starts at the parent's left edge and its total
        // width with the margin fits the screen minus one padding.
        params.rightMargin = (int) UIUtil.dp2px(getActivity(), padding);
        vp.setLayoutParams(params);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first: homePresenter, both adapters and accountManager are null
        // until it runs, and every following line uses them.
        initInjector(this).inject(this);
        homePresenter.setControllerView(this);
        isLogin = accountManager.isLogin();
        userBean = accountManager.getUser();
        // Only API 21 and up reach setElevation, because the inner check is the stricter one; the
        // scroll listener uses the same pattern and raises elevation to 1 once the bar turns
        // opaque.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                appBar.setElevation(0);
            }
        }
        adaptStatusBar(appBar, 1);

        // Clears the tourist flag on every view setup, before any data is requested.
        accountManager.clearIsTourist();
        // topHeight is refreshed on each global focus change. Until the first such change it stays
        // 0, and loadBanner hands whatever value it holds to GlideImageLoader.
        appBar.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                topHeight = appBar.getHeight();
            }
        });
        initRefreshViews(refreshLayout, scrollView);
        progressWheel.setVisibility(View.VISIBLE);
        // Quick-recharge items sit in a vertical grid of five columns, so ten items make two rows.
        rvHqr.setLayoutManager(new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false));
        rvHqr.setAdapter(quickRechargeAdapter);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // The floating icon may be dragged down only to 350 px above the screen bottom;
        // moveFloatIV uses this as its lower bound.
        screenHeight = screenHeight - 350;
        moveFloatIV(screenWidth, screenHeight);

        scrollView.setOnScrollListener(new ListenedScrollView.OnScrollListener() {

            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        appBar.setElevation(0);
                    }
                }
                // Three bands of scroll offset: at or above the top the bar is transparent; from 1
                // to 80 px its alpha grows linearly, so y = 40 gives scale 0.5 and alpha 127;
                // above 80 px it becomes opaque white with dark icons, a grey search box and
                // elevation 1.
                if (y <= 0) {
                    appBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (y > 0 && y <= 80) {
                    adaptStatusBar(appBar, 1);

                    float scale = (float) y / 80;
                    float alpha = (255 * scale);
                    appBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    tvSearchHome.setBackgroundResource(R.drawable.bg_search_white);
                    tvSearchHome.setTextColor(getResources().getColor(R.color.default_gray_m));
                    ivTopRight.setImageResource(R.mipmap.ico_home_msg);
                    bannerbukej = true;
                } else {
                    adaptStatusBar(appBar);
                    ivTopRight.setImageResource(R.mipmap.ico_home_top_black);
                    tvSearchHome.setBackgroundResource(R.drawable.bg_search_grey);
                    tvSearchHome.setTextColor(getResources().getColor(R.color.text_search));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            appBar.setElevation(1);
                        }
                    }
                    bannerbukej = false;
                    appBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
                // Repeats the transparent background of the first band and also sets bannerbukej
                // back to true, which the y <= 0 branch leaves unchanged when y is negative.
                if (y == 0) {
                    bannerbukej = true;
                    appBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                }
                Log.e("iskejian", bannerbukej + "" + "---y=" + y);
            }

            @Override
            public void onScrollStateChanged(ListenedScrollView scrollView, int newState) {

            }

            @Override
            public void onBottomArrived() {

            }
        });
    }

    @Override
    public void onResume() {
        // Clears every tap flag when the screen returns, so a flow started before leaving cannot
        // steer the next game directory or product response, and resets gameID so loadGameBean
        // takes the plain glory game path.
        super.onResume();
        isClick = false;
        isPersonalTailor = false;
        isRecommend = false;
        gameID = 0;
        isLimit = false;
    }

    /**
     * Makes setUserVisibleHint load data only on the first time the page becomes visible; later
     * loads come from pull-to-refresh and events.
     */
    private boolean firstVisiable = true;
    /**
     * True between onStop and onStart; onPageSelected sends no banner ad stat while it is set.
     */
    private boolean newfirstVisiable = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The status bar is adapted on every visible switch, while data is loaded once, on the
        // first visible switch only.
        if (isVisibleToUser) {
            adaptStatusBar(appBar, 1);
            if (firstVisiable) {
                loadData(false);
                firstVisiable = false;
            }

        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Scrolls back to the top first, so the app bar and banner-stat state start from the
        // transparent band for the new data.
        scrollView.fullScroll(View.FOCUS_UP);
        gameBean = new GameBean();
        // Every request carries userBean's session id, so userBean must never be null here;
        // accountChange replaces it with an empty UserBean on logout for that reason.
        homePresenter.getData(userBean.getSessionId());
        homePresenter.getColumnList();
        homePresenter.getNewUserInfo(userBean.getSessionId()); //新人礼包唤起
        homePresenter.getCombinationMeal(); //套餐Banner
        showCount = 0;

        // A switch status of "0" hides the app bar and skips the message, personal list, activity,
        // mini banner, limited sale and hot tag requests; the banner, column, new-user, combo and
        // recommendation requests still go out.
        if ("0".equals(accountManager.getSwitchStatus())) {
            appBar.setVisibility(View.GONE);
        } else {
            homePresenter.getHomeMsg(userBean.getSessionId());
            appBar.setVisibility(View.VISIBLE);
            homePresenter.getUserPersonalList(userBean.getSessionId());
            //获取活动
            homePresenter.getHomeAct();
            homePresenter.getMiniBanner(userBean.getSessionId());
            homePresenter.getLimitHotGameList(userBean.getSessionId());

            homePresenter.getHotTags();
        }

        homePresenter.getRecommendGameList();
        // The points request is sent only for a logged-in user; accountChange sends it again after
        // a login.
        if (isLogin) {
            homePresenter.getUserPointAdd(userBean.getSessionId());
        }
    }

    /**
     * 信息流广告完成加载
     * @param adMobGenInformation
     */
    private void finishLoad(IADMobGenInformation adMobGenInformation) {
        // With an ad, the image list is rebuilt from the beans, including their "adview" markers,
        // and handed to banner.update together with the ad view, which is then rendered. Without
        // an ad (the load failed), the ad entries leave both the list and bannerList, so that only
        // real image URLs reach the banner and each page keeps its bean. Notched screens use the
        // fringe URL, as in loadBanner.
        if (null != adMobGenInformation) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                if (CheckSystemUtil.hasNotchScreen(getActivity())) {
                    list.add(bannerList.get(i).getFringeUrl());
                } else {
                    list.add(bannerList.get(i).getImgurl());
                }
            }
            banner.update(list, adMobGenInformation.getInformationAdView());
            adMobGenInformation.render();
        } else {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                if (CheckSystemUtil.hasNotchScreen(getActivity())) {
                    list.add(bannerList.get(i).getFringeUrl());
                } else {
                    list.add(bannerList.get(i).getImgurl());
                }
            }

            // Drops the entries that loadBanner marked "adview" (ADmobile beans), image and bean.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals("adview")) {
                    list.remove(i);
                    bannerList.remove(i);
                }
            }
            banner.update(list);
        }
    }

    /**
     * Rebuilds the information-flow ad on every call: the previous instance is destroyed first, so
     * only the last one requested stays alive. loadBanner calls this once for each ADmobile entry,
     * so with two such entries only the second request survives.
     */
    private void initBannerAd() {
        if (adMobGenInformation != null) {
            adMobGenInformation.destroy();
        }
        adMobGenInformation = new ADMobGenInformation(getActivity(), 6, AppConfig.adIndex);
        adMobGenInformation.setShowClose(AppConfig.showClose);
        adMobGenInformation.setListener(new SimpleADMobGenInformationAdListener() {
            @Override
            public void onADReceiv(IADMobGenInformation adMobGenInformation) {
                Log.e(TAG, "信息流广告获取成功 ::::: ");
                finishLoad(adMobGenInformation);
            }

            @Override
            public void onADExposure(IADMobGenInformation adMobGenInformation) {
                Log.e(TAG, "广告展示曝光回调，但不一定是曝光成功了，比如一些网络问题导致上报失败 \t::::: ");
            }

            @Override
            public void onADClick(IADMobGenInformation adMobGenInformation) {
                Log.e(TAG, "广告被点击 ::::: ");
            }

            @Override
            public void onADFailed(String error) {
                Log.e(TAG, "广告数据获取失败时回调 ::::: " + error);
                banner.post(() -> finishLoad(null)); // after loadBanner has set the images
            }

            @Override
            public void onADClose(IADMobGenInformation iadMobGenInformation) {
                Log.e(TAG, "广告关闭事件回调 ::::: " );
                removeInformationAd(iadMobGenInformation);
            }

            @Override
            public void onADRenderFailed(IADMobGenInformation iadMobGenInformation) {
                removeInformationAd(iadMobGenInformation);
            }
        });
        adMobGenInformation.loadAd();
    }

    private void removeInformationAd(IADMobGenInformation iadMobGenInformation) {
    }

    /**
     * releaseBannerAd runs first, so an earlier banner ad view is detached and destroyed before a
     * new one is added; at most one sits in henfuflContainer.
     */
    private void initHfAd() {
        releaseBannerAd();
        adMobGenBannerView = new ADMobGenBannerView(getActivity(), AppConfig.adIndex);
        adMobGenBannerView.setShowClose(AppConfig.showClose);
        adMobGenBannerView.setGdt2(AppConfig.gdtBanner2);
        adMobGenBannerView.setListener(new ADMobGenBannerAdListener() {
            @Override
            public void onADExposure() {
                Log.e(TAG, "henfu_广告展示曝光回调，但不一定是曝光成功了，比如一些网络问题导致上报失败 ::::: ");
            }

            @Override
            public void onADFailed(String s) {
                Log.e(TAG, "henfu_广告获取失败了 ::::: " + s);
                // A failed load removes the view and hides the container, so no empty strip stays
                // above the recommendation list.
                releaseBannerAd();
            }

            @Override
            public void onADReceiv() {
                Log.e(TAG, "henfu_广告获取成功了 ::::: ");
            }

            @Override
            public void onADClick() {
                Log.e(TAG, "henfu_广告被点击了 ::::: ");
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "henfu_广告被关闭了 ::::: ");
                releaseBannerAd();
            }
        });
        // The container is shown before loading starts; it is hidden again only by releaseBannerAd
        // on failure, on close or on destroy.
        henfuflContainer.setVisibility(View.VISIBLE);
        henfuflContainer.addView(adMobGenBannerView);
        adMobGenBannerView.loadAd();
    }

    @Override
    public void onDestroy() {
        releaseBannerAd();
        if (adMobGenInformation != null) {
            adMobGenInformation.destroy();
            adMobGenInformation = null;
        }

        super.onDestroy();
    }

    //释放广告对象
    private void releaseBannerAd() {
        // The view is removed from its parent before destroy, so the container holds no destroyed
        // view; the field is nulled so a second call does nothing to it.
        if (adMobGenBannerView != null) {
            ViewParent viewParent = adMobGenBannerView.getParent();
            if (viewParent != null) {
                ViewGroup parent = (ViewGroup) viewParent;
                parent.removeView(adMobGenBannerView);
            }
            adMobGenBannerView.destroy();
            adMobGenBannerView = null;
        }
        // Hides the container even when no ad view existed.
        henfuflContainer.setVisibility(View.GONE);
    }

    /**
     * Height of the app bar in pixels, passed to GlideImageLoader by loadBanner.
     */
    private int topHeight;
    /**
     * Holds the top banner beans in page order; loadBanner marks ad entries in it, the click
     * listener reads it by page index and finishLoad may remove entries from it.
     */
    List<BannerBean> bannerList = new ArrayList<>();

    @Override
    public void loadHomeData(List<BannerBean> bannerLis) {
        bannerList.clear();
        // First-place example: [A(ad), B, C, D] is copied, index 0 removed to give [B, C, D], and
        // A inserted at index 1, giving [B, A, C, D].
        if (bannerLis.size() >= 3) {
            if (bannerLis.get(0).getAdId() != null && bannerLis.get(0).getAdId().contains("ADmobile")) {
                BannerBean bean = bannerLis.get(0);
                bannerList.addAll(bannerLis);
                bannerList.remove(0);
                bannerList.add(1, bean);
            } else if (bannerLis.get(bannerLis.size() - 1).getAdId() != null && bannerLis.get(bannerLis.size() - 1).getAdId().contains("ADmobile")) {
                BannerBean bean = bannerLis.get(bannerLis.size() - 1);
                bannerList.addAll(bannerLis);
                bannerList.remove(bannerLis.size() - 1);
                bannerList.add(bannerLis.size() - 2, bean);
            } else {
                bannerList.addAll(bannerLis);
            }
        } else {
            bannerList.addAll(bannerLis);
        }

        // Hides the loading wheel shown in initView and ends any pull-to-refresh spinner once the
        // banner data has arrived.
        progressWheel.setVisibility(View.GONE);
        loadBanner(bannerList);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadFastRecharge(List<FastRechargeBean> allList, List<String> hl) {
        List<FastRechargeBean> homeList = new ArrayList<>();
        for (String typeId : hl) {
            for (FastRechargeBean rechargeBean : allList) {
                if (typeId.equals(rechargeBean.getColumnTypeID())) {
                    homeList.add(rechargeBean);
                }
            }
        }

        quickRechargeAdapter.resetItems(homeList);
        // The click handler reads the item from the adapter's current list by position, so it
        // follows the latest resetItems call.
        quickRechargeAdapter.setSaveRecentInterface(position -> {
            rechargeBean = quickRechargeAdapter.getItems().get(position);
            // Type "98" opens the classify page at index 0 with the hot-tag data stored by
            // loadHotTags; other types go through JumpPageUtil, which calls back with a catalog id
            // when a game directory lookup is needed.
            if ("98".equals(rechargeBean.getType())) {
                UIHelper.startClassify(getActivity(), 0, gameBeanList, defaultLabelName, onGoingActList);
            } else {
                JumpPageUtil.homeJump(getActivity(), gameBeanList, defaultLabelName, onGoingActList, rechargeBean, new JumPageInterface() {
                    @Override
                    public void jump(String catalogId) {
                        // A null catalog id falls back to catalog 1002 and shows a toast; a
                        // non-numeric id makes Integer.valueOf throw.
                        if (catalogId != null) {
                            homePresenter.getGameDirInfo(Integer.valueOf(catalogId));
                        }else{
                            homePresenter.getGameDirInfo(Integer.valueOf("1002"));
                            Toast.makeText(getActivity(),"后台参数错误",Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * hotGamBean is set by the limit tap before getPhoneAttribution runs. With selfOnly "1", the
     * page opens only when the item's operator equals the phone's operator, and a null attribution
     * does nothing. Other items open with the attribution's operator, or with none when it is null.
     */
    @Override
    public void loadAttribution(PhoneAttributionBean phoneAttributionBean) {
        this.phoneAttributionBean = phoneAttributionBean;
        if ("1".equals(hotGamBean.getSelfOnly())) {
            if (phoneAttributionBean != null) {
                if (!hotGamBean.getOperator().equals(phoneAttributionBean.getOperatorEn())) {
                    Toast.makeText(getActivity(), "很抱歉，您注册的手机号运营商与活动运营商不符", Toast.LENGTH_SHORT).show();
                } else {
                    UIHelper.startLimitPhoneActivity(getActivity(), hotGamBean, phoneAttributionBean.getOperatorEn());
                }
            }
        } else {
            UIHelper.startLimitPhoneActivity(getActivity(), hotGamBean,
                    phoneAttributionBean != null ? phoneAttributionBean.getOperatorEn() : null);
        }
    }

    @Override
    public void loadHomeNewUser(int showTag, String newUserBanner, String newUserUrl, List<HomePersonalBean> recommendList, List<HomePersonalBean> worthBuyingList, List<HomePersonalBean> lovingBuyingList) {
        if (showTag == 1) {
            ivNewcomer.setVisibility(View.VISIBLE);
            llPersonal.setVisibility(View.GONE);
            DisplayUtil.displayImage(ivNewcomer, newUserBanner);
            ivNewcomer.setOnClickListener((v) -> {
                StatisticsUtil.addEventProp(getActivity(), "HomeGoNewUserCenter", null, null);
                if (isLogin) {
                    UIHelper.startWeb(getActivity(), newUserUrl, null);
                } else {
                    UIHelper.startLoginRegister(getContext(), MainActivity.NEW_CUSTOMER);
                }
            });
        } else {
            ivNewcomer.setVisibility(View.GONE);
            // If any one of the three lists is null, the whole personal section is hidden, even
            // when the other two have items.
            if (recommendList == null || worthBuyingList == null || lovingBuyingList == null) {
                llPersonal.setVisibility(View.GONE);
            } else {
                llPersonal.setVisibility(View.VISIBLE);
                newUserList = new ArrayList<>();
                newUserList.addAll(recommendList);
                newUserList.addAll(worthBuyingList);
                newUserList.addAll(lovingBuyingList);
                rvPersonal.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                rvPersonal.setAdapter(new BaseQuickAdapter<HomePersonalBean, BaseViewHolder>(R.layout.item_home_personal, newUserList) {

                    @Override
                    protected void convert(BaseViewHolder helper, HomePersonalBean item) {
                        helper.setVisible(R.id.tv_persoal_type, true);
                        helper.setGone(R.id.tv_coupon_discount, false);
                        helper.setGone(R.id.tv_exclusive, false);
                        helper.setText(R.id.tv_product_name, item.getProductName());
                        helper.setText(R.id.tv_user_price, item.getUserPrice() + "");
                        helper.setText(R.id.tv_face_value, "¥" + item.getFaceValue());
                        ((TextView) helper.getView(R.id.tv_face_value)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_face_value)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        DisplayUtil.displayImageWithCorner((ImageView) helper.getView(R.id.iv_personal), item.getProductImage(), 4, R.mipmap.ico_placeholder_personal);
                        // Positions 0, 1 and 2 get their own labels; position 0 also shows the
                        // exclusive mark and, when its coupon value is non-zero, the coupon
                        // amount. Items from position 3 on have no label.
                        if (helper.getLayoutPosition() == 0) {
                            helper.setVisible(R.id.tv_exclusive, true);
                            helper.setText(R.id.tv_persoal_type, "今日专属");
                            if (item.getCouponValue() != 0) {
                                helper.setVisible(R.id.tv_coupon_discount, true);
                                helper.setText(R.id.tv_coupon_discount, item.getCouponValue() + "");
                            }
                        } else if (helper.getLayoutPosition() == 1) {
                            helper.setText(R.id.tv_persoal_type, "值得买");
                        } else if (helper.getLayoutPosition() == 2) {
                            helper.setText(R.id.tv_persoal_type, "最爱买");
                        } else {
                            helper.setVisible(R.id.tv_persoal_type, false);
                        }
                        helper.getView(R.id.ll_personal).setOnClickListener((v) -> {
                            // Sets the personal flag and gameID before any request, so that
                            // loadGameBean and loadTemplate take the personal path when the
                            // response arrives.
                            isPersonalTailor = true;
                            gameID = item.getGameID();
                            HashMap<String, String> map = new HashMap<>();
                            Properties pro = new Properties();
                            pro.setProperty("catalogID", item.getCatalogID() + "");
                            pro.setProperty("catalogName", item.getProductName());
                            map.put("catalogID", item.getCatalogID() + "");
                            map.put("catalogName", item.getProductName());
                            StatisticsUtil.addEventProp(getActivity(), "HomePersonGameRecharge", pro, map);
                            // Without an order number a fresh ReRechargeInfoBean is built from the
                            // item and the game directory is requested directly; with one, the old
                            // order's info is fetched and getReRechargeInfoBean continues.
                            if (TextUtils.isEmpty(item.getOrderNo())) {
                                reRechargeInfoBean = new ReRechargeInfoBean();
                                reRechargeInfoBean.setGameID(item.getGameID());
                                reRechargeInfoBean.setOrderAmount(item.getFaceValue());
                                homePresenter.getGameDirInfo(item.getCatalogID());
                            } else {
                                homePresenter.getReRechargeInfo(item.getOrderNo(), userBean.getSessionId());
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void loadHomeMsg(String imgUrl, int unReadMark, String notices) {
        if (unReadMark > 0) {
            ShortcutBadger.applyCount(getActivity(), unReadMark);
            tvUnreadMsg.setText(unReadMark + "");
            tvUnreadMsg.setVisibility(View.VISIBLE);
        } else {
            tvUnreadMsg.setVisibility(View.GONE);
        }

        tvMsgPromt.setText(notices);
    }

    @Override
    public void loadLimitGameList(LimitHotGameBean limitHotGameBean) {
        Logger.e(JSON.toJSONString(limitHotGameBean));
        progressWheel.setVisibility(View.GONE);
        if (!"0".equals(accountManager.getSwitchStatus())) {
            currentTime = DateUtil.getCurrentTime();
            if (limitHotGameBean != null) {
                loadLimitTime(limitHotGameBean);
            }
        }
    }

    @BindView(R.id.ll_limit)
    LinearLayout llLimit;

    @BindView(R.id.ll_taocan)
    RelativeLayout ll_taocan;
    @BindView(R.id.ll_act)
    LinearLayout llAct;
    @BindView(R.id.tv_coupon_label)
    TextView tvCouponLabel;
    @BindView(R.id.tv_reward_label)
    TextView tvRewardLabel;
    @BindView(R.id.tv_act_coupon_promt)
    TextView tvActPointPromt;
    @BindView(R.id.tv_act_reward_promt)
    TextView tvActRewardPromt;
    @BindView(R.id.tv_act_reward_promt2)
    TextView tvActRewardPromt2;
    @BindView(R.id.iv_act_coupon)
    ImageView ivActCoupon;
    @BindView(R.id.iv_act_reward)
    ImageView ivActReward;
    @BindView(R.id.tv_act_reward)
    TextView tvActReward;
    @BindView(R.id.tv_banner_nun)
    TextView tv_banner_nun;
    @BindView(R.id.tv_act_coupon)
    TextView tvActCoupon;
    @BindView(R.id.tv_limit_ad)
    TextView tvLimitAD;

    @Override
    public void loadHomeAct(List<HomeCommonActBean1> list, String title) {
        actlist = list;
        if (title != null) {
            mTv_ActName.setText(title);
        }
        llAct.setVisibility(View.VISIBLE);
        HomeCommonActBean1 act0 = list.get(0);
        tvActCoupon.setText(act0.getBackWords());
        tvCouponLabel.setText(act0.getLabelName());
        tvActPointPromt.setText(act0.getSubTitle());
        DisplayUtil.displayImage(ivActCoupon, act0.getImage());

        HomeCommonActBean1 act1 = list.get(1);
        tvActReward.setText(act1.getBackWords());
        tvRewardLabel.setText(act1.getLabelName());
        tvActRewardPromt.setText(act1.getSubTitle());
        tvActRewardPromt2.setText(act1.getRedWords());
        DisplayUtil.displayImage(ivActReward, act1.getImage());
    }

    /**
     * Shows the section only for a non-empty list; the begin, end and optional next times are
     * parsed by DateUtil into milliseconds and compared with currentTime.
     */
    private void loadLimitTime(LimitHotGameBean limitHotGameBean) {
        if (limitHotGameBean.getList() != null && limitHotGameBean.getList().size() > 0) {
            llLimit.setVisibility(View.VISIBLE);
            long beginTime = DateUtil.getDate(limitHotGameBean.getBeginTime()).getTime();
            long endTime = DateUtil.getDate(limitHotGameBean.getEndTime()).getTime();
            tvLimitAD.setText(limitHotGameBean.getPaperWork());

            // Example with begin 10:00 and end 12:00: at 09:00 the countdown stops at 10:00 with
            // status 1, at 11:00 it stops at 12:00 with status 2, and at 13:00 with a next time it
            // stops at that time with status 3. At 13:00 without a next time none of the branches
            // runs and the old status and label stay.
            if (currentTime < beginTime) {
                cdv.setStopTime(beginTime);
                stobStatus = 1;
                tvLimit.setText("即将开始");
            } else if (beginTime <= currentTime && currentTime <= endTime) {
                cdv.setStopTime(endTime);
                stobStatus = 2;
                tvLimit.setText("进行中");
            } else if (currentTime > endTime && limitHotGameBean.getNextTime() != null) {
                long nextTime = DateUtil.getDate(limitHotGameBean.getNextTime()).getTime();
                cdv.setStopTime(nextTime);
                stobStatus = 3;
                tvLimit.setText("下一场");
            }
            homeLimitList = new ArrayList<>();
            int num;
            num = 3;
            // Shows at most three items. A stored showLimit lowers that: "2" shows two, "5" is
            // capped to 3, and "0" or a negative value shows none. The stored value must parse as
            // an integer; it is re-read for every item in the list.
            for (int i = 0; i < limitHotGameBean.getList().size(); i++) {
                if (!TextUtils.isEmpty(accountManager.getShowLimit())) {
                    num = Integer.valueOf(accountManager.getShowLimit());
                    if (num > 3) {
                        num = 3;
                    }
                }
                if (i < num) {
                    homeLimitList.add(limitHotGameBean.getList().get(i));
                }
            }

            // Three columns, matching the cap of three items, so the items fill a single row.
            rvLimit.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            rvLimit.setAdapter(new BaseQuickAdapter<HotGamBean, BaseViewHolder>(R.layout.item_home_limit, homeLimitList) {

                @Override
                protected void convert(BaseViewHolder helper, HotGamBean item) {
                    DisplayUtil.displayImageWithCorner(helper.getView(R.id.iv_gameurl), item.getCatalogIcon(), 4, R.mipmap.ico_placeholder_limit);
                    helper.setText(R.id.tv_name, item.getProductTitle());
                    helper.setText(R.id.tv_discount, item.getPrice() + "");

                    // The description view is shown only for a non-null description, and the face
                    // value is struck through as the original price next to the sale price.
                    if (item.getCsdDescription() != null) {
                        helper.setText(R.id.tv_xzdk, item.getCsdDescription() + "");
                        helper.setGone(R.id.tv_xzdk, true);
                    } else {
                        helper.setGone(R.id.tv_xzdk, false);
                    }

                    TextView newPrice = helper.getView(R.id.tv_tomorrow_price);
                    newPrice.getPaint().setAntiAlias(true);
                    newPrice.getPaint().setFlags(newPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    helper.setText(R.id.tv_tomorrow_price, "¥" + item.getFaceValue());
                    // Visibility is set in both branches, so a recycled holder does not keep the
                    // sold-out mark of another item.
                    if (item.getStocks() == 0) { //0 = 抢完
                        helper.getView(R.id.mtv_qg).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.mtv_qg).setVisibility(View.GONE);
                    }

                    helper.getView(R.id.rl_limit).setOnClickListener((v) -> {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("catalogName", item.getCatalogName());
                        Properties prop = new Properties();
                        prop.setProperty("catalogName", item.getCatalogName());
                        StatisticsUtil.addEventProp(getActivity(), "LimitGameRecharge4", prop, map);
                        // Only a tap on a running item marks the next loadGameBean as a limit
                        // flow. Any status other than 1 or 3,
                        // including the initial 0, is treated as running.
                        if (stobStatus == 1) {
                            Toast.makeText(mContext, "活动还未开始", Toast.LENGTH_SHORT).show();
                        } else if (stobStatus == 3) {
                            Toast.makeText(mContext, "活动已结束", Toast.LENGTH_SHORT).show();
                        } else {
                            isLimit = true;
                            hotGamBean = item;
                            if (isLogin) {
                                // Jump types "3" and "6" need the phone's operator, so they go
                                // through getPhoneAttribution and loadAttribution; every other
                                // type goes through JumpPageUtil.limitJump.
                                if (!"3".equals(hotGamBean.getJumpType()) && !"6".equals(hotGamBean.getJumpType())) {
                                    JumpPageUtil.limitJump(getActivity(), hotGamBean, new JumPageInterface() {
                                        @Override
                                        public void jump(String catalogId) {
                                            // isClick blocks repeat requests from fast taps until
                                            // loadTemplate, loadProductList, loadThrowable or
                                            // onResume clears it.
                                            if (!isClick) {
                                                // faceValue is kept for loadTemplate and
                                                // loadProductList, which pass it to the second
                                                // detail-page variant when the tag is not empty.
                                                faceValue = "" + hotGamBean.getFaceValue();
                                                homePresenter.getGameDirInfo(hotGamBean.getCatalogID());
                                                isClick = true;
                                            }
                                        }
                                    });
                                } else {
                                    // The attribution lookup uses the mobile number, or the user
                                    // id when no number is stored.
                                    homePresenter.getPhoneAttribution(TextUtils.isEmpty(userBean.getMobilephone()) ? userBean.getUserId() : userBean.getMobilephone());
                                }
                            } else {
                                UIHelper.startLoginRegister(getActivity());
                            }
                        }
                    });
                }
            });
        } else {
            llLimit.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadRecommendList(List<BannerBean> bannerList, List<HomeRecommendBean> recommendGameList) {
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setScrollEnabled(false);
        rvBottom.setLayoutManager(layoutManager);
        Logger.e(JSON.toJSONString(recommendGameList));
        BaseQuickAdapter<HomeRecommendBean, BaseViewHolder> recommendAdapter = new BaseQuickAdapter<HomeRecommendBean, BaseViewHolder>(R.layout.item_home_bottom, recommendGameList) {
            @Override
            protected void convert(BaseViewHolder helper, HomeRecommendBean item) {
                helper.setText(R.id.tv_recommend_type, item.getTitle());
                // A classify id of 0 hides the "more" link; any other id opens the classify page
                // at that id.
                if (item.getJumpClassifyID() == 0) {
                    helper.setGone(R.id.tv_recommend_more, false);
                } else {
                    helper.setGone(R.id.tv_recommend_more, true);
                    helper.getView(R.id.tv_recommend_more).setOnClickListener(v -> UIHelper.startClassify(getActivity(), item.getJumpClassifyID(), gameBeanList, defaultLabelName, onGoingActList));
                }
                DisplayUtil.displayImageTopRound(helper.getView(R.id.iv_recommend_ad), item.getBanner().getImgurl());
                helper.getView(R.id.iv_recommend_ad).setOnClickListener((v) -> {
                    HashMap<String, String> map = new HashMap<>();
                    Properties pro = new Properties();
                    pro.setProperty("areaName", item.getTitle());
                    StatisticsUtil.addEventProp(getActivity(), "HomeRecommBannerClick", pro, map);
                    bannarJump(item.getBanner());
                });
                ((RecyclerView) helper.getView(R.id.rvGame)).setLayoutManager(new LinearLayoutManager(mContext));
                List<HomeRecommendBean.RecommendBean> list = new ArrayList<>();
                list.addAll(item.getGameList());
                // Caps each section at four rows: a section with six games shows games 0 to 3.
                if (list.size() > 4) {
                    list.clear();
                    list.addAll(item.getGameList().subList(0, 4));
                }
                ((RecyclerView) helper.getView(R.id.rvGame)).setAdapter(new BaseQuickAdapter<HomeRecommendBean.RecommendBean, BaseViewHolder>(R.layout.item_home_botttom_sub, list) {

                    @Override
                    protected void convert(BaseViewHolder helper, HomeRecommendBean.RecommendBean subItem) {
                        helper.setGone(R.id.vBottom, true);
                        DisplayUtil.displayImage(helper.getView(R.id.iv_product_ico), subItem.getAppImage());
                        helper.setText(R.id.tv_product_name, subItem.getGameText() + "  " + subItem.getFaceText());
                        helper.setText(R.id.tv_user_price, subItem.getUserPrice() + "");
                        helper.setText(R.id.tv_face_value, "¥" + subItem.getFaceValue());
                        if (subItem.getCsdDescription() != null) {
                            helper.setText(R.id.tv_home_game_xzdk, subItem.getCsdDescription() + "");
                            helper.setGone(R.id.tv_home_game_xzdk, true);
                        } else {
                            helper.setGone(R.id.tv_home_game_xzdk, false);
                        }
                        ((TextView) helper.getView(R.id.tv_face_value)).getPaint().setFlags(((TextView) helper.getView(R.id.tv_face_value)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        if (!TextUtils.isEmpty(subItem.getBadgeText())) {
                            helper.setGone(R.id.tv_discount, true);
                            helper.setText(R.id.tv_discount, subItem.getBadgeText());
                        } else {
                            helper.setGone(R.id.tv_discount, false);
                        }
                        helper.getView(R.id.rl_recommend).setOnClickListener((v) -> {
                            HashMap<String, String> map = new HashMap<>();
                            Properties pro = new Properties();
                            pro.setProperty("areaName", item.getTitle());
                            pro.setProperty("catalogID", subItem.getCatalogID() + "");
                            pro.setProperty("catalogName", subItem.getGameText());
                            map.put("areaName", item.getTitle());
                            map.put("catalogID", subItem.getCatalogID() + "");
                            map.put("catalogName", subItem.getGameText());
                            StatisticsUtil.addEventProp(getActivity(), "HomeRecommGameClick", pro, map);

                            // Fills the recommend flag, bean, gameID and a fresh
                            // ReRechargeInfoBean before the request, so loadGameBean has them when
                            // the game directory response comes back.
                            isRecommend = true;
                            recommendBean = subItem;
                            gameID = recommendBean.getGameID();
                            reRechargeInfoBean = new ReRechargeInfoBean();
                            reRechargeInfoBean.setGameID(recommendBean.getGameID());
                            reRechargeInfoBean.setOrderAmount(recommendBean.getFaceValue());
                            homePresenter.getGameDirInfo(recommendBean.getCatalogID());
                        });
                    }
                });
            }
        };
        // addBanner runs before setAdapter, so a header image is in place when the list is first
        // drawn.
        addBanner(bannerList, recommendAdapter);
        rvBottom.setAdapter(recommendAdapter);
    }

    @Override
    public void loadCommBinationMeal(List<CombinationMeal> list) {
        ll_taocan.setVisibility(View.VISIBLE);
        loadTcBanner(list);
    }

    @Override
    public void loadError() {
        ll_taocan.setVisibility(View.GONE);
    }

    @Override
    public void loadHomeListBargainBean(List<BargainBean> listResponseResult, String string) {

    }

    @Override
    public void loadBargainError() {

    }

    /**
     * Uses only the first banner of the list. An ADmobile ad id there loads the SDK banner ad into
     * henfuflContainer and sends an ad stat; any other first banner becomes a 70 dp header image
     * with a 5 dp top margin that opens through bannarJump. A null or empty list adds nothing.
     */
    private void addBanner(List<BannerBean> bannerList, BaseQuickAdapter baseQuickAdapter) {
        if (bannerList != null && bannerList.size() > 0) {
            if (bannerList.get(0).getAdId() != null && bannerList.get(0).getAdId().contains("ADmobile")) {
                initHfAd();
                //挤压广告图曝光
                if (accountManager != null) {
                    // The stat reads the session from accountManager's user, not from the userBean
                    // field.
                    homePresenter.adStat(accountManager.getUser().getSessionId(), bannerList.get(0).getId(), "3", "1", "1", "" + bannerList.get(0).getAdId());
                }
            } else {
                ImageView imageView = new ImageView(getActivity());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layout.height = DensityUtil.dp2px(70);
                layout.setMargins(0, DensityUtil.dp2px(5), 0, 0);
                imageView.setLayoutParams(layout);
                DisplayUtil.displayImage(imageView, bannerList.get(0).getImgurl(), R.mipmap.ico_placeholder_ad);
                imageView.setOnClickListener((v) -> bannarJump(bannerList.get(0)));
                baseQuickAdapter.addHeaderView(imageView);
            }
        }
    }

    @Override
    public void getReRechargeInfoBean(ReRechargeInfoBean reRechargeInfoBean) {
        this.reRechargeInfoBean = reRechargeInfoBean;
        if (TextUtils.isEmpty(reRechargeInfoBean.getCatalogType())) {
            progressWheel.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "3.0版之前生成的订单，不支持此功能", Toast.LENGTH_SHORT).show();
        } else {
            progressWheel.setVisibility(View.GONE);
            // Catalog types "1", "4" and "5" map to 0, "9" to 2, "2" to 5 and "7" to 3. Type "10"
            // requests the game directory at once and leaves rechargeType unchanged.
            switch (reRechargeInfoBean.getCatalogType()) {
                case "1":
                    rechargeType = 0;
                    break;
                case "4":
                    rechargeType = 0;
                    break;
                case "5":
                    rechargeType = 0;
                    break;
                case "9":
                    rechargeType = 2;
                    break;
                case "2":
                    rechargeType = 5;
                    break;
                case "7":
                    rechargeType = 3;
                    break;
                case "10":
                    homePresenter.getGameDirInfo(Integer.valueOf(reRechargeInfoBean.getGamecatalogID()));
                    break;
            }
            // The callback parses the order's game catalog id with Integer.valueOf, so that id
            // must be numeric.
            JumpPageUtil.jump(getActivity(), reRechargeInfoBean, new JumPageInterface() {
                @Override
                public void jump(String catalogId) {
                    homePresenter.getGameDirInfo(Integer.valueOf(reRechargeInfoBean.getGamecatalogID()));
                }
            });
        }
    }

    @Override
    public void loadGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        if (isLimit) {
            // The limit item's catalog id replaces the game id on the bean before products are
            // requested with the tag "special".
            gameBean.setGame_id(hotGamBean.getCatalogID());
            homePresenter.getProducts(hotGamBean.getCatalogID(), "special");
        } else if ("101".equals(gameBean.getJumpType())) {
            // With gameID still 0 the plain glory game page opens; a non-zero gameID, set by a
            // personal, recommend or gift tap, opens the skin page for that game.
            if (gameID == 0) {
                UIHelper.startGloryGame(getActivity(), gameBean.getGameID() + "", "3");
            } else {
                UIHelper.startGlorySkinGame(getActivity(), "", gameID + "", gameBean.getGameID() + "", "3");
            }
        } else if (isPersonalTailor) {
            reRechargeInfoBean.setJumpType(gameBean.getJumpType());
            JumpPageUtil.jump(getActivity(), reRechargeInfoBean, new JumPageInterface() {
                @Override
                public void jump(String catalogId) {
                    homePresenter.getProducts(gameBean.getGameID(), "");
                }
            });
        } else if (isRecommend) {
            if ("104".equals(gameBean.getJumpType())) {
                UIHelper.startLimitXboxDetail(getActivity(), recommendBean.getFaceValue() + "", "3", gameBean.getGameID() + "");
            } else {
                reRechargeInfoBean.setJumpType(gameBean.getJumpType());
                JumpPageUtil.jump(getActivity(), reRechargeInfoBean, new JumPageInterface() {
                    @Override
                    public void jump(String catalogId) {
                        homePresenter.getProducts(gameBean.getGameID(), "");
                    }
                });
            }
        } else {
            JumpPageUtil.jump(getActivity(), gameBean.getJumpType(), gameBean.getGameID() + "", new JumPageInterface() {
                @Override
                public void jump(String ctalogID) {
                    homePresenter.getProducts(gameBean.getGameID(), "");
                }
            });
        }
    }

    /**
     * Game id carried from the last personal, recommend or gift tap to loadGameBean; onResume
     * resets it to 0.
     */
    private int gameID;
    /**
     * Face value of the last limited-sale item, set only in the limit tap and read by the tagged
     * detail-page variants.
     */
    private String faceValue;

    @Override
    public void loadTemplate(TemplateBean templateBean, String tag) {
        boolean isHave = false;
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                // Each template game id is parsed with Integer.valueOf and compared with the
                // default id; for a default id of 7 and template ids "3", "7", the loop stops at
                // "7" and the page opens.
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                // The personal and recommend flows pass rechargeType and reRechargeInfoBean;
                // otherwise an empty tag opens the plain detail page and any other tag opens the
                // variant with faceValue.
                if (isPersonalTailor || isRecommend) {
                    UIHelper.startGameDetail(getActivity(), gameBean, templateBean, productsGameBeanList.get(0), rechargeType, reRechargeInfoBean);
                } else {
                    if ("".equals(tag)) {
                        UIHelper.startGameDetail(getContext(), gameBean, templateBean, productsGameBeanList.get(0), 0);
                    } else {
                        UIHelper.startGameDetail2(getContext(), gameBean, templateBean, productsGameBeanList.get(0), 0, faceValue, "2");
                    }
                }
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            } else {
                Toast.makeText(getContext(), "很抱歉，此服务暂未开通，敬请期待。", Toast.LENGTH_SHORT).show();
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            }
        } else {
            if (isPersonalTailor || isRecommend) {
                UIHelper.startGameDetail(getActivity(), gameBean, templateBean, productsGameBeanList.get(0), rechargeType, reRechargeInfoBean);
            } else {
                if ("".equals(tag)) {
                    UIHelper.startGameDetail(getContext(), gameBean, templateBean, productsGameBeanList.get(0), 0);
                } else {
                    UIHelper.startGameDetail2(getContext(), gameBean, templateBean, productsGameBeanList.get(0), 0, faceValue, "2");
                }
            }
            progressWheel.setVisibility(View.GONE);
            isClick = false;

        }
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList, String tag) {
        this.productsGameBeanList = productsGameBeanList;
        if (productsGameBeanList.size() == 0) {
            Toast.makeText(getContext(), "充值商品正在备货，敬请期待", Toast.LENGTH_SHORT).show();
            progressWheel.setVisibility(View.GONE);
            isClick = false;
        } else {
            if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                if (productsGameBeanList.get(0).getList().size() == 0) {
                    Toast.makeText(getContext(), "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
                    progressWheel.setVisibility(View.GONE);
                    isClick = false;
                } else {
                    // The personal and recommend flows pass reRechargeInfoBean; other flows choose
                    // the plain or faceValue variant by whether the tag is empty.
                    if (isPersonalTailor || isRecommend) {
                        UIHelper.startCardGameDetail(getActivity(), gameBean, productsGameBeanList.get(0), reRechargeInfoBean);

                    } else {
                        if ("".equals(tag)) {
                            UIHelper.startCardGameDetail(getContext(), gameBean, productsGameBeanList.get(0));
                        } else {
                            UIHelper.startCardGameDetail2(getContext(), gameBean, productsGameBeanList.get(0), faceValue, "2");
                        }
                    }
                    progressWheel.setVisibility(View.GONE);
                    isClick = false;
                }
            }
        }
    }

    @Override
    public void loadThrowable(String retCode, String retMsg, boolean flag) {
        progressWheel.setVisibility(View.GONE);
        isClick = false;
        if (flag) {
            homePresenter.getNewUserInfo(userBean.getSessionId());
        }
    }

    @Override
    public void loadVersionBean(VersionBean versionBean) {
        if (versionBean.getFocevser().compareTo(CommonUtil.getVersionCode(getActivity(), 0)) > 0) {
            showCount = showCount + 1;
            VersionDialog.Builder builder = new VersionDialog.Builder(getActivity());
            builder.setFocevser(versionBean.getFocevser())
                    .setTitle(versionBean.getTitle())
                    .setRemark(versionBean.getRemark())
                    .setDownloadUrl(versionBean.getUrl())
                    .setPositive((dialog, witch) -> {
                        // An isUpdate of "0" lets the user close the dialog and go on to the popup
                        // campaign; any other value only shows a toast and keeps the dialog open.
                        if ("0".equals(versionBean.getIsUpdate())) {
                            dialog.dismiss();
                            homePresenter.getPopGampaign();
                        } else {
                            Toast.makeText(getActivity(), R.string.app_update, Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setNegative((dialog, witch) -> {
                        // Starts the download through the presenter, which answers with
                        // isDownLoadOver, and goes on to the popup campaign.
                        homePresenter.downLoad(versionBean.getUrl());
                        homePresenter.getPopGampaign();
                        dialog.dismiss();
                        Toast.makeText(getActivity(), R.string.app_down, Toast.LENGTH_SHORT).show();
                    })
                    .create().show();
        } else {
            homePresenter.getPopGampaign();
        }
    }

    @Override
    public void isDownLoadOver(File futureStudioIconFile) {
        if (!isSignedLikeThisApp(futureStudioIconFile)) {
            futureStudioIconFile.delete();
            return;
        }
        Toast.makeText(getActivity(), R.string.app_install, Toast.LENGTH_SHORT).show();
        InstallApkUtil.installAPK(futureStudioIconFile.toString(), getActivity());
    }

    /**
     * Returns true only when the archive can be read, has at least one signature, carries this
     * app's package name, and its signature array equals the installed one element by element in
     * order. A missing context or file, or a lookup failure, returns false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        Context context = getActivity();
        if (context == null || apk == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private MiniBannerBean miniBanner;

    @Override
    public void loadMiniBanner(List<MiniBannerBean> miniBanners) {
        if (miniBanners != null && miniBanners.size() > 0) {
            rlNotice.setVisibility(View.VISIBLE);
            miniBanner = miniBanners.get(0);
            if ("1".equals(miniBanner.getStyle())) {
                tvCancle.setVisibility(View.VISIBLE);
            }
            // The notice text is made focusable and given focus before its text is set.
            tvNotice.setFocusable(true);
            tvNotice.requestFocus();
            tvNotice.setFocusableInTouchMode(true);
            tvNotice.setText(miniBanner.getContent());
        }
    }

    @Override
    public void cancleSuccess() {
        rlNotice.setVisibility(View.GONE);
    }

    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.iv_float)
    ImageView ivFloat;
    @BindView(R.id.tv_unreadMsg)
    TextView tvUnreadMsg;


    private String newUserGiftBg;

    @Override
    public void loadNewUserInfo(String status, String urlone, String urltow) {
        if ("0".equals(status)) {
            ivFloat.setVisibility(View.GONE);
        } else {
            ivFloat.setVisibility(View.VISIBLE);
            DisplayUtil.displayImage(ivFloat, urlone);
            newUserGiftBg = urltow;
            // Example: version dialog shown (1) and activity notice shown (2) gives 2, so the red
            // pack does not pop up. A notice closed with its close button leaves 1 and the red
            // pack pops up; a tap on the notice image adds 1 more and suppresses it.
            if (showCount == 2 || trdBuilder != null) {
                return;
            }
            trdBuilder = new TakeRedPackDialog.Builder(getActivity());
            trdDialog = trdBuilder.create();
            DisplayUtil.displayImage(trdBuilder.ivBg, newUserGiftBg);
            trdBuilder.ivBg.setOnClickListener((v) -> {
                StatisticsUtil.addEventProp(getActivity(), "NoviceActivityDialogGet", null, null);
                if (isLogin) {
                    homePresenter.getNewUserGift(userBean.getSessionId());
                } else {
                    UIHelper.startLoginRegister(getContext(), MainActivity.GET_GIFT);
                }
            });
            trdDialog.show();
        }
    }

    @Override
    public void getNewUserGift(String urlthree, String type, String ctalogId, int gameId) {
        // Swaps the dialog image for the gift result; trdBuilder must already exist, which the
        // dialog tap that led here ensures.
        DisplayUtil.displayImage(trdBuilder.ivBg, urlthree);
        gameID = gameId;
        // Only a logged-in user gets the new click action; types "11" to "14" open their pages,
        // other or empty types only record the event. Each tap then dismisses the dialog and hides
        // the floating icon.
        if (isLogin) {
            trdBuilder.ivBg.setOnClickListener((v) -> {
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        //充游戏
                        case "11":
                            UIHelper.startRechargeGame(getActivity());
                            break;
                        //去抢劵
                        case "12":
                            UIHelper.startFunctionPost(getActivity(), 3);
                            break;
                        //充话费
                        case "13":
                            UIHelper.startRechargePhone(getActivity(), 0, null);
                            break;
                        //特定游戏

                        case "14":
                            // For type "14" the catalog id goes through CommonUtil.str2Int before
                            // the game directory request, and gameId was stored in gameID for
                            // loadGameBean.
                            Integer game = CommonUtil.str2Int(ctalogId);
                            homePresenter.getGameDirInfo(game);
                            break;
                        default:
                            break;
                    }
                }
                StatisticsUtil.addEventProp(getActivity(), "NoviceActivityDialogUse", null, null);
                trdDialog.dismiss();
                ivFloat.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void loadActNotice(ActPopBean actPopBean) {
        if (!accountManager.getActNotice().equals(actPopBean.getBaseID())) { //表示当前活动用户是第一次参与
            showCount = showCount + 1;
            accountManager.setActNotice(actPopBean.getBaseID());
            ActNoticeDialog.Builder builder = new ActNoticeDialog.Builder(getActivity());
            ActNoticeDialog actNoticeDialog = builder.create();
            DisplayUtil.displayImageTarget(builder.ivAct, actPopBean.getCampaignImage());
            if (!"0".equals(accountManager.getSwitchStatus())) {
                actNoticeDialog.show();
            }
            // Both the close button and the image request the new-user info after dismissing, so
            // loadNewUserInfo runs after the notice with the updated showCount.
            builder.ivClose.setOnClickListener((v) -> {
                actNoticeDialog.dismiss();
                homePresenter.getNewUserInfo(userBean.getSessionId());
            });
            builder.ivAct.setOnClickListener((v) -> {
                actNoticeDialog.dismiss();
                showCount = showCount + 1;
                homePresenter.getNewUserInfo(userBean.getSessionId());
                if (!TextUtils.isEmpty(actPopBean.getDetailUrl()))
                    UIHelper.startWeb(getActivity(), actPopBean.getDetailUrl(), null);
            });
        } else {
            // A notice already seen goes straight on to the new-user info.
            homePresenter.getNewUserInfo(userBean.getSessionId());
        }
    }

    //获取用户提升
    @Override
    public void loadAddNum(int code, String msg, String title) {
        accountManager.saveFirst(false);
        if (code == 1) {
            UpGradeDialog.Builder builder = new UpGradeDialog.Builder(getActivity());
            UpGradeDialog upGradeDialog = builder.create();
            upGradeDialog.show();
            builder.tvTitle.setText(title);
            // A message "a\nb\nc" becomes three rows, each with a 5 dp bottom margin; old rows are
            // removed first.
            String[] split = msg.split("\n");
            builder.llDetail.removeAllViews();
            for (int i = 0; i < split.length; i++) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.home_up_grade, null);
                TextView tvDetail = view.findViewById(R.id.tv_detail);
                tvDetail.setText(split[i]);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, CommonUtil.dip2px(getActivity(), 5));
                view.setLayoutParams(lp);
                builder.llDetail.addView(view);
            }
            builder.tvConfirm.setOnClickListener((v) -> upGradeDialog.dismiss());
        }

    }

    @Override
    public void loadHotTags(List<GameBean> gameBeanList, String defaultLabelName, List<EventBean.EventDetailsBean> onGoingActList) {
        if (TextUtils.isEmpty(defaultLabelName)) {
            tvSearchHome.setText("请输入关键字搜索");
        } else {
            tvSearchHome.setText(defaultLabelName);
        }
        this.gameBeanList = gameBeanList;
        this.defaultLabelName = defaultLabelName;
        this.onGoingActList = onGoingActList;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recharge;
    }

    /**
     * Handles taps bound by ButterKnife; the search box sits on the app bar, so the bar itself
     * opens search.
     */
    @OnClick({R.id.app_bar, R.id.iv_float, R.id.iv_top_right, R.id.rl_message, R.id.rl_act_coupon, R.id.rl_act_reward, R.id.tv_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_bar:
                UIHelper.startSearch(getActivity(), gameBeanList, defaultLabelName, onGoingActList);
                break;
            case R.id.iv_float:
                // Resets showCount and reuses the red-pack dialog when one exists; otherwise it
                // builds one with the stored gift background, when one is stored, and the same
                // login-or-gift tap handler as loadNewUserInfo.
                showCount = 0;
                if (trdBuilder == null) {
                    trdBuilder = new TakeRedPackDialog.Builder(getActivity());
                    trdDialog = trdBuilder.create();
                    if (!TextUtils.isEmpty(newUserGiftBg)) {
                        DisplayUtil.displayImage(trdBuilder.ivBg, newUserGiftBg);
                    }
                    trdBuilder.ivBg.setOnClickListener((vw) -> {
                        StatisticsUtil.addEventProp(getActivity(), "NoviceActivityDialogGet", null, null);
                        if (isLogin) {
                            homePresenter.getNewUserGift(userBean.getSessionId());
                        } else {
                            UIHelper.startLoginRegister(getContext(), MainActivity.GET_GIFT);
                        }
                    });
                    trdDialog.show();
                } else {
                    trdDialog.show();
                }
                StatisticsUtil.addEventProp(getActivity(), "NoviceLevitateIconChick", null, null);

                break;
            case R.id.iv_top_right:
            case R.id.rl_message:
                if (isLogin) {
                    UIHelper.startMessage(getActivity());
                } else {
                    UIHelper.startLoginRegister(getContext(), MainActivity.MY_MESSAGE);
                }
                StatisticsUtil.addEventProp(getActivity(), "HomeMsgEntry", null, null);

                break;
            case R.id.rl_act_coupon:
                if (actlist != null && actlist.size() != 0) {
                    BargainJump(actlist.get(0));
                }
                StatisticsUtil.addEventProp(getActivity(), "HomeOpenCouponCenter", null, null);
                break;
            case R.id.rl_act_reward:
                // The reward card returns early without recording an event when no activity list
                // is present, unlike the coupon card, which records its event either way.
                if (actlist == null || actlist.size() == 0)
                    return;
                BargainJump(actlist.get(1));
                break;
            case R.id.tv_cancle:
                // The "确定" button is on the negative side and sends the cancel request with the
                // mini banner's id; the presenter answers with cancleSuccess, which hides the
                // notice row.
                new PromptDialog.Builder(getActivity()).setTitle("提示").setMessage("确认取消换绑手机？")
                        .setNegative("确定", (dialog, which) -> {
                            homePresenter.cancleChangePhone(userBean.getSessionId(), miniBanner.getBannerID());
                            dialog.dismiss();
                        }).setPositive("取消", (dlog, which) -> {
                    dlog.dismiss();
                }).create().show();
                break;
        }
    }

    @BindView(R.id.cdv)
    CountDownView cdv;
    List<String> mImg = new ArrayList<>();

    /**
     * Builds the combo banner from the beans' image paths, each appended to a fixed base address;
     * the click opens the bean's URL at the clicked position.
     */
    private void loadTcBanner(List<CombinationMeal> bannerList) {
        List<String> imgUrlList = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            imgUrlList.add("http://res2.cardshop.example/res/" + bannerList.get(i).getImage());
        }
        // Height is a quarter of the screen width minus 20 px: a 1080 px screen gives 250 px. The
        // margins are in pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.getScreenWidth(getActivity()) / 4 - 20);
        params.setMargins(12, 0, 10, 6);
        banner_vp.setLayoutParams(params);
        banner_vp.setImages(imgUrlList)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(getActivity()).load(path.toString()).into(imageView);
                    }
                }).setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        UIHelper.startWeb(getActivity(), bannerList.get(position).getUrl(),"");
                    }
                })
                .start();

        banner_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter is written on every scroll callback as position + 1 over the list
                // size, so page 0 of 4 reads "1 / 4".
                tv_banner_nun.setText((position + 1) + " / " + bannerList.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Lays out the top banner and its image list, marks ADmobile entries for finishLoad, starts
     * the ad request for them, and installs the click and page-change listeners that read the same
     * bannerList by position.
     */
    private void loadBanner(List<BannerBean> bannerList) {
        List<String> imgUrlList = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            // Both branches set the banner to 220 dp and start llHome 195 dp down, so the content
            // overlaps the banner by 25 dp; the notch check only picks the fringe image over the
            // normal one.
            if (CheckSystemUtil.hasNotchScreen(getActivity())) {
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams(); //获顶部背景图高度
                layoutParams.height = DensityUtil.dp2px(220);
                banner.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layout.setMargins(0, DensityUtil.dp2px(195), 0, 0);
                llHome.setLayoutParams(layout);
                imgUrlList.add(bannerList.get(i).getFringeUrl());
            } else {
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams(); //获顶部背景图高度
                layoutParams.height = DensityUtil.dp2px(220);
                banner.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layout.setMargins(0, DensityUtil.dp2px(195), 0, 0);
                llHome.setLayoutParams(layout);
                imgUrlList.add(bannerList.get(i).getImgurl());
            }
            // The URL is added before the bean is marked, so this list keeps real URLs, while the
            // bean now holds "adview" for finishLoad to rebuild from.
            if (bannerList.get(i).getAdId() != null && bannerList.get(i).getAdId().contains("ADmobile")) {
                bannerList.get(i).setImgurl("adview");
                bannerList.get(i).setFringeUrl("adview");
            }

        }
        // Starts one ad request per ADmobile entry; initBannerAd destroys the previous instance
        // each time.
        for (int j = 0; j < bannerList.size(); j++) {
            if (bannerList.get(j).getAdId() != null && bannerList.get(j).getAdId().contains("ADmobile")) {
                initBannerAd();
            }
        }


        banner.setImages(imgUrlList)
                .setDelayTime(5000)
                .setImageLoader(new GlideImageLoader(topHeight))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        HashMap<String, String> map = new HashMap<>();
                        Properties pro = new Properties();
                        pro.setProperty("bannerName", bannerList.get(position).getName());
                        pro.setProperty("bannerID", bannerList.get(position).getId());
                        map.put("bannerName", bannerList.get(position).getName());
                        map.put("bannerID", bannerList.get(position).getId());
                        StatisticsUtil.addEventProp(getActivity(), "OpenBanner4", pro, map);
                        bannarJump(bannerList.get(position));
                    }
                }).start();
        // The stat for the first banner goes out only when it has an ad id and num is still 1;
        // without a session an empty string is sent.
        if (bannerList != null && bannerList.size() > 0 && !TextUtils.isEmpty(bannerList.get(0).getAdId())) {
            if (num == 1) {
                if (userBean != null && userBean.getSessionId() != null) {
                    homePresenter.adStat(userBean.getSessionId(), bannerList.get(0).getId(), "2", "1", "", bannerList.get(0).getAdId());
                } else {
                    homePresenter.adStat("", bannerList.get(0).getId(), "2", "1", "", bannerList.get(0).getAdId());
                }
                num++;
            }

        }
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (!TextUtils.isEmpty(bannerList.get(position).getAdId())) {
                    if (!isFastClick()) {
                        if (!newfirstVisiable) {
                            if (getIndex() == 1) {
                                if (bannerbukej == true) {
                                    if (!isBackground(getActivity())) {
                                        if (userBean != null && userBean.getSessionId() != null) {
                                            homePresenter.adStat(userBean.getSessionId(), bannerList.get(position).getId(), "2", "1", "", bannerList.get(position).getAdId());
                                        } else {
                                            homePresenter.adStat("", bannerList.get(position).getId(), "2", "1", "", bannerList.get(position).getAdId());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private static long lastClickTime;
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击的间隔

    /**
     * Returns true when less than 1000 ms passed since the previous call. Every call updates the
     * static lastClickTime, shared by all instances: calls at 0, 500 and 1600 ms give false, true,
     * false.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= FAST_CLICK_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * Looks up this app's process among the running processes; any importance other than
     * foreground counts as background. If the process is not listed, or any exception occurs, it
     * returns false.
     */
    public static boolean isBackground(Context context) {
        boolean isBackground = false;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(context.getPackageName())) {
                    if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        isBackground = true;
                    } else {
                        isBackground = false;
                    }
                    break;
                }
            }
        } catch (Exception e) {
        }
        return isBackground;
    }

    /**
     * Opens the target of an activity card. Nothing happens unless paramJson parses and carries an
     * isLogin value. Jump type "1" opens a web page or browser, "2" opens a native page by
     * subtype, any other type only hides the wheel; with isLogin "1" a logged-out user goes to
     * login instead.
     */
    private void BargainJump(HomeCommonActBean1 bannerBean) {
        Logger.e(JSON.toJSONString(bannerBean));
        BannerBean.ParamJsonBean paramJsonBean = JSONObject.parseObject(bannerBean.getParamJson(), BannerBean.ParamJsonBean.class);
        if (paramJsonBean != null && paramJsonBean.getIsLogin() != null) {
            if (bannerBean.getJumpType().equals("1")) {
                if (paramJsonBean.getIsLogin().equals("1") && !isLogin) {
                    progressWheel.setVisibility(View.GONE);
                    UIHelper.startLoginRegister(getContext());
                } else {
                    progressWheel.setVisibility(View.GONE);
                    String s = paramJsonBean.getUrl();
                    if (s != null) {
                        switch (bannerBean.getSubType()) {
                            case "1":// H5游戏
                                // A URL without "http" anywhere is treated as a path and prefixed
                                // with the fixed host; a full URL is opened as given.
                                if (!s.contains("http") && !s.contains("https")) {
                                    UIHelper.startWeb(getContext(), "https://op1.cardshop.example/" + paramJsonBean.getUrl(), "");
                                } else {
                                    UIHelper.startWeb(getContext(), paramJsonBean.getUrl(), "");
                                }
                                break;
                            case "2":
                                UIHelper.startWeb(getActivity(), "https://act2.cardshop.example/point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5", null);
                                break;

                            case "6":// 普通浏览器
                                UIHelper.startDefaultBrowser(getContext(), paramJsonBean.getUrl());
                                break;
                            default:
                                if (!s.contains("http") && !s.contains("https")) {
                                    UIHelper.startWeb(getContext(), "https://op1.cardshop.example/" + paramJsonBean.getUrl(), null);
                                } else {
                                    UIHelper.startWeb(getContext(), paramJsonBean.getUrl(), null);
                                }
                                break;
                        }
                    }
                }
            } else if (bannerBean.getJumpType().equals("2")) {
                if (paramJsonBean.getIsLogin().equals("1") && !isLogin) {
                    UIHelper.startLoginRegister(getContext());
                } else {
                    progressWheel.setVisibility(View.GONE);
                    switch (bannerBean.getSubType()) {
                        case "1":
                            // Subtypes "1", "2" and the default look up the game directory by the
                            // parsed game id, so that id must be numeric.
                            homePresenter.getGameDirInfo(Integer.valueOf(paramJsonBean.getGameID()));
                            break;
                        case "2":
                            homePresenter.getGameDirInfo(Integer.valueOf(paramJsonBean.getGameID()));
                            break;
                        case "3"://话费页面
                            UIHelper.startRechargePhone(getContext(), 0);
                            break;
                        case "4"://流量
                            UIHelper.startRechargePhone(getContext(), 1);
                            break;
                        case "5"://点卡
                            UIHelper.startCashCard(getContext(), 0);
                            break;
                        case "6"://我的钱包
                            UIHelper.startWalletBalance(getContext());
                            break;
                        case "7"://在线充值
                            UIHelper.startWalletRecharge(getContext());
                            break;
                        case "8"://活动中心
                            EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toMy));
                            break;
                        case "9"://共享加油卡
                            UIHelper.startRefuelingCard(getActivity(), 0);
                            break;
                        case "10"://专用加油卡
                            UIHelper.startRefuelingCard(getActivity(), 1);
                            break;
                        case "11"://荣耀联盟
                            if (TextUtils.isEmpty(paramJsonBean.getSkinID()) && TextUtils.isEmpty(paramJsonBean.getHeroID())) {
                                UIHelper.startGloryGame(getActivity(), paramJsonBean.getCatalogID(), "3");
                            } else {
                                UIHelper.startGlorySkinGame(getActivity(), paramJsonBean.getHeroID(), paramJsonBean.getSkinID(), paramJsonBean.getCatalogID(), "3");
                            }
                            break;
                        case "12":
                            if (TextUtils.isEmpty(paramJsonBean.getCatalogID())) {
                                UIHelper.startXbox(getActivity());
                            } else {
                                UIHelper.startXboxDetail(getActivity(), null, paramJsonBean.getCatalogID(), "3");
                            }
                            break;
                        case "13"://领券中心
                            StatisticsUtil.addEventProp(getActivity(), "HomeOpenCouponCenter", null, null);

                            startActivity(ReceiveCouponActivity.class, null);
                            break;
                        case "14":
                            startActivity(RewardsGoldActivity.class, null);
                            break;
                        default:
                            homePresenter.getGameDirInfo(Integer.valueOf(paramJsonBean.getGameID()));
                            break;
                    }
                }
            } else {
                progressWheel.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Opens the target of a banner. Banner types "1" and "3" open web pages, "2" opens native
     * pages by subtype, other types only hide the wheel. Unlike BargainJump, it reads paramJson
     * without a null check, so the bean must carry a parseable paramJson with isLogin.
     */
    private void bannarJump(BannerBean bannerBean) {
        Logger.e(JSON.toJSONString(bannerBean));
        BannerBean.ParamJsonBean paramJsonBean = JSONObject.parseObject(bannerBean.getParamJson(), BannerBean.ParamJsonBean.class);
        if (bannerBean.getBannerType().equals("1") || bannerBean.getBannerType().equals("3")) {
            if (paramJsonBean.getIsLogin().equals("1") && !isLogin) {
                progressWheel.setVisibility(View.GONE);
                UIHelper.startLoginRegister(getContext());
            } else {
                progressWheel.setVisibility(View.GONE);
                String s = paramJsonBean.getUrl();
                // Tracking string for ad banners: id "12" and ad id "x" give "12--1--2-- --x". It
                // is passed to the web page only when the ad id is not empty.
                String st = bannerBean.getId() + "--1" + "--" + "2" + "-- -" + "-" + bannerBean.getAdId();
                switch (bannerBean.getSubType()) {
                    case "1":// H5游戏
                        if (!TextUtils.isEmpty(bannerBean.getAdId())) {
                            if (!s.contains("http") && !s.contains("https")) {
                                UIHelper.startWeb(getContext(), "https://op1.cardshop.example/" + paramJsonBean.getUrl(), bannerBean.getName(), st);
                            } else {
                                UIHelper.startWeb(getContext(), paramJsonBean.getUrl(), bannerBean.getName(), st);
                            }
                        } else {
                            if (!s.contains("http") && !s.contains("https")) {
                                UIHelper.startWeb(getContext(), "https://op1.cardshop.example/" + paramJsonBean.getUrl(), bannerBean.getName());
                            } else {
                                UIHelper.startWeb(getContext(), paramJsonBean.getUrl(), bannerBean.getName());
                            }
                        }
                        break;
                    case "2":
                        if (!TextUtils.isEmpty(bannerBean.getAdId())) {
                            UIHelper.startWeb(getActivity(), "https://act2.cardshop.example/point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5", null, st);

                        } else {
                            UIHelper.startWeb(getActivity(), "https://act2.cardshop.example/point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5", null);
                        }
                        break;
                    case "6":// 普通浏览器
                        // The browser case cannot pass the tracking string, so for ad banners the
                        // stat is sent here, and only with a session.
                        if (!TextUtils.isEmpty(bannerBean.getAdId())) {
                            if (userBean != null && userBean.getSessionId() != null) {
                                homePresenter.adStat(userBean.getSessionId(), bannerBean.getId(), "2", "2", "", bannerBean.getAdId());
                            }

                        }
                        UIHelper.startDefaultBrowser(getContext(), paramJsonBean.getUrl());
                        break;
                    default:
                        if (!TextUtils.isEmpty(bannerBean.getAdId())) {
                            if (!s.contains("http") && !s.contains("https")) {
                                UIHelper.startWeb(getContext(), "https://op1.cardshop.example/" + paramJsonBean.getUrl(), null, st);
                            } else {
                                UIHelper.startWeb(getContext(), paramJsonBean.getUrl(), null, st);
                            }
                        } else {
                            if (!s.contains("http") && !s.contains("https")) {
                                UIHelper.startWeb(getContext(), "https://op1.cardshop.example/" + paramJsonBean.getUrl(), null);
                            } else {
                                UIHelper.startWeb(getContext(), paramJsonBean.getUrl(), null);
                            }
                        }
                        break;
                }
            }
        } else if (bannerBean.getBannerType().equals("2")) {
            // A logged-out user is sent to login when isLogin is "1"; the wheel is not hidden on
            // this path, unlike the web-page path.
            if (paramJsonBean.getIsLogin().equals("1") && !isLogin) {
                UIHelper.startLoginRegister(getContext());
            } else {
                progressWheel.setVisibility(View.GONE);
                switch (bannerBean.getSubType()) {
                    case "1":
                        homePresenter.getGameDirInfo(Integer.valueOf(paramJsonBean.getGameID()));
                        break;
                    case "2":
                        homePresenter.getGameDirInfo(Integer.valueOf(paramJsonBean.getGameID()));
                        break;
                    case "3"://话费页面
                        UIHelper.startRechargePhone(getContext(), 0);
                        break;
                    case "4"://流量
                        UIHelper.startRechargePhone(getContext(), 1);
                        break;
                    case "5"://点卡
                        UIHelper.startCashCard(getContext(), 0);
                        break;
                    case "6"://我的钱包
                        UIHelper.startWalletBalance(getContext());
                        break;
                    case "7"://在线充值
                        UIHelper.startWalletRecharge(getContext());
                        break;
                    case "8"://活动中心
                        EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toMy));
                        break;
                    case "9"://共享加油卡
                        UIHelper.startRefuelingCard(getActivity(), 0);
                        break;
                    case "10"://专用加油卡
                        UIHelper.startRefuelingCard(getActivity(), 1);
                        break;
                    case "11"://荣耀联盟
                        if (TextUtils.isEmpty(paramJsonBean.getSkinID()) && TextUtils.isEmpty(paramJsonBean.getHeroID())) {
                            UIHelper.startGloryGame(getActivity(), paramJsonBean.getCatalogID(), "3");
                        } else {
                            UIHelper.startGlorySkinGame(getActivity(), paramJsonBean.getHeroID(), paramJsonBean.getSkinID(), paramJsonBean.getCatalogID(), "3");
                        }

                        break;
                    case "12":
                        if (TextUtils.isEmpty(paramJsonBean.getCatalogID())) {
                            UIHelper.startXbox(getActivity());
                        } else {
                            UIHelper.startXboxDetail(getActivity(), null, paramJsonBean.getCatalogID(), "3");
                        }
                        break;
                    default:
                        homePresenter.getGameDirInfo(Integer.valueOf(paramJsonBean.getGameID()));
                        break;
                }
            }

        } else {
            progressWheel.setVisibility(View.GONE);
        }

    }

    @Subscribe
    public void UpdateHomeLimit(UpdateHomeLimitEvent event) {
        homePresenter.getLimitHotGameList(userBean.getSessionId());
    }

    @Subscribe
    public void cancleRefresh(CallExceptionEvent event) {
        refreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void clearMasg(ClearMsgEvent event) {
        tvUnreadMsg.setVisibility(View.GONE);
    }


    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        switch (event.getStatus()) {
            case PayDetailsEvent.OVER:
                loadData(true);
                break;
        }
    }


    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                userBean = event.getUserBean();
                homePresenter.getNewUserInfo(userBean.getSessionId());
                if (isLogin) {
                    homePresenter.getUserPointAdd(userBean.getSessionId());
                }
                homePresenter.getUserPersonalList(userBean.getSessionId());
                // A pending push message whose login name matches the new user's id is checked
                // with the server and then cleared from storage.
                if (event.getuMessageBean() != null && event.getUserBean().getUserId() != null && event.getUserBean().getUserId().equals(event.getuMessageBean().getLoginName())) {
                    homePresenter.deviceTokenCheck(userBean.getSessionId(), event.getuMessageBean().getVcoder(), getContext(), event.getuMessageBean().getType());
                    accountManager.clearUMessage();
                }
                // The push registration id is sent to the server and stored only when it is
                // non-empty and differs from the event's device token.
                if (!TextUtils.isEmpty(PushAgent.getInstance(getContext()).getRegistrationId())) {
                    if (!PushAgent.getInstance(getContext()).getRegistrationId().equals(event.getDeviceToken())) {
                        homePresenter.updDeviceToken(userBean.getSessionId(), PushAgent.getInstance(getContext()).getRegistrationId());
                        accountManager.saveDevceToken(PushAgent.getInstance(getContext()).getRegistrationId());
                    }
                }
                break;
            case AccountChangeEvent.LOGOUT:
                // The logged-out user becomes an empty UserBean rather than null, so later calls
                // to userBean.getSessionId() still have an object.
                isLogin = false;
                userBean = null;
                userBean = new UserBean();
                break;
        }
    }


    /**
     * Snaps the floating icon to the nearer side: a left edge in the left half slides to x = 0,
     * otherwise it slides until its right edge meets the screen's right edge. The slide lasts 300
     * ms, and on its end the margins are set so the new place survives the next layout.
     */
    private void setImageViewNearEdge(final View v) {
        // Example on a 1080 px screen: left 700 and width 180 lie in the right half, so the icon
        // moves by 1080 - 700 - 180 = 200 px and ends with a left margin of 900.
        if (v.getLeft() < CommonUtil.getScreenSize(getActivity()).x / 2) {
            Animation a = new TranslateAnimation(0.0f, -v.getLeft(), 0.0f, 0.0f);
            a.setDuration(300);
            a.setRepeatCount(0);
            a.setFillAfter(true);
            a.setRepeatMode(0);
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The animation is cleared before the margins are set, so the fill-after
                    // offset is not added on top of the new position.
                    v.clearAnimation();
                    RelativeLayout.LayoutParams lpFeedback = new RelativeLayout.LayoutParams(DensityUtil.dp2px(60),
                            DensityUtil.dp2px(60));
                    lpFeedback.setMargins(0, v.getTop(), 0, 0);
                    v.setLayoutParams(lpFeedback);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        v.postInvalidateOnAnimation();
                    }

                }
            });
            v.startAnimation(a);
        } else {
            Animation a = new TranslateAnimation(0.0f, CommonUtil.getScreenSize(getActivity()).x - v.getLeft() - v.getWidth(), 0.0f, 0.0f);
            a.setDuration(300);
            a.setRepeatCount(0);
            a.setRepeatMode(0);
            a.setFillAfter(true);
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    v.clearAnimation();
                    RelativeLayout.LayoutParams lpFeedback = new RelativeLayout.LayoutParams(DensityUtil.dp2px(60),
                            DensityUtil.dp2px(60));
                    lpFeedback.setMargins(CommonUtil.getScreenSize(getActivity()).x - v.getWidth(), v.getTop(), 0, 0);
                    v.setLayoutParams(lpFeedback);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        v.postInvalidateOnAnimation();
                    }

                }
            });
            v.startAnimation(a);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        newfirstVisiable = false;
        AppConfig.getInstance().isYhq = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        newfirstVisiable = true;
        AppConfig.getInstance().isYhq = false;
    }

    private int lastX;
    private int lastY;

    @SuppressLint("ClickableViewAccessibility")
    public void initRefreshViews(PullRefreshLayout pullRefreshLayout, ScrollView scrollView) {
        pullRefreshLayout.setOnRefreshListener(() -> {
            pullRefreshLayout.postDelayed(() -> {
                pullRefreshLayout.setRefreshing(false);
                appBar.setVisibility(View.VISIBLE);
                loadData(true);
            }, 1000);

        });
        if (scrollView != null) {
            // Kept in the base class's fields, so that onDestroyView removes it.
            observedScrollView = scrollView;
            // Enables the refresh layout only at scroll offset 0, so a downward swipe inside the
            // content scrolls instead of starting a refresh.
            scrollChangedListener = () -> {
                if (pullRefreshLayout != null) {
                    pullRefreshLayout.setEnabled(scrollView.getScrollY() == 0);
                }
            };
            scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        }
        pullRefreshLayout.setRefreshDrawable(new CustomDrawable(getContext(), pullRefreshLayout));
        // Hides the app bar while a finger moves over the refresh layout. The first move fixes
        // lasty; a later move 290 px or more below it sets barVisiable false, so the bar stays
        // hidden on release; a shorter move lets the release show it again.
        pullRefreshLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        appBar.setVisibility(View.GONE);
                        int y = (int) event.getRawY();

                        if (lasty != 0 && y - lasty >= 290) {
                            barVisiable = false;
                        } else {
                            barVisiable = true;
                            // lasty is recorded only on the first move, because scrollCount goes
                            // from 0 to 1 and nothing here sets it back.
                            if (scrollCount == 0) {
                                lasty = y;
                                scrollCount = scrollCount + 1;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (barVisiable) {
                            appBar.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                // Returning false leaves the event to the refresh layout, so pulling still works.
                return false;
            }
        });

    }

    /**
     * Decides on ACTION_UP whether the app bar comes back after a drag.
     */
    private boolean barVisiable;
    int lasty = 0;
    int scrollCount = 0;

    /**
     * Returns isDrag, where true means the touch counts as a drag. On release, presses longer
     * than 100 ms return true and keep the view's own click handling from seeing the release. Only
     * presses of 100 ms or less reach the iv_float case in onClick. Snapping to an edge runs in
     * both cases.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void moveFloatIV(int screenWidth, int screenHeight) {
        // The listener keeps its own start time and drag flag; lastX and lastY are fragment
        // fields, so only one drag can be tracked at a time.
        ivFloat.setOnTouchListener(new View.OnTouchListener() {
            private long startTime;
            private int ivHeight;
            private boolean isDrag;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 获取触屏动作
                int action = event.getAction();
                switch (action) {
                    // 触屏开始
                    case MotionEvent.ACTION_DOWN:
                        // 获取当前触点x,y信息
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        // Each press starts as a click; only movement or a long hold turns it into
                        // a drag.
                        isDrag = false;
                        ivHeight = ivFloat.getHeight();
                        startTime = System.currentTimeMillis();
                        break;
                    // 触屏后移动
                    case MotionEvent.ACTION_MOVE:
                        // Moving the icon by the finger's raw delta since the last event; v.layout
                        // places it directly without a layout pass.
                        isDrag = true;
                        // 当前触点坐标
                        int x = (int) event.getRawX();
                        int y = (int) event.getRawY();
                        // 需要移动的距离
                        int dx = x - lastX;
                        int dy = y - lastY;
                        // 移动后,各个边所处的位置
                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;
                        // 左右不能移出屏幕
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }
                        // Bounds example on a 1080 px screen: a 180 px wide icon moved to right
                        // 1100 is pulled back to right 1080 and left 900; top and bottom are
                        // clamped the same way against 0 and screenHeight.
                        if (right > screenWidth) {
                            right = screenWidth;
                            left = right - v.getWidth();
                        }
                        // 上下不能移出屏幕
                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - v.getHeight();
                        }
                        // 重新设置视图的边界值
                        v.layout(left, top, right, bottom);
                        // 更新当前位置坐标
                        lastX = (int) event.getRawX();
                        // The new touch point becomes the reference, so the next move adds only
                        // the change since this event.
                        lastY = (int) event.getRawY();
                        break;
                    // 触屏结束
                    case MotionEvent.ACTION_UP:
                        long endTime = System.currentTimeMillis();
                        // Whether the press counts as a drag depends on its duration alone, not on
                        // how far the finger moved.
                        if ((endTime - startTime) > 0.1 * 1000L) {
                            isDrag = true;
                        } else {
                            isDrag = false;
                        }
                        // 将imageView完全吸附至左右两侧的任意一侧
                        RelativeLayout.LayoutParams lpFeedback = new RelativeLayout.LayoutParams(DensityUtil.dp2px(60),
                                DensityUtil.dp2px(60));
                        lpFeedback.leftMargin = v.getLeft();
                        lpFeedback.topMargin = v.getTop();
                        // The current bounds become margins of a 60 dp layout, so the position set
                        // by v.layout survives the next layout pass before the snap animation
                        // starts.
                        lpFeedback.setMargins(v.getLeft(), v.getTop(), 0, 0);
                        v.setLayoutParams(lpFeedback);
                        setImageViewNearEdge(v);
                        break;
                    default:
                        break;
                }
                // The return value decides whether the release reaches the view's own click
                // handling.
                return isDrag;
            }
        });
    }

}
