/*
 * Loads native ads by falling back through a filtered list of platforms. Only names accepted by
 * isSupportedPlatform get controllers in initControllers and enter the list in the overridden
 * loadPlatforms, which reads selections for type "flow". loadAd checks the ad and WebView, clamps
 * the count to 1..3, and loads at once or through one config listener. loadAdInternal caches the
 * platform list, and requestPlatform tries each index in turn. Every failure records the platform
 * and moves to the next index until an all-failed error is reported; release frees the listener,
 * controllers and requests.
 */
package cn.ixdania.admobgensdk.biz.adloader;

import android.text.TextUtils;

import cn.ixdania.admobgensdk.ad.nativead.ADMobGenNative;
import cn.ixdania.admobgensdk.report.event.AdEventReporter;
import cn.ixdania.admobgensdk.biz.request.NativeAdRequest;
import cn.ixdania.admobgensdk.biz.config.AdConfigManager;
import cn.ixdania.admobgensdk.biz.config.AdConfigManager.ConfigListener;
import cn.ixdania.admobgensdk.biz.config.PlatformCache;
import cn.ixdania.admobgensdk.common.ADMobGenSDK;
import cn.ixdania.admobgensdk.common.TimersManager;
import cn.ixdania.admobgensdk.entity.IADMobGenConfiguration;
import cn.ixdania.admobgensdk.entity.IADMobGenNativeAdController;
import cn.ixdania.admobgensdk.factory.ControllerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description 原生广告的加载器
 */
public class NativeAdLoader extends AdLoaderBase<ADMobGenNative, IADMobGenNativeAdController> {

    /**
     * Requests built by requestPlatform; release calls release on each and clears the list.
     */
    private List<NativeAdRequest> requests = new ArrayList<>();

    /**
     * At most one pending config listener; a new loadAd before the config loads replaces it, so
     * only the latest count is loaded.
     */
    private ConfigListener readyCallback;

    public NativeAdLoader(ADMobGenNative ad) {
        super(ad);
    }


    @Override
    protected void initControllers() {
        // 获取用户当前决定
        String[] userPlatforms = ADMobGenSDK.instance().getPlatforms();

        if (userPlatforms != null && userPlatforms.length > 0) {
            for (int i = 0; i < userPlatforms.length; i++) {

                String name = userPlatforms[i];

                // Unsupported names are skipped before the factory is called, so no controller
                // exists for them.
                if (!isSupportedPlatform(name)) {
                    continue;
                }

                IADMobGenNativeAdController controller = (IADMobGenNativeAdController) ControllerFactory.createController(ControllerFactory.nativeControllerClass(name));
                if (controller != null) controllers.put(name, controller);
            }
        }
    }

    @Override
    public void requestAd() {
        // Without a count, one ad is requested.
        loadAd(1);
    }

    @Override
    public void loadAd(final int count) {
        if (!isValid()) {
            reportError("所有", "广告对象已经被释放");
            return;
        }

        // When the SDK requires a WebView check and TimersManager holds none, the load stops
        // before any platform is tried.
        try {
            //检测是否有WebView，没有则不请求广告
            if (ADMobGenSDK.instance().checkWeb() && TimersManager.instance().getWebView() == null) {
                reportError("所有", "该手机暂时不支持WebView");
                return;
            }

            // The count is clamped to 1..3: 0 becomes 1, 7 becomes 3, and 2 stays 2.
            int number = count;
            if (number <= 0) {
                number = 1;
            } else if (number > 3) {
                number = 3;
            }

            // load join config update event
            loadWhenReady(number);
        } catch (Exception e) {
            reportError("所有", "获取广告时发生了未知异常");
        }

    }

