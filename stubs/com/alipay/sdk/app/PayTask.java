// Stand-in for the Alipay SDK (com.alipay.sdk.app): no Alipay here; only its version is asked for.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String getVersion() {
        return "stand-in";
    }
}
