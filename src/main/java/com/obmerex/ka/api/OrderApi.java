/*
 * Builds and sends the order-related HTTP calls (order lists, recharge orders, card and wallet
 * transfers, red-packet rewards) and returns each one as an RxJava Observable. Each public wrapper
 * fills a fastjson JSONObject body and hands that body to ParamsBuilder with a method name such as
 * order.apprecharge and a session id converted by CommonUtil.toSessionId. Most wrappers then force
 * the version query entry to 3.0 and call the matching proxy method of the nested Api interface.
 * Every POST in Api goes to the same /appApiRoute path with the same parameter shapes, so the
 * method entry in the query map is what separates one operation from another. Session ids come
 * either from the caller or from the injected AccountManager's current user.
 */
package com.obmerex.ka.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.retrofit.RetrofitClient;
import com.obmerex.ka.model.base.ParamsBuilder;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.order.AppMergeOrderBean;
import com.obmerex.ka.util.CommonUtil;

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
 * 订单es模块 包括了 当前订单和历史订单 卡积分订单
 */
public class OrderApi {
    /**
     * Card password value that getCardToWallet sends unchanged. Any other password is hashed twice
     * with MD5 before it goes into the body.
     */
    public static final String NO_PWD = "1";
    /**
     * Retrofit proxy created once in the constructor. Every wrapper below delegates to it, so it
     * is set before any wrapper can run.
     */
    private Api api;
    /**
     * Filled by member injection after the constructor returns. Every method without a sessionId
     * parameter, except vCode, reads the session id from accountManager.getUser(), so those
     * methods need an injected instance whose current user is available.
     */
    @Inject
    AccountManager accountManager;
    @Inject
    public OrderApi() {
        api = RetrofitClient.createApi(Api.class);
    }

    /**
     * Each POST declaration targets /appApiRoute with the JSON body and the query map built by the
     * wrappers, and parses the reply into ResponseResult<String>. vCode alone is a GET whose full
     * address comes from its argument, and it returns the raw ResponseBody. Because the route and
     * signature are shared, the server operation is chosen by the method entry of the query map,
     * not by which declaration is invoked.
     */
    public interface Api {
        /**
         * 获取未完成游戏充值记录
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getGameOrder(@Body JSONObject jsonObject, @QueryMap Map<String, String> paramsMap);

        /**
         * 获取未完成账号充值记录
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getAccountOrder(@Body JSONObject jsonObject, @QueryMap Map<String, String> paramsMap);

        /**
         * 获取已完成充值记录
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getRechangeOrder(@Body JSONObject jsonObject, @QueryMap Map<String, String> paramsMap);

        /**
         * 话费充值订单
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getPhoneOrder(@Body JSONObject jsonObject, @QueryMap Map<String, String> paramsMap);

        /**
         * 获取卡密转账订单
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCardTransferOrder(@Body JSONObject jsonObject, @QueryMap Map<String, String> paramsMap);

        /**
         * 创建游戏充值订单
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getGameRecharge(@Body JSONObject jsonObject, @QueryMap Map<String, String> paramsMap);

        /**
         * 创建话费充值订单
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getPhoneRecharge(@Body JSONObject jsonObject, @QueryMap Map<String, String> paramsMap);

        /**
         * 创建卡密充值订单
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCardPwdRecharge(@Body JSONObject jsonObject, @QueryMap Map<String, String> paramsMap);

        /**
         * 聚合支付下单
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> mergeOrderRecharge(@Body JSONObject jsonObject, @QueryMap Map<String, String> paramsMap);

        /**
         * 检查对应订单的支付状态
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getToOrderPayState(@Body JSONObject jsonObject, @QueryMap Map<String, String> paramsMap);

        /**
         * 获取第三方卡券种类
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getThirdCardInformation(@Body JSONObject jsonObject, @QueryMap Map<String, String> paramsMap);

        /**
         * 提交第三方卡券
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getThirdCardSubmit(@Body JSONObject jsonObject, @QueryMap Map<String, String> paramsMap);

        /**
         * 卡详情
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCardInfo(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 预清算的详情
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCardLiquidateInfo(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 卡转钱包
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCardPrepaidWallet(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 卡券转转钱包
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCardToWallet(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 创建钱包储值 -充值
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getWalletRecharge(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * vcode
         */
        @GET
        Observable<ResponseBody> vCode(@Url String s);

