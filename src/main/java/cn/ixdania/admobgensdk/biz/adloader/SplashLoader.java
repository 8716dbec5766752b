/*
 * Loads a splash ad into an ADMobGenSplashView by trying each configured platform in order under
 * an overall timeout. requestAd acts only on its first call. It computes timeoutMillis and starts
 * the timeout, and if the view has no height yet it waits for a layout pass, rejecting containers
 * shorter than 70% of the screen height before calling loadWhenReady. loadWhenReady waits for
 * AdConfigManager, then loadPlatform walks the platforms list, swapping each platform's container
 * into the view and chaining to the next index on failure. The failed, closed, checked and result
 * flags guard against repeated failure and close callbacks, and timeoutHandler carries both the
 * overall timeout and the post-receive close timer, so cancelTimers drops both at once.
 */
package cn.ixdania.admobgensdk.biz.adloader;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import cn.ixdania.admobgensdk.ad.splash.ADMobGenSplashView;
import cn.ixdania.admobgensdk.analytics.report.AdEventReporter;
import cn.ixdania.admobgensdk.biz.platform.SplashPlatform;
import cn.ixdania.admobgensdk.biz.config.AdConfigManager;
import cn.ixdania.admobgensdk.biz.config.AdPlatformCache;
import cn.ixdania.admobgensdk.biz.util.ViewUtils;
import cn.ixdania.admobgensdk.common.ADMobGenSDK;
import cn.ixdania.admobgensdk.common.TimersManager;
import cn.ixdania.admobgensdk.entity.IADMobGenConfiguration;
import cn.ixdania.admobgensdk.entity.IADMobGenSplashAdController;
import cn.ixdania.admobgensdk.tools.AdLogger;
import cn.ixdania.admobgensdk.tools.ControllerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SplashLoader extends AdLoaderBase<ADMobGenSplashView, IADMobGenSplashAdController> {

    /**
     * Default only; requestAd overwrites it before the timer is started.
     */
    private long timeoutMillis = 5000L;
    /**
     * Set at the end of every requestAd call, including failed or released ones, so a second call
     * on a live loader does nothing.
     */
    private boolean requested;
    /**
     * Created lazily on the main looper and set to null by cancelTimers, so every timer started
     * after a cancel gets a fresh handler.
     */
    private Handler timeoutHandler;
    private AdConfigManager.ConfigListener configListener;
    /**
     * checked records that checkExposure has run once, and result keeps its last value; together
     * they let checkResult re-run the check only while it keeps returning true.
     */
    private boolean result;
    private boolean checked = false;
    /**
     * Guards onAdClose so the listener is told at most once per platform attempt; loadPlatform
     * resets it for each new container.
     */
    private boolean closed;
    /**
     * Set on the first failure delivered to the listener; it also stops a deferred config callback
     * from starting a load.
     */
    private boolean failed;
    /**
     * Set on entry to loadWhenReady so that a later layout pass cannot start a second load.
     */
    private boolean loadStarted;
    private List<SplashPlatform> loaders = new ArrayList<>();

    public SplashLoader(ADMobGenSplashView ad) {
        super(ad);
    }

    @Override
    public void initControllers() {
        String[] platforms = ADMobGenSDK.instance().getPlatforms();
        if (null != platforms && platforms.length > 0) {
            for (String platform : platforms) {
                IADMobGenSplashAdController controller = (IADMobGenSplashAdController) ControllerFactory
                        .create(ControllerFactory.splashKey(platform));
                if (null != controller) {
                    controllers.put(platform, controller);
                }
            }
        }
    }

    @Override
    public void requestAd() {
        if (isAlive()) {
            if (!requested) {//没有请求过才做
                try {
                    // The timeout is never below 3500 ms: a view timeout of 2000 gives max(3000,
                    // 2000) + 500 = 3500, and 5000 gives 5500.
                    this.timeoutMillis = Math.max(3000L, getAd().getTimeout()) + 500L;
                    if (ADMobGenSDK.instance().checkWeb() && TimersManager.instance().getWebView() == null) {
                        onFailed("所有", "该手机暂时不支持WebView");
                        return;
                    } else {
                        // The timer starts before any layout wait, so time spent waiting for a
                        // measured height counts toward the timeout.
                        startTimeoutTimer();
                        final int measure = getAd().getMeasuredHeight();
                        ViewTreeObserver vto = getAd().getViewTreeObserver();
                        final ADMobGenSplashView adView = getAd();
                        // Loading waits only when the view has zero height and an observer exists;
                        // a missing observer or an already measured view loads at once.
                        if (null != vto && measure <= 0) {
                            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    if (isAlive()) {
                                        int current = getAd().getMeasuredHeight();
                                        // The listener stays registered until a positive height is
                                        // seen, because earlier layout passes can still report 0.
                                        if (current > 0) {
                                            ViewTreeObserver observer = getAd().getViewTreeObserver();
                                            if (null != observer) {
                                                observer.removeGlobalOnLayoutListener(this);//移除监听
                                            }
                                        }
                                        if (current > 0 && !loadStarted && !failed) {
                                            float screen = ADMobGenSDK.instance().getScreenHeight(getAd().getActivity());
                                            //容器高度小于屏幕的百分之70
                                            if (current < 0.7f * screen) {
                                                onFailed("所有", "开屏广告的容器高度低于屏幕真实高度的百分之七十五");
                                            } else {
                                                loadWhenReady();
                                            }
                                        }
                                    } else {
                                        // The listener stays on vto while vto is alive; a detached
                                        // view's vto is merged into the window's on attach.
                                        ViewTreeObserver observer = vto.isAlive() ? vto : adView.getViewTreeObserver();
                                        if (null != observer) {
                                            observer.removeGlobalOnLayoutListener(this);//移除监听
                                        }
                                    }
                                }
                            });
                        } else {
                            loadWhenReady();
                        }
                    }
                } catch (Exception e) {
                    onFailed("所有", "获取广告时发生了未知异常");
                }
            }
        } else {
            onFailed("所有", "广告对象已经被释放");
        }

        this.requested = true;
    }

    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    protected void release() {
        // Timers are cancelled first so that a pending timeout or close runnable cannot fire
        // onFailed or onAdClose during teardown.
        cancelTimers();
        destroyAds();
    }

    @Override
    protected void onPlatformFailed(String platform, String msg, int nextIndex, boolean needLoad, int delay) {
        logFailure(platform, msg);
        // Moves straight to nextIndex; an index past the end reaches the all-platforms-failed
        // branch of loadPlatform.
        loadPlatform(nextIndex);
    }

    @Override
    protected void onFailed(String platform, String msg) {
        // Timers are cancelled and the failure is logged on every call, but the listener hears
        // only the first failure, and only when canCallback allows it.
        cancelTimers();
        logFailure(platform, msg);
        if (!failed && canCallback()) {
            failed = true;
            getAd().getListener().onADFailed(msg);
        }
    }

    private void loadWhenReady() {
        // Set before the alive and parent checks, so even an attempt that fails keeps the layout
        // listener from retrying.
        loadStarted = true;
        if (isAlive()) {
            // A view with no parent fails at once, because there is nowhere for the ad to be
            // shown.
            if (getAd().getParent() == null) {
                onFailed("所有", "广告的容器为空");
                return;
            }

            if (AdConfigManager.getInstance().isReady()) {
                loadFromPlatforms();
            } else {
                configListener = new AdConfigManager.ConfigListener() {
                    @Override
                    public void onConfigReady() {
                        // A timeout or other failure that arrived while the config was loading
                        // cancels the deferred load.
                        if (!failed) {
                            loadFromPlatforms();
                        }
                    }
                };
                AdConfigManager.getInstance().addListener(configListener);
            }
        } else {
            onFailed("所有", "广告对象已经被释放");
        }
    }

    private void loadFromPlatforms() {
        if (isAlive()) {
            onStatusChanged(getAdSeq());
            if (platforms.isEmpty()) {
                onFailed("所有", "该广告类型该广告序号下没有配置广告位或广告位没有开启");
            } else {
                //获取配置的平台顺序更新，存储起来，上报的时候使用
                AdPlatformCache.getInstance().put(getAdSeq() + getAdType(), platforms);
                loadPlatform(0);
            }
        } else {
            onFailed("所有", "广告对象已经被释放");
        }
    }

    /**
     * 开始超时计时器
     */
    private void startTimeoutTimer() {
        if (null == timeoutHandler) {
            timeoutHandler = new Handler(Looper.getMainLooper());
        }
        // If nothing cancels the handler within timeoutMillis, the whole request fails, no matter
        // which platform is currently loading.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onFailed("所有", "一定时间内第三方广告SDK没有给曝光、关闭等后续回调，视为超时");
            }
        }, timeoutMillis);
    }

    /**
     * 收到广告后三秒内没有曝光则关闭
     */
    private void startCloseTimer() {
        if (null == timeoutHandler) {
            timeoutHandler = new Handler(Looper.getMainLooper());
        }
        // If no exposure, click or close callback cancels the handler within 3000 ms, this
        // runnable closes the ad itself; closed keeps it from doubling a close the platform
        // already reported.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdLogger.debug("startup received and not exposure within three seconds so close this");
                //关闭定时器
                cancelTimers();
                if (!closed && canCallback()) {
                    closed = true;
                    getAd().getListener().onAdClose();
                }
            }
        }, 3000L);
    }

    /**
     * 依次请求各平台的开屏广告
     */
    private void loadPlatform(final int index) {
        try {
            if (index < platforms.size() && isAlive()) {
                final String platform = platforms.get(index);
                final IADMobGenConfiguration configuration = AdConfigManager.getInstance().getConfiguration(platform);
                if (configuration == null) {//配置信息为空
                    onPlatformFailed(platform, "配置信息为空", index + 1, true, 1);
                } else if (TextUtils.isEmpty(configuration.getSplashId(getAdType()))) {
                    onPlatformFailed(platform, "当前广告类型和序号对应的广告位为空", index + 1, true, 1);
                } else {
                    final IADMobGenSplashAdController controller = controllers.get(platform);
                    if (null == controller) {//控制器为空
                        onPlatformFailed(platform, "该平台的控制器是空的，请检查相应平台SDK是否导入和混淆是否正确", index + 1, true, 1);
                    } else {
                        // The previous attempt's container is removed, so only the current
                        // platform's container is inside the view.
                        getAd().removeAllViews();
                        final RelativeLayout adContainer = controller.createSplashContainer(getAd());
                        if (adContainer == null) {//广告容器为空
                            // A null container ends the whole request through onFailed instead of
                            // moving on to the next platform.
                            onFailed(platform, "广告容器创建失败了");
                        } else {
                            adContainer.setBackgroundColor(Color.TRANSPARENT);
                            // Reset for each new platform so that its own close callback can still
                            // reach the listener.
                            closed = false;
                            getAd().addView(adContainer);
                            recordPlatform(platform);
                            final SplashPlatform loader = new SplashPlatform(getAd(), configuration) {
                                @Override
                                public void onADReceiv() {
                                    // Receipt cancels the overall timeout; for every platform name
                                    // except the one compared here, a 3000 ms close timer takes
                                    // its place.
                                    cancelTimers();
                                    //超时机制
                                    if (!"gdt".equalsIgnoreCase(platformName)) {
                                        startCloseTimer();
                                    }
                                    checkResult();
                                    super.onADReceiv();
                                }

                                @Override
                                public void onADExposure() {
                                    cancelTimers();
                                    checkResult();
                                    super.onADExposure();
                                }

                                @Override
                                public void onADClick() {
                                    cancelTimers();
                                    super.onADClick();
                                }

                                @Override
                                public void onAdClose() {
                                    cancelTimers();
                                    //判断有没有关闭过,防止重复回调关闭
                                    if (!closed) {
                                        closed = true;
                                        super.onAdClose();
                                    }
                                }

                                @Override
                                public void onADFailed(String msg) {
                                    // The chain moves to the next index whenever one remains;
                                    // timers are cancelled only when the last platform fails, so
                                    // the overall timeout still covers the retries.
                                    checkResult();
                                    logFailure(platformName, msg);
                                    if (index + 1 < platforms.size()) {
                                        loadPlatform(index + 1);
                                    } else {
                                        cancelTimers();
                                        super.onADFailed("尝试获取各个平台的广告均失败了");
                                    }
                                }
                            };
                            loader.setAdSeq(getAdSeq());
                            // The loader is added to loaders before loadAd runs, so destroyAds
                            // still reaches it if loadAd returns false or throws.
                            loaders.add(loader);
                            boolean success = controller.loadAd(getAd(), configuration, loader);
                            if (success) {
                                //上报
                                AdEventReporter.report(platform, getAdSeq(), "request", getAdType());
                            } else {
                                onPlatformFailed(platform, "获取第三方平台广告时出现异常", index + 1, true, 1);
                            }
                        }
                    }
                }
            } else {
                onFailed("所有", "尝试获取各个平台的广告均失败了");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            onFailed("所有", "获取广告时发生了未知异常");
        }
    }

    private void checkResult() {
        //在可见的情况下
        if (ViewUtils.isVisible() && (!checked || result)) {
            checked = true;
            result = checkExposure();
        }
    }

    private void cancelTimers() {
        if (null != timeoutHandler) {
            // Passing null removes every pending runnable and message on this handler, which
            // covers both timers.
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }
    }

    private void destroyAds() {
        try {
            // The config listener is removed first so a late onConfigReady cannot call
            // loadFromPlatforms after teardown; an exception skips the remaining cleanup and is
            // only printed.
            AdConfigManager.getInstance().removeListener(configListener);
            configListener = null;
            Set<Map.Entry<String, IADMobGenSplashAdController>> ct = controllers.entrySet();
            //释放控制器
            for (Map.Entry<String, IADMobGenSplashAdController> c : ct) {
                IADMobGenSplashAdController controller = c.getValue();
                if (null != controller) {
                    controller.destroyAd();
                }
            }
            //释放已经创建的层
            for (int i = 0; i < loaders.size(); ++i) {
                SplashPlatform loader = loaders.get(i);
                loader.destroy();
            }
            controllers.clear();
            loaders.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
