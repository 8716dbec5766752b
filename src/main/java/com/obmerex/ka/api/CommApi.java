/*
 * Builds requests for the app's shared and home-screen calls and hands each to a Retrofit
 * interface that returns an RxJava Observable. Every public method fills a fastjson JSONObject as
 * the request body, then uses ParamsBuilder to make a query map with a "method" name and, in most
 * methods, a session id. Most methods then force the "version" entry to a fixed value. The
 * Retrofit proxy is made in the constructor, but accountManager is set by injection afterwards, so
 * methods that read the current user's session need an injected instance. With Retrofit's RxJava
 * adapter, nothing is sent until the returned Observable is subscribed.
 */
package com.obmerex.ka.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.retrofit.RetrofitClient;
import com.obmerex.ka.model.base.ParamsBuilder;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.BannerBean;
import com.obmerex.ka.model.home.BargainBean;
import com.obmerex.ka.model.home.CombinationMeal;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.util.AntiEmulator;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.SpUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public class CommApi {

    /**
     * Null until CommApi_MembersInjector sets it after construction; every method that calls
     * accountManager.getUser() would throw a NullPointerException on an instance that was never
     * injected.
     */
    @Inject
    AccountManager accountManager;

    /**
     * Retrofit proxy for the nested Api interface; it is made once per CommApi and shared by every
     * request method.
     */
    private Api api;

    @Inject
    public CommApi() {
        // Only the HTTP proxy is set up here. accountManager is a field-injected member, so it is
        // not yet available while the constructor runs.
        api = RetrofitClient.createApi(Api.class);
    }


    /**
     * Sends the banner type, the app's version code (read with 0 as the second argument) and the
     * distribution channel, signed with the logged-in user's session. The query version for this
     * call is 3.1; most other calls here use 3.0.
     */
    public Observable<ResponseResult<List<BannerBean>>> getBanner(final Context context, String bannerType) {
        JSONObject params = new JSONObject();
        params.put("bannerType", bannerType);
        params.put("bannerVersion", CommonUtil.getVersionCode(context, 0));
        params.put("channel", CommonUtil.getChannel(context));
        // The body is complete before it is passed to ParamsBuilder. build() returns the query map
        // with the method name and the current user's session id, which passes through
        // CommonUtil.toSessionId.
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.newBanner").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        // Removing and then putting "version" replaces any value build() set, so this request
        // carries 3.1 whatever the builder's default is.
        sign.remove("version");
        sign.put("version", "3.1");
        return api.getBanner(params, sign);
    }

    /**
     * The body is an empty JSONObject. Only the query map carries the call name, the session and
     * version 3.0. The reply is read as a list of CombinationMeal.
     */
    public Observable<ResponseResult<List<CombinationMeal>>> getAtionMeal() {
        JSONObject params = new JSONObject();
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.combinationMeal").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.getAtionMeal(params, sign);
    }


    public Observable<ResponseResult<List<FastRechargeBean>>> getFastRechargeList(final Context context) {
        JSONObject params = new JSONObject();
        // Sends the version name from AntiEmulator.getAppVersionName, not the numeric version code
        // that getBanner sends, together with the channel.
        params.put("appVersion", AntiEmulator.getAppVersionName(context));
        params.put("channel", CommonUtil.getChannel(context));
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.getFastRechargeList").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.getFastRechargeList(params, sign);
    }


    public Observable<ResponseResult<String>> getPhoneAttribution(String phone) {
        JSONObject params = new JSONObject();
        // The phone number is sent unchanged. The reply's data is a raw String for the caller to
        // parse.
        params.put("phone", phone);
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.phoneattribution").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.getPhoneAttribution(params, sign);
    }

    /**
     * 版本
     *
     * @param appType 应用类型
     * @param channel 渠道号
     */
    public Observable<ResponseResult<String>> version(String appType, String channel) {
        JSONObject params = new JSONObject();
        params.put("appType", appType);
        params.put("channel", channel);
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.vsersion").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        // Unlike most calls in this class, the version entry from build() is sent as is and not
        // forced to a fixed value.
        return api.version(params, sign);
    }


    /**
     * 获取配置信息
     */
    public Observable<ResponseResult<String>> getConfigure() {
        JSONObject params = new JSONObject();
        // The literal string "sessionId" is sent in place of a real session. This method never
        // reads accountManager, so it works before login or injection.
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.getConfigure").add("sessionId", "sessionId").build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.getConfigure(params, sign);
    }


    /**
     * 获取角标配置
     */
    public Observable<ResponseResult<String>> getCornerConfiguration() {
        JSONObject params = new JSONObject();
        // The method name has the "game." prefix. As in getConfigure, the session entry is the
        // literal "sessionId", so no user is needed.
        Map<String, String> sign = new ParamsBuilder(params).add("method", "game.getCornerConfiguration").add("sessionId", "sessionId").build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.getCornerConfiguration(params, sign);
    }

    /**
     * 获取开屏图
     * description: 获取开屏图
     */
    public Observable<ResponseResult<String>> getSplashBean(String appType, String channelCode, String screenSize) {
        JSONObject params = new JSONObject();
        params.put("appType", appType);
        params.put("channelCode", channelCode);
        params.put("screenSize", screenSize);
        // The body key here is channelCode, while getBanner and getFastRechargeList send the
        // channel under channel. screenSize is passed through in whatever format the caller gives.
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.statrPage").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.getSplashBean(params, sign);
    }

    /**
     * 获取功能开关
     *
     * @param osType      操作系統類型
     * @param currVersion 當前版本號
     */
    public Observable<ResponseResult<String>> switchManagement(String osType, String currVersion) {
        JSONObject params = new JSONObject();
        params.put("osType", osType);
        params.put("currVersion", currVersion);
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.switch").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        // As in version(), the version entry made by build() is kept and not replaced.
        return api.switchManagement(params, sign);
    }


    /**
     * 描述：获取未登录时的文档
     */
    public Observable<ResponseResult<String>> getNoLoginDoc() {
        JSONObject params = new JSONObject();
        // Needs no logged-in user: the session entry is the literal "sessionId" and accountManager
        // is not read.
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.getNoLoginDoc").add("sessionId", "sessionId").build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.getNoLoginDoc(params, sign);
    }


    /**
     * 描述：获取手机充值数据信息
     */
    public Observable<ResponseResult<List<PhoneDataInfoBean>>> getPhoneDataInfo() {
        JSONObject params = new JSONObject();
        // Returns typed PhoneDataInfoBean items yet, like getNoLoginDoc, sends only the literal
        // "sessionId" as its session.
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.getPhoneDataInfo").add("sessionId", "sessionId").build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.getPhoneDataInfo(params, sign);
    }

    /**
     * 获取用户案例
     *
     * @param type 案例类型
     */
    public Observable<ResponseResult<String>> getUserCase(String sessionId, String type) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        // The session comes from the caller instead of accountManager, so this method does not
        // depend on injection. It still passes through CommonUtil.toSessionId, as the user-based
        // calls do.
        Map<String, String> sign = new ParamsBuilder(params).add("method", "user.getUserCase").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.getUserCase(params, sign);
    }


    public Observable<ResponseResult<String>> getAdStat(String userid, String id, String adType, String statType, String appType, String adID) {
        JSONObject params = new JSONObject();
        params.put("adType", adType);
        params.put("statType", statType);
        params.put("appType", appType);
        params.put("adID", adID);
        // The id argument goes into the body under the key siteID.
        params.put("siteID", id);

        // 优先使用本地保存的设备号
        String deviceNo = (String) SpUtil.getParam(AppConfig.getContext(), "deviceNo", "");
        // A null or empty stored value falls back to AppConfig.deviceNo. For example, a stored ""
        // sends AppConfig.deviceNo, while a stored "abc" sends "abc".
        if (deviceNo == null || deviceNo.equals("")) {
            params.put("deviceToken", AppConfig.deviceNo);
        } else {
            params.put("deviceToken", deviceNo);
        }
        // userid goes straight into sessionId without CommonUtil.toSessionId, unlike the calls
        // that take the session from the current user.
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.adStat").add("sessionId", userid).build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.getUserCase(params, sign);
    }

    public Observable<ResponseResult<String>> appSlogan() {
        JSONObject params = new JSONObject();
        // Needs no session. The literal "sessionId" is sent and the body stays empty.
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.appSlogan").add("sessionId", "sessionId").build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.appSlogan(params, sign);
    }

    public Observable<ResponseResult<String>> voiceCodeAlert() {
        JSONObject params = new JSONObject();
        // No sessionId entry is added here, only the method name. The query map holds whatever
        // build() supplies, plus version 3.0.
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.voiceCodeAlert").build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.voiceCodeAlert(params, sign);
    }

    public Observable<ResponseResult<List<BargainBean>>> getHomeBargain() {
        JSONObject params = new JSONObject();
        // Like voiceCodeAlert, this call adds no session entry. The reply's data is read as a list
        // of BargainBean.
        Map<String, String> sign = new ParamsBuilder(params).add("method", "comm.bestBuy").build();
        sign.remove("version");
        sign.put("version", "3.0");
        return api.getHomeBargains(params, sign);
    }

    /**
     * Every method posts to the same /appApiRoute path. Requests differ only in their body and
     * their query map, whose entries Retrofit adds as URL query parameters. Each declared generic
     * type names the data shape expected inside ResponseResult.
     */
    public interface Api {
        @POST("/appApiRoute")
        Observable<ResponseResult<List<BannerBean>>> getBanner(@Body JSONObject body, @QueryMap Map<String, String> sign);

        //获取充值套餐列表
        @POST("/appApiRoute")
        Observable<ResponseResult<List<CombinationMeal>>> getAtionMeal(@Body JSONObject body, @QueryMap Map<String, String> sign);

        //快速充值
        @POST("/appApiRoute")
        Observable<ResponseResult<List<FastRechargeBean>>> getFastRechargeList(@Body JSONObject body, @QueryMap Map<String, String> sign);

        //手机归属地
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getPhoneAttribution(@Body JSONObject body, @QueryMap Map<String, String> sign);

        //版本
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> version(@Body JSONObject body, @QueryMap Map<String, String> sign);

        //获取配置信息
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getConfigure(@Body JSONObject body, @QueryMap Map<String, String> sign);

        //获取角标配置信息
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCornerConfiguration(@Body JSONObject body, @QueryMap Map<String, String> sign);

        //获取开屏图
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getSplashBean(@Body JSONObject body, @QueryMap Map<String, String> sign);

        //获取功能开关
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> switchManagement(@Body JSONObject body, @QueryMap Map<String, String> sign);

        //获取未登录时的文档
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getNoLoginDoc(@Body JSONObject body, @QueryMap Map<String, String> sign);

        //获取手机充值数据信息
        @POST("/appApiRoute")
        Observable<ResponseResult<List<PhoneDataInfoBean>>> getPhoneDataInfo(@Body JSONObject body, @QueryMap Map<String, String> sign);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getUserCase(@Body JSONObject body, @QueryMap Map<String, String> sign);

        //应用标语
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> appSlogan(@Body JSONObject body, @QueryMap Map<String, String> sign);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> voiceCodeAlert(@Body JSONObject body, @QueryMap Map<String, String> sign);


        //首页特价
        @POST("/appApiRoute")
        Observable<ResponseResult<List<BargainBean>>> getHomeBargains(@Body JSONObject body, @QueryMap Map<String, String> sign);
    }
}
