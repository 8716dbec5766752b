/*
 * Handles requests whose appId query parameter equals "APP_API". It reads the request body as text
 * and adds a sign query parameter holding the MD5 (via CommonUtil) of that text followed by a
 * fixed suffix. It then forwards the rebuilt request; any other request is forwarded unchanged.
 */
package com.obmerex.ka.helper.retrofit;

import com.obmerex.ka.util.CommonUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Description :为APP_API请求追加sign签名参数
 */

public class UrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Response response;
        if ("APP_API".equals(oldRequest.url().queryParameter("appId"))) {
            // body() is null for bodyless requests such as GET, so this branch expects an APP_API
            // request to carry a body.
            RequestBody body = oldRequest.body();
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // Defaults to UTF-8 and switches only when the Content-Type names a charset, so the
            // signed text is decoded the same way the body bytes were encoded.
            Charset charset = Charset.forName("utf-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String json = buffer.readString(charset);
            HttpUrl.Builder builder = oldRequest.url().newBuilder();
            builder.addQueryParameter("sign", CommonUtil.getMD5Str(json + "YOUR_SIGN_KEY"));
            HttpUrl httpUrl = builder.build();
            // Only the URL changes; method, headers and body are carried over from the original
            // request.
            Request request = oldRequest.newBuilder()
                    .url(httpUrl)
                    .build();
            response = chain.proceed(request);
        } else {
            //直接返回
            response = chain.proceed(oldRequest);
        }
        return response;
    }
}
