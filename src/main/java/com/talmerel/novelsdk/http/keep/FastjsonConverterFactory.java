/*
 * Retrofit converter factory that hands every request and response body type to Fastjson
 * converters, using one charset that defaults to UTF-8.
 */
package com.talmerel.novelsdk.http.keep;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class FastjsonConverterFactory extends Converter.Factory {
    public Charset charset;
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static FastjsonConverterFactory create() {
        // Same as create(UTF_8).
        return create(UTF_8);
    }

    public static FastjsonConverterFactory create(Charset charset) {
        return new FastjsonConverterFactory(charset);
    }

    public FastjsonConverterFactory(Charset charset) {
        this.charset = charset;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // A new converter is built on each call. A non-null result means Retrofit uses this
        // factory for every type, so converter factories registered after it are never reached.
        return new FastjsonRequestBodyConverter<>(type, charset);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Decodes response bodies into the requested type, using the same charset as requests.
        return new FastjsonResponseBodyConverter<>(type, charset);
    }

}
