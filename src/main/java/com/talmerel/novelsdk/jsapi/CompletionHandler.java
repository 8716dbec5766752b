package com.talmerel.novelsdk.jsapi;

/**
 * Hands the result of a call made from a web page back to that page.
 */
public interface CompletionHandler<T> {
    void complete(T result);
}
