/*
 * Applies the shared threading, result unwrapping and retry steps that ApiClient.request composes
 * onto each call.
 */
package com.talmerel.novelsdk.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestTransformer implements ObservableTransformer {

    public final ApiClient apiClient;

    public RequestTransformer(ApiClient ApiClient) {
        this.apiClient = ApiClient;
    }

    /**
     * retryWhen comes after map, so exceptions thrown by ResultMapper can trigger a retry, up to 3
     * times with 1000 ms between tries. observeOn comes last, so only final results and errors are
     * delivered on the main thread.
     */
    @Override
    public ObservableSource apply(Observable upstream) {

        /**
         * 1.【subscribeOn】:事件的发射时所在的线程，在Api层（Retrofit中，doOnSubscribe是在子线程运行的）。
         * 2.【unsubscribeOn】:取消订阅时所在的线程。
         * 3.【observeOn】:Rx发布的事件所处的线程
         * //设置subscribeOn到observeOn之间的线程为子线程
         */
        return upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(apiClient.new ResultMapper())
                .retryWhen(new RetryFunction(3, 1000))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
