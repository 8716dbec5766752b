/*
 * Drives the home recharge screens. Each request method sends one call through an api object and
 * passes the result through an Rx operator and the scheduler helper built from the controller
 * view. On success it casts the controller view to the interface that screen implements and hands
 * it the parsed result. Requests made through cacheApi store the JSON of their result in mCache
 * before the view is updated; requests through accountApi, gameApi and orderApi do not.
 * getProducts chains into getTemplate, and errors go to ThrowableHelper.processThrowable, with
 * some handlers also notifying the view on a BaseValueInvalidException.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;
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
import com.obmerex.ka.model.home.CardInformationBean;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.GameDirectoryBean;
import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.rechargeGame.GameInfoForAdBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.base.IBaseHomeView;
import com.obmerex.ka.vp.view.home.function.ICashCardView;
import com.obmerex.ka.vp.view.home.function.IFunctionPostView;
import com.obmerex.ka.vp.view.home.function.IRechargeQView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The declared view type is IBaseHomeView, but each callback casts it to IFunctionPostView,
 * IRechargeQView or ICashCardView, so the attached view must implement the interface a given
 * method uses; only getTemplate catches the cast and carries on without it.
 */
public class HomeFunctionPresenter extends BasePresenter<IBaseHomeView> {
    /**
     * Request sources set once in the constructor; only cacheApi also supplies the key under which
     * results are written to mCache.
     */
    private AccountApi accountApi;
    private GameApi gameApi;
    private OrderApi orderApi;
    private CacheApi cacheApi;

    /**
     * Injected with an activity-level Context, which is passed up to BasePresenter, plus the four
     * api objects.
     */
    @Inject
    public HomeFunctionPresenter(@ContextLevel("Activity") Context context, AccountApi accountApi, GameApi gameApi, OrderApi orderApi,CacheApi cacheApi) {
        super(context);
        this.accountApi = accountApi;
        this.gameApi = gameApi;
        this.orderApi = orderApi;
        this.cacheApi=cacheApi;
    }

