/*
 * Single-method callback that hands cached data to the caller as a String.
 */
package com.obmerex.ka.helper.retrofit.cache;

public interface CacheCallback {
    /**
     * 获取到缓存数据
     */
    void onGetCache(String data);
}