    @Override
    protected void release() {
        // Removes the config listener, destroys each controller, releases each request, then
        // clears both collections; exceptions are printed and swallowed.
        try {
            // unregister the config update listener
            AdConfigManager.getInstance().removeConfigListener(readyCallback);
            readyCallback = null;
            // release controllers and requests
            for (Map.Entry<String, IADMobGenNativeAdController> pair : controllers.entrySet()) {
                IADMobGenNativeAdController controller = pair.getValue();
                if (controller != null) {
                    controller.destroyAd();
                }
            }

            for (int i = 0; i < requests.size(); i++) {
                NativeAdRequest request = requests.get(i);
                request.release();
            }
            requests.clear();

            controllers.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onLoadFailed(String platform, String errorMessage, int nextIndex, boolean firstChoice, int adCount) {
        // Failures found while preparing or starting a request keep the same firstChoice, so if
        // the first platform fails this way, the next one that starts loading still starts the
        // timer.
        recordPlatformFailure(platform, errorMessage);
        requestPlatform(nextIndex, adCount, firstChoice);
    }

    @Override
    protected void loadPlatforms(String type) {
        // The list is filled only when empty, so a second load reuses the earlier selection
        // instead of appending duplicates.
        if (platforms.isEmpty()) {
            // The selection uses the base fields adTypeName and positionType with the given type
            // and this ad's sequence; a null result leaves the list empty.
            List<String> selected = AdConfigManager.getInstance().getPlatformSelector().selectPlatforms(
                    adTypeName, type, getSequence(), positionType);
            if (selected != null) {
                for (int i = 0; i < selected.size(); i++) {
                    String p = selected.get(i);
                    // Selected names that are not supported are dropped, keeping the list in line
                    // with the controllers created in initControllers; for example, [toutiao,
                    // another name, AdMob] becomes [toutiao, AdMob].
                    if (isSupportedPlatform(p)) {
                        platforms.add(p);
                    }
                }
            }
        }
    }


    private boolean isSupportedPlatform(String name) {
        // A case-sensitive match against three fixed names; null gives false.
        return "toutiao".equals(name) ||
                "AdMob".equals(name) ||
                "MGADSDK".equals(name);
    }


    private void loadWhenReady(final int adCount) {
        boolean isReady = AdConfigManager.getInstance().isConfigLoaded();

        if (isReady) {
            loadAdInternal(adCount);
        } else {
            // Removing the older listener keeps a single deferred load per loader.
            if (readyCallback != null) {
                AdConfigManager.getInstance().removeConfigListener(readyCallback);
            }
            readyCallback = new ConfigListener() {
                @Override
                public void onConfigLoaded() {
                    loadAdInternal(adCount);
                }
            };

            // wait config ready and load
            AdConfigManager.getInstance().addConfigListener(readyCallback);
        }
    }

    private void loadAdInternal(int adCount) {
        // Rechecked because the listener may fire after release.
        if (!isValid()) {
            reportError("所有", "广告对象已经被释放");
            return;
        }

        // config
        loadPlatforms("flow");

        // Platforms were selected for type "flow" rather than getAdType(), while the cache key and
        // the request still use getAdType(); an empty selection ends the load with one error.
        if (platforms.isEmpty()) {
            String errorMsg = "该广告类型该广告序号下没有配置广告位或广告位没有开启";
            reportError("所有", errorMsg);
            return;
        }

        // cache
        PlatformCache.getInstance().put(getAdType() + getSequence(), platforms);
        // dispatch and request
        requestPlatform(0, adCount, true);
    }

    private void requestPlatform(final int nextIndex, final int adCount, final boolean firstChoice) {

        try {
            // dead requests
            if (nextIndex >= platforms.size() || !isValid()) {
                // Past the end of the list or after release, one all-failed error stops the walk;
                // for example, with [toutiao, AdMob] both skipped, index 2 ends it.
                String errorMessage = "尝试获取各个平台的广告均失败了";
                reportError("所有", errorMessage);
                return;
            }

            final String platform = platforms.get(nextIndex);
            final IADMobGenConfiguration config = AdConfigManager.getInstance().getConfiguration(platform);
            // A missing config, an empty slot id for this sequence and native type, or a missing
            // controller each skip to nextIndex + 1 through onLoadFailed without building a
            // request.
            if (config == null) {
                String errorMessage = "配置信息为空";
                onLoadFailed(platform, errorMessage, nextIndex + 1, firstChoice, adCount);
                return;
            }

            String rawId = config.getNativeId(getSequence(), getAd().getInformationOrNativeType());
            if (TextUtils.isEmpty(rawId)) {
                String errorMessage = "当前广告类型和序号对应的广告位为空";
                onLoadFailed(platform, errorMessage, nextIndex + 1, firstChoice, adCount);
                return;
            }
            final IADMobGenNativeAdController controller = controllers.get(platform);
            if (controller == null) {
                String errorMessage = "该平台的控制器是空的，请检查相应平台SDK是否导入和混淆是否正确";
                onLoadFailed(platform, errorMessage, nextIndex + 1, firstChoice, adCount);
                return;
            }

            // Asynchronous failures come back here: the platform is recorded and the next one
            // tried with firstChoice false; after the last platform, the base onADFailed gets a
            // single all-failed message.
            NativeAdRequest request = new NativeAdRequest(getAd(), config) {
                @Override
                public void onADFailed(String errorMessage) {
                    recordPlatformFailure(platform, errorMessage);
                    int nextIndexTemp = nextIndex + 1;
                    if (nextIndexTemp < platforms.size()) {
                        requestPlatform(nextIndexTemp, adCount, false);
                    } else {
                        super.onADFailed("尝试获取各个平台的广告均失败了");
                    }
                }
            };

            request.setAdType(getAdType());

            // request
            requests.add(request);
            // The request is stored and counted before loadAd so release can free it regardless of
            // the controller's outcome.
            recordRequest(platform);
            // Passes the clamped count, 1 to 3, to the platform controller.
            boolean isLoading = controller.loadAd(adCount, getAd(), config, request);

            // A false return means the request never started, so the next platform is tried
            // synchronously.
            if (!isLoading) {
                String errorMessage = "获取第三方平台广告时出现异常";
                onLoadFailed(platform, errorMessage, nextIndex + 1, firstChoice, adCount);
            } else {
                // timer
                if (firstChoice) {
                    // Starts at most once per load chain, only while firstChoice is still true.
                    startLoadTimer();
                }

                // event
                AdEventReporter.report(platform, getAdType(), "request", getSequence());

            }
        } catch (Exception e) {
            // Any exception is printed and reported as one unknown error; later platforms are not
            // tried.
            e.printStackTrace();
            reportError("所有", "获取广告时发生了未知异常");
        }

    }


}
