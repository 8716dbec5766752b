// Stand-in for the X5 (Tencent TBS) CookieManager (not served): hands on to android.webkit.CookieManager.
package com.tencent.smtt.sdk;

public class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    private android.webkit.CookieManager cm() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        cm().setAcceptCookie(accept);
    }

    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        cm().setAcceptThirdPartyCookies(webView.webView, accept);
    }

    public void setCookie(String url, String value) {
        cm().setCookie(url, value);
    }

    public void removeSessionCookie() {
        cm().removeSessionCookies(null);
    }

    public void flush() {
        cm().flush();
    }
}
