// Stand-in for the X5 (Tencent TBS) SslErrorHandler (not served): decides a page's certificate error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
