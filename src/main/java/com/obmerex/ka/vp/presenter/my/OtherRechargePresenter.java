/*
 * Backs a recharge form for an IOtherRechargeView. Game classifications, then the products of a
 * chosen game, are loaded, and finally a new game account is submitted. getClassifyList and
 * addgameAccount go through GameApi and AccountApi with BaseValueValidOperator. getProducts and
 * getTemplate go through CacheApi with BaseCacheValueOperator, and each successful response is
 * written to mCache under cacheApi.getKey(). getProducts may call getTemplate itself for the first
 * product, whose result then arrives through its own callback, separate from loadProductList.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.base.CacheResponseResult;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IOtherRechargeView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

public class OtherRechargePresenter extends BasePresenter<IOtherRechargeView> {
    private GameApi gameApi;
    private AccountApi accountApi;
    private CacheApi cacheApi;

    /**
     * @param context context
     */
    @Inject
    public OtherRechargePresenter(
            @ContextLevel("Activity") Context context,
            GameApi gameApi,
            CacheApi cacheApi,
            AccountApi accountApi

    ) {
        super(context);
        this.gameApi = gameApi;
        this.cacheApi = cacheApi;
        this.accountApi = accountApi;
    }

    /**
     * 获取游戏分类
     * @param type type
     * @param excludeCard excludeCard
     */
    public void getClassifyList(String type, String excludeCard) {
        gameApi.getClassify(type, excludeCard)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe((stringResponseResult) -> {
                    // The list is logged as JSON at error level before the same list object is
                    // handed to the view.
                    Logger.e(JSON.toJSONString(stringResponseResult.getList()));

                    getControllerView().loadClassifyList(stringResponseResult.getList());

                }, (throwable) -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }


    /**
     * 获取游戏产品
     *
     * @param gameId gameId
     */
    public void getProducts(int gameId) {
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe((stringResponseResult) -> {
                    // The response is cached before anything else runs, even when its product list
                    // is empty; the third argument is 30 * 60, that is 1800.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);
                    List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                    // With an empty list nothing reaches the view: no loadProductList and no
                    // template fetch. Otherwise only the first product decides the template. For
                    // example, if its rechargeWay is "10", the list loads with no template; any
                    // other value also calls getTemplate with its cpID.
                    if (productsGameBeanList.size() != 0) {
                        if (!productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                            getTemplate(productsGameBeanList.get(0).getCpID());
                        }
                        getControllerView().loadProductList(productsGameBeanList);
                    }

                }, (throwable) -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }


    /**
     * 获取充值模板
     */
    public void getTemplate(int productId) {
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe((stringResponseResult) -> {
                    // The whole response is cached in the same way as the product list, before the
                    // view is called.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);

                    TemplateBean templateBean = stringResponseResult.getTemplate();
                    // A ClassCastException thrown by loadTemplate is caught here and dropped, so
                    // it never reaches the error handler below; the cache write above has already
                    // happened by then.
                    try {
                        getControllerView().loadTemplate(templateBean);
                    } catch (ClassCastException e) {
                    }


                }, (throwable) -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }


    /**
     * 添加游戏账号
     */
    public void addgameAccount(String sessionId, String phoneCaseType, String nickName, String playerAccount,
                               int productID, int gameID, int catalogID, JSONObject jsonObject ) {
        // All eight arguments are passed straight to the API in the same order; jsonObject is not
        // read or changed here.
        accountApi.addgameAccount(sessionId,phoneCaseType,nickName,playerAccount,productID,gameID,catalogID,jsonObject)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe((stringResponseResult) -> {
                    // Success carries no data to the view; only loadSuccess is called.
                    getControllerView().loadSuccess();
                }, (throwable) -> {
                    // Only BaseValueInvalidException reaches the view, carrying the server's code
                    // and message. Other errors are handled by ThrowableHelper.
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().addFail(bb.getRetcode(),bb.getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }

                });

    }



}
