/*
 * Loads information-flow native ads for one ad object by falling back through the configured
 * platforms in order. requestAd is the entry point: it checks the ad and WebView, then either
 * loads at once or registers a config listener. loadAdInternal fills platforms, stores them in
 * PlatformCache and calls requestPlatform from index 0, which asks for a single ad. Every failure
 * records the platform and moves to the next index, whether it is found before the request,
 * returned by the controller, or reported later by the request. release removes every listener
 * added and frees the controllers and requests.
 */
package cn.ixdania.admobgensdk.biz.adloader;

import android.text.TextUtils;

import cn.ixdania.admobgensdk.ad.information.ADMobGenInformation;
import cn.ixdania.admobgensdk.report.event.AdEventReporter;
import cn.ixdania.admobgensdk.biz.request.InformationAdRequest;
import cn.ixdania.admobgensdk.biz.config.AdConfigManager;
import cn.ixdania.admobgensdk.biz.config.AdConfigManager.ConfigListener;
import cn.ixdania.admobgensdk.biz.config.PlatformCache;
import cn.ixdania.admobgensdk.common.ADMobGenSDK;
import cn.ixdania.admobgensdk.common.TimersManager;
import cn.ixdania.admobgensdk.entity.IADMobGenConfiguration;
import cn.ixdania.admobgensdk.entity.IADMobGenInformationAdController;
import cn.ixdania.admobgensdk.factory.ControllerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description 信息流原生广告的加载器
 */
public class InformationAdLoader extends AdLoaderBase<ADMobGenInformation, IADMobGenInformationAdController> {

    /**
     * Every listener registered while the config was not loaded; each requestAd call in that state
     * adds a new one, so several deferred loads can run when the config arrives, and release
     * removes them all.
     */
    private List<ConfigListener> readyCallbacks = new ArrayList<ConfigListener>();

    /**
     * Requests built by requestPlatform, released and cleared in release.
     */
    private List<InformationAdRequest> requests = new ArrayList<InformationAdRequest>();


    public InformationAdLoader(ADMobGenInformation ad) {
        super(ad);
    }

    @Override
    protected void initControllers() {
        // 获取用户当前决定
        String[] userPlatforms = ADMobGenSDK.instance().getPlatforms();
        if (userPlatforms != null && userPlatforms.length > 0) {
            // A controller is created for every platform name the SDK returns, with no filter; a
            // name whose factory result is null gets no entry and is skipped later in
            // requestPlatform.
            for (String name : userPlatforms) {
                //遍历平台名
                IADMobGenInformationAdController controller = (IADMobGenInformationAdController) ControllerFactory.createController(ControllerFactory.informationControllerClass(name));
                if (controller != null) controllers.put(name, controller);//放入map
            }
        }

    }


