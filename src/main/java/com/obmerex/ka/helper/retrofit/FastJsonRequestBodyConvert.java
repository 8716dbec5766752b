/*
 * Retrofit request converter that serializes the value with fastjson and encrypts the UTF-8 bytes
 * with RSAUtils. The result is hex-encoded and sent as the JSON body {"data": "<hex>"}.
 * FastJsonResponseBodyConverter reads the same "data" field and uses the same key lookup, so the
 * two must change together.
 */
package com.obmerex.ka.helper.retrofit;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.util.DesUtil;
import com.obmerex.ka.util.RSAUtils;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Description :自定义fastjson请求体转换器(for retrofit)
 */
public class FastJsonRequestBodyConvert<T> implements Converter<T, RequestBody> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        try {
            //rsa非对称加密
            byte[] encryptByte = RSAUtils.encryptByPublicKey(JSON.toJSONString(value).getBytes(UTF_8),
                    System.getProperty("api.rsa.public.key", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDIuGLO/EvDA81go48qeZNWzXj/btKT6jPjiVnZ7vCR7nccKC431sBpsB5BFX5VflTxdBK8JXYjYTxvnG7KwM2f4QKVMKlG4qlhwcfc4pty3rOXmh1VBb/ZB6CF1O/MK66bQBbhZ1af5SBfi5byVYTSUicvJ0ovQg7Zj/CGSKYf5QIDAQAB"));
            //转为十六进制字符串
            String target = DesUtil.byte2HexStr(encryptByte);

            Logger.e("拼接加密前的数据:" + JSON.toJSONString(value));

            // Wraps the hex string in a one-entry map so the body is a JSON object with the single
            // key "data".
            Map<String, String> params = new HashMap<>();
            params.put("data", target);

            Logger.e("拼接加密后的数据:" + JSON.toJSONString(params));
            return RequestBody.create(MEDIA_TYPE, JSON.toJSONString(params).getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            return RequestBody.create(MEDIA_TYPE, JSON.toJSONString(value).getBytes(UTF_8));
        }
    }
}
