/*
 * Turns JSON response text into bean objects: a general code/msg/data envelope and an ad-display
 * settings object. Each key is copied only when it is present and non-null. A parse error is
 * printed rather than thrown, so callers get a partly filled object instead of an exception.
 */
package com.tencent.tmsecure.dksdk.util;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.tmsecure.dksdk.Bean.ResponseInfo;
import com.tencent.tmsecure.dksdk.Bean.SetInfo;
import com.tencent.tmsecure.dksdk.Bean.ShowAdInfo;

import org.json.JSONObject;

public class DataParseComm {

    /**
     * Returns null only for null or empty text; any other input yields a ResponseInfo, even when
     * the text is not valid JSON.
     */
    public static ResponseInfo parseResponseInfo(String response) {
        ResponseInfo respinfo = null;
        if (TextUtils.isEmpty(response)) {
            return respinfo;
        } else {
            respinfo = new ResponseInfo();
        }

        try {
            JSONObject json = new JSONObject(response);
            if (json != null) {
                if (!json.isNull("code")) {
                    respinfo.setStatus(json.getInt("code"));
                }
                if (!json.isNull("msg")) {
                    respinfo.setMessage(json.getString("msg"));
                }
                if (!json.isNull("data")) {
                    // getString also accepts a nested object and returns its JSON text, so
                    // {"code":0,"msg":"ok","data":{"a":1}} stores status 0, message "ok" and
                    // result {"a":1} as a string.
                    respinfo.setResult(json.getString("data"));
                }
            }
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            Log.e("TAG", "---------- DataParseComm getMessage  ="+errorMessage);
            e.printStackTrace();

        }
        return respinfo;
    }
    /**
     * Uses the same null-or-empty rule as parseResponseInfo; keys are read in order, so an error
     * at one key leaves every later key unset.
     */
    public static SetInfo parseSetInfo(String response) {
        SetInfo respinfo = null;
        if (TextUtils.isEmpty(response)) {
            return respinfo;
        } else {
            respinfo = new SetInfo();
        }

        try {
            JSONObject json = new JSONObject(response);
            if (json != null) {
                if (!json.isNull("show_ad")) {
                    respinfo.setShowAd(json.getInt("show_ad"));
                }
                if (!json.isNull("show_ad_detail")) {
                    ShowAdInfo showinfo = new ShowAdInfo();
                    // The detail value is re-parsed from its string form, so it may arrive as a
                    // nested object or as a string holding JSON; setShowAdInfo runs only if this
                    // parse and its int reads succeed.
                    JSONObject detail = new JSONObject(json.getString("show_ad_detail"));
                    if (!detail.isNull("app")) {
                        showinfo.setAppshow(detail.getInt("app"));
                    }
                    if (!detail.isNull("coupon")) {
                        showinfo.setCouponshow(detail.getInt("coupon"));
                    }
                    if (!detail.isNull("h5")) {
                        showinfo.setH5show(detail.getInt("h5"));
                    }
                    if (!detail.isNull("video")) {
                        showinfo.setVideoshow(detail.getInt("video"));
                    }
                    respinfo.setShowAdInfo(showinfo);
                }
                if (!json.isNull("show_transfer_dialog")) {
                    respinfo.setShow_transfer_dialog(json.getInt("show_transfer_dialog"));
                }
                if (!json.isNull("alert_txt_one")) {
                    respinfo.setAlertTxtOne(json.getString("alert_txt_one"));
                }
                if (!json.isNull("alert_txt_two")) {
                    respinfo.setAlertTxtSecond(json.getString("alert_txt_two"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return respinfo;
    }
}
