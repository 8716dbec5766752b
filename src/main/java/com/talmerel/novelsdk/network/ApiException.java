/*
 * Unchecked error for a non-success server code, keeping the code and the server's message.
 */
package com.talmerel.novelsdk.network;

/**
 * 服务器服务端返回指定的错误异常
 */
public class ApiException extends RuntimeException {

    public int code;
    public String message;

    public ApiException(int resultCode, String msg) {
        super(msg);
        this.code = resultCode;
        this.message = msg;
    }
}
