/*
 * Serves IGlorySkinView with a game's products and recharge template, the price of an order,
 * matching coupons and coupon claims. Each method starts one GameApi or CacheApi request through
 * the shared scheduler helper and reports to the view, and CacheApi results are also stored whole
 * in the inherited cache. getProducts is the only method that calls another, chaining into
 * getTemplate.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IGlorySkinView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

public class GlorySkinPresenter extends BasePresenter<IGlorySkinView> {

    private GameApi gameApi;

    private CacheApi cacheApi;

    /**
     * The qualifier selects the Fragment-level Context binding; the superclass keeps it for the
     * toasts and error handling below.
     */
    @Inject
    public GlorySkinPresenter(@ContextLevel("Fragment") Context context, GameApi gameApi, CacheApi cacheApi) {
        super(context);
        this.gameApi = gameApi;
        this.cacheApi = cacheApi;
    }

    /**
     * Asks the server for the amount to pay for an order. All eight arguments go to GameApi in its
     * own order, with rechargeAccount placed after orderAmount.
     */
    public void getPayMoney(int catalogID, String rechargeAccount, int gameID, int cpId,
                            int orderAmount, String sessionId, String type, int faceValue) {

        gameApi.getPayMoney(catalogID, gameID, cpId, orderAmount,
                rechargeAccount, sessionId, type, faceValue)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(pointBeanResponseResult -> {
                    // The checked response is serialized to JSON and parsed back as a
                    // PayMoneyBean, so fields are matched by their JSON names rather than copied
                    // by hand.
                    PayMoneyBean payMoneyBean = JSONObject.parseObject(JSON.toJSONString(pointBeanResponseResult), PayMoneyBean.class);
                    getControllerView().loadPayMoney(payMoneyBean);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    public void getProducts(int gameId) {

        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(infoWraperResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(infoWraperResponseResult), 1800);
                    List<ProductsGameBean> productsGameBeanList = infoWraperResponseResult.getProductlist();
                    // With no products the user sees a toast and the view is not called at all, so
                    // it gets neither a list nor a template. CouponPresenter, by contrast, passes
                    // the empty list on.
                    if (productsGameBeanList.size() == 0) {
                        Toast.makeText(context, "没有可充值的商品", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A first product whose recharge way is not "10" triggers a template request
                    // with its cpID; that result arrives through getTemplate's own subscription.
                    if (!productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                        getTemplate(productsGameBeanList.get(0).getCpID());
                    }
                    getControllerView().loadProductList(productsGameBeanList);
                }, throwable -> {
                    // Server rejections also call the view's loadThrowable, which takes no
                    // arguments here, and every failure reaches ThrowableHelper.
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable();
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void getTemplate(int productId) {
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(templateWraperResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(templateWraperResponseResult), 1800);

                    TemplateBean templateBean = templateWraperResponseResult.getTemplate();
                    // A ClassCastException raised while the view loads the template is caught and
                    // dropped. By then the response has already been cached, and the error handler
                    // is not reached.
                    try {
                        getControllerView().loadTemplate(templateBean);
                    } catch (ClassCastException e) {

                    }

                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable();
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * Finds the coupons that fit one product of a game. The full response is written to the error
     * log before the coupon list goes to the view.
     */
    public void matchCoupon(int cpID, int gameID, int catalogID, String activityEntry) {

        gameApi.getCouponListByProduct(cpID, gameID, catalogID, activityEntry)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(couponListResponseResult -> {
                    Logger.e(JSON.toJSONString(couponListResponseResult));
                    getControllerView().loadCoupon(couponListResponseResult.getCouponList());
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    public void receiveCoupon(String receiveCouponID) {

        gameApi.receiveCoupon(receiveCouponID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The server's message is shown as a toast before the view is told the claim
                    // succeeded.
                    Toast.makeText(context, stringResponseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
                    getControllerView().receiveSuccess();
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }
}
