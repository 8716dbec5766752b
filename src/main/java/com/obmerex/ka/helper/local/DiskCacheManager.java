package com.obmerex.ka.helper.local;

import com.obmerex.ka.helper.retrofit.RetrofitClient;

/**
 * 网络缓存(OkHttp磁盘缓存)管理
 */
public class DiskCacheManager {

    public static void clearAllDiskLruCache() {
        RetrofitClient.clearCache();
    }
}
