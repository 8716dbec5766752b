/*
 * Wraps every call to one POST route, /appApiRoute, in a Java method per server operation, each
 * returning an RxJava 1 Observable of ResponseResult. A wrapper fills a fresh fastjson JSONObject
 * with the operation's fields and hands that same object to ParamsBuilder. It adds a method name
 * and a session id, builds the query map and usually forces the map's version entry to 3.0 or 3.1.
 * Body and map then go to a method of the nested Retrofit interface Api, whose implementation is
 * created once in the constructor. Session ids come either from the caller or from the injected
 * AccountManager's current user.
 */
package com.obmerex.ka.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.retrofit.RetrofitClient;
import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.base.ParamsBuilder;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.model.home.HomeCommonActBean1;
import com.obmerex.ka.model.home.HomeRecommendBean;
import com.obmerex.ka.model.home.SearchBean;
import com.obmerex.ka.model.home.rechargeGame.GameRole;
import com.obmerex.ka.util.AntiEmulator;
import com.obmerex.ka.util.CommonUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Instances keep no per-request state: apart from putAdVedio, which reuses the caller's object,
 * each wrapper creates its own body and query map, so calls share only the two fields below.
 */
public class GameApi {

    /**
     * Generated implementation of Api, assigned once in the constructor and read by every wrapper;
     * no method reassigns it.
     */
    private Api api;

    /**
     * Filled by member injection, which runs after the constructor returns, so it is null inside
     * the constructor. Wrappers that read getUser() take the session id at the moment the wrapper
     * runs, not when the returned Observable is subscribed.
     */
    @Inject
    AccountManager accountManager;

    /**
     * The Context comes from the binding qualified as ContextLevel("Application"), so the Retrofit
     * client is built against that context rather than against any screen that asks for GameApi.
     */
    @Inject
    public GameApi(@ContextLevel("Application") Context context) {
        // Creates the Api implementation once; all wrapper methods reuse this instance instead of
        // creating a client per request.
        api = RetrofitClient.createApi(Api.class, context);
    }

