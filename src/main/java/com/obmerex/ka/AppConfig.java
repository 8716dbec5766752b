package com.obmerex.ka;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.helper.di.component.ApplicationComponent;
import com.obmerex.ka.helper.di.component.DaggerApplicationComponent;
import com.obmerex.ka.helper.di.modules.ApplicationModule;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.my.MessageActivity;
import com.obmerex.ka.util.JumpPageUtil;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局Application: 持有ApplicationComponent、当前Activity与推送/广告相关的全局状态
 */
public class AppConfig extends Application {

    public static AppConfig config;
    /** 友盟推送的设备Token */
    public static String deviceNo = "";
    public static String VIVO_TOKEN = "";
    public static String OPPO_TOKEN = "";
    /** OAID等设备标识 */
    public static Map<String, String> ImeiHashMap = new HashMap<>();
    public static int adIndex;
    public static boolean showClose;
    public static boolean gdtBanner2;

    public boolean isYhq;

    private ApplicationComponent applicationComponent;
    private Activity topActivity;
    private boolean sdkReady;

    public static AppConfig getInstance() {
        return config;
    }

    public static Context getContext() {
        return config;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        config = this;
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        applicationComponent.inject(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * 当前显示(最近一次创建或恢复)的Activity
     */
    public Activity topActivity() {
        return topActivity;
    }

    /**
     * 用户同意协议后才初始化第三方SDK
     */
    public void onCreateSdk() {
        if (sdkReady) {
            return;
        }
        sdkReady = true;
        PushAgent.getInstance(this).setNotificationClickHandler(this::dealWithCustomAction);
        String token = PushAgent.getInstance(this).getRegistrationId();
        if (!TextUtils.isEmpty(token)) {
            deviceNo = token;
        }
    }

    /**
     * 友盟推送: 应用外(非Activity的Context)点击时以"push"启动MainActivity, MainActivity再带着自己调用本方法完成跳转
     */
    public void dealWithCustomAction(String push, Context context) {
        if (!(context instanceof Activity)) {
            context.startActivity(new Intent(context, MainActivity.class)
                    .putExtra("push", push)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        try {
            JSONObject body = JSONObject.parseObject(push).getJSONObject("body");
            jump(context, body.getJSONObject("custom"));
        } catch (Exception e) {
            Log.e("push", "推送数据不符合跳转规则: " + push);
        }
    }

    /**
     * vivo/oppo推送: 应用在前台时, 数据为带jumpType的json
     */
    public void dealWithCustomAction(String custom) {
        Context context = topActivity != null ? topActivity : this;
        try {
            jump(context, JSONObject.parseObject(custom));
        } catch (Exception e) {
            Log.e("push", "推送数据不符合跳转规则: " + custom);
        }
    }

    private void jump(Context context, JSONObject custom) {
        String jumpType = custom.getString("jumpType");
        String url = custom.getString("url");
        if ("01".equals(jumpType)) {
            EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toCzHome));
        } else if (!TextUtils.isEmpty(url)) {
            UIHelper.startWeb(context, url, custom.getString("title"));
        } else if (jumpType != null) {
            // 游戏类型: 消息中心按id查游戏(与消息里的商品一样)并打开其充值页
            JumpPageUtil.jump(context, jumpType, custom.getString("id"), id -> context.startActivity(
                    new Intent(context, MessageActivity.class).putExtra("catalogId", Integer.valueOf(id))));
        }
    }
}
