package com.talmerel.novelsdk.http.keep;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class FastjsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public final Type type;
    public final Charset charset;

    public FastjsonRequestBodyConverter(Type type, Charset charset) {
        this.type = type;
        this.charset = charset;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        MediaType mediaType = MediaType.parse("application/json; charset=" + charset.name());
        return RequestBody.create(mediaType, JSON.toJSONString(value).getBytes(charset));
    }
}
