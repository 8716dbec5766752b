/*
 * Records app events in three places: a JSON list kept in SharedPreferences, MobclickAgent and
 * StatService. addEventProp is the entry point. It first appends the event to the local list
 * through appEventStatistic, then forwards the same event id to both SDKs. The local list is read,
 * extended and written back whole on each call, and a static field holds the last parsed list
 * between calls. appAccountStatistic is separate and only reports a sign-in to MobclickAgent.
 */
package com.obmerex.ka.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.model.AppEventBean;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

/**
 * 本地、腾讯、友盟事件统计
 */

public class StatisticsUtil {
    /**
     * Preferences file name; the event list itself is stored under the key "appEvent" inside it.
     */
    private static final String SP_APP_EVENT = "sp_appEvent";
    /**
     * Reassigned from preferences only when the stored JSON is non-empty; otherwise it keeps
     * whatever the previous call left in it.
     */
    private static List<AppEventBean> list;

    /**
     * 事件统计
     *
     * @param context
     * @param eventID   事件id
     * @param prop      腾讯统计的事件属性
     * @param attributes       事件内容（区分不同事件）
     */
    public static void addEventProp(Context context, String eventID, Properties prop, HashMap<String, String> attributes) {
        //本地统计
        appEventStatistic(context, eventID, attributes);


        //友盟
        if (attributes == null) {
            //没有具体的详细数据  只是单纯的统计点击次数
            MobclickAgent.onEvent(context, eventID);
        } else {
            //存在详细的属性Map  可以统计具体的数据
            MobclickAgent.onEvent(context, eventID, attributes);
        }

        //Tencent
        StatService.trackCustomKVEvent(context, eventID, prop);
    }

    /**
     * app应用事件统计(本地统计)
     *
     * @param context ...
     * @param eventID 事件id
     * @param attributes     参数
     */
    private static void appEventStatistic(Context context, String eventID, HashMap<String, String> attributes) {
        // Any failure while reading, parsing or saving is caught and dropped, so addEventProp
        // still goes on to report to the two SDKs.
        try {
            SharedPreferences spEvent = context.getSharedPreferences(SP_APP_EVENT, Context.MODE_PRIVATE);
            AppEventBean aeb = new AppEventBean();

            //创建格式化类对象，定义你自己的格式类型
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(com.obmerex.ka.util.DateUtil.getCurrentTime());
            aeb.setE(eventID);
            aeb.setT(sdf.format(date));
            aeb.setD("0");
            aeb.setP(attributes);
            // The whole list is stored as one JSON array string. Each call parses all of it,
            // appends one entry and rewrites it, so the cost grows with the number of stored
            // events.
            String appEvent = spEvent.getString("appEvent", "");
            if (!TextUtils.isEmpty(appEvent)) {
                list = JSONObject.parseArray(appEvent, AppEventBean.class);
            }

            // Both branches end by appending aeb and saving; the first only makes sure a list
            // exists.
            if (list == null || list.size() == 0) {
                list = new ArrayList<>();
                list.add(aeb);
                spEvent.edit().putString("appEvent", JSON.toJSONString(list)).apply();
            } else {
                list.add(aeb);
                spEvent.edit().putString("appEvent", JSON.toJSONString(list)).apply();
            }
        } catch (Exception e) {
        }
    }

    /**
     * app账号统计(友盟统计)
     *
     * @param accountType          账号类型(可选)
     * @param phone       phone
     */
    public static void appAccountStatistic(String accountType, String phone) {
        // A null or empty account type uses the one-argument sign-in.
        if (TextUtils.isEmpty(accountType)) {
            MobclickAgent.onProfileSignIn(phone);
        } else {
            MobclickAgent.onProfileSignIn(accountType, phone);
        }
    }

}