        /**
         * 查询订单支付状态
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getStatus(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 获取上次充值好信息
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getLastRechargeInfo(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 根据orderNo获取卡积分信息
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> cardOrderInfo(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 重获订单信息
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> rechargereCordInfo(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 卡券转账订单明细
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> thirdCardOrderInfo(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 检查支付密码是否正确
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String> > checkPayPassWord(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 充值好信息重新支付
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String> > appReRecharge(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 拆开红包
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String> > takeRedPack(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 取消 和删除纪录
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> cancleOrDelete(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 卡券转转钱包信息
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>>  getCardPackageToWalletInfo(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 红包分享点击记录
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getRedPackShareLog(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 获取 取消原因
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCancleReason(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);


        /**
         * 钱包明细
         *
         * @param jsonObject 参数
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getWalletDetails(@Body JSONObject jsonObject, @QueryMap Map<String, String> paramsMap);

        /**
         * 获取订单奖励状态
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getRewardStatus(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 订单完成之后领取奖励接口
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> receivedReward(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 领取订单完成的暴击奖励
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCritReward(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);

        /**
         * 获取比列
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getRedBagCritRatio(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);
        /**
         * 查询订单选择信息
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getReRechargeInfo(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);
        /**
         * Coupon-info call used by getactivityCouponinfo. It has the same route, body and query
         * shapes as the other POST declarations.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getactivityCouponinfo(@Body JSONObject object, @QueryMap Map<String, String> paramsMap);
    }

    /**
     * activityCouponinfo
     */
    public Observable<ResponseResult<String>> getactivityCouponinfo(String orderNo, String sessionId) {
        // The order number is the only body field for the coupon lookup.
        JSONObject object =new JSONObject();
        object.put("orderNo",orderNo);
        // The method entry selects the coupon operation on the shared route. The caller's session
        // id passes through CommonUtil.toSessionId before it goes into the query.
        Map<String ,String >  paramsMap = new ParamsBuilder(object).add("method", "order.activityCouponinfo").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        // Any version entry the builder produced is dropped and replaced, so this request always
        // carries version 3.0 whatever build() put there. The same two-step override recurs in
        // most wrappers below.
        paramsMap.remove("version");
        paramsMap.put("version", "3.0");
        return api.getactivityCouponinfo(object, paramsMap);
    }
    /**
     * 查询订单选择信息
     *
     * @param orderNo 订单号
     */
    public Observable<ResponseResult<String>> getReRechargeInfo(String orderNo, String sessionId) {
        // Body holds only orderNo, and the query names order.getReRechargeInfo with the version
        // forced to 3.0.
        JSONObject object =new JSONObject();
        object.put("orderNo",orderNo);
        Map<String ,String >  paramsMap = new ParamsBuilder(object).add("method", "order.getReRechargeInfo").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
        paramsMap.put("version", "3.0");
        return api.getReRechargeInfo(object, paramsMap);
    }
    /**
     * 获取未完成游戏充值记录
     *
     * @param currentPage 页码
     */
    public Observable<ResponseResult<String>> getGameOrder(int currentPage, String catalogType, String sessionId) {
        // currentPage is sent as a number and catalogType as the caller's string. showNickName is
        // the fixed string "1" on every request from this method.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentPage", currentPage);
        jsonObject.put("catalogType", catalogType);
        jsonObject.put("showNickName", "1");
        // The builder receives the finished body, so every field is put before build() is called.
        // A key added to jsonObject after this line would still reach the request body but would
        // not be seen by the builder when it built the map.
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.rechargerecord").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
       paramsMap.remove("version");
      paramsMap.put("version","3.0");
        return api.getGameOrder(jsonObject, paramsMap);
    }

    /**
     * 获取未完成账号充值记录 增加了一些筛选
     *
     * @param currentPage 页码
     */
    public Observable<ResponseResult<String>> getAccountOrder(int currentPage, String playerAccount, String sessionId, String areaID,String serverID, int gameID, int productID, String boxID) {
        // gameID and productID are primitives and always go in as numbers. areaID, serverID,
        // playerAccount and boxID are Strings and are put exactly as passed, including null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentPage", currentPage);
        jsonObject.put("areaID", areaID);
        jsonObject.put("serverID", serverID);
        jsonObject.put("playerAccount", playerAccount);
        jsonObject.put("gameID", gameID);
        jsonObject.put("productID", productID);
        jsonObject.put("boxID", boxID);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.accountRecords").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
        paramsMap.put("version","3.0");
        return api.getAccountOrder(jsonObject, paramsMap);
    }

