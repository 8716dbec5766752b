package cn.ixdania.admobgensdk.biz.adloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import cn.ixdania.admobgensdk.biz.config.AdConfigManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the ad loaders: holds the ad object, one controller per platform, the platform order
 * chosen from the config, the record of tried and failed platforms, and the load timeout.
 * The ad view creates its loader, sets its ad index with {@link #setSequence(int)}, calls
 * {@link #requestAd()} (or {@link #loadAd(int)}) and {@link #destroy()} when it goes away.
 *
 * @param <A> the ad object (view or holder) the loader serves
 * @param <C> the platform controller type
 */
public abstract class AdLoaderBase<A, C> {

    private static final String TAG = "AdLoader";
    /** Status passed to onStatusChanged when a platform has started loading. */
    public static final int STATUS_LOADING = 1;
    /** Time a platform gets to answer after startLoadTimer. */
    public static final long LOAD_TIMEOUT = 5000L;

    private A ad;
    private boolean released;
    private boolean callbackDone;
    private int sequence;
    private Handler timer;
    private AdConfigManager.ConfigListener platformsListener;

    /** Platform name to controller, in the order the SDK reports the platforms. */
    protected final Map<String, C> controllers = new LinkedHashMap<>();
    /** Platforms to try, in order; filled once from the config. */
    protected final List<String> platforms = new ArrayList<>();
    /** Ad kind, e.g. "splash"; the first key of the platform selection. */
    protected final String adTypeName;
    /** Position kind handed to the platform selector. */
    protected int positionType;
    /** Platforms tried so far and the failures they gave, in order. */
    protected final List<String> triedPlatforms = new ArrayList<>();
    protected final Map<String, String> platformFailures = new LinkedHashMap<>();
    protected final Map<String, Long> requestTimes = new LinkedHashMap<>();

    public AdLoaderBase(A ad) {
        this.ad = ad;
        this.adTypeName = this instanceof SplashLoader ? "splash"
                : this instanceof RewardVodLoader ? "rewardvod"
                : this instanceof NativeAdLoader ? "native"
                : this instanceof DrawVodAdLoader ? "drawvod" : "information";
        initControllers();
        preparePlatforms();
    }

    /**
     * Splash and reward video read the platform list without selecting it themselves; it is chosen
     * here as soon as the config is ready (this listener is added before theirs).
     */
    private void preparePlatforms() {
        if (!(this instanceof SplashLoader || this instanceof RewardVodLoader)) {
            return;
        }
        if (AdConfigManager.getInstance().isReady()) {
            loadPlatforms(getAdType());
        } else if (platformsListener == null) {
            platformsListener = new AdConfigManager.ConfigListener() {
                @Override
                public void onConfigReady() {
                    loadPlatforms(getAdType());
                }
            };
            AdConfigManager.getInstance().addListener(platformsListener);
        }
    }

    protected abstract void initControllers();

    public abstract void requestAd();

    protected abstract void release();

    /** Loads count ads; loaders without counts just request one. */
    public void loadAd(int count) {
        requestAd();
    }

    /** Releases the loader: no callback reaches the ad after this. */
    public void destroy() {
        if (released) {
            return;
        }
        released = true;
        cancelLoadTimer();
        if (platformsListener != null) {
            AdConfigManager.getInstance().removeListener(platformsListener);
            platformsListener = null;
        }
        release();
        ad = null;
    }

    /** Sets the ad index (before the request); the platforms are chosen again for it. */
    public void setSequence(int sequence) {
        this.sequence = sequence;
        platforms.clear();
        preparePlatforms();
    }

    public A getAd() {
        return ad;
    }

    public String getAdType() {
        return adTypeName;
    }

    /** Ad index the app gave the ad. */
    public int getSequence() {
        return sequence;
    }

    public int getAdSeq() {
        return sequence;
    }

    public boolean isValid() {
        return !released && ad != null;
    }

    /** Valid, and the activity that shows the ad is not finishing. */
    public boolean isAlive() {
        if (!isValid()) {
            return false;
        }
        Context context = ad instanceof View ? ((View) ad).getContext() : null;
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    /** Whether a result may still be handed to the ad's listener. */
    protected boolean canCallback() {
        return isAlive() && !callbackDone;
    }

    /** Selects the platforms for the given type once (an empty list stays empty). */
    protected void loadPlatforms(String type) {
        if (platforms.isEmpty()) {
            List<String> selected = AdConfigManager.getInstance().getPlatformSelector()
                    .selectPlatforms(adTypeName, type, getSequence(), positionType);
            if (selected != null) {
                platforms.addAll(selected);
            }
        }
    }

    protected void onStatusChanged(int status) {
    }

    protected void notifyLoadStarted() {
        onStatusChanged(STATUS_LOADING);
    }

    protected void recordPlatform(String platform) {
        triedPlatforms.add(platform);
    }

    protected void recordRequest(String platform) {
        recordPlatform(platform);
        requestTimes.put(platform, System.currentTimeMillis());
    }

    protected void recordPlatformFailure(String platform, String msg) {
        platformFailures.put(platform, msg);
        logFailure(platform, msg);
    }

    protected void logFailure(String platform, String msg) {
        Log.w(TAG, adTypeName + "[" + sequence + "] " + platform + ": " + msg);
    }

    protected void reportError(String platform, String msg) {
        onFailed(platform, msg);
    }

    /** A platform failed synchronously; nextIndex is the platform to try next. */
    protected void onLoadFailed(String platform, String msg, int nextIndex, boolean firstChoice, int adCount) {
        recordPlatformFailure(platform, msg);
    }

    protected void onPlatformFailed(String platform, String msg, int nextIndex, boolean needLoad, int delay) {
        recordPlatformFailure(platform, msg);
    }

    /** The whole request failed: the ad's listener hears it once. */
    protected void onFailed(String platform, String msg) {
        cancelLoadTimer();
        logFailure(platform, msg);
        if (canCallback()) {
            callbackDone = true;
            notifyListenerFailed(msg);
        }
    }

    /** Fails the request if no platform answered within LOAD_TIMEOUT. */
    protected void startLoadTimer() {
        cancelLoadTimer();
        timer = new Handler(Looper.getMainLooper());
        timer.postDelayed(new Runnable() {
            @Override
            public void run() {
                timer = null;
                if (canCallback() && !checkExposure()) {
                    onFailed("所有", "一定时间内第三方广告SDK没有回调，视为超时");
                }
            }
        }, LOAD_TIMEOUT);
    }

    private void cancelLoadTimer() {
        if (timer != null) {
            timer.removeCallbacksAndMessages(null);
            timer = null;
        }
    }

    /** True when the ad view is shown with at least half of its area on screen. */
    protected boolean checkExposure() {
        if (!(ad instanceof View)) {
            return false;
        }
        View view = (View) ad;
        Rect rect = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(rect)) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        return area > 0 && (long) rect.width() * rect.height() * 2 >= area;
    }

    /** Calls getListener().onADFailed(msg) on the ad, whichever ad class it is. */
    private void notifyListenerFailed(String msg) {
        try {
            Method getListener = ad.getClass().getMethod("getListener");
            Object listener = getListener.invoke(ad);
            if (listener != null) {
                Method failed = getListener.getReturnType().getMethod("onADFailed", String.class);
                failed.invoke(listener, msg);
            }
        } catch (Exception e) {
            Log.w(TAG, "no listener for failure: " + msg);
        }
    }
}
