/*
 * Builds the two phone top-up pricing requests and sends them through a Retrofit interface as
 * RxJava Observables. Both methods put the same eight arguments into a fastjson body and sign it
 * with the current user's session. They also pin the query version to 3.0 and differ only in the
 * "method" name. Because the session comes from the injected accountManager, an instance must be
 * injected before either method runs.
 */
package com.obmerex.ka.api;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.retrofit.RetrofitClient;
import com.obmerex.ka.model.base.ParamsBuilder;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.util.CommonUtil;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public class PhoneApi {

    @Inject
    AccountManager accountManager;

    private Api api;

    @Inject
    public PhoneApi() {
        api = RetrofitClient.createApi(Api.class);
    }

    /**
     * 描述：充值面值
     */
    public Observable<ResponseResult<String>> getPhoneFaceValue(int cpID, int gameID, int catalogID, String phoneNum, String activityEntry, String faceValue, String adID, String adRewardID) {
        // cpID, gameID and catalogID go in as JSON numbers, while faceValue and the ad identifiers
        // go in as strings, exactly as they are passed.
        JSONObject params = new JSONObject();
        params.put("phoneNum", phoneNum);
        params.put("activityEntry", activityEntry);
        params.put("cpID", cpID);
        params.put("gameID", gameID);
        params.put("catalogID", catalogID);
        params.put("faceValue", faceValue);
        params.put("adID", adID);
        params.put("adRewardID", adRewardID);
        // Reads the session from accountManager.getUser(), so a null accountManager causes a
        // NullPointerException here. Removing and re-putting "version" then forces 3.0 over any
        // value build() set.
        Map<String, String> sign = new ParamsBuilder(params).add("method", "phone.faceValue").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.getPhoneFaceValue(params, sign);
    }

    /**
     * 描述：充值流量价格
     */
    public Observable<ResponseResult<String>> getPhoneFlowPrice(int cpID, int gameID, int catalogID, String phoneNum, String activityEntry, String faceValue, String adID, String adRewardID) {
        JSONObject params = new JSONObject();
        params.put("phoneNum", phoneNum);
        params.put("activityEntry", activityEntry);
        params.put("cpID", cpID);
        params.put("gameID", gameID);
        params.put("catalogID", catalogID);
        params.put("faceValue", faceValue);
        params.put("adID", adID);
        params.put("adRewardID", adRewardID);
        // Only the method name differs from getPhoneFaceValue. The body, the session and the
        // version handling are the same.
        Map<String, String> sign = new ParamsBuilder(params).add("method", "phone.getVipData").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.getPhoneFlowPrice(params, sign);
    }

    /**
     * Both calls post to /appApiRoute, and each sign entry becomes a URL query parameter. The
     * reply's data is a raw String for the caller to parse.
     */
    public interface Api {

        //充值面值
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getPhoneFaceValue(@Body JSONObject body, @QueryMap Map<String, String> sign);

        //充值流量价格
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getPhoneFlowPrice(@Body JSONObject body, @QueryMap Map<String, String> sign);

    }
}
