package com.obmerex.ka.helper.retrofit;

import android.content.Context;

import com.obmerex.ka.AppConfig;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Builds the Retrofit services of the app API. The base URL is a setting: the system property
 * api.base.url overrides the default.
 */
public class RetrofitClient {

    public static final String BASE_URL = System.getProperty("api.base.url", "https://op.shop.example/");

    /** 网络缓存(游戏模板与游戏列表), 由DiskCacheManager清除 */
    private static Cache cache;

    private static OkHttpClient client;
    private static OkHttpClient cacheClient;

    public static synchronized <T> T createApi(Class<T> clazz) {
        if (client == null) {
            client = builder().build();
        }
        return create(clazz, client);
    }

    /**
     * 带离线缓存: CacheInterceptor 对游戏模板与游戏列表请求允许使用24小时内的缓存
     */
    public static synchronized <T> T createApi(Class<T> clazz, Context context) {
        if (cacheClient == null) {
            cache = new Cache(new File(context.getCacheDir(), "http_cache"), 10 * 1024 * 1024);
            cacheClient = builder().cache(cache).addInterceptor(new CacheInterceptor()).build();
        }
        return create(clazz, cacheClient);
    }

    public static <T> T createCacheApi(Class<T> clazz) {
        return createApi(clazz, AppConfig.getContext());
    }

    /**
     * 文件下载: 完整url, 不签名, 不解密
     */
    public static <T> T createDownApi(Class<T> clazz) {
        OkHttpClient downClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.MINUTES)
                .build();
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(downClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(clazz);
    }

    public static void clearCache() {
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static OkHttpClient.Builder builder() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new UrlInterceptor());
    }

    private static <T> T create(Class<T> clazz, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(clazz);
    }
}
