/*
 * Rewrites OkHttp requests whose query contains "game.template" or "game.gamelist" so that a
 * cached copy up to 24 hours stale is acceptable, then passes the request down the chain. If the
 * chain answers 504 with a cached response that has a body, that cached response is returned
 * instead. The 504 fallback applies to every request, not only the two rewritten kinds.
 */
package com.obmerex.ka.helper.retrofit;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: Cache拦截器，拦截游戏模板与游戏列表离线请求
 */

public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        //获取对应请求
        final String query = request.url().query();

        // query() is null when the URL has no query string, so the null check must come first;
        // matching is a plain substring search anywhere in the query.
        if (query != null && (query.indexOf("game.template") != -1 || query.indexOf("game.gamelist") != -1)) {

            Logger.i("TAG", "CACHE2:" + query);
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxStale(24, TimeUnit.HOURS)
                    .build();
            request = request.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
        }

        Response originalResponse = chain.proceed(request);
        Logger.i("TAG", "CODE:" + originalResponse.code());
        // Only this status triggers the fallback; every other code, including other errors, is
        // returned exactly as the chain produced it.
        if (originalResponse.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT && originalResponse.cacheResponse() != null
                && originalResponse.cacheResponse().body() != null) {
            originalResponse = originalResponse.cacheResponse();
        }

        return originalResponse;
    }
}
