package com.tencent.tmsecure.dksdk.util;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.obmerex.ka.util.InstallApkUtil;

public class DownloadUtils {

    /** Opens the system installer on the downloaded apk (uri holds its file path). */
    public static void installApk(Uri uri, Context context) {
        try {
            InstallApkUtil.installAPK(uri.getPath(), context);
        } catch (Exception e) {
            Log.e("DKTMSDK", "installApk " + uri, e);
        }
    }
}
