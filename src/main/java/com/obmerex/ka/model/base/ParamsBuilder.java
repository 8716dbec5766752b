/*
 * Collects request parameters as strings and fills a caller-supplied JSONObject: the constructor
 * stamps the app version and channel into that object, the add overloads fill a private map, and
 * build copies the method entry into the JSON object, adds fixed protocol entries and returns the
 * map. getSign only sees what its JSONObject holds when called, so signing before build leaves the
 * method entry out.
 */
package com.obmerex.ka.model.base;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.util.CommonUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ParamsBuilder {
    private Map<String, String> mParams;
    private static final String SIGN_TYPE = "sign_type";
    private static final String FORMAT = "format";
    private static final String SIGN = "sign";
    private static final String TIMESTAMP = "timestamp";
    private static final String USER_ID = "userId";
    private static final String APP_ID = "appId";
    public static final String VERSION = "version";
    private JSONObject jsonObject;
    /**
     * Mutates the passed object in place, overwriting any existing appVersion and channel keys,
     * and keeps that same object for build.
     */
    public ParamsBuilder(JSONObject jsonObject) {
        jsonObject.put("appVersion",CommonUtil.getVersionCode(AppConfig.getInstance(),0));
        jsonObject.put("channel",CommonUtil.getChannel(AppConfig.getInstance()));
        mParams = new HashMap<>();
        this.jsonObject = jsonObject;
    }

    public ParamsBuilder add(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    public ParamsBuilder add(String key, double value) {
        mParams.put(key, Double.toString(value));
        return this;
    }

    public ParamsBuilder add(String key, boolean value) {
        mParams.put(key, Boolean.toString(value));
        return this;
    }

    public ParamsBuilder add(String key, float value) {
        mParams.put(key, Float.toString(value));
        return this;
    }

    public ParamsBuilder add(String key, long value) {
        mParams.put(key, Long.toString(value));
        return this;
    }

    public ParamsBuilder add(String key, int value) {
        mParams.put(key, Integer.toString(value));
        return this;
    }

    public ParamsBuilder add(String key, File file) {
        mParams.put(key, file.getName());
        return this;
    }

    public String getSign(JSONObject jsonObject) {

        return CommonUtil.getMD5Str(jsonObject.toString() + "YOUR_SIGN_KEY");
    }

    public String getTimestamp() {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads;
        // the pattern has no separator, so the day digits run straight into the hour digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        Date date = new Date();
        return sdf.format(date);
    }

    public Map<String, String> build() {
        jsonObject.put("method",mParams.get("method"));
        // These fixed entries go in after the caller's ones, so a caller value for the same key,
        // such as version set to 3.0, is replaced by 2.0.
        mParams.put(APP_ID, "APP_API");
        mParams.put(SIGN_TYPE, "md5");
        mParams.put(FORMAT, "ejson");
        mParams.put(USER_ID, "1");
        mParams.put(VERSION, "2.0");
        mParams.put(TIMESTAMP, getTimestamp());

        // The internal map itself is returned, so later add calls or a second build change the
        // same map, and a second build replaces the timestamp.
        return mParams;
    }
}
