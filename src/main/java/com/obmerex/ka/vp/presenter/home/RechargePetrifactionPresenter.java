/*
 * Fetches refuel-card data (face values, product lists, best prices, coupons, last recharge
 * account, recharge status, promotion gifts, orders and ad info) from CacheApi, GameApi and
 * AccountApi, and hands each result to the bound controller view. Each request follows one
 * pipeline: lift a response operator, compose RxUtils.rxSchedulerHelper for the current view, then
 * subscribe with a success and an error callback. The view is held as IBaseRechargeRefuelCardView,
 * so each callback casts it to IRechargePetrifactionView and then to IRechargePetroleumView in
 * separate try blocks; whichever interface the view implements receives the call, and a failed
 * cast is dropped. Errors go to ThrowableHelper, and some requests also pass a
 * BaseValueInvalidException's code, message or data response to the view.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.GameDirectoryBean;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.rechargeGame.GameInfoForAdBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.home.function.IBaseRechargeRefuelCardView;
import com.obmerex.ka.vp.view.home.function.IRechargePetrifactionView;
import com.obmerex.ka.vp.view.home.function.IRechargePetroleumView;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter shared by the refuel card views; each result is forwarded to whichever
 * of IRechargePetrifactionView / IRechargePetroleumView the controller view implements.
 */
public class RechargePetrifactionPresenter extends BasePresenter<IBaseRechargeRefuelCardView> {

    /**
     * Serves the catalog, pricing, coupon, promotion, order and ad requests below.
     */
    private GameApi gameApi;
    private CommApi commApi;
    /**
     * Supplies the face-value data for getPhoneDataInfo and the key under which that data is
     * cached.
     */
    private CacheApi cacheApi;
    /**
     * Serves the last recharge account, the user case list and the recent recharge status.
     */
    private AccountApi accountApi;

    /**
     * Built by injection with a Fragment-level Context, which goes to the base class. The error
     * handlers below read the inherited context field, except where a method takes its own Context
     * parameter.
     */
    @Inject
    public RechargePetrifactionPresenter(@ContextLevel("Fragment") Context context,
                                         CommApi commApi, GameApi gameApi, CacheApi cacheApi, AccountApi accountApi) {
        super(context);
        this.gameApi = gameApi;
        this.commApi = commApi;
        this.cacheApi = cacheApi;
        this.accountApi = accountApi;
    }

