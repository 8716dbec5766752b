/*
 * Supplies the common fields that SignInterceptor adds to every signed POST: the app key as
 * app_id, the device id, the saved user's token, and user_code when the SDK has a user ID.
 */
package com.talmerel.novelsdk.network;

import com.talmerel.novelsdk.YSYSDK;
import com.talmerel.novelsdk.bean.UserInfoBean;
import com.talmerel.novelsdk.util.DeviceUtils;
import com.talmerel.novelsdk.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ParamsInterceptor extends SignInterceptor {


    @Override
    public Map<String, String> getCommonParams() {

        Map<String, String> commonParamsMap = new HashMap<>();
        String appKey = YSYSDK.getManager().getAppKey();
        commonParamsMap.put("app_id", appKey);
        final UserInfoBean user = UserInfoBean.loadUser();
        // The token defaults to empty, so the field is always present and signed, even before any
        // user is saved.
        String token = "";
        if (user != null && user.getToken() != null) {
            token = user.getToken();
        }
        if (!StringUtils.isEmpty(YSYSDK.getManager().getUserID())) {
            commonParamsMap.put("user_code", YSYSDK.getManager().getUserID());
        }
        commonParamsMap.put("device_id", DeviceUtils.getIMEI(YSYSDK.getManager().getContext()));
        commonParamsMap.put("token", token);
        return commonParamsMap;
    }

}