    /**
     * 获取已完成充值记录
     *
     * @param currentPage 页码
     */
    public Observable<ResponseResult<String>> getRechangeOrder(int currentPage, String sessionId) {
        // Completed-record listing: currentPage is the only body field, and the query names
        // order.exchargeRecord.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentPage", currentPage);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.exchargeRecord").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
     paramsMap.put("version","3.0");
        return api.getGameOrder(jsonObject, paramsMap);
    }

    /**
     * 话费充值订单
     *
     * @param currentPage 页码
     */
    public Observable<ResponseResult<String>> getPhoneOrder(int currentPage, String sessionId) {
        // Phone-recharge order listing, paged by currentPage, under the method
        // order.rechargePhonerecord.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentPage", currentPage);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.rechargePhonerecord").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
        paramsMap.put("version","3.0");
        return api.getPhoneOrder(jsonObject, paramsMap);
    }

    /**
     * 获取卡密转账订单
     *
     * @param currentPage 页码
     */
    public Observable<ResponseResult<String>> getCardTransferOrder(int currentPage, String sessionId) {
        // Card transfer order listing, paged by currentPage, under the method
        // order.thirdcardorderlist.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentPage", currentPage);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.thirdcardorderlist").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
      paramsMap.remove("version");
       paramsMap.put("version","3.0");
        return api.getCardTransferOrder(jsonObject, paramsMap);
    }

    /**
     * @param jsonObject     参数
     * @param type           支付类型
     */
    public Observable<ResponseResult<String>> getGameRecharge(Context context, JSONObject jsonObject, String sessionId, String type, int optimizeState, PayTypeBean payTypeBean) {
        jsonObject.put("recharge_ip", "0.0.0.0");
        jsonObject.put("type", type);
        // appVersion comes from CommonUtil.getVersionCode with the given context, so context must
        // be usable for that lookup.
        jsonObject.put("appVersion", CommonUtil.getVersionCode(context, 0));
        // Both payment fields depend on payTypeBean. With a bean, they take its key store id and
        // app id. Without one, appPayKeyStore is the empty string and weChatAppId is the fixed
        // literal.
        jsonObject.put("appPayKeyStore", payTypeBean != null ? payTypeBean.getKeyStoreID() : "");
        jsonObject.put("weChatAppId", payTypeBean != null ? payTypeBean.getAppID() : "YOUR_WECHAT_APP_ID");
        jsonObject.put("optimizeState", optimizeState);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.apprecharge").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
        paramsMap.put("version","3.0");
        return api.getGameRecharge(jsonObject, paramsMap);
    }

    /**
     * @param phoneDetail    参数
     * @param payType        支付类型
     * @param optimizeState  话费充值的 优惠类型
     * @param payTypeBean    支付对象
     */
    public Observable<ResponseResult<String>> getPhoneRecharge(Context context, JSONObject phoneDetail, String sessionId, String payType, int optimizeState, PayTypeBean payTypeBean) {
        // Adds the same six keys as getGameRecharge to the caller's phoneDetail object, mutating
        // it in place, but names the operation order.appphonerecharge. optimizeState is the
        // discount type for phone recharges.
        phoneDetail.put("recharge_ip", "0.0.0.0");
        phoneDetail.put("type", payType);
        phoneDetail.put("optimizeState", optimizeState);
        phoneDetail.put("appVersion", CommonUtil.getVersionCode(context,0));
        // With a null payTypeBean, appPayKeyStore becomes "" and weChatAppId the fixed literal, as
        // in the other recharge builders.
        phoneDetail.put("appPayKeyStore", payTypeBean != null ? payTypeBean.getKeyStoreID() : "");
        phoneDetail.put("weChatAppId", payTypeBean != null ? payTypeBean.getAppID() : "YOUR_WECHAT_APP_ID");
        Map<String, String> paramsMap = new ParamsBuilder(phoneDetail).add("method", "order.appphonerecharge").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
        paramsMap.put("version","3.0");
        return api.getPhoneRecharge(phoneDetail, paramsMap);
    }

