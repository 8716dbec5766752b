package com.talmerel.novelsdk.bridge;

import com.alibaba.fastjson.JSONObject;
import com.talmerel.novelsdk.activity.WebBridgeActivity;
import com.talmerel.novelsdk.jsapi.CompletionHandler;
import com.talmerel.novelsdk.network.JsCallbackObserver;

/**
 * Observer of one API call made by a page of WebBridgeActivity; the page's activity keeps the
 * subscription so it ends with the screen.
 */
public class JsApiObserver extends JsCallbackObserver {

    public final WebBridgeActivity owner;

    public JsApiObserver(WebBridgeActivity owner, CompletionHandler<JSONObject> handler, String apiPath) {
        super(handler, apiPath);
        this.owner = owner;
    }
}
