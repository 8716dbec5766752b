/*
 * Signs outgoing POST requests. For a form body, the common parameters are merged in, and an MD5
 * sign is computed over all fields sorted by key, followed by the app secret. A multipart body
 * gets the common parameters added as parts but no sign. Each POST also gets system and version
 * headers, while other methods pass through unchanged. Subclasses only supply the common
 * parameters.
 */
package com.talmerel.novelsdk.network;

import com.talmerel.novelsdk.YSYSDK;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 签名拦截器
 */
public abstract class SignInterceptor implements Interceptor {

    public abstract Map<String, String> getCommonParams();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        if ("POST".equals(originalRequest.method())) {
            RequestBody body = originalRequest.body();
            if (body != null) {
                if (body instanceof FormBody) {
                    FormBody formBody = (FormBody) body;
                    // Keys are unique, so a common parameter with the same name as a form field
                    // replaces that field's value, because putAll runs after the copy. A repeated
                    // form field keeps only its last value.
                    Map<String, String> signMap = new HashMap<>();
                    //原始参数
                    for (int i = 0; i < formBody.size(); i++) {
                        signMap.put(formBody.name(i), formBody.value(i));
                    }
                    signMap.putAll(getCommonParams());
                    String appSecret = YSYSDK.getManager().getAppSecret();
                    Set<String> keySets = signMap.keySet();
                    List<String> keyList = new ArrayList<String>(keySets);
                    // Strings sort by UTF-16 code unit, so uppercase keys come first: fields
                    // token, app_id and Page give Page=..&app_id=..&token=..&app_secret=secret.
                    Collections.sort(keyList); // 按照键值ASCII码递增排序
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < keyList.size(); i++) {
                        String key = keyList.get(i);
                        String value = signMap.get(key);
                        // Values are joined as they are, without URL encoding.
                        sb.append(key + "=" + value);
                        sb.append("&");
                    }
                    // The secret goes last, after the trailing &, and is used only in the hash; it
                    // is never added to the fields that are sent.
                    sb.append("app_secret=" + appSecret);
                    String md5 = null;
                    char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                    try {
                        // getBytes uses the platform default charset, which is UTF-8 on Android.
                        byte[] btInput = sb.toString().getBytes();
                        MessageDigest mdInst = MessageDigest.getInstance("MD5");
                        mdInst.update(btInput);
                        byte[] md = mdInst.digest();
                        int j = md.length;
                        char str[] = new char[j * 2];
                        int k = 0;
                        for (int i = 0; i < j; i++) {
                            byte byte0 = md[i];
                            // Each byte becomes two lowercase hex digits, high nibble first. >>>
                            // on the sign-extended byte followed by & 0xf keeps only bits 4 to 7,
                            // so byte 0xA3 gives a then 3, and the 16-byte digest becomes 32
                            // characters.
                            str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                            str[k++] = hexDigits[byte0 & 0xf];
                        }
                        md5 = new String(str);
                    } catch (Exception e) {
                    }
                    // sign goes into the same map, so the rebuilt body carries the original
                    // fields, the common parameters and the sign.
                    signMap.put("sign", md5);
                    FormBody.Builder formBodyBuilder = new FormBody.Builder();
                    // Entries come out in HashMap order; only the hash input was sorted.
                    Set<Map.Entry<String, String>> set = signMap.entrySet();
                    for (final Map.Entry<String, String> sig : set) {
                        //追加签名参数(重新build FormBody）
                        formBodyBuilder.add(sig.getKey(), sig.getValue());
                    }
                    // The method is kept and the rebuilt body replaces the original.
                    builder.method(originalRequest.method(), formBodyBuilder.build());
                } else if (body instanceof MultipartBody) {
                    MultipartBody original = (MultipartBody) body;
                    // form builder
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);

                    // 添加自定义参数
                    for (Map.Entry<String, String> entry : getCommonParams()
                            .entrySet()) {
                        // Common parameters go before the original parts and are covered by no
                        // signature.
                        multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());

                    }
                    // 添加原请求体
                    for (MultipartBody.Part part : original.parts()) {
                        multipartBuilder.addPart(part);
                    }

                    // 重新换上请求体
                    builder.post(multipartBuilder.build());

                }

            }
            // Headers are added to every POST, even one with no body or another body type.
            builder.addHeader("system", "android");
            builder.addHeader("version", "1.1.8");
        }
        return chain.proceed(builder.build());
    }
}