    /**
     * @param phoneDetail    参数
     * @param payType        支付类型
     * @param optimizeState  话费充值的 优惠类型
     * @param payTypeBean    支付对象
     */
    public Observable<ResponseResult<String>> getCardPwdRecharge(Context context, JSONObject phoneDetail, String sessionId, String payType, int optimizeState, PayTypeBean payTypeBean) {
        // Uses the same in-place key set as the phone and game recharges. Only the method entry,
        // order.cardPassWordRecharge, differs, so the contents of the passed object decide what is
        // being paid for.
        phoneDetail.put("recharge_ip", "0.0.0.0");
        phoneDetail.put("type", payType);
        phoneDetail.put("appVersion", CommonUtil.getVersionCode(context, 0));
        phoneDetail.put("optimizeState", optimizeState);
        phoneDetail.put("appPayKeyStore", payTypeBean != null ? payTypeBean.getKeyStoreID() : "");
        phoneDetail.put("weChatAppId", payTypeBean != null ? payTypeBean.getAppID() : "YOUR_WECHAT_APP_ID");

        // The body is complete at this point, so the builder sees every key added above.
        Map<String, String> paramsMap = new ParamsBuilder(phoneDetail).add("method", "order.cardPassWordRecharge").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
        paramsMap.put("version","3.0");

        return api.getCardPwdRecharge(phoneDetail, paramsMap);
    }

    /**
     * 创建聚合支付下单
     */
    public Observable<ResponseResult<String>> mergeOrderRecharge(Context context, AppMergeOrderBean mergeOrderBean, String sessionId) {
        // Round-trips the bean through a JSON string to obtain a JSONObject of its serialized
        // fields. The body keys therefore follow fastjson's bean serialization, and renaming a
        // getter or annotated field changes the key sent.
        JSONObject mergeOrder = JSON.parseObject(JSON.toJSONString(mergeOrderBean));
        JSONObject postJson = new JSONObject();
        // The fields are copied into a fresh object so the parsed mergeOrder stays untouched.
        // recharge_ip is put after the copy, so it replaces any same-named field coming from the
        // bean.
        postJson.putAll(mergeOrder);
        postJson.put("recharge_ip", "0.0.0.0");
        Map<String, String> paramsMap = new ParamsBuilder(postJson).add("method", "order.mergeOrderRecharge").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
        paramsMap.put("version","3.0");
        return api.mergeOrderRecharge(postJson, paramsMap);
    }

    /**
     * 检查订单的支付状态
     */
    public Observable<ResponseResult<String>> getTorderPayState(String order_on, String sessionId) {
        // The body key here is lowercase orderno, unlike orderNo in several calls and order_no in
        // getStatus. Each call sends its key spelling exactly as written.
        JSONObject postJson = new JSONObject();
        postJson.put("orderno", order_on);
        Map<String, String> paramsMap = new ParamsBuilder(postJson).add("method", "order.getOrderPayState").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
       paramsMap.remove("version");
        paramsMap.put("version","3.0");
        return api.getToOrderPayState(postJson, paramsMap);
    }

    /**
     * 获取第三方卡券种类
     */
    public Observable<ResponseResult<String>> getThirdCardInformation() {
        // Sends an empty body, with the session taken from the injected AccountManager. There is
        // no version override, so the query keeps whatever version build() set.
        JSONObject jsonObject = new JSONObject();
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.thirdcardtype").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        return api.getThirdCardInformation(jsonObject, paramsMap);
    }


    /**
     * 提交第三方卡券
     *
     * @param cardType 卡券的类型
     * @param cardNum  卡券的积分面值
     * @param cardPwd  卡券的密码
     * @param payMoney 卡券的金额
     */
    public Observable<ResponseResult<String>> getThirdCardSubmit(String cardType, String cardNum, String cardPwd, String payMoney, String sessionId) {
        // All four card values go into the body as the strings passed in, including cardPwd, which
        // is not hashed here. As in getThirdCardInformation, the version entry is left as built.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cardType", cardType);
        jsonObject.put("cardNum", cardNum);
        jsonObject.put("cardPwd", cardPwd);
        jsonObject.put("payMoney", payMoney);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.thirdcardstord").add("sessionId", CommonUtil.toSessionId(sessionId)).build();

        return api.getThirdCardSubmit(jsonObject, paramsMap);

    }

