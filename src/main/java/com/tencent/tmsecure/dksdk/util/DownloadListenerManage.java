/*
 * Holds one process-wide download and ad-event listener and relays each event to it, and every
 * relay does nothing while no listener is set. The instance is created when the class loads, and
 * setting a new listener replaces the previous one.
 */
package com.tencent.tmsecure.dksdk.util;

public class DownloadListenerManage {

    private static DownloadListenerManage manager = new DownloadListenerManage();

    private DownloadListenerManage() {
    }

    public static DownloadListenerManage getInstance() {
        return manager;
    }

    /**
     * Public, so it can also be replaced directly without going through setDownStateListener.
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

    /**
     * All four values pass through unchanged; only the listener gives adType and TaskType a
     * meaning.
     */
    public void onClosed(String adType, boolean isPlay, String message,String TaskType) {
        if (null != mListener) {
            mListener.onClosed(adType, isPlay, message,TaskType);
        }
    }
    public void onPlayed(String adType) {
        if (null != mListener) {
            mListener.onPlayed(adType);
        }
    }

    public void onAdClick(String pkgName, String adType) {
        if (null != mListener) {
            mListener.onAdClick(pkgName, adType);
        }
    }

    public void onLoadFail(String msg,String adType) {
        if (null != mListener) {
            mListener.onLoadFail(msg,adType);
        }
    }

    public void onDownloadFinished(String pkgName, String adType) {
        if (null != mListener) {

            mListener.onDownloadFinished(pkgName, adType);
        }
    }

    public void onInstalled(String pkgName, String adType) {
        if (null != mListener) {
            mListener.onInstalled(pkgName, adType);
        }
    }

    public void onAwakened() {
        if (null != mListener) {
            mListener.onAwakened();
        }
    }
}
