/*
 * Decides, for each error in the retryWhen stream, whether to resubscribe. ApiException and
 * UnknownHostException end the stream at once. A TokenException first stores any new token from
 * its payload. Every other error, including TokenException, is retried while RetryFunction's count
 * stays within its maximum.
 */
package com.talmerel.novelsdk.network;

import com.alibaba.fastjson.JSONObject;
import com.talmerel.novelsdk.bean.UserInfoBean;
import com.talmerel.novelsdk.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.net.UnknownHostException;

public class RetryFilterFunction implements Function<Throwable, Observable<?>> {

    public final RetryFunction retryFunction;

    public RetryFilterFunction(RetryFunction retryFunction) {
        this.retryFunction = retryFunction;
    }

    @Override
    public Observable<?> apply(@NonNull Throwable throwable) throws Exception {

        // Empty branch: a server business error falls through to the final error, so it is never
        // retried.
        if (throwable instanceof ApiException) {

        } else {
            // A 402 payload's "token" is stored with the user before retrying; a 401 has no
            // payload and just retries.
            if (throwable instanceof TokenException){
                String tokenPayload = ((TokenException) throwable).tokenPayload;
                if (!StringUtils.isEmpty(tokenPayload)) {
                    JSONObject payloadJsonObject = JSONObject.parseObject(tokenPayload);
                    String newToken = payloadJsonObject.getString("token");
                    // The token is kept with the saved user, where ParamsInterceptor reads it.
                    UserInfoBean user = UserInfoBean.loadUser();
                    if (user == null) {
                        user = new UserInfoBean();
                    }
                    user.setToken(newToken);
                    // Saved before the retry signal is returned, so the retried request is signed
                    // with the new token.
                    user.save2Local();
                }
            }
            if (throwable instanceof UnknownHostException) {
                return Observable.error(throwable);
            }
            // 可重试异常才重试
            if (RetryFunction.incrementRetryCount(retryFunction) <= RetryFunction.getMaxRetries(retryFunction)) {
                // Emitting any item tells retryWhen to resubscribe to the upstream request.
                return Observable.just(true);
            }
        }
        return Observable.error(throwable);
    }
}