    /**
     * 卡详情
     *
     * @param cardNum  卡号
     * @param cardPwd  卡密
     * @param vCoder   验证码
     */
    public Observable<ResponseResult<String>> getCardInfo(String cardNum, String cardPwd, String vCoder) {
        // Card number and password are put as passed, and the verification code goes under the
        // lowercase key vcoder. The session comes from the injected AccountManager.
        JSONObject object = new JSONObject();
        object.put("cardNum", cardNum);
        object.put("cardPwd", cardPwd);
        object.put("vcoder", vCoder);
        Map<String ,String >  paramsMap = new ParamsBuilder(object).add("method", "order.cardinfo").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        paramsMap.remove("version");
        paramsMap.put("version", "3.0");
        return api.getCardInfo(object, paramsMap);
    }

    /**
     * 卡详情的预清算
     * @param cardNum   卡号
     * @param cardPwd   卡密
     */
    public Observable<ResponseResult<String>> getCardLiquidateInfo(String cardNum, String cardPwd) {
        // Sends the same card number and password pair as getCardInfo, without a verification
        // code, under the method order.card2walletinfo.
        JSONObject object = new JSONObject();
        object.put("cardNum", cardNum);
        object.put("cardPwd", cardPwd);
        Map<String ,String > paramsMap = new ParamsBuilder(object).add("method", "order.card2walletinfo").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        paramsMap.remove("version");
        paramsMap.put("version", "3.0");
        return api.getCardLiquidateInfo(object, paramsMap);
    }

    /**
     * 卡转钱包
     * @param cardNum   卡号
     * @param cardPwd   卡密
     */
    public Observable<ResponseResult<String>> getCardPrepaidWallet(String cardNum, String cardPwd) {
        // Uses the same order.card2wallet method as getCardToWallet but sends no vcoder field. The
        // password is put as given, without the hashing that getCardToWallet applies.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cardNum", cardNum);
        jsonObject.put("cardPwd", cardPwd);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.card2wallet").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        paramsMap.remove("version");
        paramsMap.put("version", "3.0");
        return api.getCardPrepaidWallet(jsonObject, paramsMap);
    }

    /**
     * 红包分享点击记录
     */
    public Observable<ResponseResult<String>> getRedPackShareLog(String orderNo ,String sessionId ) {
        // Records a share click for the order identified by orderNo, under the method
        // order.shareLogClick.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.shareLogClick").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
        paramsMap.put("version", "3.0");
        return api.getRedPackShareLog(jsonObject, paramsMap);
    }

    /**
     * 钱包明细
     *
     * @param currentPage 页码
     */
    public Observable<ResponseResult<String>> getWalletDetails(int currentPage, String sessionId) {
        // Paged wallet detail list. Like getThirdCardInformation, it keeps the version entry
        // produced by build() instead of forcing 3.0.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentPage", currentPage);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.walletinfo").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        return api.getWalletDetails(jsonObject, paramsMap);
    }

    /**
     * 钱包卡券到钱包
     *
     * @param cardNum  卡号
     * @param cardPwd  卡密
     * @param vCoder   验证码
     */
    public Observable<ResponseResult<String>> getCardToWallet(String cardNum, String cardPwd,  String vCoder) {
        JSONObject jsonObject = new JSONObject();

        //密码的处理 加密处理  当不是无密码的下单的加密
        String finalCardPwd = "" ;
        // cardPwd must not be null, because equals is called on it. Only the exact value "1" skips
        // hashing: "1" goes out as "1", while any other value, e.g. "abc", goes out as
        // CommonUtil.getMD5Str applied to CommonUtil.getMD5Str("abc"). The initial empty string is
        // overwritten on both branches.
        if (!cardPwd.equals(NO_PWD)){
             finalCardPwd = CommonUtil.getMD5Str(CommonUtil.getMD5Str(cardPwd));
        }else {
             finalCardPwd = cardPwd;
        }
        // The possibly hashed password is stored under cardPwd, beside the card number and the
        // vcoder verification code.
        jsonObject.put("cardNum", cardNum);
        jsonObject.put("cardPwd", finalCardPwd);
        jsonObject.put("vcoder", vCoder);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.card2wallet").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        paramsMap.remove("version");
        paramsMap.put("version", "3.0");
        return api.getCardToWallet(jsonObject, paramsMap);
    }

    /**
     * 钱包卡券详情
     *
     * @param cardNum  卡号
     */
    public Observable<ResponseResult<String>> getCardPackageToWalletInfo(String cardNum) {
        // Only the card number is sent, with no password, under the method
        // order.cardpack2walletinfo.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cardNum", cardNum);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.cardpack2walletinfo").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        paramsMap.remove("version");
        paramsMap.put("version", "3.0");
        return api.getCardPackageToWalletInfo(jsonObject, paramsMap);
    }

