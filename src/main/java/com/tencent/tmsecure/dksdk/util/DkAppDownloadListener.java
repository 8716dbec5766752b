package com.tencent.tmsecure.dksdk.util;

/**
 * Events of the task ads (shown, played, closed, clicked, load failed, downloaded, installed,
 * app awakened), passed on by DownloadListenerManage.
 */
public interface DkAppDownloadListener {
    void onShow(String adType, String size);

    void onClosed(String adType, boolean isPlay, String message, String taskType);

    void onPlayed(String adType);

    void onAdClick(String pkgName, String adType);

    void onLoadFail(String msg, String adType);

    void onDownloadFinished(String pkgName, String adType);

    void onInstalled(String pkgName, String adType);

    void onAwakened();
}
