/*
 * Returns an ApiClient result to JavaScript through a CompletionHandler. A success is wrapped as a
 * JSON object with code 1 and the parsed data, and an error becomes a code and a message.
 * onSubscribe casts this object to JsApiObserver to hand the subscription to its owner, so an
 * instance that is not a JsApiObserver makes that cast throw.
 */
package com.talmerel.novelsdk.network;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talmerel.novelsdk.bean.UserInfoBean;
import com.talmerel.novelsdk.bridge.JsApiObserver;
import com.talmerel.novelsdk.http.keep.ExceptionHandle;
import com.talmerel.novelsdk.jsapi.CompletionHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 封装js请求类型
 */

public abstract class JsCallbackObserver implements Observer<String> {

    public String apiPath;
    public CompletionHandler<JSONObject> handler;

    public JsCallbackObserver(CompletionHandler<JSONObject> handler, String apiPath) {
        this.handler = handler;
        this.apiPath = apiPath;
    }

    /**
     * 服务器接口返回成功
     */
    public void handleResponse(String result) {
        // The result is read as JSON: text starting with [ becomes a JSONArray, and anything else
        // is parsed as an object. A reply that is not JSON throws, and onNext sends that exception
        // to onError.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", "1");
        if (result.startsWith("[")) {
            jsonObject.put("data", JSONArray.parseArray(result));
        } else {
            jsonObject.put("data", JSONObject.parseObject(result));
        }
        if (handler != null) {
            if (UserInfoBean.loadUser() != null) {
                // For the chapter content call, the saved user's reward and reading settings are
                // copied into data so the page gets them with the chapter; here data is read as an
                // object.
                if ("/getcontent".equals(apiPath)) {
                    jsonObject.getJSONObject("data").put("reward_type", UserInfoBean.loadUser().getReward_type());
                    jsonObject.getJSONObject("data").put("read_time", UserInfoBean.loadUser().getRead_time());
                    jsonObject.getJSONObject("data").put("chapter_setting", UserInfoBean.loadUser().getChapter_setting());
                    jsonObject.getJSONObject("data").put("click_awards", UserInfoBean.loadUser().getClick_awards());
                    jsonObject.getJSONObject("data").put("award_amount", UserInfoBean.loadUser().getAward_amount());

                }
            }
            // With a null handler nothing is sent back.
            handler.complete(jsonObject);
        }
    }

    @Override
    public void onError(Throwable e) {
        // ApiClient.request's errors come as ResponeThrowable; a reply handleResponse cannot read is
        // mapped the same way, so the page always gets a code, sent on as a string.
        ExceptionHandle.ResponeThrowable error = e instanceof ExceptionHandle.ResponeThrowable
                ? (ExceptionHandle.ResponeThrowable) e : ExceptionHandle.handleException(e, apiPath);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", "" + error.code);
        jsonObject.put("message", error.message);
        if (handler != null) {
            handler.complete(jsonObject);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // 交给持有者统一管理订阅
        ((JsApiObserver) this).owner.addDisposable(disposable);
    }

    @Override
    public void onComplete() {
        /* 完成 */
    }

    @Override
    public void onNext(String s) {
        try {
            handleResponse(s);
        } catch (Exception e) {
            onError(e);
        }
    }

}
