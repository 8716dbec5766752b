package com.tencent.tmsecure.dksdk.util;

/**
 * Events of the task ads (shown, played, closed, clicked, load failed, downloaded, installed,
 * app awakened), passed on by DownloadListenerManage.
 */
public interface DkAppDownloadListener {
    void onShow(String adType, String size);

    void onClosed(String taskId, boolean isPlay, String message, String taskType);

    void onPlayed(String taskId);

    void onAdClick(String taskId, String filePath);

    void onLoadFail(String msg, String taskType);

    void onDownloadFinished(String taskId, String apkInstallPath);

    void onInstalled(String taskId, String apkInstallPath);

    void onAwakened();
}
