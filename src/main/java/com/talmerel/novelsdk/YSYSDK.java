package com.talmerel.novelsdk;

import android.content.Context;

/**
 * Entry of the novel module. The host calls {@code YSYSDK.getManager().init(context, appKey,
 * appSecret)} once (and setUserID when it knows its user), then opens
 * {@link com.talmerel.novelsdk.activity.YSYMainActivity}.
 */
public class YSYSDK {

    private static final YSYSDK manager = new YSYSDK();

    private Context context;
    private String appKey;
    private String appSecret;
    private String userID;
    private boolean debug;

    public static YSYSDK getManager() {
        return manager;
    }

    public void init(Context context, String appKey, String appSecret) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
