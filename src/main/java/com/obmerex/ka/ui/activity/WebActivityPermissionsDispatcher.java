/*
 * Gates WebActivity.savePicture behind the storage read and write permissions.
 * savePictureWithCheck saves at once if both are held, or asks for them with request code 0.
 * onRequestPermissionsResult turns the answer for that code into savePicture, showDenied or
 * showNoAsk.
 */
package com.obmerex.ka.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class WebActivityPermissionsDispatcher {
  private static final int REQUEST_SAVEPICTURE = 0;

  private static final String[] PERMISSION_SAVEPICTURE = new String[] {"android.permission.READ_EXTERNAL_STORAGE",
      "android.permission.WRITE_EXTERNAL_STORAGE"};

  private WebActivityPermissionsDispatcher() {
  }

  static void savePictureWithCheck(WebActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEPICTURE)) {
      target.savePicture();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SAVEPICTURE, REQUEST_SAVEPICTURE);
    }
  }

  static void onRequestPermissionsResult(WebActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SAVEPICTURE:
        // 低于 API 23 时按当前实际授权状态判断
        if (PermissionUtils.getTargetSdkVersion(target) < 23
            && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEPICTURE)) {
          target.showDenied();
          return;
        }
        // verifyPermissions must see every result granted before the picture is saved.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.savePicture();
        } else {
          // If any result is refused and the system would show no rationale, showNoAsk runs
          // instead of showDenied.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEPICTURE)) {
            target.showNoAsk();
          } else {
            target.showDenied();
          }
        }
        break;
      // Other request codes are ignored.
      default:
        break;
    }
  }
}
