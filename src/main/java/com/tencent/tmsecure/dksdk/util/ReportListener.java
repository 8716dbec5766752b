package com.tencent.tmsecure.dksdk.util;

import com.tmsdk.module.ad.StyleAdEntity;

/**
 * Ad report events, passed on by ReportListenerManage.
 */
public interface ReportListener {
    void onShow();

    void onAdClick();

    void onDown();

    void onDownloadFinished(String apkInstallPath);

    void onInstalled();

    void onAppActive();

    void onAwakened(StyleAdEntity adEntity);
}
