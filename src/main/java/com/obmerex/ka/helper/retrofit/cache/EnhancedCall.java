package com.obmerex.ka.helper.retrofit.cache;

import com.alibaba.fastjson.JSON;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit Call 的缓存增强: 先回调已缓存的数据(onGetCache), 再发请求; 成功的返回数据存入CacheManager
 */
public class EnhancedCall<T> {
    private final Call<T> call;
    private final String cacheKey;
    private Class<T> dataClassName;

    public EnhancedCall(Call<T> call, String cacheKey) {
        this.call = call;
        this.cacheKey = cacheKey;
    }

    public EnhancedCall<T> dataClassName(Class<T> dataClassName) {
        this.dataClassName = dataClassName;
        return this;
    }

    public void enqueue(EnhancedCallback<T> callback) {
        if (cacheKey != null && dataClassName != null) {
            String data = CacheManager.getInstance().get(cacheKey);
            if (data != null) {
                callback.onGetCache(JSON.parseObject(data, dataClassName));
            }
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.body() == null) {
                    callback.onFailure(call, new NullPointerException("empty response"));
                    return;
                }
                if (cacheKey != null) {
                    CacheManager.getInstance().put(cacheKey, JSON.toJSONString(response.body()));
                }
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }
}
