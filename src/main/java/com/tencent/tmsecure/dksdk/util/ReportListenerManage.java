/*
 * Eagerly created singleton that relays ad report events, such as show, click, download, install
 * and activation, to one ReportListener. Every relay does nothing while no listener is set, and
 * setReportListener replaces any earlier one.
 */
package com.tencent.tmsecure.dksdk.util;

import com.tmsdk.module.ad.StyleAdEntity;

public class ReportListenerManage {

    private static ReportListenerManage manager = new ReportListenerManage();

    private ReportListenerManage() {
    }

    public static ReportListenerManage getInstance() {
        return manager;
    }

    public ReportListener mListener;


    public void setReportListener(ReportListener mReportListener) {
        this.mListener = mReportListener;
    }

    /**
     * 广告展示回调
     */
    public void onShow() {
        if (null != mListener) {
            mListener.onShow();
        }
    }

    /**
     * 广告点击回调
     */
    public void onAdClick() {
        if (null != mListener) {
            mListener.onAdClick();
        }
    }


    public void onDown() {
        if (null != mListener) {
            mListener.onDown();
        }
    }

    /**
     * The install path is passed on unchanged and is not checked here.
     */
    public void onDownloadFinished(String ApkInstallPath) {
        if (null != mListener) {

            mListener.onDownloadFinished(ApkInstallPath);
        }
    }

    public void onInstalled() {
        if (null != mListener) {
            mListener.onInstalled();
        }
    }

    public void onAppActive() {
        if (null != mListener) {
            mListener.onAppActive();
        }
    }
    /**
     * The only relay here that hands the ad entity itself to the listener.
     */
    public void onAwakened(StyleAdEntity mAdEntity) {
        if (null != mListener) {
            mListener.onAwakened(mAdEntity);
        }
    }
}
