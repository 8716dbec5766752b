package com.obmerex.ka.helper.retrofit.cache;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description :增强版的Callback接口
 */

public interface EnhancedCallback<T> {
    /**
     * 请求成功
     */
    void onResponse(Call<T> call, Response<T> response);

    /**
     * 请求失败
     */
    void onFailure(Call<T> call, Throwable t);

    /**
     * 获取到缓存数据
     */
    void onGetCache(T data);
}
