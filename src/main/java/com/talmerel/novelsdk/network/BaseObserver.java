/*
 * Base subscriber for ApiClient's String streams. Successful results go to onSuccess and the
 * subscription goes to onSubscribed. Every error is reduced to a message for onFailure, which does
 * nothing unless overridden.
 */
package com.talmerel.novelsdk.network;

import com.talmerel.novelsdk.http.keep.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 封装请求类型
 */

public abstract class BaseObserver implements Observer<String> {

    @Override
    public void onComplete() {
        /* 完成 */
    }

    @Override
    public void onError(Throwable e) {
        // Errors from ApiClient.request arrive wrapped as ResponeThrowable; any other type
        // is passed to onFailure with its own message.
        if (!(e instanceof ExceptionHandle.ResponeThrowable)) {
            onFailure(e.getMessage());
            return;
        }
        try {
            int code = ((ExceptionHandle.ResponeThrowable) e).code;
            if (e.getCause() instanceof ApiException) {
                String message = e.getCause().getMessage();
                message = ((ExceptionHandle.ResponeThrowable) e).message;
            } else {
                String message = ((ExceptionHandle.ResponeThrowable) e).message;
            }
            onFailure(((ExceptionHandle.ResponeThrowable) e).message);
        } catch (Exception e2) {
            onFailure(e2.getMessage());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        onSubscribed(disposable);
    }

    /**
     * An exception thrown by onSuccess is sent to onError, so it reaches onFailure as a message
     * instead of escaping the callback.
     */
    @Override
    public void onNext(String result) {
        try {
            onSuccess(result);
        } catch (Exception e) {
            onError(e);
        }
    }

    /**
     * Empty by default; override it to react to failures.
     */
    public void onFailure(String message) {

    }

    /**
     * 订阅时回调
     */
    public abstract void onSubscribed(Disposable d);

    /**
     * 服务器接口返回成功
     */
    public abstract void onSuccess(String result);
}
