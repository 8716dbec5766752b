package com.obmerex.ka.util;

import com.obmerex.ka.vp.view.base.IBaseView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Rx 线程切换：请求在 io 线程，结果回到主线程
 */
public class RxUtils {

    public static <T> Observable.Transformer<T, T> rxSchedulerHelper(IBaseView view) {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
