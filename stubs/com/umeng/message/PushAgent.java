// Stand-in for Umeng push (com.umeng.message). There is no push service here: the device never registers
// (empty registration id), and switching push on or off has nothing to change, so it succeeds.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void enable(IUmengCallback callback) {
        callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        callback.onSuccess();
    }

    public String getRegistrationId() {
        return "";
    }
}
