package com.obmerex.ka.util;

import android.content.Context;
import android.webkit.CookieManager;

public class CookieUtil {

    /** sets the session cookie for the url's site; a bare session id becomes "UPPSESSIONID=id" */
    public static void synCookies(Context context, String sessionId, String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String cookie = sessionId != null && sessionId.contains("=") ? sessionId : "UPPSESSIONID=" + CommonUtil.toSessionId(sessionId);
        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
    }
}