    /**
     * @param payType        支付类型
     * @param payMoney       支付金额
     * @param channel        渠道
     * @param appPayKeyStore appPayKeyStore
     */
    public Observable<ResponseResult<String>> getWalletRecharge(Context context, String payType, String payMoney, String channel, String appPayKeyStore) {
        // Unlike the order recharges, the keys here are pay_type, paymoney and payKeyStoreID, and
        // there is no recharge_ip. Because no PayTypeBean is taken, weChatAppId is always the
        // fixed literal. payMoney is sent as the caller's string without formatting.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pay_type", payType);
        jsonObject.put("paymoney", payMoney);
        jsonObject.put("channel", channel);
        jsonObject.put("appVersion", CommonUtil.getVersionCode(context, 0));
        jsonObject.put("payKeyStoreID", appPayKeyStore);
        jsonObject.put("weChatAppId", "YOUR_WECHAT_APP_ID");
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.appthirdstored").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();

        paramsMap.remove("version");
        paramsMap.put("version", "3.0");

        return api.getWalletRecharge(jsonObject, paramsMap);
    }
    /**
     * 查询订单支付状态
     *
     * @param orderNo 订单号
     */
    public Observable<ResponseResult<String>> getStatus(String orderNo) {
        // Uses the key order_no with an underscore. The session comes from the injected
        // AccountManager rather than from a parameter.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("order_no", orderNo);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.status").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        paramsMap.remove("version");
        paramsMap.put("version", "3.0");
        return api.getStatus(jsonObject, paramsMap);
    }

    /**
     * 获取上次充值好信息
     *
     * @param gameID gameID
     * @param cpID   cpID
     */
    public Observable<ResponseResult<String>> getLastRechargeInfo(int gameID, int cpID) {
        // gameID and cpID are ints and are always sent as numbers to fetch the previous recharge
        // details.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gameID", gameID);
        jsonObject.put("cpID", cpID);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.getLastRechargeInfo").add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId())).build();
        paramsMap.remove("version");
        paramsMap.put("version", "3.0");
        return api.getLastRechargeInfo(jsonObject, paramsMap);
    }
    /**
     * Fetches card order info by the lowercase orderno key. It keeps whatever version build() set,
     * because there is no override here.
     */
    public Observable<ResponseResult<String>> cardOrderInfo(String orderNo, String sessionId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderno",orderNo);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.cardorderinfo").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        return api.cardOrderInfo(jsonObject, paramsMap);

    }

    /**
     * 重获订单信息
     */
    public Observable<ResponseResult<String>> rechargereCordInfo(String orderNo, String sessionId) {
        // Looks up a recharge record by orderno under the method order.rechargerecordinfo, with
        // the version forced to 3.0.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderno",orderNo);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.rechargerecordinfo").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
       paramsMap.put("version","3.0");
        return api.rechargereCordInfo(jsonObject, paramsMap);
    }

    /**
     * 卡券转账定单明细
     */
    public Observable<ResponseResult<String>> thirdCardOrderInfo(String orderNo, String sessionId) {
        // Same shape as rechargereCordInfo, but it names the card transfer detail operation
        // order.thirdcardorderinfo.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderno",orderNo);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.thirdcardorderinfo").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
       paramsMap.put("version","3.0");
        return api.thirdCardOrderInfo(jsonObject, paramsMap);
    }

    /**
     * 验证支付密码是否正确
     */
    public Observable<ResponseResult<String>> checkPayPassWord(String orderNo, String payPassWord,String sessionId) {
        // Both the order number and the pay password are put exactly as passed. This method
        // applies no hashing, so any encoding the password needs must happen before the call.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo",orderNo);
        jsonObject.put("payPassWord",payPassWord);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.checkPayPassWord").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
         paramsMap.put("version","3.0");
        return api.checkPayPassWord(jsonObject, paramsMap);
    }

