/*
 * A single generic Retrofit endpoint: posts a form-encoded map to any relative URL and yields the
 * server's HttpResult wrapper.
 */
package com.talmerel.novelsdk.network;

import com.talmerel.novelsdk.http.keep.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    @FormUrlEncoded
    @POST
    Observable<HttpResult<String>> postForm(@Url() String url, @FieldMap Map<String, String> params);

}
