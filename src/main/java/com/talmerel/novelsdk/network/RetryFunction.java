/*
 * Delays each error by retryDelay milliseconds, then lets RetryFilterFunction turn it into either
 * a resubscribe or a final error. retryCount counts attempts for as long as this object lives.
 */
package com.talmerel.novelsdk.network;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryFunction implements Function<Observable<? extends Throwable>, Observable<?>> {

    public final int maxRetries;
    public final int retryDelay;
    public int retryCount;

    public RetryFunction(int maxRetries, int retryDelay) {
        this.maxRetries = maxRetries;
        this.retryDelay = retryDelay;
    }


    /**
     * Pre-increment: the first failure returns 1, and that number is then compared with
     * maxRetries.
     */
    public static int incrementRetryCount(RetryFunction retryFunction) {
        return ++retryFunction.retryCount;
    }

    public static int getMaxRetries(RetryFunction retryFunction) {
        return retryFunction.maxRetries;
    }

    @Override
    public Observable<?> apply(@NonNull Observable<? extends Throwable> observable) throws Exception {

        return observable.delay(retryDelay, TimeUnit.MILLISECONDS)//
                .flatMap(new RetryFilterFunction(this));
    }

}
