package com.obmerex.ka.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.AppRunner;
import com.obmerex.ka.stub.server.ApiServer;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.SplashActivity;

import cn.ixdania.admobgensdk.ad.information.ADMobGenInformation;
import cn.ixdania.admobgensdk.ad.listener.ADMobGenSplashAdListener;
import cn.ixdania.admobgensdk.ad.listener.SimpleADMobGenInformationAdListener;
import cn.ixdania.admobgensdk.ad.splash.ADMobGenSplashView;
import cn.ixdania.admobgensdk.biz.adloader.InformationAdLoader;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The ad loaders' rules with the stand-in network that serves no ad, and the app's fallback at its splash ad. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }
    private static final String NO_AD = "该广告类型该广告序号下没有配置广告位或广告位没有开启";

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    private static ADMobGenSplashView splash(Activity host, List<String> failures) {
        ADMobGenSplashView view = new ADMobGenSplashView(host, -1.0, 3);
        view.setListener(new ADMobGenSplashAdListener() {
            @Override
            public void onADFailed(String reason) {
                failures.add(reason);
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADReceiv() {
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onAdClose() {
            }
        });
        return view;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** An information loader whose config lists two platforms, neither with settings. */
    static class TwoPlatforms extends InformationAdLoader {
        TwoPlatforms(ADMobGenInformation ad) {
            super(ad);
            platforms.add("gdt");
            platforms.add("toutiao");
        }

        Map<String, String> failures() {
            return new LinkedHashMap<>(platformFailures);
        }
    }

    @Test
    public void servedSplashAdThatGetsNoAdLetsTheSecondStartGoToTheMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("show_protocol", Context.MODE_PRIVATE).edit().putString("state", "1").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue("the start page is kept once its image has come", AppRunner.waitFor(() -> app.getSharedPreferences("splash", Context.MODE_PRIVATE)
                .getString("splashBeanJson", "").contains("ADmobile_splash"), 10000));
        first.pause().stop().destroy();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        AppRunner.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue("the splash ad's exposure is counted", AppRunner.waitFor(() -> reported("ADmobile_splash", "77"), 3000));
    }

    private static boolean reported(String adId, String siteId) {
        synchronized (ApiServer.class) {
            for (JSONObject report : ApiServer.reports) {
                if (adId.equals(report.getString("adID")) && siteId.equals(report.getString("siteID"))) return true;
            }
        }
        return false;
    }

    @Test
    public void splashLoaderFailsOnceForNoAdSmallOrDetachedContainerAndTimesOut() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = host.findViewById(android.R.id.content);
        List<String> failures = new ArrayList<>();

        ADMobGenSplashView full = splash(host, failures);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        idle(100);
        full.loadAd();
        full.loadAd();
        idle(7000);
        assertEquals("a second request and the timer add nothing", Arrays.asList(NO_AD), failures);
        content.removeView(full);

        failures.clear();
        ADMobGenSplashView small = splash(host, failures);
        content.addView(small, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        small.loadAd();
        idle(7000);
        assertEquals(Arrays.asList("开屏广告的容器高度低于屏幕真实高度的百分之七十五"), failures);

        failures.clear();
        ADMobGenSplashView detached = splash(host, failures);
        detached.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        detached.loadAd();
        assertEquals(Arrays.asList("广告的容器为空"), failures);

        failures.clear();
        ADMobGenSplashView neverLaidOut = splash(host, failures);
        neverLaidOut.loadAd();
        idle(5400);
        assertTrue(failures.isEmpty());
        idle(200);
        assertEquals(Arrays.asList("一定时间内第三方广告SDK没有给曝光、关闭等后续回调，视为超时"), failures);
    }

    @Test
    public void informationLoaderTriesEveryPlatformInOrderThenFailsOnce() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> failures = new ArrayList<>();
        ADMobGenInformation ad = new ADMobGenInformation(host, 6, 3);
        ad.setListener(new SimpleADMobGenInformationAdListener() {
            @Override
            public void onADFailed(String reason) {
                failures.add(reason);
            }
        });
        ad.loadAd();
        assertEquals(Arrays.asList(NO_AD), failures);

        failures.clear();
        TwoPlatforms loader = new TwoPlatforms(ad);
        loader.requestAd();
        assertEquals("{gdt=配置信息为空, toutiao=配置信息为空}", loader.failures().toString());
        assertEquals(Arrays.asList("尝试获取各个平台的广告均失败了"), failures);

        failures.clear();
        TwoPlatforms released = new TwoPlatforms(ad);
        released.destroy();
        released.requestAd();
        idle(6000);
        assertTrue("a released loader tells no one", failures.isEmpty());
    }
}
