/*
 * Loads draw-style short-video ads by trying the configured platforms one at a time until one of
 * them starts loading. loadAd checks the ad object and WebView, clamps the count, and then either
 * loads at once or waits on a config listener. loadAdInternal fills platforms, and requestPlatform
 * walks that list by index. Every failure records the platform and moves to the next index,
 * whether it is found before the request, returned by the controller's loadAd, or reported later
 * through the request's onADFailed. release removes the listener and frees the controllers and
 * requests built along the way.
 */
package cn.ixdania.admobgensdk.biz.adloader;

import android.text.TextUtils;

import cn.ixdania.admobgensdk.ad.drawvod.ADMobGenDrawVod;
import cn.ixdania.admobgensdk.report.event.AdEventReporter;
import cn.ixdania.admobgensdk.biz.request.DrawVodAdRequest;
import cn.ixdania.admobgensdk.biz.config.AdConfigManager;
import cn.ixdania.admobgensdk.biz.config.AdConfigManager.ConfigListener;
import cn.ixdania.admobgensdk.common.ADMobGenSDK;
import cn.ixdania.admobgensdk.common.TimersManager;
import cn.ixdania.admobgensdk.entity.IADMobGenConfiguration;
import cn.ixdania.admobgensdk.entity.IADMobGenDrawVodController;
import cn.ixdania.admobgensdk.factory.ControllerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
* @Description 短视频的加载器
*/
public class DrawVodAdLoader extends AdLoaderBase<ADMobGenDrawVod,IADMobGenDrawVodController> {

    /**
     * Every request built by requestPlatform, kept so release can call release on each; entries
     * are removed only in release.
     */
    private List<DrawVodAdRequest> requests = new ArrayList<>();

    /**
     * The single pending config listener; loadWhenReady replaces it on each call while the config
     * is not loaded, so only the last requested count is loaded when the config arrives.
     */
    private ConfigListener readyCallback;

    public DrawVodAdLoader(ADMobGenDrawVod ad) {
        super(ad);
    }

