package com.obmerex.ka.helper.rxjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.model.base.CacheResponseResult;
import com.obmerex.ka.model.base.ResponseResult;

import org.junit.Test;

import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * Every request chain lifts through these operators: only retcode 1000000 reaches the subscriber,
 * any other retcode becomes a BaseValueInvalidException carrying the server's code and message.
 */
public class BaseValueValidOperatorTest {

    private static ResponseResult<String> result(String retcode, String msg) {
        ResponseResult<String> result = new ResponseResult<>();
        result.setRetcode(retcode);
        result.setRetMsg(msg);
        return result;
    }

    @Test
    public void successPassesThroughAndFailureCarriesCodeAndMessage() {
        ResponseResult<String> ok = result("1000000", "ok");
        TestSubscriber<ResponseResult<String>> okSubscriber = new TestSubscriber<>();
        Observable.just(ok).lift(new BaseValueValidOperator<>()).subscribe(okSubscriber);
        okSubscriber.assertNoErrors();
        assertSame(ok, okSubscriber.getOnNextEvents().get(0));

        TestSubscriber<ResponseResult<String>> failSubscriber = new TestSubscriber<>();
        Observable.just(result("1010", "登录已失效")).lift(new BaseValueValidOperator<>()).subscribe(failSubscriber);
        failSubscriber.assertNoValues();
        BaseValueInvalidException e = (BaseValueInvalidException) failSubscriber.getOnErrorEvents().get(0);
        assertEquals("1010", e.getRetcode());
        assertEquals("登录已失效", e.getRetMsg());
    }

    @Test
    public void cachedResultWithBadCodeFails() {
        CacheResponseResult cached = new CacheResponseResult();
        cached.setRetcode("0000");
        cached.setRetMsg("系统错误");
        TestSubscriber<CacheResponseResult> subscriber = new TestSubscriber<>();
        Observable.just(cached).lift(new BaseCacheValueOperator<>()).subscribe(subscriber);
        assertTrue(subscriber.getOnErrorEvents().get(0) instanceof BaseValueInvalidException);
        assertEquals("系统错误", ((BaseValueInvalidException) subscriber.getOnErrorEvents().get(0)).getRetMsg());
    }
}
