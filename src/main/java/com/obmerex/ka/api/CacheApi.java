/*
 * Wraps POST calls to a single server route and serves them from a local cache when it can. Most
 * public methods build a JSON body and a query map holding the method name, session and version.
 * They then look up the method name joined with the body's JSON text in ACache. A non-empty cached
 * string is parsed into a CacheResponseResult and replayed through a one-shot Observable;
 * otherwise the Retrofit Observable from Api is returned. Two methods skip the cache and return a
 * Retrofit Call instead. The class only reads the cache and never writes to it.
 */
package com.obmerex.ka.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.retrofit.RetrofitClient;
import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.base.CacheResponseResult;
import com.obmerex.ka.model.base.ParamsBuilder;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.util.ACache;
import com.obmerex.ka.util.CommonUtil;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;
import rx.Subscriber;

/**
 * @description:根据逻辑进行缓存以及非缓存
 */
public class CacheApi {
    /**
     * Cache read by the Observable-returning methods, obtained once from AppConfig.config at
     * construction; nothing in this class stores into it.
     */
    private final ACache mCache;
    /**
     * Retrofit proxy built by RetrofitClient.createCacheApi; on a cache miss each public method
     * returns the result of the same-named method on this proxy.
     */
    private Api api;
    /**
     * Cache string of the most recent call, the method name followed by the body's JSON text; each
     * call overwrites it, so getKey must be read right after the call it is meant to describe.
     */
    private String key;

    /**
     * Runs before field injection, so accountManager is still null here and must not be touched in
     * this constructor.
     */
    @Inject
    public CacheApi() {
        api = RetrofitClient.createCacheApi(Api.class);
        mCache = ACache.get(AppConfig.config);
    }

    /**
     * Set by field injection after construction; methods that read the session through
     * accountManager.getUser() throw a NullPointerException if called before injection.
     */
    @Inject
    AccountManager accountManager;

    /**
     * Returns the string stored by the last setKey call, which equals the cache string that call
     * looked up; null if no method has been called yet.
     */
    public String getKey() {
        return key;
    }

