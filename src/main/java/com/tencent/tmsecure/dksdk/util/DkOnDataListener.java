package com.tencent.tmsecure.dksdk.util;

import com.tmsdk.module.ad.StyleAdEntity;

import java.util.List;

/**
 * Result of loading ads, passed on by OnDataListenerManage.
 */
public interface DkOnDataListener {
    void onLoadSuccess(List<StyleAdEntity> ads, String adType);

    void onLoadFail(String msg, String adType);
}