    /**
     * Fetches the template for productId through cacheApi; it is called directly or from
     * getProducts with the first product's cpID.
     */
    public void getTemplate(int productId) {
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(templateBeanResponseResult -> {
                                   // Stores the whole response as JSON under the key
                                   // cacheApi.getKey() returns when the result arrives, with 1800
                                   // as the third argument, before the view is touched.
                                   mCache.put(cacheApi.getKey(), JSON.toJSONString(templateBeanResponseResult), 1800);
                                   TemplateBean templateBean = templateBeanResponseResult.getTemplate();
                                   // A view that does not implement IFunctionPostView just skips
                                   // the template; the response has already been cached by this
                                   // point.
                                   try {
                                       ((IFunctionPostView) getControllerView()).loadTemplate(templateBean);
                                   } catch (ClassCastException e) {
                                       // the view does not show templates
                                   }
                               }
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Fetches game directory info through cacheApi and caches it the same way as getTemplate.
     */
    public void getGameDirInfo(int gameID){
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(gameDirectoryBeanResponseResult -> {
                        mCache.put(cacheApi.getKey(), JSON.toJSONString(gameDirectoryBeanResponseResult), 1800);
                        // The view gets a new GameDirectoryBean in which only appImage is copied
                        // from the response; every other field keeps its default value.
                        GameDirectoryBean gameDirectoryBean=new GameDirectoryBean();
                        gameDirectoryBean.setAppImage(gameDirectoryBeanResponseResult.getAppImage());
                        ((IRechargeQView) getControllerView()).loadGameDirectoryBean(gameDirectoryBean);

                    }, throwable -> ThrowableHelper.processThrowable(context,throwable, true));
    }

    /**
     * gameSort is captured by the success lambda and handed back to the view together with the
     * parsed list.
     */
    public void getGameFeaturesList(final String gameSort, String excludeCard) {
        cacheApi.getGameFeaturesList(gameSort,excludeCard)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(responseResult -> {
                                   mCache.put(cacheApi.getKey(), JSON.toJSONString(responseResult), 1800);
                                   // The response carries the list as a JSON string, which is
                                   // parsed here into GameFeaturesBean objects.
                                   List<GameFeaturesBean> gameFeaturesBeen = JSON.parseArray(responseResult.getList(),GameFeaturesBean.class);
                                   ((IFunctionPostView) getControllerView()).loadGameFeaturesList(gameFeaturesBeen, gameSort);
                               }
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));

    }

    /**
     * Fetches a game's product list through cacheApi. An empty list shows a toast and stops;
     * otherwise the method may start a template request and then passes the list to the view.
     */
    public void getProducts(int gameId) {
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(productsResponseResult -> {
                                   mCache.put(cacheApi.getKey(), JSON.toJSONString(productsResponseResult), 1800);
                                   List<ProductsGameBean> productsGameBeanList = productsResponseResult.getProductlist();
                                   // Returning here means neither getTemplate nor loadProductList
                                   // runs for an empty list, although the response has already
                                   // been cached above.
                                   if (productsGameBeanList.size() == 0) {
                                       Toast.makeText(context, "没有可充值的商品", Toast.LENGTH_SHORT).show();
                                       return;
                                   }
                                   // Only the first product's recharge way decides the template
                                   // request; a list whose first item has way "10" skips
                                   // getTemplate even if later items differ.
                                   if (!productsGameBeanList.get(0).getRechargeWay().equals("10")) { //充值方式不为10时请求卖点模板
                                       // getTemplate starts a separate request that caches its own
                                       // result and reports to the same view.
                                       getTemplate(productsGameBeanList.get(0).getCpID());
                                   }
                                   ((IFunctionPostView) getControllerView()).loadProductList(productsGameBeanList);
                               }
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }


    /**
     * Fetches third-party card info and splits it by getIsPhoneCard: "1" goes to the phone-card
     * list, "2" to the game-card list, and any other value is left out of both.
     */
    public void getThirdCardInformation() {
        orderApi.getThirdCardInformation()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(cardInformationBeenListResponseResult -> {
                                   // The list arrives as a JSON string and is parsed into
                                   // CardInformationBean objects before it is split.
                                   List<CardInformationBean> cardInformationBeanList = JSONObject.parseArray(cardInformationBeenListResponseResult.getList(), CardInformationBean.class);
                                   List<CardInformationBean> phoneCardInformationList = new ArrayList<>();
                                   List<CardInformationBean> gameCardInformationList = new ArrayList<>();
                                   for (CardInformationBean informationBean : cardInformationBeanList) {
                                       switch (informationBean.getIsPhoneCard()) {
                                           case "1":
                                               phoneCardInformationList.add(informationBean);
                                               break;
                                           case "2":
                                               gameCardInformationList.add(informationBean);
                                               break;
                                       }
                                   }
                                   ((ICashCardView) getControllerView()).loadCardInformation(phoneCardInformationList, gameCardInformationList);
                               }
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Asks for the last recharge account for this game, product and session, and passes only its
     * account string to the view.
     */
    public void getLastRechargeAccount(int gameId, int productId, String sessionId) {
        accountApi.getLastRechargeAccount(gameId, productId, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(account -> ((IRechargeQView) getControllerView()).loadLastRechargeAccount(account.getAccount())
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Hands the view only the return code and first state from the recent recharge status.
     */
    public void getRecentRechargeStatus(String account, String productType, int cpID, int gameID) {
        accountApi.getRecentRechargeStatus(account, productType, cpID, gameID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> ((IRechargeQView) getControllerView()).loadStatus(result.getReturnCode(), result.getFirstState())
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Requests the amount to pay. The arguments reach gameApi in a different order, with
     * rechargeAccount after orderAmount and a fixed 1 after type. isSelectMore and isSelectFace
     * are not sent; they are echoed back to the view with the result.
     */
    public void getPayMoney(int catalogID, String rechargeAccount, int gameID, int cpId, int orderAmount, final boolean isSelectMore, final boolean isSelectFace, String sessionId, String type, int faceValue, String adID, String adRewardID) {
        gameApi.getPayMoney(catalogID, gameID, cpId, orderAmount, rechargeAccount, sessionId, type, 1, adID, adRewardID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(payMoneyBeenResponseResult -> {
                                   // Round-trips the response through JSON text to turn it into a
                                   // PayMoneyBean.
                                   PayMoneyBean payMoneyBean = JSONObject.parseObject(JSON.toJSONString(payMoneyBeenResponseResult), PayMoneyBean.class);
                                   ((IRechargeQView) getControllerView()).loadPayMoney(payMoneyBean, isSelectMore, isSelectFace);
                               }
                        , throwable -> {
                                // On a BaseValueInvalidException the view is told first through
                                // throwable(); every error then still goes to ThrowableHelper with
                                // true.
                                if (throwable instanceof BaseValueInvalidException) {
                                    ((IRechargeQView) getControllerView()).throwable();
                                }
                                ThrowableHelper.processThrowable(context, throwable, true);
                            });
    }

    /**
     * Requests optimized prices, always passing "12" as the fourth argument, and parses the
     * returned JSON list into OPtimizePriceBean objects.
     */
    public void getOptimizePrice(int catalogID, int gameId, int cpID, String actEntry) {
        gameApi.getOptimizePrice(catalogID, gameId, cpID, "12", actEntry)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                                   List<OPtimizePriceBean> oPtimizePriceBeanList = JSONObject.parseArray(result.getList(), OPtimizePriceBean.class);
                                   ((IRechargeQView) getControllerView()).loadOPtimizePriceList(oPtimizePriceBeanList);
                               }
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Adds a game account; the view only gets loadSuccess and nothing from the response.
     */
    public void addgameAccount(String sessionId, String phoneCaseType, String nickName, String playerAccount, int productID, int gameID, int catalogID, JSONObject jsonObject) {
        accountApi.addgameAccount(sessionId, phoneCaseType, nickName, playerAccount, productID, gameID, catalogID, jsonObject)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(responseResult -> ((IFunctionPostView) getControllerView()).loadSuccess()
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 查询是否有游戏优惠券
     */
    public void matchCoupon(int cpID, int gameID, int catalogID, String activityEntry) {
        // Goes through gameApi.getCouponListByProduct and hands the view the coupon list from the
        // result.
        gameApi.getCouponListByProduct(cpID, gameID, catalogID, activityEntry)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                                   // Logs the whole result as JSON at error level through Logger
                                   // before the view gets its coupon list.
                                   Logger.e(JSON.toJSONString(result));
                                   ((IRechargeQView) getControllerView()).loadCoupon(result.getCouponList());
                               }
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 领取优惠券
     *
     * @param receiveCouponID 查询产品可用优惠券返回的信息
     */
    public void receiveCoupon(String receiveCouponID) {
        // Shows the server's returned message as a toast, then tells the view the coupon was
        // received.
        gameApi.receiveCoupon(receiveCouponID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                                   Toast.makeText(context, result.getRetMsg(), Toast.LENGTH_SHORT).show();
                                   ((IRechargeQView) getControllerView()).receiveSuccess();
                               }
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 获取活动页链接
     */
    public void  getPromotionUrl(Context context, int productID, int gameID, String catalogType, String playerAccount) {
        // The context parameter shadows the inherited field, so the request and the error handler
        // both use the caller's context; errors go to ThrowableHelper with false, where the
        // earlier methods pass true.
        gameApi.getPromotionUrl(context,productID,gameID, catalogType, playerAccount)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                                   PromotionBean promotionBean = JSONObject.parseObject(JSON.toJSONString(result), PromotionBean.class);
                                   ((IRechargeQView)getControllerView()).getPromotionUrl(promotionBean);
                               }
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, false));
    }
    /**
     * Checks a promotion gift for the given face value and count; the context parameter again
     * shadows the inherited one.
     */
    public void promotionGiftCheck(Context context, int productID, int gameID, String catalogType, String playerAccount, Integer faceValue, Integer num){
        gameApi.promotionGiftCheck(context,productID,gameID,catalogType,playerAccount,faceValue,num)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                                 PromotionGiftCheckBean checkBean = JSONObject.parseObject(JSON.toJSONString(result), PromotionGiftCheckBean.class);
                                   ((IRechargeQView)getControllerView()).promotionGiftCheck(checkBean);
                               }
                , throwable -> {
                                // ThrowableHelper runs first here; only then does a
                                // BaseValueInvalidException also give the view its data response
                                // through promotionGiftCheckFailed. getPayMoney uses the opposite
                                // order.
                                ThrowableHelper.processThrowable(context, throwable, false);
                                if (throwable instanceof BaseValueInvalidException) {
                                    BaseValueInvalidException e = (BaseValueInvalidException)throwable;
                                ((IRechargeQView)getControllerView()).promotionGiftCheckFailed(e.getDataResponse());
                                }
                            });
    }

    /**
     * Builds the ad-info request from the catalog, product, game and tactics IDs in the
     * GameInfoForAdBean; failures follow the same path as promotionGiftCheck and end in
     * getGameAdInfoFailed.
     */
    public void getGameAdInfo(Context context, GameInfoForAdBean game){
        gameApi.getAdInfo(game.getCatalogID(),game.getProductID(),game.getGameID(),game.getTacticsID())
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                                   GameAdInfoBean adInfoBean = JSONObject.parseObject(JSON.toJSONString(result), GameAdInfoBean.class);
                                   ((IRechargeQView)getControllerView()).getGameAdInfo(adInfoBean);
                               }
                        , throwable -> {
                                ThrowableHelper.processThrowable(context, throwable, false);
                                if (throwable instanceof BaseValueInvalidException) {
                                    BaseValueInvalidException e = (BaseValueInvalidException)throwable;
                                    ((IRechargeQView)getControllerView()).getGameAdInfoFailed(e.getDataResponse());
                                }
                            });
    }

    /**
     * Reports adShowStatus for the game's current adID. isNext is passed back to the view
     * unchanged along with the raw response, and a BaseValueInvalidException also reaches
     * uploadCurrentAdShowStatusFailed.
     */
    public void uploadCurrentAdShowStatus(Context context, GameInfoForAdBean game, String adShowStatus, boolean isNext){
        gameApi.uploadCurrentAdShowStatus(game.getCatalogID(),game.getProductID(),game.getGameID(),game.getTacticsID(),game.getAdID(),adShowStatus)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> ((IRechargeQView) getControllerView()).uploadCurrentAdShowStatus(stringResponseResult, isNext)
                        , throwable -> {
                                ThrowableHelper.processThrowable(context, throwable, false);
                                if (throwable instanceof BaseValueInvalidException) {
                                    BaseValueInvalidException e = (BaseValueInvalidException)throwable;
                                    ((IRechargeQView)getControllerView()).uploadCurrentAdShowStatusFailed(e.getDataResponse());
                                }
                            });
    }


}
