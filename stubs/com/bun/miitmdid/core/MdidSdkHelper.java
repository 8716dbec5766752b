// Stand-in for the MSA OAID SDK 1.0.x (com.bun.miitmdid). Device-id services are not rebuilt: the
// manufacturer's id service is absent here, so every device reports "not supported" and the listener is
// never given ids.
package com.bun.miitmdid.core;

import android.content.Context;

public final class MdidSdkHelper {

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        return 1008612; // the SDK's INIT_ERROR_DEVICE_NOSUPPORT
    }
}
