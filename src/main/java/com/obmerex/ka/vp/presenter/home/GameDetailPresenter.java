/*
 * Connects the game-detail and recharge screens to the backend. Each public method sends one
 * request through one of four injected API clients, passes the reply through a lifted validation
 * or cache operator and through RxUtils.rxSchedulerHelper tied to the current view, then hands the
 * result to that view. The presenter is typed on IBaseGameView, but each callback casts
 * getControllerView() to the narrower interface it needs (IGameDetailView, IGamePostView or
 * IGameSelectView). A method must therefore only be called while a view implementing that
 * interface is attached, or the cast throws ClassCastException. The methods do not depend on each
 * other and can be called in any order; apart from the API clients, the only shared state is the
 * inherited mCache, which the two CacheApi reads fill. Failures go to ThrowableHelper, and some
 * methods also tell the view.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.rechargeGame.AreaBean;
import com.obmerex.ka.model.home.rechargeGame.GameInfoForAdBean;
import com.obmerex.ka.model.home.rechargeGame.LastRechargeInfoBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.base.IBaseGameView;
import com.obmerex.ka.vp.view.home.function.IGameDetailView;
import com.obmerex.ka.vp.view.home.function.rechargeGame.IGamePostView;
import com.obmerex.ka.vp.view.home.function.rechargeGame.IGameSelectView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GameDetailPresenter extends BasePresenter<IBaseGameView> {

    /**
     * API clients set once by the constructor. GameApi serves most calls, OrderApi only the
     * last-recharge lookup, AccountApi only the recharge-status check, and CacheApi only the area
     * list and game directory reads, whose replies are also written to mCache.
     */
    private GameApi gameApi;
    private OrderApi orderApi;
    private AccountApi accountApi;
    private CacheApi cacheApi;

    /**
     * The activity-level Context goes to the base class; the handlers below reach it through the
     * inherited context field, except in methods that take their own Context parameter.
     */
    @Inject
    public GameDetailPresenter(@ContextLevel("Activity") Context context, GameApi gameApi, OrderApi orderApi, AccountApi accountApi, CacheApi cacheApi) {
        super(context);
        this.gameApi = gameApi;
        this.orderApi = orderApi;
        this.accountApi = accountApi;
        this.cacheApi = cacheApi;
    }

    /**
     * Requests the amount to pay for a recharge. The API expects rechargeAccount after
     * orderAmount, so the arguments are reordered in the call below; callers must follow this
     * method's order, not the API's.
     */
    public void getPayMoney(int catalogID, String rechargeAccount, int gameID, int cpId, int orderAmount, String sessionId, String type, int faceValue,String adID,String adRewardID) {
        gameApi.getPayMoney(catalogID, gameID, cpId, orderAmount, rechargeAccount, sessionId, type, faceValue,adID,adRewardID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The reply becomes a PayMoneyBean by a fastjson round trip: it is serialised
                    // to JSON text and parsed back, which copies the properties whose JSON names
                    // match and drops the rest.
                    String s = JSON.toJSONString(stringResponseResult);
                    PayMoneyBean payMoneyBean = JSONObject.parseObject(s, PayMoneyBean.class);
                    ((IGameDetailView) getControllerView()).loadPayMoney(payMoneyBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * Sends the same request as the overload above. isLogin and needLogin are not sent to the
     * server; they are passed through to the view together with the amount as text, for example
     * orderAmount 50 becomes "50". The view receives needLogin before isLogin, the reverse of this
     * signature.
     */
    public void getPayMoney(int catalogID, String rechargeAccount, int gameID, int cpId, int orderAmount, boolean isLogin, boolean needLogin, String sessionId, String type, int faceValue,String adID,String adRewardID) {
        gameApi.getPayMoney(catalogID, gameID, cpId, orderAmount, rechargeAccount, sessionId, type, faceValue,adID,adRewardID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    String s = JSON.toJSONString(stringResponseResult);
                    PayMoneyBean payMoneyBean = JSONObject.parseObject(s, PayMoneyBean.class);
                    ((IGameDetailView) getControllerView()).loadPayMoney(payMoneyBean, needLogin, isLogin, "" + orderAmount);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }


    /**
     * Asks for the account's most recent recharge state and hands the reply's return code and
     * first state straight to loadStatus, with no further checks here.
     */
    public void getRecentRechargeStatus(String account, String productType, int cpID, int gameID) {
        accountApi.getRecentRechargeStatus(account, productType, cpID, gameID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> ((IGameDetailView) getControllerView()).loadStatus(stringResponseResult.getReturnCode(), stringResponseResult.getFirstState()),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Loads a game's area list through CacheApi, lifting BaseCacheValueOperator instead of the
     * validation operator, with the area argument fixed to "0"; the raw area_list value goes to
     * loadArea.
     */
    public void getGameServer(int gameId, String prod_id) {
        cacheApi.getGameServer(gameId, "0", prod_id)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The whole reply is stored in mCache as JSON with a lifetime of 30 * 60 =
                    // 1800, under whatever key cacheApi.getKey() returns when the result arrives.
                    // This happens before the view is notified.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);
                    ((IGameDetailView) getControllerView()).loadArea(stringResponseResult.getArea_list());
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }


    //游戏专用
    public void getGameServer(int gameId, String areaId, String prod_id) {
        // Unlike the cached overload, this queries GameApi for a specific area and caches nothing.
        // It parses area_list from JSON text into AreaBean objects and delivers them to an
        // IGamePostView.
        gameApi.getGameServer(gameId, areaId, prod_id)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    ((IGamePostView) getControllerView()).loadServer(JSON.parseArray(stringResponseResult.getArea_list(), AreaBean.class));
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    //角色专用
    public void getGameRole(int gameId, String areaId, String serverId, String gameAccount) {
        // Fetches the roles for a game account in one area and server and passes getGameroles() to
        // loadRole. The request is put on the io scheduler and results move to the Android main
        // thread before rxSchedulerHelper is composed.
        gameApi.getGameRole(gameId, areaId, serverId, gameAccount)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    ((IGameDetailView) getControllerView()).loadRole(stringResponseResult.getGameroles());
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Fetches the optimised price options for a catalog and recharge type. The reply's list field
     * is JSON text, parsed here into OPtimizePriceBean objects.
     */
    public void getOptimizePrice(int catalogID, int gameId, int cpID, String rechargeType, String actEntry) {
        gameApi.getOptimizePrice(catalogID, gameId, cpID, rechargeType, actEntry)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    List<OPtimizePriceBean> oPtimizePriceBeanList = JSONObject.parseArray(stringResponseResult.getList(), OPtimizePriceBean.class);
                    ((IGameDetailView) getControllerView()).loadOPtimizePriceList(oPtimizePriceBeanList);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Asks which coupons apply to the chosen product and activity entry. The whole reply is logged
     * as JSON at error level, then only its coupon list goes to loadCoupon.
     */
    public void matchCoupon(int cpID, int gameID, int catalogID, String activityEntry) {
        gameApi.getCouponListByProduct(cpID, gameID, catalogID, activityEntry)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    Logger.e(JSON.toJSONString(stringResponseResult));
                    ((IGameDetailView) getControllerView()).loadCoupon(stringResponseResult.getCouponList());
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Claims one coupon by ID. The server's retMsg is shown as a short Toast using the presenter's
     * context, and then receiveSuccess is called.
     */
    public void receiveCoupon(String receiveCouponID) {
        gameApi.receiveCoupon(receiveCouponID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    Toast.makeText(context, stringResponseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
                    ((IGameDetailView) getControllerView()).receiveSuccess();
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Reads a game's directory entry through CacheApi and caches the reply for 1800 the same way
     * as the area list. Instead of the fastjson round trip used elsewhere, it copies selected
     * fields by hand into a new GameBean.
     */
    public void getGameDirInfo(int gameID) {
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);
                    GameBean gameBean = new GameBean();
                    gameBean.setGameID(stringResponseResult.getGameID());
                    gameBean.setGameName(stringResponseResult.getGameName());
                    gameBean.setFirstLetter(stringResponseResult.getFirstLetter());
                    gameBean.setImgurl(stringResponseResult.getImgurl());
                    gameBean.setKeyWord(stringResponseResult.getKeyWord());
                    gameBean.setPinYin(stringResponseResult.getPinYin());
                    // The reply's appImage is stored as the bean's activityImage, so the view
                    // reads it under that name.
                    gameBean.setActivityImage(stringResponseResult.getAppImage());
                    gameBean.setCatalogtype(stringResponseResult.getCatalogtype());
                    gameBean.setOperator(stringResponseResult.getOperator());
                    gameBean.setOfficalUrl(stringResponseResult.getOfficalUrl());
                    gameBean.setExchangeImageList(stringResponseResult.getExchangeImageList());
                    gameBean.setAppJumpUrl(stringResponseResult.getAppJumpUrl());
                    gameBean.setCopyType(stringResponseResult.getCopyType());
                    gameBean.setJumpExplain(stringResponseResult.getJumpExplain());
                    ((IGameDetailView) getControllerView()).loadGameBean(gameBean);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    public void getGameKeyWordsByCataLogID(int gameId) {
        gameApi.getGameKeyWordsByCataLogID(gameId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    ((IGameSelectView) getControllerView()).loadSearchBeanList(stringResponseResult.getList());
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Fetches the user's last recharge for this game and channel and rebuilds it field by field as
     * a LastRechargeInfoBean.
     */
    public void getLastRechargeInfo(int gameId, int cpID) {
        orderApi.getLastRechargeInfo(gameId, cpID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    LastRechargeInfoBean lastRechargeInfoBean = new LastRechargeInfoBean();
                    lastRechargeInfoBean.setCatalogType(stringResponseResult.getCatalogType());
                    lastRechargeInfoBean.setGamecatalogID(stringResponseResult.getGamecatalogID());
                    lastRechargeInfoBean.setGamecatalogName(stringResponseResult.getGamecatalogName());
                    lastRechargeInfoBean.setCpID(stringResponseResult.getCpID());
                    lastRechargeInfoBean.setCpName(stringResponseResult.getCpName());
                    // gameID is converted to text here, for example 1024 becomes "1024", because
                    // the bean's setter takes a String.
                    lastRechargeInfoBean.setGameID(String.valueOf(stringResponseResult.getGameID()));
                    lastRechargeInfoBean.setGameName(stringResponseResult.getGameName());
                    lastRechargeInfoBean.setUserAccount(stringResponseResult.getUserAccount());
                    lastRechargeInfoBean.setGameAccount(stringResponseResult.getGameAccount());
                    lastRechargeInfoBean.setAccountTypeCode(stringResponseResult.getAccountTypeCode());
                    lastRechargeInfoBean.setAccountTypeName(stringResponseResult.getAccountTypeName());
                    lastRechargeInfoBean.setRechargeTypeCode(stringResponseResult.getRechargeTypeCode());
                    lastRechargeInfoBean.setRechargeTypeName(stringResponseResult.getRechargeTypeName());
                    lastRechargeInfoBean.setAreaID(stringResponseResult.getAreaID());
                    lastRechargeInfoBean.setAreaName(stringResponseResult.getAreaName());
                    lastRechargeInfoBean.setServerID(stringResponseResult.getServerID());
                    lastRechargeInfoBean.setServerName(stringResponseResult.getServerName());
                    lastRechargeInfoBean.setRoleID(stringResponseResult.getRoleID());
                    lastRechargeInfoBean.setRoleName(stringResponseResult.getRoleName());
                    lastRechargeInfoBean.setOperator(stringResponseResult.getOperator());
                    lastRechargeInfoBean.setOrderAmount(stringResponseResult.getOrderAmount());
                    lastRechargeInfoBean.setRetailNum(stringResponseResult.getRetailNum());

                    // A non-empty retMsg on a reply that passed validation counts as failure. The
                    // view then gets loadThrowable instead of the bean, which is built either way
                    // and discarded in that case.
                    if (!TextUtils.isEmpty(stringResponseResult.getRetMsg())) {
                        ((IGameDetailView) getControllerView()).loadThrowable();
                    } else {
                        ((IGameDetailView) getControllerView()).loadLastRechargeAccount(lastRechargeInfoBean);
                    }

                }, throwable -> {
                    // Only a BaseValueInvalidException triggers loadThrowable. Every throwable,
                    // including that one, is still passed on to ThrowableHelper afterwards.
                    if (throwable instanceof BaseValueInvalidException) {
                        ((IGameDetailView) getControllerView()).loadThrowable();
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }


    /**
     * Requests a promotion link. The Context parameter shadows the inherited field, so errors are
     * reported through the caller's context. The false flag differs from the true passed by the
     * earlier methods.
     */
    public void getPromotionUrl(Context context, int productID, int gameID, String catalogType, String playerAccount) {

        gameApi.getPromotionUrl(context, productID, gameID, catalogType, playerAccount)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The same fastjson round trip as getPayMoney, converting the reply into a
                    // PromotionBean.
                    String s = JSON.toJSONString(stringResponseResult);
                    PromotionBean promotionBean = JSONObject.parseObject(s, PromotionBean.class);
                    ((IGameDetailView) getControllerView()).getPromotionUrl(promotionBean);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, false));
    }


    /**
     * Checks whether a promotion gift applies for the given face value and count. faceValue and
     * num are forwarded unchanged as boxed Integers.
     */
    public void promotionGiftCheck(Context context, int productID, int gameID, String catalogType, String playerAccount, Integer faceValue, Integer num) {
        gameApi.promotionGiftCheck(context, productID, gameID, catalogType, playerAccount, faceValue, num)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    String s = JSON.toJSONString(stringResponseResult);
                    PromotionGiftCheckBean checkBean = JSONObject.parseObject(s, PromotionGiftCheckBean.class);
                    ((IGameDetailView) getControllerView()).promotionGiftCheck(checkBean);
                }, throwable -> {
                    // ThrowableHelper runs first for every error. Only a BaseValueInvalidException
                    // then also reaches promotionGiftCheckFailed, which receives the response
                    // carried by getDataResponse().
                    ThrowableHelper.processThrowable(context, throwable, false);
                    if(throwable instanceof BaseValueInvalidException){
                        BaseValueInvalidException e = (BaseValueInvalidException) throwable;
                        ((IGameDetailView) getControllerView()).promotionGiftCheckFailed(e.getDataResponse());
                    }
                });
    }


    /**
     * Loads the ad setup for a game, reading catalog, product, game and tactics IDs from the
     * GameInfoForAdBean. A null game throws NullPointerException before any request is made.
     */
    public void getGameAdInfo(Context context, GameInfoForAdBean game) {
        gameApi.getAdInfo(game.getCatalogID(), game.getProductID(),
                game.getGameID(), game.getTacticsID())
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    String s = JSON.toJSONString(stringResponseResult);
                    GameAdInfoBean adInfoBean = JSONObject.parseObject(s, GameAdInfoBean.class);
                    ((IGameDetailView) getControllerView()).getGameAdInfo(adInfoBean);
                }, throwable -> {
                    // The same order as the gift check: the helper runs first, then
                    // getGameAdInfoFailed runs only for BaseValueInvalidException, with its data
                    // response.
                    ThrowableHelper.processThrowable(context, throwable, false);
                    if(throwable instanceof BaseValueInvalidException){
                        BaseValueInvalidException e = (BaseValueInvalidException) throwable;
                        ((IGameDetailView) getControllerView()).getGameAdInfoFailed(e.getDataResponse());
                    }
                });
    }


    /**
     * Reports the ad display status, sending the ad ID from game together with adShowStatus.
     * isNext is never sent; it is only handed back to the view along with the reply.
     */
    public void uploadCurrentAdShowStatus(Context context,GameInfoForAdBean game, String adShowStatus,boolean isNext) {
        gameApi.uploadCurrentAdShowStatus(game.getCatalogID(), game.getProductID(),
                game.getGameID(), game.getTacticsID(),
                game.getAdID(), adShowStatus)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        stringResponseResult -> {
                            ((IGameDetailView) getControllerView()).uploadCurrentAdShowStatus(stringResponseResult,isNext);
                        }, throwable -> {
                            // Errors follow the same pattern: ThrowableHelper for all, then
                            // uploadCurrentAdShowStatusFailed only when the throwable is a
                            // BaseValueInvalidException.
                            ThrowableHelper.processThrowable(context, throwable, false);
                            if(throwable instanceof BaseValueInvalidException){
                                BaseValueInvalidException e = (BaseValueInvalidException) throwable;
                                ((IGameDetailView) getControllerView()).uploadCurrentAdShowStatusFailed(e.getDataResponse());
                            }
                        });
    }


}
