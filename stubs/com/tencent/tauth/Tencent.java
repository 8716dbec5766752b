// Stand-in for the QQ open SDK (com.tencent.tauth). Sign-in services are not rebuilt: QQ is not installed
// here, so every login reports an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not installed"));
    }

    public void login(Fragment fragment, String scope, IUiListener listener) {
        login(fragment.getActivity(), scope, listener);
    }
}
