/*
 * Loads a rewarded video ad by trying each configured platform in turn until one accepts the
 * request. initControllers builds a controller per SDK platform key through ControllerFactory,
 * skipping one key. requestAd checks WebView support and then waits for AdConfigManager to be
 * ready before loadFromPlatforms starts the chain at index 0. requestPlatform walks the platforms
 * list, and each failure moves on to the next index: a missing configuration, an empty ad slot id,
 * a missing controller, a false loadAd or the platform's own onADFailed callback. Once the list is
 * used up the chain ends in onFailed, and release tears down the shared controllers map, loaders
 * list and config listener.
 */
package cn.ixdania.admobgensdk.biz.adloader;

import android.text.TextUtils;

import cn.ixdania.admobgensdk.ad.rewardvod.ADMobGenRewardVod;
import cn.ixdania.admobgensdk.analytics.report.AdEventReporter;
import cn.ixdania.admobgensdk.biz.platform.RewardVodPlatform;
import cn.ixdania.admobgensdk.biz.config.AdConfigManager;
import cn.ixdania.admobgensdk.biz.config.AdPlatformCache;
import cn.ixdania.admobgensdk.common.ADMobGenSDK;
import cn.ixdania.admobgensdk.common.TimersManager;
import cn.ixdania.admobgensdk.entity.IADMobGenConfiguration;
import cn.ixdania.admobgensdk.entity.IADMobGenRewardVodAdController;
import cn.ixdania.admobgensdk.tools.ControllerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RewardVodLoader extends
        AdLoaderBase<ADMobGenRewardVod, IADMobGenRewardVodAdController> {

    /**
     * Holds every RewardVodPlatform created by requestPlatform, one per platform attempt, so
     * release can destroy each of them.
     */
    private List<RewardVodPlatform> loaders = new ArrayList<>();
    /**
     * Set only when the configuration was not ready at request time; release unregisters it.
     */
    private AdConfigManager.ConfigListener listener;

    public RewardVodLoader(ADMobGenRewardVod ad) {
        super(ad);
    }

    @Override
    protected void initControllers() {
        // A null or empty platform array leaves controllers empty, so every later attempt takes
        // the missing-controller branch.
        String[] platforms = ADMobGenSDK.instance().getPlatforms();
        if (null != platforms && platforms.length > 0) {
            for (String platform : platforms) {
                // This key is never given a rewarded-video controller by this loop.
                if ("baidu".equals(platform)) {
                    continue;
                }
                IADMobGenRewardVodAdController controller = (IADMobGenRewardVodAdController) ControllerFactory
                        .create(ControllerFactory.rewardVodKey(platform));
                // A null result from the factory leaves that platform out of the map, so
                // requestPlatform later reports it as having no controller.
                if (null != controller) {
                    controllers.put(platform, controller);
                }
            }
        }
    }

    @Override
    public void requestAd() {
        if (isAlive()) {
            try {
                // The WebView check applies only when checkWeb asks for it; an exception from
                // these calls becomes a single unknown-error failure instead of propagating to the
                // caller.
                if (ADMobGenSDK.instance().checkWeb() && TimersManager.instance().getWebView() == null) {
                    onFailed("所有", "该手机暂时不支持WebView");
                } else {
                    loadWhenReady();
                }
            } catch (Exception e) {
                onFailed("所有", "获取广告时发生了未知异常");
            }
        } else {
            onFailed("所有", "广告对象已经被释放");
        }
    }

    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    protected void release() {
        // The listener is unregistered first so a late onConfigReady cannot start a new chain;
        // then every controller and every created loader is destroyed. An exception aborts the
        // rest of the cleanup and is only printed.
        try {
            AdConfigManager.getInstance().removeListener(listener);
            listener = null;
            //释放适配器对象
            Set<Map.Entry<String, IADMobGenRewardVodAdController>> ct = controllers.entrySet();
            //释放控制器
            for (Map.Entry<String, IADMobGenRewardVodAdController> c : ct) {
                IADMobGenRewardVodAdController controller
                        = c.getValue();
                if (null != controller) {
                    controller.destroyAd();
                }
            }
            //释放已经创建的层
            for (int i = 0; i < loaders.size(); ++i) {
                RewardVodPlatform loader
                        = loaders.get(i);
                loader.destroy();
            }
            loaders.clear();
            controllers.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPlatformFailed(String platform, String msg, int nextIndex,
                                    boolean needLoad, int delay) {
        // Logs the failure and moves straight on to nextIndex, passing the caller's needLoad
        // through unchanged.
        logFailure(platform, msg);
        requestPlatform(nextIndex, needLoad);
    }

    private void loadWhenReady() {
        // If the config is already loaded the chain starts now; otherwise the listener defers it
        // to onConfigReady, and loadFromPlatforms re-checks isAlive at that point.
        if (AdConfigManager.getInstance().isReady()) {
            loadFromPlatforms();
        } else {
            listener = new AdConfigManager.ConfigListener() {
                @Override
                public void onConfigReady() {
                    loadFromPlatforms();
                }
            };
            AdConfigManager.getInstance().addListener(listener);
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
                // needLoad is true for the first attempt so that notifyLoadStarted fires once
                // loadAd succeeds.
                requestPlatform(0, true);
            }
        } else {
            onFailed("所有", "广告对象已经被释放");
        }
    }

    private void requestPlatform(final int index, final boolean needLoad) {
        try {
            // An index past the end or a released ad ends the chain with the all-platforms-failed
            // message; with two platforms, for example, index 2 lands in the else branch.
            if (index < platforms.size() && isAlive()) {
                final String platform = platforms.get(index);
                final IADMobGenConfiguration configuration = AdConfigManager.getInstance().getConfiguration(platform);
                if (configuration == null) {//配置信息为空
                    onPlatformFailed(platform, "配置信息为空", index + 1, true, 1);
                } else if (TextUtils.isEmpty(configuration.getRewardVodId(getAdType()))) {
                    //广告位为空
                    onPlatformFailed(platform, "当前广告类型和序号对应的广告位为空", index + 1, true, 1);
                } else {
                    final IADMobGenRewardVodAdController controller = controllers.get(platform);
                    if (null == controller) {//控制器为空
                        onPlatformFailed(platform, "该平台的控制器是空的，请检查相应平台SDK是否导入和混淆是否正确", index + 1, true, 1);
                    } else {
                        // The anonymous subclass intercepts a platform's asynchronous failure so
                        // the chain can continue. It retries the next index with needLoad false,
                        // so notifyLoadStarted is not repeated. If this was the last platform, or
                        // adLoaded is already set, it passes the combined message to the parent
                        // callback instead.
                        final RewardVodPlatform loader = new RewardVodPlatform(getAd(), configuration) {
                            @Override
                            public void onADFailed(String msg) {
                                logFailure(platformName, msg);
                                if (index + 1 < platforms.size() && !adLoaded) {
                                    requestPlatform(index + 1, false);
                                } else {
                                    super.onADFailed("尝试获取各个平台的广告均失败了");
                                }
                            }
                        };
                        loader.setAdSeq(getAdSeq());
                        // The loader is tracked before loadAd runs, so release still destroys it
                        // even when loadAd returns false or throws.
                        loaders.add(loader);
                        recordPlatform(platform);
                        boolean success = controller.loadAd(getAd(), configuration, loader);
                        if (success) {
                            if (needLoad) {
                                notifyLoadStarted();
                            }
                            //上报
                            AdEventReporter.report(platform, getAdSeq(), "request", getAdType());
                        } else {
                            // Synchronous failures go through onPlatformFailed with needLoad true,
                            // so a later index can still fire notifyLoadStarted.
                            onPlatformFailed(platform, "获取第三方平台广告时出现异常", index + 1, true, 1);
                        }
                    }
                }
            } else {
                onFailed("所有", "尝试获取各个平台的广告均失败了");
            }
        } catch (Exception ex) {
            // An exception anywhere in an attempt stops the whole chain; it does not skip to the
            // next platform.
            ex.printStackTrace();
            onFailed("所有", "获取广告时发生了未知异常");
        }
    }

}
