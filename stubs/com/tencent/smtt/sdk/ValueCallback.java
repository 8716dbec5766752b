// Stand-in for the X5 (Tencent TBS) ValueCallback (not served); like X5's own it is an android.webkit.ValueCallback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