    /**
     * 获取面值
     */
    public void getPhoneDataInfo() {
        // This is the only request lifted through BaseCacheValueOperator instead of
        // BaseValueValidOperator. On success the result is written back to the cache before the
        // views get the fuel card list.
        cacheApi.getPhoneDataInfo()
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    // Serializes the whole result with fastjson and stores it in the inherited
                    // mCache under cacheApi.getKey(), with 1800 as the third argument of put.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(listResponseResult), 1800);
                    // A view that does not implement IRechargePetrifactionView throws
                    // ClassCastException here, and it is ignored so the next cast can still run. A
                    // view implementing both interfaces receives the list twice.
                    try {
                        ((IRechargePetrifactionView) getControllerView()).loadDataInfoBeanList(listResponseResult.getFuleCardList());
                    } catch (ClassCastException c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).loadDataInfoBeanList(listResponseResult.getFuleCardList());
                    } catch (ClassCastException c) {

                    }

                }, throwable -> {
                    // Only a BaseValueInvalidException carries a retcode and message for the
                    // views. Any other throwable goes straight to ThrowableHelper.
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        try {
                            ((IRechargePetrifactionView) getControllerView()).loadThrowable(bb.getRetcode(), bb.getRetMsg());
                        } catch (ClassCastException c) {

                        }
                        try {
                            ((IRechargePetroleumView) getControllerView()).loadThrowable(bb.getRetcode(), bb.getRetMsg());
                        } catch (ClassCastException c) {

                        }
                    }
                    // Runs for every failure, including one already passed to the view above, with
                    // true as the flag.
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 获取最优价格
     *
     * @param catalogID
     * @param gameId
     * @param cpID
     * @param rechargeWay
     * @param actEntry
     */
    public void getOptimizePrice(int catalogID, int gameId, int cpID, String rechargeWay, String actEntry) {
        // Requests the best price for the catalog, game and cp IDs with the given recharge way and
        // activity entry.
        gameApi.getOptimizePrice(catalogID, gameId, cpID, rechargeWay, actEntry)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // getList() is JSON array text, which parseArray turns into OPtimizePriceBean
                    // objects before either view sees them.
                    List<OPtimizePriceBean> oPtimizePriceBeanList = JSONObject.parseArray(stringResponseResult.getList(), OPtimizePriceBean.class);
                    try {
                        ((IRechargePetrifactionView) getControllerView()).loadOPtimizePriceList(oPtimizePriceBeanList);
                    } catch (ClassCastException c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).loadOPtimizePriceList(oPtimizePriceBeanList);
                    } catch (ClassCastException c) {

                    }

                }, throwable -> {
                    // On failure no view callback runs; the throwable reaches only
                    // ThrowableHelper.
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * Looks up the coupons that apply to the given cp, game and catalog IDs and activity entry.
     * The coupon list is passed to the views as returned.
     */
    public void matchCoupon(int cpID, int gameID, int catalogID, String activityEntry) {
        gameApi.getCouponListByProduct(cpID, gameID, catalogID, activityEntry)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    try {
                        ((IRechargePetrifactionView) getControllerView()).loadCoupon(stringResponseResult.getCouponList());
                    } catch (ClassCastException c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).loadCoupon(stringResponseResult.getCouponList());
                    } catch (ClassCastException c) {

                    }

                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 领取优惠券
     *
     * @param receiveCouponID
     */
    public void receiveCoupon(String receiveCouponID) {
        // The response body is never read; a valid response alone triggers receiveSuccess() on the
        // view.
        gameApi.receiveCoupon(receiveCouponID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    try {
                        ((IRechargePetrifactionView) (getControllerView())).receiveSuccess();
                    } catch (ClassCastException c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).receiveSuccess();
                    } catch (ClassCastException c) {

                    }
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 获取游戏信息
     *
     * @param gameID
     */
    public void getGameDirInfo(int gameID) {
        // Only the game's image and name are used from this response.
        gameApi.getGameDirInfo(gameID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // A fresh bean is filled with appImage and gameName only, so every other field
                    // keeps its default value.
                    GameDirectoryBean gameDirectoryBean = new GameDirectoryBean();
                    gameDirectoryBean.setAppImage(stringResponseResult.getAppImage());
                    gameDirectoryBean.setGameName(stringResponseResult.getGameName());
                    try {
                        ((IRechargePetrifactionView) getControllerView()).loadGameDirectoryBean(gameDirectoryBean);
                    } catch (ClassCastException c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).loadGameDirectoryBean(gameDirectoryBean);
                    } catch (ClassCastException c) {

                    }
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });

    }

    /**
     * 获取面值选项
     *
     * @param gameId
     */
    public void getProducts(int gameId) {
        // Loads the face-value options for one game. Unlike most requests here, its error path
        // also informs the view, like getPhoneDataInfo.
        gameApi.getProducts(gameId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // getProductlist() holds JSON array text, parsed into ProductsGameBean items.
                    List<ProductsGameBean> productsGameBeanList = JSONObject.parseArray(stringResponseResult.getProductlist(), ProductsGameBean.class);
                    try {
                        ((IRechargePetrifactionView) getControllerView()).loadProductList(productsGameBeanList);
                    } catch (ClassCastException c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).loadProductList(productsGameBeanList);
                    } catch (ClassCastException c) {

                    }
                }, throwable -> {
                    // Only a BaseValueInvalidException reaches the views. Every throwable, that
                    // one included, then also goes to ThrowableHelper with true.
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        try {
                            ((IRechargePetrifactionView) getControllerView()).loadThrowable(bb.getRetcode(), bb.getRetMsg());
                        } catch (ClassCastException c) {

                        }
                        try {
                            ((IRechargePetroleumView) getControllerView()).loadThrowable(bb.getRetcode(), bb.getRetMsg());
                        } catch (ClassCastException c) {

                        }
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 上次充值账号数据
     *
     * @param gameId
     * @param productId
     * @param sessionId
     */
    public void getLastRechargeAccount(int gameId, int productId, String sessionId) {
        // sessionId is forwarded unchanged to AccountApi, and only getAccount() from the response
        // reaches the views.
        accountApi.getLastRechargeAccount(gameId, productId, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    try {
                        ((IRechargePetrifactionView) getControllerView()).loadLastRechargeAccount(stringResponseResult.getAccount());
                    } catch (ClassCastException c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).loadLastRechargeAccount(stringResponseResult.getAccount());
                    } catch (ClassCastException c) {

                    }
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 加油卡面值
     *
     * @param sessionId
     * @param type
     */
    public void getUserCase(String sessionId, String type) {
        // The type string selects which user case list AccountApi returns; its getList() JSON text
        // becomes NumberBoxBean items delivered through loadRefuelList.
        accountApi.getUserCase(sessionId, type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    List<NumberBoxBean> numberBoxList = JSONObject.parseArray(stringResponseResult.getList(), NumberBoxBean.class);
                    try {
                        ((IRechargePetrifactionView) getControllerView()).loadRefuelList(numberBoxList);
                    } catch (ClassCastException c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).loadRefuelList(numberBoxList);
                    } catch (ClassCastException c) {

                    }
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * Checks the latest recharge state of an account for one product type, cp and game. The return
     * code and first state go to loadStatus as two separate values.
     */
    public void getRecentRechargeStatus(String account, String productType, int cpID, int gameID) {
        accountApi.getRecentRechargeStatus(account, productType, cpID, gameID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    try {
                        ((IRechargePetrifactionView) getControllerView()).loadStatus(stringResponseResult.getReturnCode(),stringResponseResult.getFirstState());
                    } catch (ClassCastException c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).loadStatus(stringResponseResult.getReturnCode(),stringResponseResult.getFirstState());
                    } catch (ClassCastException c) {

                    }

                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
     }


    /**
     * 充值领取联运礼品
     *
     * @param context
     * @param productID        商品ID
     * @param gameID           游戏ID
     * @param catalogType
     * @param playerAccount    玩家（充值）帐号
     */
    public void getPromotionUrl(final Context context, final Integer productID, final Integer gameID, final String catalogType, final String playerAccount) {
        // The context parameter shadows the presenter's field, so this caller-supplied Context is
        // used both for the API call and for ThrowableHelper.
        gameApi.getPromotionUrl(context, productID, gameID, catalogType, playerAccount)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Serializes the response to JSON text and parses it back, copying its
                    // same-named properties into a PromotionBean.
                    PromotionBean promotionBean = JSONObject.parseObject(JSON.toJSONString(stringResponseResult), PromotionBean.class);
                    // From here on the casts catch any Exception rather than only
                    // ClassCastException, so an exception thrown inside the view method itself is
                    // dropped as well.
                    try {
                        ((IRechargePetrifactionView) getControllerView()).getPromotionUrl(promotionBean);
                    } catch (Exception c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).getPromotionUrl(promotionBean);
                    } catch (Exception c) {

                    }
                }, throwable -> {
                    // Passes false, unlike the requests above, and no view callback runs on
                    // failure.
                    ThrowableHelper.processThrowable(context, throwable, false);
                });
    }

    /**
     * 联运礼包领取检查
     *
     * @param context
     * @param productID        商品ID
     * @param gameID           游戏ID
     * @param catalogType
     * @param playerAccount    玩家（充值）帐号
     * @param faceValue        面值
     * @param num
     */
    public void promotionGiftCheck(final Context context, final int productID, final int gameID,
                                      final String catalogType, final String playerAccount, final Integer faceValue, final Integer num) {
        // Checks whether the player account may take the promotion gift for this product, face
        // value and count, using the caller's Context as in getPromotionUrl.
        gameApi.promotionGiftCheck(context, productID, gameID, catalogType, playerAccount, faceValue, num)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Same JSON round trip, here into PromotionGiftCheckBean.
                    PromotionGiftCheckBean checkBean = JSONObject.parseObject(JSON.toJSONString(stringResponseResult), PromotionGiftCheckBean.class);
                    try {
                        ((IRechargePetrifactionView) getControllerView()).promotionGiftCheck(checkBean);
                    } catch (Exception c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).promotionGiftCheck(checkBean);
                    } catch (Exception c) {

                    }
                }, throwable -> {
                    // ThrowableHelper runs before the views are told, the reverse of getPayMoney's
                    // order. For a BaseValueInvalidException its data response then goes to
                    // promotionGiftCheckFailed.
                    ThrowableHelper.processThrowable(context, throwable, false);
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException exception = (BaseValueInvalidException) throwable;
                        try {
                            ((IRechargePetrifactionView) getControllerView()).promotionGiftCheckFailed(exception.getDataResponse());
                        } catch (Exception c) {

                        }
                        try {
                            ((IRechargePetroleumView) getControllerView()).promotionGiftCheckFailed(exception.getDataResponse());
                        } catch (Exception c) {

                        }
                    }
                });
    }

    /**
     * 充值生成订单
     *
     * @param catalogID
     * @param rechargeAccount
     * @param gameID
     * @param cpId
     * @param orderAmount
     * @param isLogin
     * @param sessionId
     * @param type
     * @param faceValue
     * @param adID
     * @param adRewardID
     */
    public void getPayMoney(int catalogID, String rechargeAccount, int gameID,
                            int cpId, int orderAmount, boolean isLogin, String sessionId, String type,
                            int faceValue, String adID, String adRewardID) {
        // isLogin is not sent to GameApi. The success callback captures it and hands it back with
        // the order, so the view gets the value it had when the request was made.
        gameApi.getPayMoney(catalogID, gameID, cpId, orderAmount, rechargeAccount, sessionId, type, 1, adID, adRewardID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Copies the order response into a PayMoneyBean through a JSON round trip.
                    PayMoneyBean payMoneyBean = JSONObject.parseObject(JSON.toJSONString(stringResponseResult), PayMoneyBean.class);
                    try {
                        ((IRechargePetrifactionView) getControllerView()).loadPayMoney(payMoneyBean, isLogin);
                    } catch (Exception c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).loadPayMoney(payMoneyBean, isLogin);
                    } catch (Exception c) {

                    }
                }, throwable -> {
                    // A BaseValueInvalidException's data response reaches loadPayMoneyFailed
                    // first; every failure then goes to ThrowableHelper with false.
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException exception = (BaseValueInvalidException) throwable;
                        try {
                            ((IRechargePetrifactionView) getControllerView()).loadPayMoneyFailed(exception.getDataResponse());
                        } catch (Exception c) {

                        }
                        try {
                            ((IRechargePetroleumView) getControllerView()).loadPayMoneyFailed(exception.getDataResponse());
                        } catch (Exception c) {

                        }
                    }
                    ThrowableHelper.processThrowable(context, throwable, false);
                });
    }

    /**
     * 根据游戏信息获取广告信息
     *
     * @param context
     * @param game
     */
    public void getGameAdInfo(Context context, GameInfoForAdBean game) {
        // All request fields are read from game, so game must not be null: catalog, product, game
        // and tactics IDs.
        gameApi.getAdInfo(game.getCatalogID(), game.getProductID(), game.getGameID(), game.getTacticsID())
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // JSON round trip into GameAdInfoBean, as with the other bean-typed results.
                    GameAdInfoBean adInfoBean = JSONObject.parseObject(JSON.toJSONString(stringResponseResult), GameAdInfoBean.class);
                    try {
                        ((IRechargePetrifactionView) getControllerView()).getGameAdInfo(adInfoBean);
                    } catch (Exception c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).getGameAdInfo(adInfoBean);
                    } catch (Exception c) {

                    }
                }, throwable -> {
                    // ThrowableHelper first, then getGameAdInfoFailed with the data response when
                    // the failure is a BaseValueInvalidException.
                    ThrowableHelper.processThrowable(context, throwable, false);
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException exception = (BaseValueInvalidException) throwable;
                        try {
                            ((IRechargePetrifactionView) getControllerView()).getGameAdInfoFailed(exception.getDataResponse());
                        } catch (Exception c) {

                        }
                        try {
                            ((IRechargePetroleumView) getControllerView()).getGameAdInfoFailed(exception.getDataResponse());
                        } catch (Exception c) {

                        }
                    }
                });
    }

    /**
     * 根据广告信息发送回调数据
     *
     * @param context
     * @param game
     * @param adShowStatus
     * @param isNext
     */
    public void uploadCurrentAdShowStatus(Context context, GameInfoForAdBean game, String adShowStatus, boolean isNext) {
        // Sends the same four IDs as getGameAdInfo plus the ad ID and adShowStatus. isNext is not
        // sent; it is only echoed to the view.
        gameApi.uploadCurrentAdShowStatus(game.getCatalogID(), game.getProductID(), game.getGameID(), game.getTacticsID(), game.getAdID(), adShowStatus)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The response is passed through as-is rather than converted into a bean,
                    // together with the captured isNext.
                    try {
                        ((IRechargePetrifactionView) getControllerView()).uploadCurrentAdShowStatus(stringResponseResult, isNext);
                    } catch (Exception c) {

                    }
                    try {
                        ((IRechargePetroleumView) getControllerView()).uploadCurrentAdShowStatus(stringResponseResult, isNext);
                    } catch (Exception c) {

                    }
                }, throwable -> {
                    // Same failure order as getGameAdInfo: helper first, then
                    // uploadCurrentAdShowStatusFailed for a BaseValueInvalidException.
                    ThrowableHelper.processThrowable(context, throwable, false);
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException exception = (BaseValueInvalidException) throwable;
                        try {
                            ((IRechargePetrifactionView) getControllerView()).uploadCurrentAdShowStatusFailed(exception.getDataResponse());
                        } catch (Exception c) {

                        }
                        try {
                            ((IRechargePetroleumView) getControllerView()).uploadCurrentAdShowStatusFailed(exception.getDataResponse());
                        } catch (Exception c) {

                        }
                    }
                });
    }

}