    /**
     * Each request method passes the same string it then uses for the ACache lookup, except
     * getTabConfig, which never calls this.
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Body {catalogID, activityEntry}; forces version 3.0 and returns either the cached response
     * replayed or the network Observable.
     */
    public Observable<CacheResponseResult> getGloryGameList(int catalogID, String activityEntry) {
        JSONObject params = new JSONObject();
        params.put("catalogID", catalogID);
        params.put("activityEntry", activityEntry);
        // The cache string is the method name concatenated with params.toString(), the body's JSON
        // text; the lookup below rebuilds the same string, so both places must change together.
        setKey("game.getKingGloryInfo" + params);
        // ParamsBuilder turns the body plus the method name and session into the query map sent
        // alongside the body; the session comes from the injected accountManager's current user.
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "game.getKingGloryInfo")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        // Removing and then putting replaces whatever version ParamsBuilder placed in the map with
        // 3.0.
        map.remove("version");
        map.put("version", "3.0");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("game.getKingGloryInfo" + params);
        // TextUtils.isEmpty treats both null and "" as a miss, so an empty cached string falls
        // through to the network.
        if (!TextUtils.isEmpty(response)) {
            // Parsing runs now, so malformed cached text makes fastjson throw from this method
            // instead of reaching onError; every subscriber later gets this same instance.
            final CacheResponseResult cacheResponseResult = JSON.parseObject(response, CacheResponseResult.class);
            // Emits the cached result once and completes, synchronously on whichever thread
            // subscribes, with no network call.
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(cacheResponseResult);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Retrofit Observable; the HTTP request is made only when it is subscribed, and again
            // for each new subscription.
            observable = api.getGloryGameList(params, map);
        }
        return observable;
    }

    /**
     * 游戏列表
     */
    public Observable<CacheResponseResult> getGameList(String type) {
        // Same cache-or-network flow with body {type}. Example: type "hot" gives the cache string
        // game.gamelist{"type":"hot"}.
        JSONObject params = new JSONObject();
        params.put("type", type);
        setKey("game.gamelist" + params);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "game.gamelist")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        // This method alone forces version 3.1; the others that override the version use 3.0.
        map.remove("version");
        map.put("version", "3.1");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("game.gamelist" + params);
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult cacheResponseResult = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(cacheResponseResult);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Miss path: the request goes out only when the caller subscribes.
            observable = api.getGameList(params, map);
        }
        return observable;
    }

    /**
     * 游戏专区
     */
    public Observable<CacheResponseResult> getGameFeaturesList(String gameSort, String excludeCard) {
        // Body {gameSort, excludeCard}; both strings are part of the cache string, so each
        // distinct pair has its own entry.
        JSONObject params = new JSONObject();
        params.put("gameSort", gameSort);
        params.put("excludeCard", excludeCard);
        setKey("game.getSubjectList" + params);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "game.getSubjectList")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        // Unlike the neighbouring methods, the version set by ParamsBuilder is left as it is here.
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("game.getSubjectList" + params);
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult cacheResponseResult = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(cacheResponseResult);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Network Observable returned unchanged on a miss.
            observable = api.getGameFeaturesList(params, map);
        }
        return observable;
    }

    /**
     * 获取游戏区服列表
     */
    public Observable<CacheResponseResult> getGameServer(int gameId, String areaId, String prod_id) {
        // Body keys here are snake_case (game_id, area_id, prod_id), and they appear that way both
        // in the request and in the cache string.
        JSONObject params = new JSONObject();
        params.put("game_id", gameId);
        params.put("area_id", areaId);
        params.put("prod_id", prod_id);
        setKey("game.gameserver" + params);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "game.gameserver")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("game.gameserver" + params);
        // A hit replays the stored server list without any request.
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult cacheResponseResult = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(cacheResponseResult);
                    subscriber.onCompleted();
                }
            });
        } else {
            // A miss defers to Retrofit; nothing caches the response in this class.
            observable = api.getGameServer(params, map);
        }
        return observable;
    }

    /**
     * 重新充值获取订单信息
     */
    public Call<ReRechargeInfoBean> getReRechargeInfo(String orderNo, String sessionId) {
        // Returns an unexecuted Retrofit Call with no cache lookup; the key is still recorded even
        // though nothing reads the cache with it.
        JSONObject params = new JSONObject();
        params.put("orderNo", orderNo);
        setKey("order.getReRechargeInfo" + params);
        // The session comes from the sessionId argument, not from accountManager, so this method
        // does not depend on injection having run.
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "order.getReRechargeInfo")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        // The caller must execute or enqueue the Call; a Retrofit Call runs only once, so clone it
        // to repeat.
        return api.getReRechargeInfo(params, map);
    }

    /**
     * 手机归属地查询
     */
    public Call<PhoneAttributionBean> getPhoneAttribution(String phone) {
        // Like getReRechargeInfo, this returns a Call without a cache lookup, but the session is
        // read from accountManager.
        JSONObject params = new JSONObject();
        params.put("phone", phone);
        setKey("comm.phoneattribution" + params);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "comm.phoneattribution")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        // Nothing happens on the network until the returned Call is executed or enqueued.
        return api.getPhoneAttribution(params, map);
    }

    /**
     * 手机流量查询
     */
    public Observable<CacheResponseResult> getPhoneFlowPrice(String phoneNum, String activityEntry, String sessionId) {
        // Body {phoneNum, activityEntry}; the phone number is part of the cache string, so each
        // number has its own entry.
        JSONObject params = new JSONObject();
        params.put("phoneNum", phoneNum);
        params.put("activityEntry", activityEntry);
        setKey("phone.getVipData" + params);
        // Session taken from the argument rather than from accountManager.
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "phone.getVipData")
                .add("sessionId", CommonUtil.toSessionId(sessionId))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("phone.getVipData" + params);
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult cacheResponseResult = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(cacheResponseResult);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Network Observable returned as is on a miss.
            observable = api.getPhoneFlowPrice(params, map);
        }
        return observable;
    }

    /**
     * 获取手机充值优惠信息
     */
    public Observable<CacheResponseResult> getPhoneDataInfo() {
        // The body is empty, so the cache string is always comm.getPhoneDataInfo{} and every call
        // shares one entry.
        JSONObject params = new JSONObject();
        setKey("comm.getPhoneDataInfo" + params);
        // The literal string "sessionId" is sent as the session value; accountManager is not read,
        // so this method works before injection.
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "comm.getPhoneDataInfo")
                .add("sessionId", "sessionId")
                .build();
        map.remove("version");
        map.put("version", "3.0");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("comm.getPhoneDataInfo" + params);
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult cacheResponseResult = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(cacheResponseResult);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Miss path defers to Retrofit.
            observable = api.getPhoneDataInfo(params, map);
        }
        return observable;
    }

    /**
     * 获取app配置信息
     */
    public Observable<CacheResponseResult> getConfigure() {
        // Empty body again, so the cache string is always comm.getConfigure{}.
        JSONObject params = new JSONObject();
        setKey("comm.getConfigure" + params);
        // Like getPhoneDataInfo, this sends the literal "sessionId" and does not use
        // accountManager.
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "comm.getConfigure")
                .add("sessionId", "sessionId")
                .build();
        map.remove("version");
        map.put("version", "3.0");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("comm.getConfigure" + params);
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult cacheResponseResult = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(cacheResponseResult);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Network Observable returned on a miss.
            observable = api.getConfigure(params, map);
        }
        return observable;
    }

    /**
     * 底部tab栏目配置接口
     */
    public Observable<CacheResponseResult> getTabConfig(Context context) {
        // Body {channel, appVersion}, both read from the Context through CommonUtil; a different
        // channel or version code gives a different cache entry.
        JSONObject params = new JSONObject();
        params.put("channel", CommonUtil.getChannel(context));
        params.put("appVersion", CommonUtil.getVersionCode(context, 0));
        // This local variable shadows the field and setKey is never called, so the field keeps the
        // string stored by the previous method and getKey does not describe this call.
        String key = "comm.tabBarConfig" + params;
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "comm.tabBarConfig")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString(key);
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult result = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Miss path defers to Retrofit.
            observable = api.getTabConfig(params, map);
        }
        return observable;
    }

    /**
     * 获取游戏下充值列表
     */
    public Observable<CacheResponseResult> getOptimizePrice(int catalogID, int gameID, int cpID, String rechargeWay, String actEntry) {
        // Body with five values; all five are part of the cache string, so only calls with
        // identical arguments share an entry.
        JSONObject params = new JSONObject();
        params.put("catalogID", catalogID);
        params.put("gameID", gameID);
        params.put("cpID", cpID);
        params.put("rechargeWay", rechargeWay);
        // The actEntry parameter is sent under the name activityEntry.
        params.put("activityEntry", actEntry);
        setKey("game.getOptimizePrice" + params);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "game.getOptimizePrice")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("game.getOptimizePrice" + params);
        // A hit replays the stored price list without any request.
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult cacheResponseResult = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(cacheResponseResult);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Network Observable returned on a miss.
            observable = api.getOptimizePrice(params, map);
        }
        return observable;
    }

    /**
     * 游戏charge获取产品列表
     */
    public Observable<CacheResponseResult> getProducts(int gameID) {
        // Body {gameID}. Example: gameID 12 gives the cache string game.products{"gameID":12}; the
        // number has no quotes because it is put as an int.
        JSONObject params = new JSONObject();
        params.put("gameID", gameID);
        setKey("game.products" + params);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "game.products")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("game.products" + params);
        // A hit means no request is made.
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult cacheResponseResult = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(cacheResponseResult);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Miss path defers to Retrofit.
            observable = api.getProducts(params, map);
        }
        return observable;
    }

    /**
     * 游戏charge模板
     * charge/
     */
    public Observable<CacheResponseResult> getTemplate(int productId) {
        // Body {product_id}; the productId parameter goes out under the snake_case name.
        JSONObject params = new JSONObject();
        params.put("product_id", productId);
        setKey("game.template" + params);
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "game.template")
                .add("sessionId", CommonUtil.toSessionId(accountManager.getUser().getSessionId()))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("game.template" + params);
        // A hit replays the stored template.
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult cacheResponseResult = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(cacheResponseResult);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Network Observable returned on a miss.
            observable = api.getTemplate(params, map);
        }
        return observable;
    }


    /**
     * 获取游戏引导详细信息
     * gameID	int
     * 游戏ID
     * type	String
     * guide游戏引导详情
     */
    public Observable<CacheResponseResult> getGameDirInfo(int gameID, String type) {
        // The type parameter is never added to params, so this overload sends the same request and
        // reads the same cache entry as getGameDirInfo(int).
        JSONObject params = new JSONObject();
        params.put("gameID", gameID);
        setKey("game.gameDirInfo" + params);
        // The literal "sessionId" is sent and accountManager is not read, so this does not depend
        // on injection.
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "game.gameDirInfo")
                .add("sessionId", "sessionId")
                .build();
        map.remove("version");
        map.put("version", "3.0");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("game.gameDirInfo" + params);
        // Same hit test as the other methods: a null or empty string means a network call.
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult gameBean = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(gameBean);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Miss path defers to Retrofit.
            observable = api.getGameDirInfo(params, map);
        }
        return observable;
    }

    /**
     * 获取游戏引导详细信息
     */
    public Observable<CacheResponseResult> getGameDirInfo(int gameID) {
        // Single-argument form; it builds a string identical to the two-argument overload for the
        // same gameID.
        JSONObject params = new JSONObject();
        params.put("gameID", gameID);
        setKey("game.gameDirInfo" + params);
        // Same fixed session string as the other overload.
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "game.gameDirInfo")
                .add("sessionId", "sessionId")
                .build();
        map.remove("version");
        map.put("version", "3.0");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("game.gameDirInfo" + params);
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult gameBean = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(gameBean);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Network Observable returned on a miss.
            observable = api.getGameDirInfo(params, map);
        }
        return observable;
    }

    /**
     * 获取取消原因列表
     */
    public Observable<CacheResponseResult> getCancleReason(String sessionID) {
        // The body is empty, so the cache string is always order.cancelReasonList{}.
        JSONObject params = new JSONObject();
        setKey("order.cancelReasonList" + params);
        // The session comes from the argument but is not part of the cache string, so every
        // session id reads the same entry.
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "order.cancelReasonList")
                .add("sessionId", CommonUtil.toSessionId(sessionID))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("order.cancelReasonList" + params);
        // A hit ignores the session passed in.
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult gameBean = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(gameBean);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Miss path defers to Retrofit.
            observable = api.getCancleReason(params, map);
        }
        return observable;
    }

    /**
     * 获取app支持的支付类型
     */
    public Observable<CacheResponseResult> getAppPayType(Context context, String sessionID) {
        // Body {channel, appVersion} from the Context, as in getTabConfig, but here the key is
        // also stored through setKey.
        JSONObject params = new JSONObject();
        params.put("channel", CommonUtil.getChannel(context));
        params.put("appVersion", CommonUtil.getVersionCode(context, 0));
        setKey("comm.getPayTypeList" + params);
        // Session taken from the sessionID argument, not from accountManager.
        Map<String, String> map = new ParamsBuilder(params)
                .add("method", "comm.getPayTypeList")
                .add("sessionId", CommonUtil.toSessionId(sessionID))
                .build();
        map.remove("version");
        map.put("version", "3.0");
        Observable<CacheResponseResult> observable;
        //先取缓存
        String response = mCache.getAsString("comm.getPayTypeList" + params);
        // A hit replays the stored pay-type list.
        if (!TextUtils.isEmpty(response)) {
            final CacheResponseResult result = JSON.parseObject(response, CacheResponseResult.class);
            observable = Observable.create(new Observable.OnSubscribe<CacheResponseResult>() {
                @Override
                public void call(Subscriber<? super CacheResponseResult> subscriber) {
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                }
            });
        } else {
            // Network Observable returned on a miss.
            observable = api.getAppPayType(params, map);
        }
        return observable;
    }

    /**
     * Retrofit service in which every method POSTs to /appApiRoute with the JSON body and the
     * query map, so calls differ only in the body and query values; the Observable return types
     * need an RxJava call adapter on the Retrofit instance.
     */
    public interface Api {
        /**
         * 游戏列表
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getGloryGameList(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 游戏列表
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getGameList(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 游戏专区
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getGameFeaturesList(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 游戏区获取游戏区服列表
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getGameServer(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 重新充值获取订单新信息协议栈
         */
        @POST("/appApiRoute")
        Call<ReRechargeInfoBean> getReRechargeInfo(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 手机归属地查询
         */
        @POST("/appApiRoute")
        Call<PhoneAttributionBean> getPhoneAttribution(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 获取手机流量价格
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getPhoneFlowPrice(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 获取手机充值优惠信息
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getPhoneDataInfo(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 获取app配置信息
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getConfigure(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 底部tab栏目配置接口
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getTabConfig(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 获取游戏下充值列表
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getOptimizePrice(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 游戏charge获取产品列表
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getProducts(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 游戏charge模板
         * charge/
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getTemplate(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 获取游戏引导信息
         * @param params
         * @param stringStringMap
         * @return
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getGameDirInfo(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 获取取消原因列表
         * @param params
         * @param stringStringMap
         * @return
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getCancleReason(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);

        /**
         * 获取app支持的支付类型
         */
        @POST("/appApiRoute")
        Observable<CacheResponseResult> getAppPayType(@Body JSONObject params, @QueryMap Map<String, String> stringStringMap);


    }
}
