/*
 * Wraps a streaming HTTP GET for file downloads. The response body is returned as an Observable
 * for the caller to read.
 */
package com.obmerex.ka.api;

import com.obmerex.ka.helper.retrofit.RetrofitClient;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public class DownLoadApi {

    private Api api;

    @Inject
    public DownLoadApi() {
        api = RetrofitClient.createDownApi(Api.class);
    }

    public Observable<ResponseBody> downLoad(String url) {
        // With Retrofit's @Url, the url argument is the request target itself and is not a path
        // appended to a fixed endpoint.
        return api.downLoad(url);
    }

    public interface Api {

        @Streaming//大文件需要加入这个判断，防止下载过程中写入到内存中
        @GET
        Observable<ResponseBody> downLoad(@Url String url);
    }
}
