package com.obmerex.ka.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Once per install: explains why the app wants the phone-state and storage permissions, then asks
 * for those not granted yet.
 */
public class PermissionDialog {

    private static final String KEY = "permissionDialogShown";
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static void showDialog(Activity activity) {
        final List<String> missing = new ArrayList<>();
        for (String p : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty() || SpUtil.contains(activity, KEY)) {
            return;
        }
        SpUtil.setParam(activity, KEY, true);
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("为保障账号安全和保存图片，需要获取手机状态和存储权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("去允许", (dialog, which) ->
                        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 100))
                .show();
    }
}
