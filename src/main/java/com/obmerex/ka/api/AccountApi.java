/*
 * Builds and sends the app's account requests to one server route. Each public method fills a
 * fastjson JSONObject body with its fields and hands that body to ParamsBuilder, which returns a
 * query map carrying a "method" name and a "sessionId". Most methods then replace the map's
 * "version" with "3.0", and both objects go to the Retrofit proxy of the nested Api interface.
 * Every Api declaration except vCode posts to the same path with the same parameter types, so the
 * server operation is chosen by the "method" query entry, not by which proxy method is called. The
 * session is the literal "INVALID" for calls that need no login, the id of the user held by the
 * injected AccountManager, or a caller-supplied id that usually passes through
 * CommonUtil.toSessionId. No request is sent until the caller subscribes to the returned
 * Observable.
 */
package com.obmerex.ka.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.retrofit.RetrofitClient;
import com.obmerex.ka.model.AppEventBean;
import com.obmerex.ka.model.account.ImportProductBean;
import com.obmerex.ka.model.base.ParamsBuilder;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.NearlyRechargeBean;
import com.obmerex.ka.model.home.cardRecharge.BindCardInfoBean;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.PhoneInfoUtil;
import com.umeng.message.PushAgent;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 个人中心的Api
 */
public class AccountApi {
    /**
     * Proxy for the Api interface, obtained once from RetrofitClient.createApi in the constructor
     * and shared by every request method. The host that "/appApiRoute" is resolved against is
     * configured wherever RetrofitClient sets up Retrofit, not in this class.
     */
    private Api api;

    /**
     * Filled by field injection, which runs after the constructor has returned. Every method that
     * calls accountManager.getUser().getSessionId() needs this field injected and needs getUser()
     * to return an object, because the result is used directly.
     */
    @Inject
    AccountManager accountManager;


    /**
     * The constructor receives the application-level Context binding, and its only work is
     * creating the Api proxy. accountManager is still unset while it runs, so no request method
     * may be called from here.
     */
    @Inject
    public AccountApi(@ContextLevel("Application") Context context) {
        api = RetrofitClient.createApi(Api.class);
    }

    /**
     * Password login. Credentials, the verification code and device details go into the body, and
     * user.login is posted with the session "INVALID", because this call does not depend on an
     * existing session. The invitedCode argument comes first but is sent under the key
     * invitationCode.
     */
    public Observable<ResponseResult<String>> login(Context context, String invitedCode, String loginname, String password, String vcoder,
                                                    String type, String vcoderType) {
        JSONObject params = new JSONObject();
        params.put("loginname", loginname);//用户名
        params.put("invitationCode", invitedCode);//邀请码
        // The password goes through CommonUtil.getMD5Str twice, with the inner result feeding the
        // outer call, before it enters the body. register, resetPwd, checkPwd, setPwd, checkPayPwd
        // and updatePassword put their password arguments in unchanged, so only this method
        // applies the step.
        params.put("password", CommonUtil.getMD5Str(CommonUtil.getMD5Str(password)));//密码
        params.put("vcoder", vcoder);//验证码
        params.put("type", type);//类型
        params.put("vcoderType", vcoderType);//验证码类型
        params.put("channel", CommonUtil.getChannel(context));//渠道号
        // deviceToken here is AppConfig.deviceNo. The value stored through AccountManager a few
        // lines below is the PushAgent registration id, so the two come from different sources and
        // this method does not require them to match.
        params.put("deviceToken", AppConfig.deviceNo);//客户端Token
        params.put("deviceName", android.os.Build.MODEL);
        // appType is the fixed string "1" in the login, register, third-party and updDeviceToken
        // bodies. deviceTokenCheck is the one call that takes appType from its caller.
        params.put("appType", "1");//1为安卓，2为ios
        // The same PhoneInfoUtil.phoneInfo(context) value is also sent by thirdPartyLogin,
        // thirdPartySelectPhone, thirdPartyRegiste and startApp. It always comes from the Context
        // argument, so a valid Context must be passed.
        params.put("encryptDeviceInfo", PhoneInfoUtil.phoneInfo(context));
        params.put("versionCode", CommonUtil.getVersionCode(context, 0));

        // This runs when login() is called, not when a response arrives. The push registration id
        // is saved even if the Observable is never subscribed or the login later fails. register
        // has the same side effect.
        accountManager.saveDevceToken(PushAgent.getInstance(context).getRegistrationId());

        // The body is complete before ParamsBuilder receives it. Put any new body field above this
        // point so build() works from the same object that is posted.
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.login")
                .add("sessionId", "INVALID")
                .build();
        // Any version entry produced by build() is dropped, then "3.0" is put under the same key,
        // so the map ends with exactly one version value. Methods without these two lines send
        // whatever version build() supplies.
        map.remove("version");
        map.put("version", "3.0");

        // params becomes the JSON request body and map becomes URL query parameters, as set by the
        // @Body and @QueryMap annotations on Api.login.
        return api.login(params, map);
    }

    /**
     * Unlike most methods here, sessionID goes into the query map as given, without
     * CommonUtil.toSessionId. The caller must pass it already in the form the server accepts.
     * getMemberTights and getVipGrowthList treat their session the same way.
     */
    public Observable<ResponseResult<String>> getUserInfo(String sessionID) {
        // The body is empty, so the request is identified only by the query map's method, session
        // and version entries.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getinfo")
                .add("sessionId", sessionID)
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.getUserInfo(params, map);
    }

    /**
     * 获取会员权益
     *
     * @param sessionID
     * @return
     */
    public Observable<ResponseResult<String>> getMemberTights(String sessionID) {
        // The body is empty, and the user is identified only through the raw sessionID placed in
        // the query map.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getUserBenefitsList")
                .add("sessionId", sessionID)
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.getMemberTights(params, map);
    }

    /**
     * 获取成长值列表
     *
     * @param currentPage
     * @param sessionID
     * @return
     */
    public Observable<ResponseResult<String>> getVipGrowthList(int currentPage, String sessionID) {
        JSONObject params = new JSONObject();
        // currentPage is an int, so it is written as a JSON number rather than a string. The same
        // paging field appears in getInvitedList and getUserCoupon.
        params.put("currentPage", currentPage);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getUserGrowthLogList")
                .add("sessionId", sessionID)
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.getVipGrowthList(params, map);
    }

    /**
     * 上次充值记录
     *
     * @param gameID
     * @param cpID
     * @return
     */
    public Observable<ResponseResult<String>> getLastRechargeInfo(int gameID, int cpID) {
        // gameID and cpID go into the body as JSON numbers. The session is not a parameter; it is
        // read from the stored user, so this works only while AccountManager returns a user
        // object.
        JSONObject params = new JSONObject();
        params.put("gameID", gameID);
        params.put("cpID", cpID);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getRecentRecharge")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.getLastRechargeInfo(params, map);
    }


    /**
     * Variant for use without a login: the session is the literal "INVALID" and is not passed
     * through toSessionId. The overload that takes a sessionId posts the same user.getNoviceState
     * method.
     */
    public Observable<ResponseResult<String>> getNoviceState() {

        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getNoviceState")
                .add("sessionId", "INVALID")
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.getNoviceState(params, map);
    }

