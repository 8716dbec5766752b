package com.talmerel.novelsdk.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.bridge.JsApiObserver;
import com.talmerel.novelsdk.jsapi.CompletionHandler;
import com.talmerel.novelsdk.network.ApiClient;
import com.talmerel.novelsdk.network.ServerEnvironment;
import com.talmerel.novelsdk.util.LoadImageUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Web page of the module (book page, shelf, member). The "url" extra is a full URL or a path on the
 * novel server. Pages call the API through {@code window.ysy.request(path, paramsJson, callbackId)}
 * and get {@code window.ysyCallback(callbackId, {code, data | message})} back.
 */
public class WebBridgeActivity extends BaseActivity {

    public WebView webView;
    public TextView titleView;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_ysy_web;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initViews() {
        webView = (WebView) findViewById(R.id.wvYsy);
        titleView = (TextView) findViewById(R.id.tvTitleYsy);
        findViewById(R.id.backYsy).setOnClickListener(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link to another site opens in the browser, away from this view's bridge.
                String host = Uri.parse(ServerEnvironment.Official.url).getHost();
                if (host != null && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }
        });
        webView.addJavascriptInterface(new JsApi(), "ysy");
        webView.loadUrl(LoadImageUtil.fullUrl(getIntent().getStringExtra("url")));
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.backYsy) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        webView.destroy();
        super.onDestroy();
    }

    /** The object pages reach as window.ysy. */
    public class JsApi {

        @JavascriptInterface
        public void request(final String path, String params, final String callbackId) {
            Map<String, String> map = params == null || params.isEmpty() ? null
                    : JSON.parseObject(params, new TypeReference<Map<String, String>>() {
            });
            CompletionHandler<JSONObject> handler = new CompletionHandler<JSONObject>() {
                @Override
                public void complete(final JSONObject result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript("window.ysyCallback && window.ysyCallback("
                                    + JSON.toJSONString(callbackId) + "," + result.toJSONString() + ")", null);
                        }
                    });
                }
            };
            ApiClient.getInstance().requestPath(path, map).subscribe(new JsApiObserver(WebBridgeActivity.this, handler, path));
        }
    }
}
