package com.obmerex.ka.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * 支付宝 H5 支付：在页面内的 WebView 里打开服务端给的支付页（网址或自动提交的表单），
 * 页面要跳转支付宝 App（alipays:// 等非 http 链接）时交给系统打开。支付结果由订单状态查询得到。
 */
public class AliPayH5Util {

    private final Activity activity;

    public AliPayH5Util(Activity activity) {
        this.activity = activity;
    }

    public void aliPay(WebView webView, String payString) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    return false;
                }
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "请先安装支付宝", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        if (payString.startsWith("http")) {
            webView.loadUrl(payString);
        } else {
            webView.loadDataWithBaseURL(null, payString, "text/html", "utf-8", null);
        }
    }
}