    /**
     * 充值失败 根据单号付款接口
     * @param order_on        订单号
     * @param paymoney        支付金额
     * @param good_name        商品名字
     * @param payment        支付方式
     */
    public Observable<ResponseResult<String>> appReRecharge(String order_on, String paymoney, String good_name, String befizercd, String payment, String SessionId, PayTypeBean payTypeBean) {
        // Maps the parameters onto server keys: order_on goes to orderno, good_name to subject,
        // befizercd to body and payment to pay_type. Unlike the first-time recharges, it adds no
        // appVersion or recharge_ip.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderno",order_on);
        jsonObject.put("paymoney",paymoney);
        jsonObject.put("subject",good_name);
        jsonObject.put("body",befizercd);
        // With a null payTypeBean, appPayKeyStore is "" and weChatAppId is the fixed literal,
        // matching the other recharge builders.
        jsonObject.put("appPayKeyStore",payTypeBean != null ? payTypeBean.getKeyStoreID() : "");
        jsonObject.put("pay_type",payment);
        jsonObject.put("weChatAppId", payTypeBean != null ? payTypeBean.getAppID() : "YOUR_WECHAT_APP_ID");
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.apprerecharge").add("sessionId", CommonUtil.toSessionId(SessionId)).build();
        paramsMap.remove("version");
         paramsMap.put("version","3.0");
        return api.appReRecharge(jsonObject, paramsMap);
    }

    /**
     * 拆开红包 获得红包金额和红包的状态
     * @param orderNo       orderNo
     */
    public Observable<ResponseResult<String>> takeRedPack(String orderNo, String sessionId) {
        // Opens the order's red packet through order.redBagTearVal. The reply carries the packet
        // amount and state as a string in ResponseResult.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo",orderNo);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.redBagTearVal").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
         paramsMap.put("version","3.0");
        return api.takeRedPack(jsonObject, paramsMap);
    }

    /**
     * 取消 和删除记录
     * @param orderNo        orderNo
     */
    public Observable<ResponseResult<String>> cancleOrDelete(String orderNo,String operateType,String reasonID, String sessionId) {
        // operateType and reasonID are passed through unchanged as strings, and a null value is
        // put as given.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        jsonObject.put("operateType", operateType);
        jsonObject.put("reasonID", reasonID);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.cancel").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
         paramsMap.put("version","3.0");
        return api.cancleOrDelete(jsonObject, paramsMap);
    }


    /**
     * 获取取消数取消数据原因
     */
    public Observable<ResponseResult<String>> getCancleReason(String sessionId) {
        // Sends an empty body, since the cancel-reason list needs only the session and method
        // entries.
        JSONObject jsonObject = new JSONObject();
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.cancelReasonList").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
         paramsMap.put("version","3.0");
        return api.getCancleReason(jsonObject, paramsMap);
    }
    /**
     * 获取订单完成后的奖励状态
     */
    public Observable<ResponseResult<String>> getRewardStatus(String sessionId) {
        // Sends an empty body, so the reward status is requested for the session's user alone.
        JSONObject jsonObject = new JSONObject();
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.userOrderReward").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
         paramsMap.put("version","3.0");
        return api.getRewardStatus(jsonObject, paramsMap);
    }

    /**
     * 领取订单完成的奖励
     * @param orderno        订单id
     */
    public Observable<ResponseResult<String>> receivedReward(String orderno,String sessionId) {
        // Only the order number goes in the body. The query names the operation
        // order.activeOrderReward.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderno", orderno);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.activeOrderReward").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
         paramsMap.put("version","3.0");
        return api.getRewardStatus(jsonObject, paramsMap);
    }
    /**
     * 领取订单完成的暴击奖励暴击奖励
     */
    public Observable<ResponseResult<String>> getCritReward( String sessionId) {
        // Sends an empty body under order.drawOrderReward to claim the crit reward.
        JSONObject jsonObject = new JSONObject();
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.drawOrderReward").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
         paramsMap.put("version","3.0");
        return api.getCritReward(jsonObject, paramsMap);
    }

    /**
     * 暴击奖励暴击比列
     */
    public Observable<ResponseResult<String>> getRedBagCritRatio(String orderId, String sessionId) {
        // The orderId parameter is sent under the key orderNo.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo",orderId);
        Map<String, String> paramsMap = new ParamsBuilder(jsonObject).add("method", "order.redBagCritRatioVal").add("sessionId", CommonUtil.toSessionId(sessionId)).build();
        paramsMap.remove("version");
         paramsMap.put("version","3.0");
        return api.getRedBagCritRatio(jsonObject, paramsMap);
    }
    /**
     * 加载图形验证码
     */
    public Observable<ResponseBody> vCode(String url) {
        // Passes the URL straight to the GET declaration, with no session, method or version
        // parameters added. The caller receives the raw ResponseBody and decodes it itself.
        return api.vCode(url);
    }
}
