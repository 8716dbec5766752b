/*
 * Wraps a WebView to load web pages with app context. initWebView enables JavaScript and cookies,
 * turns off caching, exposes a WebViewJSCommand to page scripts and keeps same-host navigation
 * inside the view. loadUrl syncs cookies for a session and adds screen size, version and channel
 * query parameters before loading. The view stays hidden until a page finishes loading.
 */
package com.obmerex.ka.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewWin {

    private WebView webView;

    private Context context;

    public WebView getWebView() {
        return webView;
    }


    public Context getContext() {
        return context;
    }

    public WebViewWin(Context context, WebView webView) {

        this.webView = webView;
        this.context = context;
        initWebView();
    }

    private void initWebView() {
        // Made visible again in onPageFinished, so the view appears only once a page has finished.
        webView.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setSupportZoom(true);
        WebViewJSCommand command = new WebViewJSCommand(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        } else {
            CookieManager.getInstance().setAcceptCookie (true);
        }
        // Page scripts reach command under the JavaScript name comm.
        webView.addJavascriptInterface(command, "comm");

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted (WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//同域链接交由WebView自行加载
                // Returning false lets the WebView load same-host links itself. Other links go to
                // an external ACTION_VIEW activity, any ActivityNotFoundException is dropped, and
                // returning true stops the WebView from loading them either way.
                if (CommonUtil.isSameHost(view.getUrl(), url))
                    return false;
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                webView.setVisibility(View.VISIBLE);
            }
        });

        command.setShowSelectInterface(data -> {
        });
    }

    public void loadUrl(String url, String sessionID) {
        // Cookies are synced before the load, so the first request carries the session.
        CookieUtil.synCookies (context, sessionID, url);
        if (url.contains("?"))
            url += "&mHeight=" + CommonUtil.getScreenHeight(context)+"&mWidth="+CommonUtil.getScreenWidth(context);
        else
            url += "?mHeight=" + CommonUtil.getScreenHeight(context)+"&mWidth="+CommonUtil.getScreenWidth(context);
        // The & joins are sound because the size step always leaves a ?; e.g. a URL with no query
        // ends as ?mHeight=H&mWidth=W&versionCode=V&channel=C.
        if(!url.contains("versionCode="))
            url+="&versionCode="+CommonUtil.getVersionCode(context,0);
        if(!url.contains("channel="))
            url+="&channel="+CommonUtil.getChannel(context);
        webView.loadUrl(url);
    }

}
