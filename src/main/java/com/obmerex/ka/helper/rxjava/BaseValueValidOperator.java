package com.obmerex.ka.helper.rxjava;

import com.obmerex.ka.contants.ReturnCode;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.model.base.ResponseResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Passes on a ResponseResult whose retcode is ReturnCode.SUCCESS; any other retcode ends the stream with a BaseValueInvalidException carrying it.
 */
public class BaseValueValidOperator<T extends ResponseResult> implements Observable.Operator<T, T> {

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return new Subscriber<T>(child) {
            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(T t) {
                if (t != null && ReturnCode.SUCCESS.equals(t.getRetcode())) {
                    child.onNext(t);
                } else if (t == null) {
                    child.onError(new NullPointerException("empty response"));
                } else {
                    child.onError(new BaseValueInvalidException(t));
                }
            }
        };
    }
}