    @Override
    public void requestAd() { //别的广告都是 loadAd()方法，这个信息流只有requestAd()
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

            // No count is taken here; each request asks for one ad.
            loadWhenReadyInternal();

        } catch (Exception e) {
            reportError("所有", "获取广告时发生了未知异常");
        }
    }

    /**
     * Does nothing; loads go through requestAd.
     */
    @Override
    public void loadAd(int adCount) {

    }

    @Override
    protected void release() {
        // Listeners are removed before the controllers are destroyed and the requests released;
        // any exception is printed and swallowed.
        try {
            // unregister the config update listener
            for (int i = 0; i < readyCallbacks.size(); i++) {
                ConfigListener callback = readyCallbacks.get(i);
                AdConfigManager.getInstance().removeConfigListener(callback);
            }
            readyCallbacks.clear();

            // release controllers and requests
            for (Map.Entry<String, IADMobGenInformationAdController> pair : controllers.entrySet()) {
                IADMobGenInformationAdController controller = pair.getValue();
                if (controller != null) {
                    controller.destroyAd();
                }
            }
            controllers.clear();


            for (int i = 0; i < requests.size(); i++) {
                InformationAdRequest request = requests.get(i);
                request.release();
            }
            requests.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onLoadFailed(String platform, String errorMessage, int nextIndex, boolean firstChoice, int adCount) {
        // Records the failure and retries at nextIndex; adCount is not forwarded because
        // requestPlatform fixes it at 1.
        recordPlatformFailure(platform, errorMessage);
        requestPlatform(nextIndex, firstChoice);
    }


    //闭包调用
    private void loadWhenReadyInternal() {
        // A loaded config means a synchronous load; otherwise the load runs when the listener's
        // onConfigLoaded fires.
        boolean isReady = AdConfigManager.getInstance().isConfigLoaded();
        if (isReady) {
            loadAdInternal();
        } else {
            ConfigListener readyCallback = new ConfigListener() {
                @Override
                public void onConfigLoaded() {
                    loadAdInternal();
                }
            };
            readyCallbacks.add(readyCallback);

            // wait config ready and load
            AdConfigManager.getInstance().addConfigListener(readyCallback);
        }
    }

    private void loadAdInternal() {
        // The listener may fire after release, so validity is rechecked before reading the config.
        if (!isValid()) {
            reportError("所有", "广告对象已经被释放");
            return;
        }
        // config
        loadPlatforms(getAdType());

        // An empty list ends the load with one error; otherwise the list is cached under the ad
        // type string followed by the sequence before requesting.
        if (platforms.isEmpty()) {
            String errorMsg = "该广告类型该广告序号下没有配置广告位或广告位没有开启";
            reportError("所有", errorMsg);
            return;
        }

        // cache
        PlatformCache.getInstance().put(getAdType() + getSequence(), platforms);
        // dispatch and request

        requestPlatform(0, true);
    }


    private void requestPlatform(final int nextIndex, final boolean firstChoice) {
        // Fixed at one ad and only passed on to onLoadFailed, since this controller's loadAd takes
        // no count.
        final int adCount = 1;
        try {
            // Past the end of the list, or after release, the walk stops with one all-failed
            // error; for example, with two platforms both skipped, index 2 ends it.
            if (nextIndex >= platforms.size() || !isValid()) {
                String errorMessage = "尝试获取各个平台的广告均失败了";
                reportError("所有", errorMessage);
                return;
            }

            final String platform = platforms.get(nextIndex);
            final IADMobGenConfiguration config = AdConfigManager.getInstance().getConfiguration(platform);
            if (config == null) {
                String errorMessage = "配置信息为空";
                onLoadFailed(platform, errorMessage, nextIndex + 1, firstChoice, adCount);
                return;
            }

            // The slot id depends on both the sequence and the ad's information-or-native type; an
            // empty id skips this platform.
            String rawId = config.getNativeId(getSequence(), getAd().getInformationOrNativeType());
            if (TextUtils.isEmpty(rawId)) {
                String errorMessage = "当前广告类型和序号对应的广告位为空";
                onLoadFailed(platform, errorMessage, nextIndex + 1, firstChoice, adCount);
                return;
            }
            final IADMobGenInformationAdController controller = controllers.get(platform);
            if (controller == null) {
                String errorMessage = "该平台的控制器是空的，请检查相应平台SDK是否导入和混淆是否正确";
                onLoadFailed(platform, errorMessage, nextIndex + 1, firstChoice, adCount);
                return;
            }

            // Failures the platform reports later go through this override: the platform is
            // recorded and the next index tried with firstChoice false, so the timer is not
            // restarted; after the last platform the base onADFailed gets one all-failed message.
            InformationAdRequest request = new InformationAdRequest(getAd(), config) {
                @Override
                public void onADFailed(String errorMessage) {
                    recordPlatformFailure(platform, errorMessage);
                    int nextIndexTemp = nextIndex + 1;
                    if (nextIndexTemp < platforms.size()) {
                        requestPlatform(nextIndexTemp, false);
                    } else {
                        super.onADFailed("尝试获取各个平台的广告均失败了");
                    }
                }
            };

            request.setAdType(getAdType());

            // request
            requests.add(request);
            // The request is stored and counted before loadAd so release can free it whatever the
            // controller does.
            recordRequest(platform);
            boolean isLoading = controller.loadAd(getAd(), config, request);
            // A false return means nothing started; the next platform is tried right away with the
            // same firstChoice.
            if (!isLoading) {
                String errorMessage = "获取第三方平台广告时出现异常";
                onLoadFailed(platform, errorMessage, nextIndex + 1, firstChoice, adCount);

            } else {
                // timer
                if (firstChoice) {
                    // Only a chain still marked first choice starts the timer, so it starts at
                    // most once per load chain.
                    startLoadTimer();
                }

                //上报事件
                AdEventReporter.report(platform, getAdType(), "request", getSequence());
            }
        } catch (Exception e) {
            // Any exception ends the walk with one unknown-error report; no further platform is
            // tried.
            e.printStackTrace();
            reportError("所有", "获取广告时发生了未知异常");
        }
    }


}
