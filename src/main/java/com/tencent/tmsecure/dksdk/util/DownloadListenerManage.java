package com.tencent.tmsecure.dksdk.util;

/**
 * Process-wide singleton that passes download and ad events on to a single listener. Setting a
 * listener replaces the previous one. While none is set, every event is dropped silently.
 */
public class DownloadListenerManage {

    private static DownloadListenerManage manager = new DownloadListenerManage();

    private DownloadListenerManage() {
    }

    public static DownloadListenerManage getInstance() {
        return manager;
    }

    /**
     * Public, so the listener can also be replaced directly, without the setter.
     */
    public DkAppDownloadListener mListener;


    public void setDownStateListener(DkAppDownloadListener mListener) {
        this.mListener = mListener;
    }

    public DkAppDownloadListener getDkAppDownloadLister() {
        return mListener;
    }

    public void onShow(String pkgName, String url) {
        if (null != mListener) {
            mListener.onShow(pkgName,url);
        }
    }

    public void onClosed(String TaskId, boolean isPlay, String message,String TaskType) {
        if (null != mListener) {
            mListener.onClosed(TaskId, isPlay, message,TaskType);
        }
    }
    public void onPlayed(String TaskId) {
        if (null != mListener) {
            mListener.onPlayed(TaskId);
        }
    }

    public void onAdClick(String TaskId, String filePath) {
        if (null != mListener) {
            mListener.onAdClick(TaskId, filePath);
        }
    }

    public void onLoadFail(String msg,String TaskType) {
        if (null != mListener) {
            mListener.onLoadFail(msg,TaskType);
        }
    }

    public void onDownloadFinished(String TaskId, String apkInstallPath) {
        if (null != mListener) {

            mListener.onDownloadFinished(TaskId, apkInstallPath);
        }
    }

    public void onInstalled(String TaskId, String ApkInstallPath) {
        if (null != mListener) {
            mListener.onInstalled(TaskId, ApkInstallPath);
        }
    }

    public void onAwakened() {
        if (null != mListener) {
            mListener.onAwakened();
        }
    }
}