    /**
     * 游客模式接口
     *
     * @return
     */
    public Observable<ResponseResult<String>> getTouristModel() {

        // Tourist-mode data is requested with an empty body and the "INVALID" session, so the call
        // needs no stored user and reads no AccountManager state.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "comm.touristModel")
                .add("sessionId", "INVALID")
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.getTouristModel(params, map);
    }

    /**
     * 新手任务接口
     *
     * @return
     */
    public Observable<ResponseResult<String>> getNoviceState(String sessionId) {

        // Same method name as the no-argument overload. Only the session source differs: here it
        // is the caller's id passed through CommonUtil.toSessionId.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getNoviceState")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.getNoviceState(params, map);
    }

    /**
     * 盒子列表
     *
     * @return
     */
    public Observable<ResponseResult<String>> getUserCase(String sessionId, String type) {

        // type is forwarded as the caller's string; this method does not check which values the
        // server accepts.
        JSONObject params = new JSONObject();
        params.put("type", type);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getUserCase")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.getUserCase(params, map);
    }


    /**
     * 删除某个盒子
     *
     * @return
     */
    public Observable<ResponseResult<String>> deleteUserCase(String id, int productID, int gameID, int catalogID) {

        // Posted through the getUserCase declaration. Every POST declaration shares the route and
        // parameter types, so the user.delUsercaseInfo method key is what selects the deletion on
        // the server. The session comes from the stored user, not from a parameter.
        JSONObject params = new JSONObject();
        params.put("id", id); //盒子id
        params.put("productID", productID);
        params.put("gameID", gameID);
        params.put("catalogID", catalogID);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.delUsercaseInfo")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.getUserCase(params, map);
    }

    /**
     * 查询盒子余额
     *
     * @return
     */
    public Observable<ResponseResult<String>> getPhoneBalance(String phoneNum, String caseToken) {

        // Balance lookup keyed by phone number and caseToken, with the session taken from
        // AccountManager's stored user instead of an argument.
        JSONObject params = new JSONObject();
        params.put("phoneNum", phoneNum);
        params.put("caseToken", caseToken);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getPhoneBalance")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.getPhoneBalance(params, map);
    }

    /**
     * 绑定盒子
     *
     * @return
     */
    public Observable<ResponseResult<String>> bindPhoneCase(String phoneNum, String pwd, String pwdType, String uvc, String verifyCode) {

        // All five values go into the body unchanged as strings. Unlike the login password, pwd is
        // not hashed here before sending.
        JSONObject params = new JSONObject();
        params.put("phoneNum", phoneNum);
        params.put("pwd", pwd);
        params.put("pwdType", pwdType);
        params.put("uvc", uvc);
        params.put("verifyCode", verifyCode);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.bindPhoneCase")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.bindPhoneCase(params, map);
    }


    /**
     * 添加盒子
     *
     * @return
     */
    public Observable<ResponseResult<String>> getAddUserCase(String sessionId, String type, String account, String nickName,
                                                             String deviceToken, int remindDate, int productID, int gameID, int catalogID) {

        // Eight body fields. remindDate, productID, gameID and catalogID are ints and serialize as
        // JSON numbers, while type, account, nickName and deviceToken stay strings. deviceToken
        // here comes from the caller, not from PushAgent.
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("account", account);
        params.put("nickName", nickName);
        params.put("deviceToken", deviceToken);
        params.put("remindDate", remindDate);
        params.put("productID", productID);
        params.put("gameID", gameID);
        params.put("catalogID", catalogID);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.addUserCase")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.getAddUserCase(params, map);
    }

    /**
     * 添加商品
     *
     * @return
     */
    public Observable<ResponseResult<String>> addgameAccount(String sessionId, String phoneCaseType, String nickName, String playerAccount,
                                                             int productID, int gameID, int catalogID, JSONObject jsonObject) {

        // Writes into the caller's jsonObject instead of a fresh body, so the caller can preload
        // extra fields. The six keys set here overwrite any same-named ones. The object is changed
        // in place and then sent, so reusing it for another call carries these keys along, and a
        // null argument cannot be used.
        jsonObject.put("nickName", nickName);
        jsonObject.put("phoneCaseType", phoneCaseType);//账户类型
        jsonObject.put("playerAccount", playerAccount);//账户账号  添加别的商品(小程序等临时账号  或(邮箱,QQ等固定不可修改的'账号'))
        jsonObject.put("productID", productID);
        jsonObject.put("gameID", gameID);
        jsonObject.put("catalogID", catalogID);
        // The builder receives the caller's object after the six puts, so the query map and the
        // posted body come from the same final contents.
        Map<String, String> map = new ParamsBuilder(jsonObject)
                .add("method", "user.addTotalBox")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.addgameAccount(jsonObject, map);
    }

    /**
     * 申请修改
     *
     * @return
     */
    public Observable<ResponseResult<String>> modifyAccount(String sessionId, String boxID, String phoneCaseType, String nickName,
                                                             String playerAccount, int productID, int gameID, int catalogID, JSONObject jsonObject) {

        // Same in-place pattern as addgameAccount, with boxID added. The request goes through the
        // same addgameAccount declaration, and the user.editTotalBox method key marks it as an
        // edit for the server.
        jsonObject.put("nickName", nickName);
        jsonObject.put("boxID", boxID);//平台账户ID
        jsonObject.put("phoneCaseType", phoneCaseType);
        jsonObject.put("playerAccount", playerAccount);
        jsonObject.put("productID", productID);
        jsonObject.put("gameID", gameID);
        jsonObject.put("catalogID", catalogID);
        Map<String, String> map = new ParamsBuilder(jsonObject)
                .add("method", "user.editTotalBox")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.addgameAccount(jsonObject, map);
    }


    /**
     * 校验盒子是否可用
     *
     * @return
     */
    public Observable<ResponseResult<String>> checkUserCase(String sessionId, String account, String type) {

        // Availability check for an account of a given type. Both values go into the body as
        // strings, and the caller's session passes through toSessionId.
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("account", account);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.checkUserCase")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.checkUserCase(params, map);
    }

