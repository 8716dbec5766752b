package com.talmerel.novelsdk.http.keep;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class FastjsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Type type;
    public final Charset charset;

    public FastjsonResponseBodyConverter(Type type, Charset charset) {
        this.type = type;
        this.charset = charset;
    }

    /** A String field receives a nested object or array as its JSON text. */
    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            return JSON.parseObject(new String(value.bytes(), charset), type);
        } finally {
            value.close();
        }
    }
}
