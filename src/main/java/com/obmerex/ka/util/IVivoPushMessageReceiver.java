/*
 * Handles vivo push callbacks: a tapped notification's parameters are turned into a JSON string
 * and either handed straight to AppConfig when the app is in the foreground, or passed to a
 * freshly started MainActivity. The registration id received from the push service is kept in the
 * static AppConfig.VIVO_TOKEN field.
 */
package com.obmerex.ka.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.obmerex.ka.AppConfig;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.ui.activity.MainActivity;
import com.google.gson.Gson;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class IVivoPushMessageReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        if (msg != null) {

            long msgId = msg.getMsgId();
            String customeContent = msg.getSkipContent();
            Log.e("NPL", "获取通知内容如下:" + "msgId = " + msgId + ";customeContent=" + customeContent);
            Log.e("NPL", "upsNotFicationMessage " + msg.toString());
            Gson g = new Gson();

            // Serializing through LinkedHashMap keeps the parameter entries in their iteration
            // order, so the JSON string lists keys in the same order the message supplies them.
            String strMapPush = g.toJson(msg.getParams(), LinkedHashMap.class);
            if (CommonUtil.isForeground(context))
                AppConfig.getInstance().dealWithCustomAction(strMapPush);
            else {
                // NEW_TASK is needed because the receiver's context is not an Activity, and
                // Android refuses startActivity from such a context without it; the JSON travels
                // as the "vivo_push" extra.
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("vivo_push", strMapPush)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // Posted after startActivity, so any subscriber receiving this event is asked to
                // switch to the home location.
                EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toHome));
            }


        }
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        if (TextUtils.isEmpty(regId)) {
            Log.e("NPL", "获取RegId失败");
        } else {
            Log.e("NPL", "获取RegId成功，regid = " + regId);
            // An empty or null id is only logged, so VIVO_TOKEN keeps its previous value in that
            // case.
            AppConfig.VIVO_TOKEN = regId;
        }
    }
}
