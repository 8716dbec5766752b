package com.obmerex.ka.util;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.obmerex.ka.event.PayEvent;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Hands an order's pay string to an outside payer. A paid order is announced as
 * PayEvent(SUCCESS) on the default EventBus: by Alipay's answer 9000 here, by WeChat through
 * WXPayEntryActivity. Every other answer only shows a toast.
 */
public class PayUtil {

    /** 支付宝 App 支付：payString 为服务端签好的订单串，在子线程调起 */
    public void AliPay(final Activity activity, final String payString) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payString, true);
            final String status = result.get("resultStatus");
            activity.runOnUiThread(() -> {
                if ("9000".equals(status)) {
                    EventBus.getDefault().post(new PayEvent(PayEvent.SUCCESS));
                } else if ("6001".equals(status)) {
                    Toast.makeText(activity, "用户取消了支付", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    /** 微信支付：payString 为 JSON，含 appid、partnerid、prepayid、noncestr、timestamp、package、sign */
    public void WxPay(Activity activity, String payString) {
        JSONObject json = JSONObject.parseObject(payString);
        PayReq req = new PayReq();
        req.appId = json.getString("appid");
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.packageValue = json.getString("package");
        req.sign = json.getString("sign");
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId, true);
        api.registerApp(req.appId);
        if (!api.sendReq(req)) {
            Toast.makeText(activity, "微信支付发送失败", Toast.LENGTH_SHORT).show();
        }
    }
}