    @Override
    protected void initControllers() {
        // 获取用户当前决定
        String[] userPlatforms = ADMobGenSDK.instance().getPlatforms();

        if (userPlatforms != null && userPlatforms.length > 0) {
            for (String name : userPlatforms) {
                //遍历平台名
                if ("toutiao".equals(name)) {
                    // Only the "toutiao" name gets a controller here; any other selected platform
                    // has no entry in controllers, so requestPlatform finds a null controller for
                    // it and skips to the next platform.
                    IADMobGenDrawVodController controller = (IADMobGenDrawVodController) ControllerFactory.createController(ControllerFactory.drawVodControllerClass(name));
                    if (controller != null)
                        controllers.put(name, controller);//放入map
                }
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

            // The count is kept between 1 and 3: 0 or -2 becomes 1, 5 becomes 3, and 2 stays 2.
            int number = count;
            if (number <= 0) {
                number = 1;
            } else if (number > 3) {
                number = 3;
            }

            loadWhenReady(number);

        } catch (Exception e) {
            // Any exception while checking or starting the load becomes one error for all
            // platforms instead of reaching the caller.
            reportError("所有", "获取广告时发生了未知异常");
        }

    }

    @Override
    protected void release() {
        // The config listener is removed first, then each controller's destroyAd runs, each
        // tracked request is released and both collections are emptied; exceptions are printed and
        // swallowed, so release does not throw.
        try {

            // unregister the config update listener
            AdConfigManager.getInstance().removeConfigListener(readyCallback);
            readyCallback = null;

            // release controllers and requests

            for (Map.Entry<String, IADMobGenDrawVodController> pair : controllers.entrySet()) {
                IADMobGenDrawVodController controller = pair.getValue();
                if (controller != null) {
                    controller.destroyAd();
                }
            }

            for (int i = 0; i < requests.size(); i++) {
                DrawVodAdRequest request = requests.get(i);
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
        // Handles failures found while preparing or starting a request: the failure is recorded
        // and nextIndex is tried with the same firstChoice, so if the first platform fails this
        // way, the timer still starts with whichever later platform starts loading.
        recordPlatformFailure(platform, errorMessage);
        requestPlatform(nextIndex, adCount,firstChoice);
    }


    /**
     * 下面是私有方法
     */
    private void loadWhenReady(final int adCount) {
        // With the config already loaded the load runs synchronously; otherwise it is deferred to
        // the listener.
        boolean isReady = AdConfigManager.getInstance().isConfigLoaded();
        if (isReady) {
            loadAdInternal(adCount);
        } else {
            // Dropping the older listener before registering the new one keeps at most one pending
            // load per loader.
            if (readyCallback != null) {
                AdConfigManager.getInstance().removeConfigListener(readyCallback);
            }
            readyCallback = new ConfigListener() {  // 匿名内部类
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
        // The listener can fire after release, so validity is checked again before touching
        // platforms.
        if (!isValid()) {
            reportError("所有", "广告对象已经被释放");
            return;
        }

        // config
        loadPlatforms(getAdType());

        // An empty list after loadPlatforms ends the load with one error, and nothing is
        // requested.
        if (platforms.isEmpty()) {
            String errorMsg = "该广告类型该广告序号下没有配置广告位或广告位没有开启";
            reportError("所有", errorMsg);
            return;
        }

        // Starts at index 0 as the first choice, the only chain that may start the load timer.
        requestPlatform(0, adCount,true);
    }


    /**
     * @param nextIndex 尝试的下一个平台索引
     */
    private void requestPlatform(final int nextIndex,final int adCount,final boolean firstChoice) {

        try {

            // dead requests
            if (nextIndex >= platforms.size() || !isValid()) {
                // Reached when every platform has been skipped, for example with [A, B] where A
                // has no config and B no controller: index 0 goes to 1, then to 2, and 2 >= size
                // reports this error; it is also reached if the ad is released mid-walk.
                String errorMessage = "尝试获取各个平台的广告均失败了";
                reportError("所有", errorMessage);
                return;
            }

            final String platform = platforms.get(nextIndex);
            //通过平台名获取当前平台下的广告位配置信息
            final IADMobGenConfiguration config = AdConfigManager.getInstance().getConfiguration(platform);
            // Each pre-check (config, slot id from getDrawVodId for this sequence, controller)
            // sends its failure through onLoadFailed with nextIndex + 1 and returns, so no request
            // is built for this platform.
            if (config == null) {
                String errorMessage = "配置信息为空";
                onLoadFailed(platform, errorMessage, nextIndex + 1, firstChoice,adCount);
                return;
            }

            //取到当前平台当前广告位
            String rawId = config.getDrawVodId(getSequence());

            if (TextUtils.isEmpty(rawId)) {
                String errorMessage = "当前广告类型和序号对应的广告位为空";
                onLoadFailed(platform, errorMessage, nextIndex + 1, firstChoice,adCount);
                return;
            }

            //通过平台名称获取对应平台SDK的控制器
            final IADMobGenDrawVodController controller = controllers.get(platform);
            if (controller == null) {
                String errorMessage = "该平台的控制器是空的，请检查相应平台SDK是否导入和混淆是否正确";
                onLoadFailed(platform, errorMessage, nextIndex + 1, firstChoice,adCount);
                return;
            }

            //构造广告请求
            final DrawVodAdRequest request = new DrawVodAdRequest(getAd(), config) {  //广告请求参数匿名内部子类
                @Override
                public void onADFailed(String errorMessage) {
                    recordPlatformFailure(platform, errorMessage);
                    int nextIndexTemp = nextIndex + 1;
                    if (nextIndexTemp < platforms.size()) {
                        requestPlatform(nextIndexTemp,adCount, false); //按照平台列表中的顺序向下取
                    } else {
                        super.onADFailed("尝试获取各个平台的广告均失败了");
                    }
                }
            };

            request.setAdType(getAdType());

            //发起广告请求
            requests.add(request);
            // The request is stored and counted before loadAd so release can free it even if the
            // controller never calls back.
            recordRequest(platform);
            // adCount, already clamped to 1..3 in loadAd, is passed through to the platform
            // controller.
            boolean isLoading = controller.loadAd(adCount, getAd(), config, request); //真正调用此loadAd
            // A false return means the request never started, so the next platform is tried
            // synchronously.
            if (!isLoading) {
                //广告请求发起时失败了
                String errorMessage = "获取第三方平台广告时出现异常";
                onLoadFailed(platform, errorMessage, nextIndex + 1, firstChoice,adCount);
            } else {

                //启动请求广告超时计时器
                if (firstChoice) {
                    // Starts at most once per load chain, for the first platform that starts
                    // loading while firstChoice is still true.
                    startLoadTimer();
                }

                // 上报事件
                AdEventReporter.report(platform, getAdType(), "request", getSequence());
            }
        } catch (Exception e) {
            // The exception is printed and reported as a single unknown error; no remaining
            // platform is tried.
            e.printStackTrace();
            reportError("所有", "获取广告时发生了未知异常");
        }
    }


}
