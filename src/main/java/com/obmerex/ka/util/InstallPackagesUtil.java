/*
 * Installs a downloaded APK through the system installer, using the static mMainActivity for
 * package and file access, which must be set before any call. A cached path is looked up in
 * per-file SharedPreferences; on Android 8.0 and later the app's permission to install packages is
 * checked first, and when it is missing the user is either told installation failed or offered the
 * settings screen. Only with permission, or on older versions, is the install intent sent.
 */
package com.obmerex.ka.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.obmerex.ka.AppConfig;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;

import java.io.File;

public class InstallPackagesUtil {

    /**
     * Request code under which the unknown-sources settings screen returns its result to the top
     * activity.
     */
    public static final int REQUEST_CODE_INSTALL_PERMISSION = 107;
    /**
     * Holds the APK waiting for the user to grant install permission, so it stays reachable after
     * the settings screen closes.
     */
    public static File currentFile;
    public static MainActivity mMainActivity;

    public static boolean  checkExistedThenInstall(String versionUrl){
        boolean handled = false;
        try {
            String fileName = DownloadUtil.getFilaNameFromUrl(versionUrl);
            fileName = fileName.replace(".apk","");
            // Preferences are named from the URL's file name with ".apk" removed, e.g. "app.apk"
            // reads the preferences "down_app" and its "filePath" key.
            SharedPreferences sharedpreference = mMainActivity.getSharedPreferences("down_" + fileName, Context.MODE_PRIVATE);
            String filePath = sharedpreference.getString("filePath", null);
            if (filePath != null) {
                File file = new File(filePath);
                if (file.exists()) {
                    callInstall(new File(filePath), false);
                    handled = true;
                }
            }
        } catch (Exception e) {
          
        }
        return handled;
    }

    public static void callInstall(File file, boolean stop) throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//安卓8.0安装需要重新请求权限
            boolean haveInstallPermission = mMainActivity.getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                // With stop true the user only gets a toast; otherwise a dialog offers to open
                // settings, and its confirm action is wired through setNegative.
                if (stop) {
                    Toast.makeText(AppConfig.config.topActivity(), "未开启安装权限，安装失败", Toast.LENGTH_SHORT).show();
                } else {
                    new PromptDialog.Builder(AppConfig.config.topActivity())
                            .setMessage("示例应用没有安装应用的权限，是否去打开？")
                            .setTitle("提示")
                            .setPositive("取消", (dialog, witch) -> dialog.dismiss())
                            .setNegative("确定", (dialog, witch) -> {
                                startInstallPermissionSettingActivity(file);
                                dialog.dismiss();
                            })
                            .create()
                            .show();
                }
                // Without permission nothing is installed here in either branch.
                return;
            }
        }
        callInstallDialog(file);
    }

    private static void startInstallPermissionSettingActivity(File file) {
        currentFile = file;
        // The "package:" URI opens the unknown-sources setting for this app only.
        Uri packageURI = Uri.parse("package:" + mMainActivity.getPackageName());

        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.putExtra("apkFile", file.getPath());
        AppConfig.config.topActivity().startActivityForResult(intent, REQUEST_CODE_INSTALL_PERMISSION);
    }

    private static void callInstallDialog(File currentFile) throws Exception {
        if (!currentFile.exists()) throw new Exception("文件不存在" + currentFile.getPath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N) {
            //Android 7.0系统下，为了提升私有文件的安全性，做了私有文件访问权限的修改 为私有文件添加临时访问权限
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mMainActivity,mMainActivity.getPackageName()+".fileProvider", currentFile);
            //设置打开文件路径和打开文件方式
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }else{
            intent.setDataAndType(Uri.fromFile(currentFile), "application/vnd.android.package-archive");
            // setFlags replaces any earlier flags, so the N and later branch carries only the read
            // grant while this branch carries only NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mMainActivity.startActivity(intent);
    }
}