    /**
     * 通过手机号获取归属地
     *
     * @return
     */
    public Observable<ResponseResult<String>> getPhoneAttribution(String phone) {

        // The method key has the comm prefix rather than user, but the call still sends the stored
        // user's session, so AccountManager must return a user object here.
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "comm.phoneattribution")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.getPhoneAttribution(params, map);
    }

    /**
     * 用户个人其他信息
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getUserFinance(String sessionId) {
        // The body is empty. The request carries only the method name, the converted caller
        // session and version 3.0.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.finance")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.getUserFinance(params, map);
    }

    /**
     * 用户账户记录
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getLastRechargeAccount(int gameId, int productId, String sessionId) {
        // This body uses the snake_case keys game_id and product_id, unlike the camelCase gameID
        // and productID sent by the other calls. Keep these exact spellings when changing the
        // request.
        JSONObject params = new JSONObject();
        params.put("game_id", gameId);
        params.put("product_id", productId);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.gameaccount")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        // No version override here: the query map goes out exactly as ParamsBuilder built it.
        // getCardPackageInfo, getCheckPhoneIsRegister and several later calls also skip the
        // override.
        return api.getLastRechargeAccount(params, map);
    }

    /**
     * 查询游戏礼包信息
     */
    public Observable<ResponseResult<String>> getCardPackageInfo(String sessionId) {
        // The body is empty and there is no version override, so apart from method and sessionId
        // the query map holds only ParamsBuilder's own entries.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.cardpack")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        return api.getCardPackageInfo(params, map);
    }

    /**
     * 描述 检查手机号是否注册
     */
    public Observable<ResponseResult<String>> getCheckPhoneIsRegister(String phone) {
        // Registration check for a phone number. The session comes from the stored user, so
        // AccountManager must return an object even though the check concerns a phone number.
        // There is no version override.
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.checkuser")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        return api.getCheckPhoneIsRegister(params, map);
    }

    /**
     * 描述 获取验证码
     */
    public Observable<ResponseResult<String>> getVerification(String phone, String type, String pwdType) {
        // SMS-code request that includes pwdType. The app version is read through AppConfig.config
        // rather than a Context argument, unlike the Context overload below, which also omits
        // pwdType. Both send the "INVALID" session.
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        params.put("type", type);
        params.put("pwdType", pwdType);
        params.put("appVersion", CommonUtil.getVersionCode(AppConfig.config, 0));
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.phonevcoder")
                .add("sessionId", "INVALID")
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getVerification(params, map);
    }

    /**
     * 获取图片验证码
     *
     * @return
     */
    public Observable<ResponseBody> vCode(String url) {
        // Plain GET of the given URL through the @Url declaration. The raw ResponseBody is
        // returned unparsed, so the caller must read it and close it, as OkHttp requires for
        // response bodies.
        return api.vCode(url);
    }

    /**
     * 描述 获取验证码
     */
    public Observable<ResponseResult<String>> getVerification(Context context, String phone, String type) {
        // Overload without pwdType that reads the app version from the passed Context. It posts
        // the same user.phonevcoder method with version 3.0 and the "INVALID" session.
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        params.put("type", type);
        params.put("appVersion", CommonUtil.getVersionCode(context, 0));
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.phonevcoder")
                .add("sessionId", "INVALID")
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getVerification(params, map);
    }

    /**
     * 校验老手机验证
     *
     * @return
     */
    public Observable<ResponseResult<String>> checkOldPhone(String sessionId, String code) {
        // The verification code for the current phone goes into the body as vcoder. The request
        // travels through the getVerification declaration, and the user.checkSponsorPhone key
        // picks the server operation. checkTargetPhone, cancleChangePhone, getMiniBanner and
        // getRecentRechargeStatus reuse that declaration in the same way.
        JSONObject params = new JSONObject();
        params.put("vcoder", code);

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.checkSponsorPhone")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getVerification(params, map);
    }

    /**
     * 校验新手机验证
     *
     * @return
     */
    public Observable<ResponseResult<String>> checkTargetPhone(String sessionId, String targetPhone, String code) {
        // Adds targetPhone next to vcoder and otherwise builds the request exactly like
        // checkOldPhone, with the caller's session and version 3.0.
        JSONObject params = new JSONObject();
        params.put("vcoder", code);
        params.put("targetPhone", targetPhone);

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.checkTargetPhone")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getVerification(params, map);
    }


    /**
     * 取消换手机
     *
     * @return
     */
    public Observable<ResponseResult<String>> cancleChangePhone(String sessionId, String miniBannerID) {
        // miniBannerID is passed through as a string. It is the only body field of the
        // user.cancelPhoneChange request.
        JSONObject params = new JSONObject();
        params.put("miniBannerID", miniBannerID);

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.cancelPhoneChange")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getVerification(params, map);
    }

    /**
     * 获取更换手机信息
     *
     * @return
     */
    public Observable<ResponseResult<String>> getMiniBanner(String sessionId) {
        // The body is empty. Only the user.getMiniBanner key and the caller's session tell this
        // apart from the other requests sent through getVerification.
        JSONObject params = new JSONObject();

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getMiniBanner")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getVerification(params, map);
    }

    /**
     * 用户账户信息
     *
     * @param account
     * @param productType
     * @param cpID
     * @param gameID
     * @return
     */
    public Observable<ResponseResult<String>> getRecentRechargeStatus(String account, String productType, int cpID, int gameID) {
        // cpID and gameID are ints and serialize as numbers, while account and productType stay
        // strings. The session is read from the stored user, not from an argument.
        JSONObject params = new JSONObject();
        params.put("account", account);
        params.put("cpID", cpID);
        params.put("productType", productType);
        params.put("gameID", gameID);


        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getAccLastRechargeState")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getVerification(params, map);
    }

    /**
     * 描述 注册
     */
    public Observable<ResponseResult<String>> register(String phone, String verificationCode, String password, String channel, Context context) {
        // Registration by phone. Unlike login, the password is put in as received, and deviceToken
        // is the PushAgent registration id rather than AppConfig.deviceNo. The channel comes from
        // the caller, not from CommonUtil.getChannel.
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        params.put("vcoder", verificationCode);
        params.put("password", password);
        params.put("channel", channel);
        params.put("deviceName", android.os.Build.MODEL);
        params.put("appType", "1");//1为安卓，2为ios
        params.put("versionCode", CommonUtil.getVersionCode(context, 0));
        params.put("deviceToken", PushAgent.getInstance(context).getRegistrationId());//客户端Token

        // Saves the registration id while the request is being built, before any response, just as
        // login does. PushAgent.getInstance is called twice here: once for the body and once for
        // this save.
        accountManager.saveDevceToken(PushAgent.getInstance(context).getRegistrationId());

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.register")
                .add("sessionId", "INVALID")
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.register(params, map);
    }

    /**
     * 校验验证码是否正确
     *
     * @param phone            手机号
     * @param verificationCode 验证码
     * @return
     */
    public Observable<ResponseResult<String>> getVerificationIsRight(String phone, String verificationCode) {
        // Checks a phone and code pair with the "INVALID" session. There is no version override,
        // so the built map is used as ParamsBuilder returns it.
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        params.put("vcoder", verificationCode);

        // The ParamsBuilder chain is built inline as the second argument. params is already filled
        // at that point, so build() sees the final body.
        return api.getVerificationIsRight(params, new ParamsBuilder(params)
                .add("method", "user.checkphonecode")
                .add("sessionId", "INVALID")
                .build());
    }

    /**
     * 重设密码
     *
     * @param loginName        手机号或邮箱
     * @param verificationCode 验证码
     * @param password         新密码
     * @param type             类型
     * @return
     */
    public Observable<ResponseResult<String>> resetPwd(String loginName, String verificationCode, String password, String type) {
        // Password reset for a login name, sent with the "INVALID" session so it does not rely on
        // a stored session. The new password is put in unchanged, and there is no version
        // override.
        JSONObject params = new JSONObject();
        params.put("loginname", loginName);
        params.put("vcoder", verificationCode);
        params.put("password", password);
        params.put("type", type);

        return api.resetPwd(params, new ParamsBuilder(params)
                .add("method", "user.retpwd")
                .add("sessionId", "INVALID")
                .build());
    }

    /**
     * 检查卡号是否有效
     *
     * @param cardNumPwd 卡号密码
     * @return
     */
    public Observable<ResponseResult<String>> getCardsBalance(String cardNumPwd) {
        // The card number and password are sent together as one string field. The session comes
        // from the stored user, and there is no version override.
        JSONObject params = new JSONObject();
        params.put("cardNumPwd", cardNumPwd);

        return api.getCardsBalance(params, new ParamsBuilder(params)
                .add("method", "user.cardsBalance")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build());
    }

    /**
     * 每日签到
     *
     * @return
     */
    public Observable<ResponseResult<String>> getSignIn(String sessionId) {
        // Daily sign-in: an empty body, the caller's session through toSessionId, and the default
        // version from ParamsBuilder.
        JSONObject params = new JSONObject();

        return api.getSignIn(params, new ParamsBuilder(params)
                .add("method", "user.checkIn")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build());
    }

    /**
     * 获取用户点卡列表
     *
     * @param cardType
     * @param cpID
     * @return
     */
    public Observable<ResponseResult<String>> getUserPayCardList(String cardType, String cpID) {
        // cpID is a String here, so it serializes as a JSON string, while getLastRechargeInfo
        // sends its cpID as a number. The session comes from the stored user.
        JSONObject params = new JSONObject();
        params.put("cardType", cardType);
        params.put("cpID", cpID);

        return api.getUserPayCardList(params, new ParamsBuilder(params)
                .add("method", "user.getUserPayCardList")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build());
    }

    /**
     * 退出登陆接口
     *
     * @return
     */
    public Observable<ResponseResult<String>> exitLogin() {
        // Only builds the logout request from the stored user's session. The method itself clears
        // no local state.
        JSONObject params = new JSONObject();

        return api.exitLogin(params, new ParamsBuilder(params)
                .add("method", "user.exit")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build());
    }

    /**
     * 完善资料接口
     *
     * @param nickName       昵称
     * @param gender         性别 0:没有  1:男  2:女
     * @param birthday       生日
     * @param mobilePhone    手机号
     * @param address        地区
     * @param realName       真实姓名
     * @param idCard         身份证号
     * @param idCardStatus   身份证状态 (1)正在审核中，(2)审核通过，(3)认证失败
     * @param identityTag    身份
     * @param age            年龄
     * @param contactEmail   邮箱
     * @return
     */
    public Observable<ResponseResult<String>> updatePersonalInformation(String baseImage, String nickName, String gender, String birthday,
                                                                        String mobilePhone, String address, String realName, String idCard,
                                                                        String idCardStatus, String identityTag, String age, String contactEmail) {
        // Every field is a string, including gender, age and idCardStatus. Several body keys are
        // lowercase forms that differ from the parameter names: nickname, mobilephone, realname,
        // idcard and idcardstatus.
        JSONObject params = new JSONObject();
        params.put("baseImage", baseImage);
        params.put("nickname", nickName);
        params.put("gender", gender);
        params.put("birthday", birthday);
        params.put("mobilephone", mobilePhone);
        params.put("address", address);
        params.put("realname", realName);
        params.put("idcard", idCard);
        params.put("idcardstatus", idCardStatus);
        params.put("identityTag", identityTag);
        params.put("age", age);
        params.put("contactEmail", contactEmail);

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.updinfo")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.updatePersonalInformation(params, map);
    }

    /**
     * 绑定手机接口
     *
     * @param phone  手机号码
     * @param vCoder 短信验证码
     * @return
     */
    public Observable<ResponseResult<String>> bindPhone(String phone, String vCoder) {
        // Binds a phone number to the stored user with an SMS code. There is no version override.
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        params.put("vcoder", vCoder);

        return api.bindPhone(params, new ParamsBuilder(params)
                .add("method", "user.bindphone")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build());
    }

    /**
     * 第三方绑定手机号
     *
     * @param openId          微信的OPENID
     * @param userToken       微信的userToken
     * @param thirdPartyType  第三方的类型
     * @param thirdPartyAppID 第三方的appid
     * @return
     */
    public Observable<ResponseResult<String>> bindThidParty(Context context, String openId, String userToken, String thirdPartyType, String thirdPartyAppID, String sessionId) {
        // Sends the same device fields as thirdPartyLogin, plus the vivo and oppo tokens from
        // AppConfig, but leaves out encryptDeviceInfo. The session is the caller's id, not the
        // stored user's.
        JSONObject params = new JSONObject();
        params.put("openID", openId);
        params.put("userToken", userToken);
        params.put("thirdPartyType", thirdPartyType);
        params.put("thirdPartyAppID", thirdPartyAppID);
        params.put("channel", CommonUtil.getChannel(context));//渠道号
        params.put("deviceToken", AppConfig.deviceNo);//客户端Token
        params.put("vivoToken", AppConfig.VIVO_TOKEN);//客户端Token
        params.put("oppoToken", AppConfig.OPPO_TOKEN);//客户端Token
        params.put("deviceName", android.os.Build.MODEL);
        params.put("appType", "1");//1为安卓，2为ios
        params.put("versionCode", CommonUtil.getVersionCode(context, 0));

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.bindThirdParty")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        // Sent through bindThirParty, as are thirdPartyLogin, thirdPartySelectPhone and
        // thirdPartyRegiste. The four are told apart only by their method keys.
        return api.bindThirParty(params, map);
    }

    /**
     * 获取支付宝授权登录参数
     *
     * @return
     */
    public Observable<ResponseResult<String>> getAlipayLoginSign() {
        // The body is empty. The request is posted through the bindPhone declaration, and the
        // user.getAlipayLoginSign key decides what the server returns. The session comes from the
        // stored user.
        JSONObject params = new JSONObject();

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getAlipayLoginSign")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.bindPhone(params, map);
    }

    /**
     * 第三方登陆
     *
     * @param context
     * @param openId
     * @param userToken
     * @param thirdPartyType
     * @param thirdPartyAppID
     * @return
     */
    public Observable<ResponseResult<String>> thirdPartyLogin(Context context, String openId, String userToken, String thirdPartyType, String thirdPartyAppID) {
        // Unlike login, which sends "INVALID", this call reads the session from AccountManager's
        // stored user, so getUser() must return an object at this point. The body carries the
        // third-party identity and the full set of device fields.
        JSONObject params = new JSONObject();
        params.put("openID", openId);
        params.put("userToken", userToken);
        params.put("thirdPartyType", thirdPartyType);
        params.put("thirdPartyAppID", thirdPartyAppID);
        params.put("channel", CommonUtil.getChannel(context));//渠道号
        params.put("deviceToken", AppConfig.deviceNo);//客户端Token
        params.put("deviceName", android.os.Build.MODEL);
        params.put("appType", "1");//1为安卓，2为ios
        params.put("encryptDeviceInfo", PhoneInfoUtil.phoneInfo(context));
        params.put("versionCode", CommonUtil.getVersionCode(context, 0));

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.thirdPartyLogin")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.bindThirParty(params, map);
    }

    /**
     * 第三方手机号重复选择
     *
     * @param context
     * @param openId
     * @param userToken
     * @param thirdPartyType
     * @param thirdPartyAppID
     * @param mobilePhone
     * @return
     */
    public Observable<ResponseResult<String>> thirdPartySelectPhone(Context context, String openId, String userToken, String thirdPartyType, String thirdPartyAppID, String mobilePhone) {
        // Same fields as thirdPartyLogin plus mobilePhone. It is posted as
        // user.thirdPartyChangeMobile with the stored user's session and version 3.0.
        JSONObject params = new JSONObject();
        params.put("openID", openId);
        params.put("userToken", userToken);
        params.put("mobilePhone", mobilePhone);
        params.put("thirdPartyType", thirdPartyType);
        params.put("thirdPartyAppID", thirdPartyAppID);
        params.put("channel", CommonUtil.getChannel(context));//渠道号
        params.put("deviceToken", AppConfig.deviceNo);//客户端Token
        params.put("deviceName", android.os.Build.MODEL);
        params.put("appType", "1");//1为安卓，2为ios
        params.put("encryptDeviceInfo", PhoneInfoUtil.phoneInfo(context));
        params.put("versionCode", CommonUtil.getVersionCode(context, 0));

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.thirdPartyChangeMobile")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.bindThirParty(params, map);
    }

    /**
     * 第三方注册
     *
     * @return
     */
    public Observable<ResponseResult<String>> thirdPartyRegiste(Context context, String openId, String userToken,
                                                                 String thirdPartyType, String mobiePhone, String vcoder, String invitationCode) {
        // The body carries the SMS code and the invitation code with the third-party identity and
        // device fields. The session again comes from the stored user.
        JSONObject params = new JSONObject();
        params.put("openID", openId);
        params.put("invitationCode", invitationCode);
        params.put("userToken", userToken);
        params.put("thirdPartyType", thirdPartyType);//1 支付宝 2 微信 3888
        params.put("mobiePhone", mobiePhone);
        params.put("vcoder", vcoder);//验证码
        // thirdPartyAppID is added to the body only when thirdPartyType equals "2"; any other
        // value, including null, leaves the key out entirely. Writing the comparison as
        // "2".equals(...) avoids a NullPointerException when thirdPartyType is null.
        if("2".equals(thirdPartyType)){
            params.put("thirdPartyAppID", "YOUR_WECHAT_APP_ID");//我们平台在微信开放平台注册的第三方应用的Appid
        }
        params.put("channel", CommonUtil.getChannel(context));//渠道号
        params.put("deviceToken", AppConfig.deviceNo);//客户端Token
        params.put("deviceName", android.os.Build.MODEL);
        params.put("appType", "1");//1为安卓，2为ios
        params.put("encryptDeviceInfo", PhoneInfoUtil.phoneInfo(context));
        params.put("versionCode", CommonUtil.getVersionCode(context, 0));

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.thirdPartyRegiste")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");

        return api.bindThirParty(params, map);
    }

    /**
     * 校验原密码接口
     *
     * @param password 密码
     * @param type     类型
     * @return
     */
    public Observable<ResponseResult<String>> checkPwd(String password, String type) {
        // The password and its type go in unchanged, with the stored user's session and the
        // default version.
        JSONObject params = new JSONObject();
        params.put("password", password);
        params.put("type", type);

        return api.checkPwd(params, new ParamsBuilder(params)
                .add("method", "user.checkpwd")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build());
    }

    /**
     * 获取月账单
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getMonthlyBill(String sessionId) {
        // The body is empty, so the monthly bill is looked up by the session alone.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getUserMMConsume")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getMonthlyBill(params, map);
    }

    /**
     * 获取已校验邀请码目前邀请的人数
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getInvitedCnt(String sessionId) {
        // The invite count needs no body fields, only the caller's session and version 3.0.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getInvitedCnt")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getInvitedCnt(params, map);
    }

    /**
     * 获取已校验邀请码目前邀请的人列表
     *
     * @param currentPage
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getInvitedList(int currentPage, String sessionId) {
        // The page number is an int and goes out as a JSON number, the same paging pattern as
        // getVipGrowthList.
        JSONObject params = new JSONObject();
        params.put("currentPage", currentPage);//当前页
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getInvitedList")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getInvitedList(params, map);
    }

    /**
     * 获得账户充值记录
     *
     * @return
     */
    public Observable<ResponseResult<List<NearlyRechargeBean>>> getNearlyRecharges(String sessionId) {
        // One of two calls with a typed result. The Api declaration asks for a ResponseResult
        // holding a List of NearlyRechargeBean, so the response data is converted into beans
        // instead of a String. cardsBound is the other such call.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getNearlyRecharges")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getNearlyRecharges(params, map);
    }

    /**
     * 获取常用卡列表
     *
     * @param context
     * @return
     */
    public Observable<ResponseResult<String>> getColumnList(Context context) {
        // appVersion and channel both come from the Context argument. The session comes from the
        // stored user.
        JSONObject params = new JSONObject();
        params.put("appVersion", CommonUtil.getVersionCode(context, 0));
        params.put("channel", CommonUtil.getChannel(context));
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getColumnList")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getColumnList(params, map);
    }

    /**
     * 保存常用卡编辑
     *
     * @param context
     * @return
     */
    public Observable<ResponseResult<String>> saveEdit(Context context, String columnTypeID, String sessionId) {
        // Sends the chosen columnTypeID with the app version and channel. saveRecentRecharge
        // builds an identical body and differs only in its method key and declaration.
        JSONObject params = new JSONObject();
        params.put("appVersion", CommonUtil.getVersionCode(context, 0));
        params.put("channel", CommonUtil.getChannel(context));
        params.put("columnTypeID", columnTypeID);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.setColumn")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.saveEdit(params, map);
    }

    /**
     * 保存最近充值方式记录
     *
     * @param context
     * @return
     */
    public Observable<ResponseResult<String>> saveRecentRecharge(Context context, String columnTypeID, String sessionId) {
        // Same three body fields as saveEdit, posted under user.setColumnUsedInfo with the
        // caller's session.
        JSONObject params = new JSONObject();
        params.put("appVersion", CommonUtil.getVersionCode(context, 0));
        params.put("channel", CommonUtil.getChannel(context));
        params.put("columnTypeID", columnTypeID);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.setColumnUsedInfo")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.saveRecentRecharge(params, map);
    }

    /**
     * 获取用户账户盒子列表
     */
    public Observable<ResponseResult<String>> getAccountNum(String sessionId) {
        // The body is empty; the account box list is returned for the caller's session.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getAccountBoxList")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getAccountNum(params, map);
    }

    /**
     * 获取账户详情
     */
    public Observable<ResponseResult<String>> getAccountTrend(String boxID, String sessionId) {
        // boxID selects which account's trend data is fetched.
        JSONObject params = new JSONObject();
        params.put("boxID", boxID);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getAccountTrends")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getAccountTrend(params, map);
    }


    /**
     * 获取游戏盒子账号列表
     */
    public Observable<ResponseResult<String>> selectAccountList(String productID, String gameID, String catalogID, String subType, String sessionId) {
        // All four filters are strings here, while other calls send productID, gameID and
        // catalogID as ints, so these ids go out as JSON strings.
        JSONObject params = new JSONObject();
        params.put("productID", productID);//平台产品id
        params.put("gameID", gameID);//游戏id
        params.put("catalogID", catalogID);//区服id
        params.put("subType", subType);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.chooseAccountList")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.selectAccountList(params, map);
    }

    /**
     * 导入商品列表
     *
     * @param sessionId
     * @param importProductList
     * @return
     */
    public Observable<ResponseResult<String>> importProductList(String sessionId, List<ImportProductBean> importProductList) {
        JSONObject params = new JSONObject();
        // The caller's list goes under the key boxes, and each ImportProductBean is serialized as
        // part of the body.
        params.put("boxes", importProductList);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.importAccountList")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.importProductList(params, map);
    }

    /**
     * 获取可导入平台的账号上新数量
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getImportCnt(String sessionId) {
        // The body is empty; only the count of newly importable accounts is requested for this
        // session.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getNewImportCnt")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getImportCnt(params, map);
    }

    /**
     * 获取用户当月总消费
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getMonthConsum(String sessionId) {
        // The body is empty; the current month's total consumption is requested by session alone.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getMonthConsume")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getMonthConsum(params, map);
    }

    /**
     * 我的卡包
     */
    public Observable<ResponseResult<String>> getUserCardbagBalance(String sessionId) {
        // The body is empty, with the caller's session and version 3.0.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getUserCardbagBalance")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getUserCardbagBalance(params, map);
    }

    /**
     * 修改密码
     *
     * @param oldPassword 原密码
     * @param password    新密码
     * @param type        类型
     * @return
     */
    public Observable<ResponseResult<String>> updatePassword(String oldPassword, String password, String type) {
        // Both old and new passwords go in as given, the old one under old_password. The session
        // comes from the stored user, and the version is the default.
        JSONObject params = new JSONObject();
        params.put("old_password", oldPassword);
        params.put("password", password);
        params.put("type", type);

        return api.updatePassword(params, new ParamsBuilder(params)
                .add("method", "user.updpwd")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build());
    }

    /**
     * 实名认证
     *
     * @return
     */
    public Observable<ResponseResult<String>> checkRealName(String sessionId, String realName, String idCardNo, String cardPositive, String cardBack) {
        // Both ID card images travel as strings inside the JSON body, so the request grows with
        // the size of the encoded images.
        JSONObject params = new JSONObject();
        params.put("realName", realName);//真实姓名
        params.put("idCardNo", idCardNo);////身份证号码
        params.put("cardPositive", cardPositive);//身份证正面Base64
        params.put("cardBack", cardBack);//身份证反面Base64

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.checkRealName")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.checkRealName(params, map);
    }

    /**
     * 实名认证查询
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getRealNameCheck(String sessionId) {
        // The body is empty; it asks for the real-name status of the session's user.
        JSONObject params = new JSONObject();

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getRealNameCheck")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getRealNameCheck(params, map);
    }

    /**
     * 卡密绑定
     *
     * @param cardNumPwd cardNumPwd
     * @return
     */
    public Observable<ResponseResult<List<BindCardInfoBean>>> cardsBound(String cardNumPwd, String sessionId) {
        // Typed result: the declaration converts the data into a List of BindCardInfoBean rather
        // than a String.
        JSONObject params = new JSONObject();
        params.put("cardNumPwd", cardNumPwd);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.cardsBound")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.cardsBound(params, map);
    }

    /**
     * 设置密码
     *
     * @param password 密码
     * @param type     类型（使用新方式登录时不用传）
     * @return
     */
    public Observable<ResponseResult<String>> setPwd(String password, String type, String sessionId) {
        // The password and type go in unchanged, with the caller's session and the default version
        // from ParamsBuilder.
        JSONObject params = new JSONObject();
        params.put("password", password);
        params.put("type", type);

        return api.setPwd(params, new ParamsBuilder(params)
                .add("method", "user.setpwd")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build());
    }

    /**
     * 验证支付密码
     *
     * @return
     */
    public Observable<ResponseResult<String>> checkPayPwd(String password) {
        // The payment password is put in as received. The request uses version 3.0 and the stored
        // user's session.
        JSONObject params = new JSONObject();
        params.put("password", password);

        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.checkPayPwd")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.checkPayPwd(params, map);
    }

    /**
     * 获取渠道卡余额
     *
     * @param cpID
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getUserCPBanlance(String cpID, String sessionId) {
        // cpID is a string here, so it is sent as a JSON string.
        JSONObject params = new JSONObject();
        params.put("cpID", cpID);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getUserCPBanlance")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getUserCPBanlance(params, map);
    }

    /**
     * 获取积分数
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getUserPointAdd(String sessionId) {
        // The body is empty; the points figure is requested by the caller's session.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getUserPointAdd")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getUserPointAdd(params, map);
    }

    /**
     * 获取任务列表(周末的每日领取任务)
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getMissionStatus(String sessionId) {
        // The body is empty; the mission list is returned for the caller's session.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getMissionStatus")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getMissionStatus(params, map);
    }

    /**
     * 完成任务(周末的每日领取任务)
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> completeMission(String sessionId, String messionID) {
        // The mission id goes in under the key messionID exactly as given.
        JSONObject params = new JSONObject();
        params.put("messionID", messionID);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.completeMission")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.completeMission(params, map);
    }

    /**
     * deviceToken校验
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> deviceTokenCheck(String sessionId, String vcoder, Context context, String appType) {
        // The device token is the push registration id read at call time. appType comes from the
        // argument rather than the fixed "1" used elsewhere.
        JSONObject params = new JSONObject();
        params.put("vcoder", vcoder);
        params.put("deviceToken", PushAgent.getInstance(context).getRegistrationId());//客户端Token
        params.put("appType", appType);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.deviceTokenCheck")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.deviceTokenCheck(params, map);
    }

    /**
     * 获取平台点卡
     *
     * @param catalogType
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getRechargeList(String catalogType, String sessionId) {
        // catalogType is the only body field and is sent as a string.
        JSONObject params = new JSONObject();
        params.put("catalogType", catalogType);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getNewRechargeList")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getRechargeList(params, map);
    }

    /**
     * 删除账户
     *
     * @param boxID
     * @param productID      平台产品id
     * @param gameID         游戏id
     * @param catalogID      区服id
     * @param playerAccount  游戏账号
     * @param areaID         游戏大区id
     * @param serverID       游戏小区id
     * @return
     */
    public Observable<ResponseResult<String>> deleteAccount(String phoneCaseType, String boxID, int productID, int gameID, int catalogID, String playerAccount, String areaID, String serverID) {
        // Identifies the account to delete by box id and the product, game and catalog ints, plus
        // the account, area and server strings. The session comes from the stored user.
        JSONObject params = new JSONObject();
        params.put("phoneCaseType", phoneCaseType);
        params.put("boxID", boxID);
        params.put("productID", productID);
        params.put("gameID", gameID);
        params.put("catalogID", catalogID);
        params.put("playerAccount", playerAccount);
        params.put("areaID", areaID);
        params.put("serverID", serverID);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.deleteTotalBox")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.deleteAccount(params, map);
    }

    /**
     * 获取账户充值列表
     *
     * @param gameID    游戏id
     * @param productID 平台产品id
     * @param catalogID 区服id
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getAccountRechargeList(int gameID, int productID, int catalogID, String sessionId) {
        // The three ids are ints, so all go out as JSON numbers.
        JSONObject params = new JSONObject();
        params.put("catalogID", catalogID);
        params.put("gameID", gameID);
        params.put("productID", productID);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getNewAccountRechargeList")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getAccountRechargeList(params, map);
    }


    /**
     * Sends the caller's deviceToken with the same fixed appType "1" and device model that login
     * sends. The token is not read from PushAgent here.
     */
    public Observable<ResponseResult<String>> updDeviceToken(String sessionId, String deviceToken) {
        JSONObject params = new JSONObject();
        params.put("deviceToken", deviceToken);
        params.put("appType", "1");
        params.put("deviceName", android.os.Build.MODEL);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.updDeviceToken")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.updDeviceToken(params, map);
    }

    /**
     * 获取用户优惠券
     *
     * @param useState    -1 全部 0不可用  1可用
     * @param currentPage
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getUserCoupon(String useState, int currentPage, String sessionId) {
        // useState is a string, so a value such as "-1" is sent as text, while currentPage is sent
        // as a number.
        JSONObject params = new JSONObject();
        params.put("useState", useState);
        params.put("currentPage", currentPage);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getUserCoupon")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getUserCoupon(params, map);
    }

    /**
     * 用户状态上报接口
     * simulatorStatus - 用户是否为模拟器登陆
     * notifyStatus - 是否打开了通知
     *
     * @return
     */
    public Observable<ResponseResult<String>> updateUserAppInfo(String appVersion, boolean simulatorStatus, boolean notifyStatus, String sessionId) {
        JSONObject params = new JSONObject();
        params.put("appVersion", appVersion);
        // The booleans become the strings "1" and "0". For example, simulatorStatus true and
        // notifyStatus false give simulatorStatus "1" and notifyStatus "0" in the body.
        params.put("simulatorStatus", simulatorStatus ? "1" : "0");
        params.put("notifyStatus", notifyStatus ? "1" : "0");
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.updateUserAppInfo")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.updateUserAppInfo(params, map);
    }

    /**
     * shareType分享类型 1单项触发 2任务触发
     * shareDetail分享详情 (shareType为 1时传1否则传对应任务详情的id)
     * shareChannel分享途径 1朋友圈 2微信好友 3qq好友 4微博
     *
     * @param shareType   分享类型
     * @param shareDetail 分享详情
     * @param sessionId   sessionId
     * @return
     */
    public Observable<ResponseResult<String>> saveshareLog(String shareType, String shareDetail, String sessionId, String shareChannel) {
        // All three share fields are passed as strings. The method does not check shareDetail
        // against shareType.
        JSONObject params = new JSONObject();
        params.put("shareType", shareType);
        params.put("shareDetail", shareDetail);
        params.put("shareChannel", shareChannel);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.addUserShareLog")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.saveshareLog(params, map);
    }

    /**
     * 领取红包的接口
     *
     * @param orderNo   订单号
     * @param sessionId sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getRedpackDirect(String orderNo, String sessionId) {
        // The method key uses the order prefix, but the request is built like the user calls, with
        // the caller's session and version 3.0.
        JSONObject params = new JSONObject();
        params.put("orderNo", orderNo);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "order.sendRedBagTearVal")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getRedpackDirect(params, map);
    }


    /**
     * 口令兑换接口
     *
     * @return
     */
    public Observable<ResponseResult<String>> getExchangeCode(Context context, String exchangeCode, String vcoder) {
        // exchangeChannel carries the same CommonUtil.getChannel value that other calls send as
        // channel. The session comes from the stored user.
        JSONObject params = new JSONObject();
        params.put("exchangeCode", exchangeCode);//口令内容
        params.put("exchangeChannel", CommonUtil.getChannel(context));//渠道号
        params.put("vcoder", vcoder);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.exchangeCode")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getExchangeCode(params, map);
    }

    /**
     * App启动接口
     *
     * @return
     */
    public Observable<ResponseResult<String>> startApp(Context context, String sessionId) {
        // App launch report with the version code, channel and device info, all taken from the
        // Context argument.
        JSONObject params = new JSONObject();
        params.put("appVersion", CommonUtil.getVersionCode(context, 0));
        params.put("channel", CommonUtil.getChannel(context));
        params.put("encryptDeviceInfo", PhoneInfoUtil.phoneInfo(context));
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.startApp")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        // The only call in this class that sets version "4.1" instead of "3.0".
        map.put("version", "4.1");
        return api.startApp(params, map);
    }

    /**
     * App事件接口
     *
     * @return
     */
    public Observable<ResponseResult<String>> addAppEvent(Context context, String sessionId, List<AppEventBean> list) {
        JSONObject params = new JSONObject();
        params.put("appVersion", CommonUtil.getVersionCode(context, 0));
        params.put("channel", CommonUtil.getChannel(context));
        // The event list is put as a whole under the key list, next to the version and channel.
        params.put("list", list);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.event")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.addAppEvent(params, map);
    }

    /**
     * 获取新人大礼包
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getNewUserInfo(String sessionId) {
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getNewUserGiftInfo")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        // Posted through the startApp declaration, with the user.getNewUserGiftInfo key selecting
        // the operation. Its query version is 3.0, while startApp itself sends 4.1.
        return api.startApp(params, map);
    }

    /**
     * 领取新人大礼包
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> getNewUserGift(String sessionId) {
        // Also uses the startApp declaration, as do getLabelList and addLabelList below. Each is
        // told apart by its method key.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.giveNewUserGift")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.startApp(params, map);
    }

    //获取游戏标签列表
    public Observable<ResponseResult<String>> getLabelList() {
        // The body is empty, and the session comes from the stored user rather than an argument.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getInterestLabelList")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.startApp(params, map);
    }

    //添加游戏标签
    public Observable<ResponseResult<String>> addLabelList(String sessionId, String labelID) {
        // labelID is the only body field and is sent as a string.
        JSONObject params = new JSONObject();
        params.put("labelID", labelID);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.addInterestLabel")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.startApp(params, map);
    }

    //获取签到以及领取状态
    public Observable<ResponseResult<String>> getUserCheckInfo(String sessionId) {
        // The body is empty, with the caller's session and version 3.0.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.getUserCheckInStatus")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getUserCheckInfo(params, map);
    }

    //更新Token状态
    public Observable<ResponseResult<String>> getTokenState(String sessionId) {
        // Posts user.updTokenState through the getUserCheckInfo declaration with an empty body.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.updTokenState")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getUserCheckInfo(params, map);
    }

    /**
     * 使用邀请码
     *
     * @param sessionId
     * @return
     */
    public Observable<ResponseResult<String>> useUseInvitationCode(String sessionId, String phoneNumber, String invitationCode) {
        JSONObject params = new JSONObject();
        params.put("phoneNumber", phoneNumber);
        params.put("invitationCode", invitationCode);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "user.useInvitationCode")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        // Sent through getUserCheckInfo; the user.useInvitationCode key is what selects the
        // operation on the server.
        return api.getUserCheckInfo(params, map);
    }

    /**
     * 获取客服类型
     *
     * @return
     */
    public Observable<ResponseResult<String>> getCustomerServiceType(String sessionId) {
        // The body is empty. The method key uses the comm prefix, and the caller's session goes
        // through toSessionId.
        JSONObject params = new JSONObject();
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "comm.customer")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        return api.getCustomerServiceType(params, map);
    }

    /**
     * Retrofit declarations used by the methods above. Each POST entry targets /appApiRoute with a
     * JSON body and a query map, so the entries are interchangeable at the HTTP level. They differ
     * only in return type, which decides how the response is parsed: String for most, typed lists
     * for getNearlyRecharges and cardsBound, and a raw ResponseBody for vCode.
     */
    public interface Api {
        /**
         * A path that starts with "/" is resolved against the host root of the Retrofit base URL,
         * dropping any path segments the base URL has.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> login(@Body JSONObject params, @QueryMap Map<String, String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getUserInfo(@Body JSONObject params, @QueryMap Map<String, String> method);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getVipGrowthList(@Body JSONObject params, @QueryMap Map<String, String> method);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getMemberTights(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取上次充值记录
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getLastRechargeInfo(@Body JSONObject params, @QueryMap Map<String, String> method);

        //新手任务接口
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getNoviceState(@Body JSONObject params, @QueryMap Map<String, String> method);

        //游客模式
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getTouristModel(@Body JSONObject params, @QueryMap Map<String, String> method);

        //盒子列表
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getUserCase(@Body JSONObject params, @QueryMap Map<String, String> method);

        //查询盒子余额
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getPhoneBalance(@Body JSONObject params, @QueryMap Map<String, String> method);

        //绑定盒子
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> bindPhoneCase(@Body JSONObject params, @QueryMap Map<String, String> method);

        //添加盒子
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getAddUserCase(@Body JSONObject params, @QueryMap Map<String, String> method);

        //添加别的商品
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> addgameAccount(@Body JSONObject params, @QueryMap Map<String, String> method);

        //校验盒子是否可用
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> checkUserCase(@Body JSONObject params, @QueryMap Map<String, String> method);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getPhoneAttribution(@Body JSONObject params, @QueryMap Map<String, String> method);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getUserFinance(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取用户账户记录
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getLastRechargeAccount(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取游戏礼包信息
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCardPackageInfo(@Body JSONObject params, @QueryMap Map<String, String> method);

        //检查手机号是否注册
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCheckPhoneIsRegister(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取验证码
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getVerification(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取图片验证码
        @GET
        Observable<ResponseBody> vCode(@Url String url);

        //注册
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> register(@Body JSONObject params, @QueryMap Map<String, String> method);

        //检查验证码是否正确
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getVerificationIsRight(@Body JSONObject params, @QueryMap Map<String, String> method);

        //校验原密码
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> checkPwd(@Body JSONObject params, @QueryMap Map<String, String> method);

        //重设密码
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> resetPwd(@Body JSONObject params, @QueryMap Map<String, String> method);

        //卡密校验
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCardsBalance(@Body JSONObject params, @QueryMap Map<String, String> method);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCardsBindCardPackage(@Body JSONObject params, @QueryMap Map<String, String> method);

        //每日签到
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getSignIn(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取用户点卡列表
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getUserPayCardList(@Body JSONObject params, @QueryMap Map<String, String> method);

        //退出登陆的时候调取
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> exitLogin(@Body JSONObject params, @QueryMap Map<String, String> method);

        //完善资料接口
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> updatePersonalInformation(@Body JSONObject params, @QueryMap Map<String, String> method);

        //绑定手机
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> bindPhone(@Body JSONObject params, @QueryMap Map<String, String> method);

        //第三方绑定
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> bindThirParty(@Body JSONObject params, @QueryMap Map<String, String> method);

        //月账单
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getMonthlyBill(@Body JSONObject params, @QueryMap Map<String, String> method);

        //已校验的被邀请人
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getInvitedCnt(@Body JSONObject params, @QueryMap Map<String, String> method);

        //被邀请人列表
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getInvitedList(@Body JSONObject params, @QueryMap Map<String, String> method);

        //账户充值记录
        @POST("/appApiRoute")
        Observable<ResponseResult<List<NearlyRechargeBean>>> getNearlyRecharges(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取常用卡列表
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getColumnList(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获保存常用卡编辑
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> saveEdit(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获最近充值方式记录
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> saveRecentRecharge(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取用户账户盒子列表
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getAccountNum(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取账户详情
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getAccountTrend(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取游戏账户盒子列表
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> selectAccountList(@Body JSONObject params, @QueryMap Map<String, String> method);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> importProductList(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取可导入平台的账号上新数量
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getImportCnt(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取用户当月总消费
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getMonthConsum(@Body JSONObject params, @QueryMap Map<String, String> method);

        //我的卡包
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getUserCardbagBalance(@Body JSONObject params, @QueryMap Map<String, String> method);

        //卡密绑定
        @POST("/appApiRoute")
        Observable<ResponseResult<List<BindCardInfoBean>>> cardsBound(@Body JSONObject params, @QueryMap Map<String, String> method);

        //修改密码
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> updatePassword(@Body JSONObject params, @QueryMap Map<String, String> method);

        //实名认证
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> checkRealName(@Body JSONObject params, @QueryMap Map<String, String> method);

        //实名认证查询
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getRealNameCheck(@Body JSONObject params, @QueryMap Map<String, String> method);

        //设置密码
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> setPwd(@Body JSONObject params, @QueryMap Map<String, String> method);

        //验证支付密码
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> checkPayPwd(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取渠道卡余额
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getUserCPBanlance(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取积分数
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getUserPointAdd(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取任务列表(周末的每日领取任务)
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getMissionStatus(@Body JSONObject params, @QueryMap Map<String, String> method);

        //完成任务(周末的每日领取任务)
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> completeMission(@Body JSONObject params, @QueryMap Map<String, String> method);

        //deviceToken校验
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> deviceTokenCheck(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取平台点卡
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getRechargeList(@Body JSONObject params, @QueryMap Map<String, String> method);

        //删除账号
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> deleteAccount(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取账户充值列表
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getAccountRechargeList(@Body JSONObject params, @QueryMap Map<String, String> method);

        //提交deviceToken
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> updDeviceToken(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取用户优惠券
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getUserCoupon(@Body JSONObject params, @QueryMap Map<String, String> method);

        //用户状态上报接口
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> updateUserAppInfo(@Body JSONObject params, @QueryMap Map<String, String> method);

        //保存用户的分享信息
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> saveshareLog(@Body JSONObject params, @QueryMap Map<String, String> method);

        //领取红包
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getRedpackDirect(@Body JSONObject params, @QueryMap Map<String, String> method);

        //口令兑换
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getExchangeCode(@Body JSONObject params, @QueryMap Map<String, String> method);

        //App启动接口
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> startApp(@Body JSONObject params, @QueryMap Map<String, String> method);

        //App事件接口
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> addAppEvent(@Body JSONObject params, @QueryMap Map<String, String> method);

        //获取客服类型
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCustomerServiceType(@Body JSONObject params, @QueryMap Map<String, String> method);

        //使用邀请码
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> userUseInvitationCode(@Body JSONObject params, @QueryMap Map<String, String> method);


        /**
         * Shared by getUserCheckInfo, getTokenState and useUseInvitationCode.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getUserCheckInfo(@Body JSONObject params, @QueryMap Map<String, String> method);
    }
}
