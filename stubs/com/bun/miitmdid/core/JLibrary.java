// Stand-in for the MSA OAID SDK 1.0.x (com.bun.miitmdid): loads the SDK's native library, of which the
// stand-in has none.
package com.bun.miitmdid.core;

import android.content.Context;

public final class JLibrary {

    private JLibrary() {
    }

    public static void InitEntry(Context context) {
    }
}
