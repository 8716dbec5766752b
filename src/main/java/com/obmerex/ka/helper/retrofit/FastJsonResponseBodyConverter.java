/*
 * Retrofit response converter that reverses the request format. It reads the whole body as UTF-8
 * text and takes its "data" field. It turns that hex string back into bytes, decrypts them with
 * RSAUtils using the same property-or-default key as the request side, and parses the resulting
 * UTF-8 JSON into the target type with fastjson. Any failure along the way reaches Retrofit as an
 * IOException.
 */
package com.obmerex.ka.helper.retrofit;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.util.DesUtil;
import com.obmerex.ka.util.RSAUtils;
import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Description :自定义fastjson解析器(for retrofit)
 */
public class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Type that Retrofit passes for the call's declared result; fastjson parses against it, so
     * generic targets such as lists keep their element types.
     */
    private java.lang.reflect.Type type;

    public FastJsonResponseBodyConverter(java.lang.reflect.Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        InputStreamReader isr = null;
        BufferedReader bufferedReader = null;
        try {
            isr = new InputStreamReader(value.byteStream(), UTF_8);
            bufferedReader = new BufferedReader(isr);
            //先获取数据
            StringBuilder sb = new StringBuilder();
            String line = null;
            // readLine drops line terminators, so a multi-line body is joined with no separators;
            // the JSON still parses because line breaks between tokens are only whitespace.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            //获取data字段并进行decode解密
            String target = JSON.parseObject(sb.toString()).getString("data");

            //rsa非对称解密
            byte[] data = DesUtil.hexStringToByte(target);
            byte[] dataByte = RSAUtils.decryptByPublicKey(data,
                    System.getProperty("api.rsa.public.key", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDIuGLO/EvDA81go48qeZNWzXj/btKT6jPjiVnZ7vCR7nccKC431sBpsB5BFX5VflTxdBK8JXYjYTxvnG7KwM2f4QKVMKlG4qlhwcfc4pty3rOXmh1VBb/ZB6CF1O/MK66bQBbhZ1af5SBfi5byVYTSUicvJ0ovQg7Zj/CGSKYf5QIDAQAB"));
            String dataStr = new String(dataByte, "utf-8");

            Logger.e("解密后的数据:" + dataStr);

            //返回fastjson解析数据
            return JSON.parseObject(dataStr, type);
        } catch (Exception e) {
            // Every exception, including JSON parse errors, is wrapped in IOException so Retrofit
            // delivers it to the call's failure path.
            e.printStackTrace();
            throw new IOException(e);
        } finally {
            // Close failures are only printed, so they never replace the returned value or the
            // exception already thrown from the try block.
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
