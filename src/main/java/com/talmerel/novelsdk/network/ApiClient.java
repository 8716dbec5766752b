/*
 * Builds one Retrofit service for the SDK's backend and runs each call through a shared pipeline.
 * Endpoint methods put their form fields into a map, post them through ApiService.postForm, and
 * hand the Observable to request. That method may delay it, applies RequestTransformer for
 * threading, unwrapping the HttpResult with ResultMapper and retries, and turns any final error
 * into ExceptionHandle's form tagged with the API name. The OkHttpClient is created once per
 * ApiClient and carries the cache, the timeouts, the signing ParamsInterceptor and, in debug, body
 * logging.
 */
package com.talmerel.novelsdk.network;

import com.talmerel.novelsdk.YSYSDK;
import com.talmerel.novelsdk.http.keep.ExceptionHandle;
import com.talmerel.novelsdk.http.keep.FastjsonConverterFactory;
import com.talmerel.novelsdk.http.keep.HttpResult;
import com.talmerel.novelsdk.util.DeviceUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    public ApiService apiService;
    public OkHttpClient okHttpClient;
    /**
     * Filled lazily by getInstance; the public constructor can still build separate clients.
     */
    public static ApiClient instance = null;

    /**
     * The Official environment's URL is only used on the first call, when the instance is created;
     * later calls return the cached client.
     */
    public static ApiClient getInstance() {
        int env = ServerEnvironment.Official.ordinal();
        String mBaseUrl = ServerEnvironment.values()[env].url;
        if (instance == null) {
            instance = new ApiClient(mBaseUrl);
        }
        return instance;
    }

    /**
     * The converter and the RxJava2 adapter make every ApiService method return an Observable of a
     * fastjson-decoded HttpResult.
     */
    public ApiClient(String baseUrl) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createOkHttpClient())
                .addConverterFactory(FastjsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        apiService = retrofit.create(ApiService.class);

    }

    /**
     * apiPath is only used to label errors. A negative delay is clamped to zero, so -5 behaves
     * like 0 and skips the delay operator, while 200 holds each raw response for 200 ms before it
     * is mapped.
     */
    public final <T> Observable<T> request(Observable apiObservable, long delay, String apiPath) {

        if (delay <= 0) {
            delay = 0;
        }
        // Order matters: retries resubscribe to the Retrofit call, and onErrorResumeNext comes
        // last, so it only sees errors once retrying has stopped.
        if (delay == 0) {
            return apiObservable//
                    .compose(new RequestTransformer(this))
                    .onErrorResumeNext(new ErrorResumeFunction(apiPath));
        } else {
            return apiObservable//
                    .delay(delay, TimeUnit.MILLISECONDS)//
                    .compose(new RequestTransformer(this))
                    .onErrorResumeNext(new ErrorResumeFunction(apiPath));
        }
    }

    /**
     * 出错后停止调用method并返回异常
     */
    private static class ErrorResumeFunction<T> implements Function<Throwable, Observable<T>> {

        /**
         * Passed to ExceptionHandle so the wrapped error records which API failed.
         */
        public String apiName;

        public ErrorResumeFunction(String apiName) {
            this.apiName = apiName;
        }

        /**
         * Always ends the stream with an error, so nothing is emitted after a failure.
         */
        @Override
        public Observable<T> apply(@NonNull Throwable throwable) throws Exception {
            //异常处理
            return Observable.error(ExceptionHandle.handleException(throwable, apiName));
        }

    }

    /**
     * 这里的T即外部调用时的类型
     */
    class ResultMapper<T> implements Function<HttpResult<T>, T> {
        /**
         * Code 1 yields the data. Code 402 throws a TokenException carrying the data as its
         * payload, 401 throws one with an empty payload, and any other code throws an ApiException
         * with the server message. RetryFilterFunction then retries the TokenException cases and
         * never the ApiException.
         */
        @Override
        public T apply(@NonNull HttpResult<T> httpResult) throws Exception {
            if (httpResult.getCode() != 1){//非成功
                if (httpResult.getCode() == 402){//token过期或者被刷掉
                    throw new TokenException((String) httpResult.getData());
                }else if (httpResult.getCode() == 401){//未登录
                    throw new TokenException("");
                }
                throw new ApiException(httpResult.getCode(), httpResult.getMsg());
            }else {
                return httpResult.getData();//成功
            }
        }
    }

    /**
     * Double-checked creation under the class lock. The cache lives in an HttpCache folder under
     * the SDK context's cache directory and is capped at 100 MB.
     */
    public final OkHttpClient createOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (ApiClient.class) {
                //添加缓存
                File cacheFile = new File(YSYSDK.getManager().getContext().getCacheDir(), "HttpCache");
                //100Mb
                int cacheSize = 100 * 1024 * 1024;
                Cache cache = new Cache(cacheFile, cacheSize);
                if (okHttpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.cache(cache);
                    builder.connectTimeout(10, TimeUnit.SECONDS);
                    builder.readTimeout(10, TimeUnit.SECONDS);
                    builder.writeTimeout(10, TimeUnit.SECONDS);
                    // 公共参数及签名拦截器
                    builder.addInterceptor(new ParamsInterceptor());
                    // Logging is added after ParamsInterceptor, so in debug the logged body
                    // already includes the common parameters and the sign.
                    if (YSYSDK.getManager().isDebug()) {
                        //添加日志
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        builder.addInterceptor(loggingInterceptor);
                    }
                    okHttpClient = builder.build();
                }
            }
        }
        return okHttpClient;
    }

    /*****登录*******/
    public Observable<String> login() {
        Map<String, String> parameters = new HashMap<>();
        // The device code is the only field; the common parameters and the signature are added by
        // ParamsInterceptor.
        parameters.put("device_code", DeviceUtils.getDeviceCode(YSYSDK.getManager().getContext()));
        return request(apiService.postForm("/login", parameters), 0, "login");
    }

    /*****首页（精选）BEGIN*********/
    public Observable<String> getHome() {
        Map<String, String> parameters = new HashMap<>();
        return request(apiService.postForm("/home", parameters), 0, "home");
    }

    public Observable<String> getBookAssociate(String keywords) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("keywords", keywords);
        return request(apiService.postForm("/book_associate", parameters), 0, "book_associate");
    }

    public Observable<String> getUserLogs(String type) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("type", type);
        return request(apiService.postForm("/user_logs", parameters), 0, "user_logs");
    }

    public Observable<String> getBanners(String requestType) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("recommend_type", requestType);
        // sex_type is fixed to 1 here, while getBookType and getRank take it from the caller.
        parameters.put("sex_type", "1");
        return request(apiService.postForm("/banner", parameters), 0, "banner");
    }

    public Observable<String> getHotSearch() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("pagesize", "10");
        return request(apiService.postForm("/hot_search", parameters), 0, "hot_search");
    }

    public Observable<String> getSearchTags() {
        Map<String, String> parameters = new HashMap<>();
        return request(apiService.postForm("/searchtag", parameters), 0, "searchtag");
    }

    public Observable<String> getGenderShow() {
        Map<String, String> parameters = new HashMap<>();
        return request(apiService.postForm("/gender_show", parameters), 0, "gender_show");
    }

    /**
     * All values are sent as given; the page size is fixed at 9.
     */
    public Observable<String> getBookType(String type, String words, String book_status, String pageNum, String gender) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("page", pageNum);
        parameters.put("pagesize", "9");
        parameters.put("sex_type", gender);
        parameters.put("type", type);
        parameters.put("book_status", book_status);
        parameters.put("words", words);
        return request(apiService.postForm("/book_type", parameters), 0, "book_type");
    }

    public Observable<String> search(int currentPage, String query) {
        Map<String, String> search = new HashMap<>();
        // The page number is turned into text because form fields are strings.
        search.put("page", currentPage + "");
        search.put("keywords", query);
        search.put("pagesize", "10");
        return request(apiService.postForm("/search", search), 0, "search");
    }

    public Observable<String> getRank(String genderType, String act, String pageNum) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("sex_type", genderType);
        parameters.put("page", pageNum);
        parameters.put("type", act);
        // The only endpoint here with a delay: the response is held for 200 ms before mapping.
        return request(apiService.postForm("/getrank", parameters), 200, "getrank");
    }

    public Observable<String> getThinkLike(int currentPage) {
        Map<String, String> like = new HashMap<>();
        like.put("page", currentPage + "");
        return request(apiService.postForm("/think_like", like), 0, "think_like");
    }

    /**
     * Generic entry point where api is both the relative path and the error label. A null map
     * sends only the common parameters that ParamsInterceptor adds.
     */
    public Observable<String> requestPath(String api, Map parameters) {

        Map<String, String> requestParams = new HashMap<>();
        if (parameters != null) {
            requestParams.putAll(parameters);
        }
        return request(apiService.postForm(api, requestParams), 0, api);
    }

    /***end function*******/
}
