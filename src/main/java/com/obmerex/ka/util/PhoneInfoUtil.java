package com.obmerex.ka.util;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;

public class PhoneInfoUtil {

    /** device description sent with login and register: brand, model, system and screen */
    public static String phoneInfo(Context context) {
        JSONObject info = new JSONObject();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        info.put("screen", CommonUtil.getScreenWidth(context) + "*" + CommonUtil.getScreenHeight(context));
        info.put("emulator", AntiEmulator.checkIsEmulator(context));
        return info.toJSONString();
    }
}