    /**
     * Sends only the caller's type in the body and asks for version 3.1; the response is declared
     * as a list of GameBean, so parsing happens in the converter rather than in the caller.
     */
    public Observable<ResponseResult<List<GameBean>>> getGameList(String type) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.gamelist")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        // Map.put replaces any existing value, so after this pair the version entry is 3.1
        // whatever build() left there; the same pattern in later wrappers pins their version to
        // 3.0 or 3.1.
        params.remove("version");
        params.put("version", "3.1");
        return api.getGameList(jsonObject, params);
    }

    /**
     * The body stays empty, so the operation is identified only by the method entry in the query
     * map; the reply stays a raw String inside ResponseResult for the caller to parse.
     */
    public Observable<ResponseResult<String>> getHotSearch() {
        JSONObject jsonObject = new JSONObject();
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getHotSearch")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getHotSearch(jsonObject, params);
    }

    /**
     * Same empty-body shape as getHotSearch; only the method value decides which server operation
     * answers, because both go to the same route.
     */
    public Observable<ResponseResult<String>> getSpecialCampaignList() {
        JSONObject jsonObject = new JSONObject();
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getSpecialCampaignList")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getSpecialCampaignList(jsonObject, params);
    }

    /**
     * Needs a Context only to read the app version and channel that go into the body; the session
     * id still comes from the current user in accountManager.
     */
    public Observable<ResponseResult<String>> getHomePageActivity(Context context) {
        JSONObject jsonObject = new JSONObject();
        // appVersion here comes from AntiEmulator.getAppVersionName, whereas the list wrappers
        // further down fill the same key from CommonUtil.getVersionCode(context, 0); the server
        // receives whichever value each helper returns.
        jsonObject.put("appVersion", AntiEmulator.getAppVersionName(context));
        jsonObject.put("channel", CommonUtil.getChannel(context));
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getHomePageActivity")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.1");
        return api.getHomePageActivity(jsonObject, params);
    }


    /**
     * Base payment request: all ids and amounts are ints taken as given, with no range checks
     * here, and the session id is supplied by the caller instead of read from accountManager.
     */
    public Observable<ResponseResult<String>> getPayMoney(int catalogID, int gameID, int cpId, int orderAmount,
                                                          String rechargeAccount, String sessionId, int faceValue) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("catalogID", catalogID);
        jsonObject.put("gameID", gameID);
        jsonObject.put("cpID", cpId);
        jsonObject.put("orderAmount", orderAmount);
        jsonObject.put("rechargeAccount", rechargeAccount);
        jsonObject.put("faceValue", faceValue);
        // The caller's session id goes through CommonUtil.toSessionId exactly as the injected
        // user's does in other wrappers, so both paths put the same transformed form into the
        // query map.
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.paymoney")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getPayMoney(jsonObject, params);
    }

    /**
     * Identical to the first overload apart from the extra type field; both use the same method
     * name game.paymoney and version 3.0, so the server tells them apart by the body alone.
     */
    public Observable<ResponseResult<String>> getPayMoney(int catalogID, int gameID, int cpId, int orderAmount,
                                                          String rechargeAccount, String sessionId, String type, int faceValue) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("catalogID", catalogID);
        jsonObject.put("gameID", gameID);
        jsonObject.put("cpID", cpId);
        jsonObject.put("rechargeAccount", rechargeAccount);
        jsonObject.put("orderAmount", orderAmount);
        jsonObject.put("type", type);
        jsonObject.put("faceValue", faceValue);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.paymoney")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getPayMoney(jsonObject, params);
    }

    /**
     * Superset of the type overload that also carries the advertising fields; a caller that has no
     * ad context should use one of the shorter overloads rather than pass placeholder strings.
     */
    public Observable<ResponseResult<String>> getPayMoney(int catalogID, int gameID, int cpId, int orderAmount,
                                                          String rechargeAccount, String sessionId, String type, int faceValue, String adID, String adRewardID) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("catalogID", catalogID);
        jsonObject.put("gameID", gameID);
        jsonObject.put("cpID", cpId);
        jsonObject.put("rechargeAccount", rechargeAccount);
        jsonObject.put("orderAmount", orderAmount);
        jsonObject.put("type", type);
        jsonObject.put("faceValue", faceValue);
        jsonObject.put("adID", adID);//广告ID
        jsonObject.put("adRewardID", adRewardID);//广告奖励冲正信息
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.paymoney")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getPayMoney(jsonObject, params);
    }

    /**
     * Returns a typed list of EventBean; the body is empty unless the switch status check below
     * adds a field.
     */
    public Observable<ResponseResult<List<EventBean>>> getEventList(String sessionId) {
        JSONObject jsonObject = new JSONObject();
        // "0".equals(...) tolerates a null status: for status "0" the body becomes {"ioStatus":1},
        // while null, "1" or any other value leaves the body empty.
        if ("0".equals(accountManager.getSwitchStatus())) {
            jsonObject.put("ioStatus", 1);
        }
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.CampaignInfo")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getEventList(jsonObject, params);
    }

    /**
     * 获取限时热卖列表
     */
    public Observable<ResponseResult<String>> getLimitHotGameList(String sessionId) {
        // Uses the caller's session id and version 3.1; the empty body means the server selects
        // the list from the session and method alone.
        JSONObject jsonObject = new JSONObject();
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getSpecialLists")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.1");
        return api.getLimitHotGameList(jsonObject, params);
    }

    /**
     * 限时热卖预约提醒
     *
     * @param specialOfferID 限时热卖id
     * @param warnStatus     提醒状态
     */
    public Observable<ResponseResult<String>> getLimitHotWarn(String specialOfferID, String warnStatus) {
        // Both arguments are strings passed through unchanged, so whatever warnStatus encoding the
        // caller uses reaches the server as-is; the session id comes from the injected user.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("specialOfferID", specialOfferID);
        jsonObject.put("warnStatus", warnStatus);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.setSpecialOfferWarn")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getLimitHotWarn(jsonObject, params);
    }

    /**
     * 获取app端弹窗信息
     */
    public Observable<ResponseResult<String>> getPopGampaign() {
        // Empty-body request at version 3.0; its Api declaration is also borrowed by the two
        // subscription wrappers below, which differ from it only in body and method name.
        JSONObject jsonObject = new JSONObject();
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getPopGampaign")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getPopGampaign(jsonObject, params);
    }

    /**
     * 获取订阅状态
     */
    public Observable<ResponseResult<String>> getSubscribeStatus(String boxID) {

        // The body holds only boxID; the method name selects the read operation on the shared
        // route.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("boxID", boxID);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getAppSubscribedStatus")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        // Goes through the getPopGampaign declaration; since every declaration posts to
        // /appApiRoute, only its ResponseResult<String> return type is reused, and the method
        // entry above decides the server operation.
        return api.getPopGampaign(jsonObject, params);
    }

    /**
     * 设置订阅状态
     *
     * @param boxID            产品code
     * @param subscribedType   产品code类型
     * @param subscribedStatus 产品订阅状态
     */
    public Observable<ResponseResult<String>> setSubscribeStatus(String boxID, String subscribedType, String subscribedStatus) {

        // The three strings are copied into the body unchanged; as with the read above, the method
        // name game.setAppSubscribedStatus is what makes this a write.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("boxID", boxID);
        jsonObject.put("subscribedType", subscribedType);
        jsonObject.put("subscribedStatus", subscribedStatus);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.setAppSubscribedStatus")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        // Again uses the getPopGampaign declaration; any change to that declaration's return type
        // or annotations would affect all three wrappers that share it.
        return api.getPopGampaign(jsonObject, params);
    }


    /**
     * 领券中心
     *
     * @param currentPage 当前页
     */
    public Observable<ResponseResult<String>> getCouponCenterList(Context mContext, int currentPage, String sessionId) {
        // currentPage is sent as the caller gives it, with no lower bound enforced here, so paging
        // rules live on the server; channel and appVersion are read from the passed Context on
        // every call.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("currentPage", currentPage);
        jsonObject.put("channel", CommonUtil.getChannel(mContext));
        jsonObject.put("appVersion", CommonUtil.getVersionCode(mContext, 0));
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getCouponCenterList")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getCouponCenterList(jsonObject, params);
    }

    /**
     * 获取app端分类标题
     */
    public Observable<ResponseResult<String>> getAppClassifyList(Context mContext) {
        // Body carries only channel and appVersion from the Context; the session id is the
        // injected user's, unlike getCouponCenterList, which takes one from the caller.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("channel", CommonUtil.getChannel(mContext));
        jsonObject.put("appVersion", CommonUtil.getVersionCode(mContext, 0));
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getAppClassifyList")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getAppClassifyList(jsonObject, params);
    }

    /**
     * 获取app端分类下的游戏列表
     *
     * @param classifyID 分类标题所得id
     */
    public Observable<ResponseResult<String>> getAppClassifyGameList(Context mContext, int classifyID) {
        // Adds classifyID to the channel and version fields; the id is expected to come from an
        // earlier getAppClassifyList reply, though nothing here checks that.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("channel", CommonUtil.getChannel(mContext));
        jsonObject.put("classifyID", classifyID);
        jsonObject.put("appVersion", CommonUtil.getVersionCode(mContext, 0));
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getAppClassifyGameList")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        // Sent through the getAppClassifyList declaration because it shares the String response
        // type; the method value game.getAppClassifyGameList is what the server acts on.
        return api.getAppClassifyList(jsonObject, params);
    }

    /**
     * 广告位接口
     */
    public Observable<ResponseResult<List<HomeCommonActBean1>>> getInteractiveInfo(Context mContext) {
        // Version 3.1 request whose reply is declared as a list of HomeCommonActBean1; the Api
        // method it calls has a different name from this wrapper.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("channel", CommonUtil.getChannel(mContext));
        jsonObject.put("appVersion", CommonUtil.getVersionCode(mContext, 0));
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getInteractiveInfo")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.1");
        // getAppActList is the only Api declaration typed as a list of HomeCommonActBean1, so
        // changing the expected response type means changing that declaration as well.
        return api.getAppActList(jsonObject, params);
    }

    /**
     * 获取推荐游戏列表
     */
    public Observable<ResponseResult<List<HomeRecommendBean>>> getRecommendGameList(Context mContext) {
        // Same channel and version body as the classify wrappers, but the reply is parsed into a
        // list of HomeRecommendBean through getRecommendList.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("channel", CommonUtil.getChannel(mContext));
        jsonObject.put("appVersion", CommonUtil.getVersionCode(mContext, 0));
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getRecommGames")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getRecommendList(jsonObject, params);
    }


    /**
     * 获取首页积分商品
     */
    public Observable<ResponseResult<String>> getHomePagePointProduct() {
        // Empty body at version 3.0, session from the injected user.
        JSONObject jsonObject = new JSONObject();
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getHomePagePointProduct")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        // Reuses the getAppClassifyList declaration for its String response; the server operation
        // is chosen by game.getHomePagePointProduct in the map.
        return api.getAppClassifyList(jsonObject, params);
    }


    /**
     * 获取个性化首页列表数据
     */
    public Observable<ResponseResult<String>> getUserPersonalList(String sessionId) {
        // Takes the session id from the caller rather than accountManager, which lets it run with
        // a session other than the stored user's.
        JSONObject jsonObject = new JSONObject();
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getUserPersonalList")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        // Shares the getAppClassifyList declaration as well, making at least four wrappers route
        // through that one interface method.
        return api.getAppClassifyList(jsonObject, params);
    }

    /**
     * 游戏唤醒
     */
    public Observable<ResponseResult<String>> getGameDirInfo(int gameID, String type) {

        // Sends gameID plus type to game.gameDirInfo; the one-argument overload below calls the
        // same method without type.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gameID", gameID);
        jsonObject.put("type", type);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.gameDirInfo")
                .add("sessionId", "sessionId")
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getGameDirInfo(jsonObject, params);
    }

    /**
     * 游戏唤醒
     */
    public Observable<ResponseResult<String>> getGameDirInfo(int gameID) {
        // Body holds only gameID; otherwise identical to the two-argument overload, including the
        // literal session value and version 3.0.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gameID", gameID);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.gameDirInfo")
                .add("sessionId", "sessionId")
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getGameDirInfo(jsonObject, params);
    }


    /***
     * 点击上报APP限时活动
     */
    public Observable<ResponseResult<String>> campaignClick(String baseID, String appType) {
        // Both strings go into the body as given, appType first, though JSON object key order
        // carries no meaning.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appType", appType);
        jsonObject.put("baseID", baseID);
        // No version override here, so the query map is exactly what ParamsBuilder.build returned
        // after the method and session entries were added.
        return api.campaignClick(jsonObject, new ParamsBuilder(jsonObject).add("method", "game.campaignClick")
                .add("sessionId", "sessionId").build());
    }


    //获取商品列表
    public Observable<ResponseResult<String>> getProducts(int gameID) {
        // Looks up products by a single int gameID; the reply is a raw String for the caller to
        // parse.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gameID", gameID);

        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.products")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getProducts(jsonObject, params);
    }


    //获取商品模板
    public Observable<ResponseResult<String>> getTemplate(int productId) {
        // The body key is product_id in snake case while most other wrappers use camelCase; keys
        // are literal wire names, so renaming one changes what the server reads.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("product_id", productId);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.template")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getTemplate(jsonObject, params);
    }

    //查询游戏编目
    public Observable<ResponseResult<List<GameBean>>> getGameCatalog(
            String type) {
        // Same body shape and reply type as getGameList, but posts game.gamecatalog and does not
        // pin the version entry.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);

        return api.getGameCatalog(jsonObject, new ParamsBuilder(jsonObject).add("method", "game.gamecatalog")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build());
    }


    public Observable<ResponseResult<String>> getGameServer(int gameId, String
            areaId, String prod_id) {
        // Uses snake-case keys game_id, area_id and prod_id; areaId and prod_id are strings while
        // gameId is an int, and none is validated before sending.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("game_id", gameId);
        jsonObject.put("area_id", areaId);
        jsonObject.put("prod_id", prod_id);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.gameserver")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getGameServer(jsonObject, params);
    }


    public Observable<ResponseResult<List<GameRole>>> getGameRole(int gameId, String
            areaId, String serverId, String gameAccount) {
        // Adds server_id and gameaccount to the area and game keys; the reply is parsed into a
        // list of GameRole, and the version entry is left as build() produced it.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("game_id", gameId);
        jsonObject.put("area_id", areaId);
        jsonObject.put("server_id", serverId);
        jsonObject.put("gameaccount", gameAccount);
        return api.getGameRole(jsonObject, new ParamsBuilder(jsonObject).add("method", "game.gamerole")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build());
    }

    public Observable<ResponseResult<List<GameRole>>> getPayPhonePrice(int
                                                                               amount) {
        // Sends one int amount under method game.payPhonePrice without a version override; its
        // reply is declared as a list of GameRole, matching the Api declaration it calls.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("amount", amount);
        return api.getPayPhonePrice(jsonObject, new ParamsBuilder(jsonObject).add("method", "game.payPhonePrice")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build());
    }

    /**
     * 获取专题页面列表
     */
    public Observable<ResponseResult<List<GameFeaturesBean>>> getGameFeaturesList(String
                                                                                          gameSort, String excludeCard) {
        // Both strings are passed through to game.getSubjectList with no version override, and the
        // reply is typed as a list of GameFeaturesBean.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gameSort", gameSort);
        jsonObject.put("excludeCard", excludeCard);
        return api.getGameFeaturesList(jsonObject, new ParamsBuilder(jsonObject).add("method", "game.getSubjectList")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build());
    }


    /**
     * 获取综合游戏列表
     */
    public Observable<ResponseResult<List<GameFeaturesBean>>> getClassify(String
                                                                                  gameSort, String excludeCard) {
        // Same body as getGameFeaturesList but a different method, game.getClassifyList, with
        // version pinned to 3.0.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gameSort", gameSort);
        jsonObject.put("excludeCard", excludeCard);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getClassifyList")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        // Reuses the getGameFeaturesList declaration because both expect a list of
        // GameFeaturesBean; the method value distinguishes the two operations.
        return api.getGameFeaturesList(jsonObject, params);
    }


    /**
     * 王者荣耀皮肤权益
     */
    public Observable<ResponseResult<String>> getGlorySkinInfo(int catalogID, int gameID, String activityEntry) {

        // Combines catalogID, gameID and an activityEntry string; the session comes from the
        // injected user and the reply stays a raw String.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("catalogID", catalogID);
        jsonObject.put("gameID", gameID);
        jsonObject.put("activityEntry", activityEntry);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getKingGlorySkinInfo")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getGlorySkinInfo(jsonObject, params);
    }

    /**
     * 根据英雄id 获取荣耀皮肤详细信息
     */
    public Observable<ResponseResult<String>> getGlorySkinInfoByHeroId(int catalogID, int heroID) {

        // Looks up by catalogID and heroID, both ints; unlike the wrapper above it sends no
        // activityEntry.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("catalogID", catalogID);
        jsonObject.put("heroID", heroID);

        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getSkinInfoByHeroID")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getGlorySkinInfoByHeroId(jsonObject, params);
    }

    /**
     * 根据编目id获取游戏信息
     */
    public Observable<ResponseResult<List<GameFeaturesBean>>> getClassifyInfo
    (int catalogID, String activityEntry) {
        // Sends catalogID with activityEntry and parses the reply into a list of GameFeaturesBean
        // through the getClassifyInfo declaration.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("catalogID", catalogID);
        jsonObject.put("activityEntry", activityEntry);

        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getGameInfoByCatalogID")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getClassifyInfo(jsonObject, params);
    }


    /**
     * Empty body; the list of FastRechargeBean is chosen entirely by the method name and the
     * current user's session.
     */
    public Observable<ResponseResult<List<FastRechargeBean>>> getFastRechargeList() {
        JSONObject jsonObject = new JSONObject();

        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getFastRechargeList")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getFastRechargeList(jsonObject, params);
    }


    /**
     * 查询游戏名称
     */
    public Observable<ResponseResult<List<SearchBean>>> getGameSearchList(String keyWord, String excludeCard) {
        // keyWord is forwarded without trimming or emptiness checks, so an empty search term is
        // sent to the server as an empty string.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keyWord", keyWord);
        jsonObject.put("excludeCard", excludeCard);


        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.gameSearchList")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getGameSearchList(jsonObject, params);
    }

    /**
     * 获取首页搜索列表
     */
    public Observable<ResponseResult<List<SearchBean>>> getSearchResultList(String keyWord) {
        // Only keyWord goes in the body; the reply uses the same SearchBean list type as
        // getGameSearchList but a different server operation.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keyWord", keyWord);

        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.homePageSearch")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getSearchResultList(jsonObject, params);
    }


    /**
     * 获取热卖最低价
     */
    public Observable<ResponseResult<String>> getPopularPrice(int gameID) {
        // One int gameID in the body at version 3.0; the reply is a raw String.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gameID", gameID);

        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getPopularPrice")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getPopularPrice(jsonObject, params);
    }

    /**
     * Five fields, three of them int ids; rechargeWay and activityEntry are passed through as
     * strings.
     */
    public Observable<ResponseResult<String>> getOptimizePrice(int catalogID, int gameID, int cpID, String
            rechargeWay, String activityEntry) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gameID", gameID);
        jsonObject.put("catalogID", catalogID);
        jsonObject.put("cpID", cpID);
        jsonObject.put("rechargeWay", rechargeWay);
        jsonObject.put("activityEntry", activityEntry);

        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getOptimizePrice")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getOptimizePrice(jsonObject, params);
    }


    public Observable<ResponseResult<List<SearchBean>>> getGameKeyWordsByCataLogID(int gameID) {
        JSONObject jsonObject = new JSONObject();
        // The gameID argument is sent under the key gameCataLogID, so the server reads it as that
        // field regardless of the parameter's name.
        jsonObject.put("gameCataLogID", gameID);

        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getgameKeyWordsByCataLogID")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getGameKeyWordsByCataLogID(jsonObject, params);
    }


    /**
     * 获取游戏下是否有活动折扣在进行
     */
    public Observable<ResponseResult<String>> getGameDiscoun(int cpID, int gameID) {

        // Sends cpID and gameID with the literal session text and no version override, so this
        // request does not depend on a logged-in user either.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cpID", cpID);
        jsonObject.put("gameID", gameID);
        return api.getGameDiscoun(jsonObject, new ParamsBuilder(jsonObject).add("method", "game.gameDiscount")
                .add("sessionId", "sessionId")
                .build());
    }

    /**
     * 阅读消息改为已读
     */
    public Observable<ResponseResult<String>> getReadMark(String sessionId) {
        // Sends an empty body to game.getReadMark with the caller's session; there is no version
        // override.
        JSONObject jsonObject = new JSONObject();
        return api.getReadMark(jsonObject, new ParamsBuilder(jsonObject).add("method", "game.getReadMark")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build());
    }

    /**
     * 获取推荐的优惠券
     */
    public Observable<ResponseResult<String>> couponRecommend(String couponID, String sessionId) {
        // Passes couponID through as a string and uses the caller's session id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("couponID", couponID);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.couponRecommend")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.couponRecommend(jsonObject, params);
    }

    /**
     * 获取默认优惠券
     */
    public Observable<ResponseResult<String>> defaultCoupon(String catalogID, int gameID, String payAmount, String sessionId, String
            rechargeAccount) {
        // catalogID and payAmount are strings while gameID is an int, so callers must format
        // amounts themselves before calling.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("catalogID", catalogID);
        jsonObject.put("payAmount", payAmount);
        jsonObject.put("gameID", gameID);
        jsonObject.put("rechargeAccount", rechargeAccount);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.defaultCoupon")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.defaultCoupon(jsonObject, params);
    }

    /**
     * Builds the same four-field body as defaultCoupon but calls game.userCouponList; the two
     * wrappers differ only in method name and Api declaration.
     */
    public Observable<ResponseResult<String>> userCouponList(String catalogID, int gameID, String payAmount, String sessionId, String
            rechargeAccount) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("catalogID", catalogID);
        jsonObject.put("payAmount", payAmount);
        jsonObject.put("gameID", gameID);
        jsonObject.put("rechargeAccount", rechargeAccount);

        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.userCouponList")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.userCouponList(jsonObject, params);
    }


    public Observable<ResponseResult<String>> getPointByCoupon(String payMoney, String couponID, String productCategory, String
            cpID, String phoneNum, String sessionId) {
        // Every field, including payMoney and phoneNum, is a string copied unchanged into the
        // body; the caller supplies the session id.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("couponID", couponID);
        jsonObject.put("payMoney", payMoney);
        jsonObject.put("productCategory", productCategory);
        jsonObject.put("cpID", cpID);
        jsonObject.put("phoneNum", phoneNum);

        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getPointByCoupon")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getPointByCoupon(jsonObject, params);
    }

    public Observable<ResponseResult<String>> getLimitPhonePrice(int
                                                                         faceValue, String phoneNum, String phoneType, String activityEntry, String sessionId) {
        // faceValue is an int while the phone fields are strings; activityEntry goes along
        // unchanged.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("faceValue", faceValue);
        jsonObject.put("phoneType", phoneType);
        jsonObject.put("activityEntry", activityEntry);
        jsonObject.put("phoneNum", phoneNum);

        // The method value is game.getPayPhonePrice, which differs from the game.payPhonePrice
        // used by getPayPhonePrice, so the two wrappers hit different server operations.
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getPayPhonePrice")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.0");

        return api.getLimitPhonePrice(jsonObject, params);
    }

    public Observable<ResponseResult<String>> getHomeEggMall(Context mContext, String sessionId) {
        // Channel and appVersion come from the passed Context, and the session from the caller.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("channel", CommonUtil.getChannel(mContext));
        jsonObject.put("appVersion", CommonUtil.getVersionCode(mContext, 0));

        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getIntegralMallInfo")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.0");

        return api.getHomeEggMall(jsonObject, params);
    }


    /**
     * 获取优惠券列表
     */
    public Observable<ResponseResult<String>> getCouponList(String sessionId) {

        // Uses the same method name as getCouponCenterList but sends an empty body, with no page,
        // channel or version fields, and goes through its own Api declaration.
        JSONObject jsonObject = new JSONObject();
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getCouponCenterList")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getCouponList(jsonObject, params);
    }

    /**
     * 获取产品可用优惠券列表
     */
    public Observable<ResponseResult<String>> getCouponListByProduct(int cpID, int gameID, int catalogID, String
            activityEntry) {
        // Sends the product's cpID, gameID and catalogID with activityEntry; the session comes
        // from the injected user rather than a parameter.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cpID", cpID);
        jsonObject.put("gameID", gameID);
        jsonObject.put("catalogID", catalogID);
        jsonObject.put("activityEntry", activityEntry);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getCouponListByProduct")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getCouponListByProduct(jsonObject, params);
    }

    public Observable<ResponseResult<String>> receiveCoupon(String receiveCouponID) {
        // A single string id identifies the coupon to receive; the write is selected by
        // game.receiveCouponByID.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("receiveCouponID", receiveCouponID);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.receiveCouponByID")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.receiveCoupon(jsonObject, params);
    }

    //获取新人专享商品列表
    public Observable<ResponseResult<String>> getNewUserList() {
        // Empty-body request keyed only by the current user's session and the method name.
        JSONObject jsonObject = new JSONObject();
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getNewUserProductList")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getNewUserList(jsonObject, params);
    }


    //校验新人专享资格
    public Observable<ResponseResult<String>> checkNewQualify(int cpID, int catalogID) {
        // Sends cpID and catalogID as ints to game.checkNewUserActivity; the eligibility result
        // comes back as a raw String.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cpID", cpID);
        jsonObject.put("catalogID", catalogID);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.checkNewUserActivity")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.checkNewQualify(jsonObject, params);
    }


    public Observable<ResponseResult<String>> getHotSpotList(Context mContext) {
        // Same channel and appVersion body as the other Context-taking list wrappers, at version
        // 3.0.
        JSONObject jsonObject = new JSONObject();


        jsonObject.put("channel", CommonUtil.getChannel(mContext));
        jsonObject.put("appVersion", CommonUtil.getVersionCode(mContext, 0));
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getHotSpotList")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getHotSpotList(jsonObject, params);
    }


    public Observable<ResponseResult<String>> getAutoImportProductList() {
        // Empty body with the literal session text, so the product list it asks for does not
        // depend on any logged-in user.
        JSONObject jsonObject = new JSONObject();
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.accAutoImportProduct")
                .add("sessionId", "sessionId")
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getAutoImportProductList(jsonObject, params);
    }

    public Observable<ResponseResult<String>> getPromotionUrl(Context mContext, Integer productID, Integer gameID, String catalogType, String playerAccount) {
        // The ids are boxed Integers, so a null argument is put into the body as null instead of
        // failing at a primitive unboxing step; the session is the literal text.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productID", productID);
        jsonObject.put("gameID", gameID);
        jsonObject.put("catalogType", catalogType);
        jsonObject.put("playerAccount", playerAccount);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getPromotionUrl")
                .add("sessionId", "sessionId")
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getPromotionUrl(jsonObject, params);
    }

    public Observable<ResponseResult<String>> promotionGiftCheck(Context mContext, Integer productID, Integer gameID, String catalogType, String playerAccount, Integer faceValue, Integer num) {
        // Extends the promotion body with faceValue and num, and unlike getPromotionUrl takes the
        // session id from the injected user.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productID", productID);
        jsonObject.put("gameID", gameID);
        jsonObject.put("catalogType", catalogType);
        jsonObject.put("playerAccount", playerAccount);
        jsonObject.put("faceValue", faceValue);
        jsonObject.put("num", num);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.promotionGiftCheck")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
               .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.promotionGiftCheck(jsonObject, params);
    }

    /**
     * 查询广告信息
     *
     * @param catalogID  编目ID
     * @param productID  商品ID
     * @param gameID     游戏ID
     */
    public Observable<ResponseResult<String>> getAdInfo(Integer catalogID, Integer productID, Integer gameID, String tacticsID) {
        // tacticsID is sent with the three documented ids; all four may be null because they are
        // reference types.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("catalogID", catalogID);
        jsonObject.put("productID", productID);
        jsonObject.put("gameID", gameID);
        jsonObject.put("tacticsID", tacticsID);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getAdvertisementInfo")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getAdInfo(jsonObject, params);
    }

    /**
     * 上传广告状态
     *
     * @param catalogID     编目ID
     * @param productID     商品ID
     * @param gameID        游戏ID
     * @param adID          广告ID
     * @param adShowStatus  广告展示状态
     */
    public Observable<ResponseResult<String>> uploadCurrentAdShowStatus(Integer catalogID, Integer productID, Integer gameID, String tacticsID, String adID, String adShowStatus) {
        // Carries the ad identity and its show status together with the same catalog, product,
        // game and tactics fields used by getAdInfo.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("catalogID", catalogID);
        jsonObject.put("productID", productID);
        jsonObject.put("gameID", gameID);
        jsonObject.put("adID", adID);
        jsonObject.put("adShowStatus", adShowStatus);
        jsonObject.put("tacticsID", tacticsID);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.uploadCurrentAdShowStatus")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.uploadCurrentAdShowStatus(jsonObject, params);
    }


    /**
     * 查询用户广告奖励信息
     *
     * @param catalogID     编目ID
     * @param productID     商品ID
     * @param gameID        游戏ID
     */
    public Observable<ResponseResult<String>> getUserAdReward(Integer catalogID, Integer productID, Integer gameID, String tacticsID) {
        // Uses the same four-field body as getAdInfo but asks game.getUserAdReward for the reward
        // state.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("catalogID", catalogID);
        jsonObject.put("productID", productID);
        jsonObject.put("gameID", gameID);
        jsonObject.put("tacticsID", tacticsID);
        Map<String, String> params = new ParamsBuilder(jsonObject).add("method", "game.getUserAdReward")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        return api.getUserAdReward(jsonObject, params);
    }


    /**
     * 观看广告成功回触达
     */
    public Observable<ResponseResult<String>> putAdVedio(JSONObject JSON) {
        // The caller builds the whole body; it is passed to ParamsBuilder and then sent as the
        // same object, so it should be fully filled before this method runs.
        Map<String, String> params = new ParamsBuilder(JSON).add("method", "game.grantRewardNotify")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        params.remove("version");
        params.put("version", "3.0");
        // Sends the caller's own JSONObject as the body, so changes the caller makes to it later
        // act on the same object the request holds.
        return api.putAdVedio(JSON,params);
    }




    /**
     * Retrofit turns each declaration into an HTTP call; all of them post to the same path, so the
     * generic return type is the only per-operation difference at this level.
     */
    public static interface Api {
        /**
         * The leading slash makes the path resolve from the host root rather than under any path
         * in the base URL. A null value in the query map makes Retrofit throw when the request is
         * built. Nothing is sent until the returned Observable is subscribed.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getSpecialCampaignList(@Body JSONObject body, @QueryMap Map<String, String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getHotSearch(@Body JSONObject body, @QueryMap Map<String, String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getHomePageActivity(@Body JSONObject body, @QueryMap Map<String, String> map);

        /**
         * Shared by all three getPayMoney overloads; their bodies differ but they share this
         * declaration's String response type.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getPayMoney(@Body JSONObject body, @QueryMap Map<String, String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<List<GameBean>>> getGameList(@Body JSONObject body, @QueryMap Map<String, String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<List<EventBean>>> getEventList(@Body JSONObject body, @QueryMap Map<String, String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getLimitHotGameList(@Body JSONObject body, @QueryMap Map<String, String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getLimitHotWarn(@Body JSONObject body, @QueryMap Map<String, String> map);

        /**
         * Besides getPopGampaign, getSubscribeStatus and setSubscribeStatus also call this
         * declaration, so its return type must stay a String result for all three.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getPopGampaign(@Body JSONObject body, @QueryMap Map<String, String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCouponCenterList(@Body JSONObject body, @QueryMap Map<String, String> map);

        /**
         * Serves several wrappers with different method names, including the classify game list,
         * the point-product list and the personal list.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getAppClassifyList(@Body JSONObject body, @QueryMap Map<String, String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<List<HomeCommonActBean1>>> getAppActList(@Body JSONObject body, @QueryMap Map<String, String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<List<HomeRecommendBean>>> getRecommendList(@Body JSONObject body, @QueryMap Map<String, String> map);


        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getGameDirInfo(@Body JSONObject body, @QueryMap Map<String, String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> campaignClick(@Body JSONObject body, @QueryMap Map<String, String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getProducts(@Body JSONObject body, @QueryMap Map<String, String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getTemplate(@Body JSONObject body, @QueryMap Map<String, String> map);

        /**
         * Same return type as getGameList's declaration, but kept separate because it backs
         * game.gamecatalog.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<List<GameBean>>> getGameCatalog(@Body JSONObject body, @QueryMap Map<String, String> map);


        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getGameServer(@Body JSONObject body, @QueryMap Map<String, String> map);

        /**
         * Parses the reply into a list of GameRole objects.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<List<GameRole>>> getGameRole(@Body JSONObject body, @QueryMap Map<String,
                String> map);


        /**
         * Also typed as a list of GameRole, and only getPayPhonePrice calls it.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<List<GameRole>>> getPayPhonePrice(@Body JSONObject body, @QueryMap Map<String, String> map);

        /**
         * Backs both getGameFeaturesList and getClassify, which expect the same list of
         * GameFeaturesBean.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<List<GameFeaturesBean>>> getGameFeaturesList(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<List<GameFeaturesBean>>> getClassifyInfo(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getGlorySkinInfo(@Body JSONObject body, @QueryMap Map<String,
                String> map);
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getGlorySkinInfoByHeroId(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<List<FastRechargeBean>>> getFastRechargeList(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<List<SearchBean>>> getGameSearchList(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<List<SearchBean>>> getSearchResultList(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getPopularPrice(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getOptimizePrice(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<List<SearchBean>>> getGameKeyWordsByCataLogID(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getGameDiscoun(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getReadMark(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> couponRecommend(@Body JSONObject body, @QueryMap Map<String,
                String> map);


        @POST("/appApiRoute")
        Observable<ResponseResult<String>> defaultCoupon(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> userCouponList(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getPointByCoupon(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        /**
         * Backs getLimitPhonePrice only; the reply stays a String, unlike the typed
         * getPayPhonePrice declaration above.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getLimitPhonePrice(@Body JSONObject body, @QueryMap Map<String,
                String> map);


        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getHomeEggMall(@Body JSONObject body, @QueryMap Map<String,
                String> map);


        /**
         * Separate from getCouponCenterList's declaration even though both wrappers send the same
         * method name.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCouponList(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getCouponListByProduct(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> receiveCoupon(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getNewUserList(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> checkNewQualify(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getHotSpotList(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getAutoImportProductList(@Body JSONObject body, @QueryMap Map<String,
                String> map);


        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getPromotionUrl(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> promotionGiftCheck(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        /**
         * Used by getAdInfo; uploadCurrentAdShowStatus and getUserAdReward each have their own
         * declarations below with the same shape.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getAdInfo(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> uploadCurrentAdShowStatus(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        @POST("/appApiRoute")
        Observable<ResponseResult<String>> getUserAdReward(@Body JSONObject body, @QueryMap Map<String,
                String> map);

        /**
         * Receives the caller-built body from putAdVedio unchanged, with the query map from
         * ParamsBuilder.
         */
        @POST("/appApiRoute")
        Observable<ResponseResult<String>> putAdVedio(@Body JSONObject body, @QueryMap Map<String,
                String> map);
    }

}
