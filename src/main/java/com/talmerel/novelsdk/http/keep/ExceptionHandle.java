/*
 * Turns any failure from a network call into a ResponeThrowable that carries a numeric code and a
 * user-facing message. The branch is chosen by the exception's runtime type, in order, and the
 * first match wins. Errors that are not HTTP errors use the fixed ERROR codes, or the server's own
 * code for ApiException. Any unmatched type falls through to UNKNOWN.
 */
package com.talmerel.novelsdk.http.keep;

import com.alibaba.fastjson.JSONException;
import com.talmerel.novelsdk.network.ApiException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.HttpException;

public class ExceptionHandle {


    /**
     * The url argument becomes the ResponeThrowable's detail message in every branch except the
     * HttpException branch.
     */
    public static ResponeThrowable handleException(Throwable e, String url) {
        ResponeThrowable ex;
        if (e instanceof UnknownHostException) {
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR, url);
            ex.message = "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The detail message here holds the requested URL and status taken from the raw
            // response, so the url argument is not used.
            String msg = String.format("服务器错误\nurl:%s\ncode:%s", httpException.response().raw().request().url().toString(), httpException.code());
            // The code is the HTTP status itself, such as 404, rather than one of the ERROR codes.
            ex = new ResponeThrowable(e, httpException.code(), msg);
            ex.message = "服务器连接失败，请稍后重试";

        } else if (e instanceof ApiException) {
            ApiException resultException = (ApiException) e;
            // Keeps the server-supplied code from the ApiException.
            ex = new ResponeThrowable(resultException, resultException.code, url);
            // message takes getMessage() while data takes the ApiException's message field; both
            // hold the server's text.
            ex.message = resultException.getMessage();
            ex.data = resultException.message;
        } else if (e instanceof JSONException) {
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR, url);
            ex.message = "数据解析错误";
        } else if (e instanceof ConnectException) {
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR, url);
            ex.message = "服务器连接失败";
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR, url);
            ex.message = "证书验证失败";
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR, url);
            ex.message = "服务器连接超时，请重试";
        } else if (e instanceof TimeoutException) {
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR, url);
            ex.message = "服务器连接超时，请重试";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR, url);
            ex.message = "服务器连接超时，请重试";
        } else {
            // Only unrecognised exceptions print their stack trace before being wrapped.
            e.printStackTrace();
            ex = new ResponeThrowable(e, ERROR.UNKNOWN, url);
            ex.message = "未知错误";
        }
        return ex;
    }


    /**
     * Internal error codes in the 1000 range, chosen so they do not clash with HTTP status codes
     * such as 404 or 500.
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;
    }


    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;//UI显示的错误信息
        public String data;

        /**
         * Without a message argument, Exception takes its detail message from the cause's
         * toString().
         */
        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

        /**
         * msg becomes the detail message returned by getMessage(), separate from the public
         * message field.
         */
        public ResponeThrowable(Throwable throwable, int code, String msg) {
            super(msg, throwable);
            this.code = code;
        }
    }
}
