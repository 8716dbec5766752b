// Stand-in for Umeng push (com.umeng.message). There is no push service here: the device never registers
// (empty registration id), switching push on or off has nothing to change, so it succeeds, and the click
// handler is kept for a notification that never comes.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();
    private UmengNotificationClickHandler clickHandler;

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void enable(IUmengCallback callback) {
        callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        callback.onSuccess();
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    public String getRegistrationId() {
        return "";
    }
}
