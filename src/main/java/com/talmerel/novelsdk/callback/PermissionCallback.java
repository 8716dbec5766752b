package com.talmerel.novelsdk.callback;

/**
 * 权限申请接口回调
 */

public interface PermissionCallback {

    /**
     * 权限申请得到允许了
     */
    void onPermissionGranted();

    /**
     * 权限申请被拒绝了
     */
    void onPermissionDenied();

}
