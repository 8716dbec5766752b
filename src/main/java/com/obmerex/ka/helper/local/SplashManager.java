/*
 * Keeps one SplashBean as JSON and one exit timestamp in the "splash" preferences file. The bean
 * is loaded lazily and cached on first access. Unlike the history managers, the constructor reads
 * nothing.
 */
package com.obmerex.ka.helper.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.SplashBean;

import javax.inject.Inject;

/**
 * @Description: (闪屏页)
 */
public class SplashManager {

    private SharedPreferences splashManage;

    private SplashBean splashBean;

    private static final String SPLASH_NAME = "splash";

    private static final String EXIT_APP_TIME = "exitAppTime";

    private static final String SPLASH_BEAN_JSON = "splashBeanJson";

    @Inject
    public SplashManager(@ContextLevel("Application") Context context) {
        splashManage = context.getSharedPreferences(SPLASH_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Loads and parses only on the first call; later calls return the cached bean even if storage
     * has changed. Empty or unparseable data yields a new SplashBean, never null.
     */
    public SplashBean getSplashBean() {
        if (splashBean == null) {
            String splashBeanJson = splashManage.getString(SPLASH_BEAN_JSON, "");
            if (!TextUtils.isEmpty(splashBeanJson)) {
                splashBean = JSON.parseObject(splashBeanJson, SplashBean.class);
            }
            if (splashBean == null) {
                splashBean = new SplashBean();
            }
        }
        return splashBean;
    }

    /**
     * Updates the cache and storage together, so getSplashBean returns this bean without parsing
     * again.
     */
    public void saveSplashBean(SplashBean splashBean) {
        this.splashBean = splashBean;
        splashManage.edit().putString(SPLASH_BEAN_JSON, JSON.toJSONString(splashBean)).apply();
    }

    public void saveExitAppTime(long time) {
        splashManage.edit().putLong(EXIT_APP_TIME, time).apply();
    }

    /**
     * Only the stored JSON is removed; the cached bean stays, so getSplashBean on this instance
     * keeps returning it.
     */
    public void remoSplashBean() {
        splashManage.edit().remove(SPLASH_BEAN_JSON).apply();
    }

    /**
     * Returns 0 when saveExitAppTime has never been called.
     */
    public long getTime() {
        return splashManage.getLong(EXIT_APP_TIME, 0L);
    }
}
