/*
 * Eagerly created singleton that relays ad load results to one DkOnDataListener and does nothing
 * while none is set.
 */
package com.tencent.tmsecure.dksdk.util;

import com.tmsdk.module.ad.StyleAdEntity;

import java.util.List;

public class OnDataListenerManage {

    private static OnDataListenerManage manager = new OnDataListenerManage();


    private OnDataListenerManage() {
    }

    public static OnDataListenerManage getInstance() {
        return manager;
    }

    /**
     * Public, so callers may set it directly as well as through setDkOnDataListener.
     */
    public DkOnDataListener mListener;

    public void setDkOnDataListener(DkOnDataListener mListener) {
        this.mListener = mListener;
    }

    public DkOnDataListener getDkOnDataListener() {
        return mListener;
    }

    /**
     * Forwards to onLoadSuccess, passing the list exactly as given with no copy or check.
     */
    public void onSucess(List<StyleAdEntity> ads, String adType) {
        if (null != mListener) {
            mListener.onLoadSuccess(ads, adType);
        }
    }

    public void onLoadFail(String msg, String adType) {
        if (null != mListener) {
            mListener.onLoadFail(msg, adType);

        }
    }
}
