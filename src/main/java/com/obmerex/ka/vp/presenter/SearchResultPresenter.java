/*
 * Drives a search-results screen. Each public method starts one request through GameApi or
 * CacheApi, passes the result through a validity or cache operator, applies RxUtils scheduling
 * bound to the view, and hands the converted result to ISearchResultView. The three CacheApi
 * methods also write the serialized response into mCache under cacheApi.getKey() before they
 * update the view. getProducts can chain into getTemplate for the first product, so one products
 * load may lead to a second request and a second view callback. Failures go through
 * ThrowableHelper.processThrowable, and in some methods the view's loadThrowable is also called
 * for BaseValueInvalidException.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.ISearchResultView;

import java.util.List;

import javax.inject.Inject;

/**
 * 搜索结果页面
 */

public class SearchResultPresenter extends BasePresenter<ISearchResultView> {

    /**
     * Read only by getSearchResultList in this class.
     */
    private GameApi gameApi;
    /**
     * Source for products, templates and game directory data; the value of its getKey() when a
     * success handler runs becomes the mCache key for that response.
     */
    private CacheApi cacheApi;

    /**
     * The Fragment-level context is handed to BasePresenter, and the error handlers below pass the
     * inherited context to ThrowableHelper.
     */
    @Inject
    public SearchResultPresenter(@ContextLevel("Fragment") Context context, GameApi gameApi, CacheApi cacheApi) {
        super(context);
        this.gameApi = gameApi;
        this.cacheApi = cacheApi;
    }

    //搜索游戏 应用
    public void getSearchResultList(String keyWord) {
        // The success handler passes the games, activities and point products from a single
        // response to the view in one loadSearchResultList call.
        gameApi.getSearchResultList(keyWord)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    getControllerView().loadSearchResultList(listResponseResult.getGames(), listResponseResult.getActivitys(), listResponseResult.getPointProducts());
                }, throwable -> {
                    // A BaseValueInvalidException first tells the view through loadThrowable().
                    // Every error, including that one, then goes to ThrowableHelper, because the
                    // call below sits outside the if.
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable();
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    //配置产品列表数组
    public void getProducts(int gameId) {
        // The whole response is stored in mCache as JSON before the list is read, so the cache
        // entry is written even when the list is empty.
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                    List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                    // The size check keeps get(0) from running on an empty list. If the first
                    // product's recharge way is anything other than "10", its CpID starts
                    // getTemplate, whose result arrives later through loadTemplate.
                    // loadProductList is still called at once, so the view can get the list before
                    // the template. For example, a first item with recharge way "10" leads only to
                    // loadProductList.
                    if (productsGameBeanList.size() != 0 && !productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                        getTemplate(productsGameBeanList.get(0).getCpID());
                    }
                    getControllerView().loadProductList(productsGameBeanList);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable();
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    //获取模板
    public void getTemplate(int productId) {
        // Called from getProducts with the first product's CpID, or directly by a caller. The
        // template from the cached response goes to loadTemplate.
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                    TemplateBean templateBean = stringResponseResult.getTemplate();
                    getControllerView().loadTemplate(templateBean);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable();
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    //游戏目录接口
    public void getGameDirInfo(int gameID) {
        // Copies twelve fields from the response into a new GameBean instead of passing the
        // response on.
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(gameBeanCacheResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(gameBeanCacheResponseResult), 1800);
                    GameBean gameBean = new GameBean();
                    gameBean.setGameID(gameBeanCacheResponseResult.getGameID());
                    gameBean.setGameName(gameBeanCacheResponseResult.getGameName());
                    gameBean.setFirstLetter(gameBeanCacheResponseResult.getFirstLetter());
                    gameBean.setImgurl(gameBeanCacheResponseResult.getImgurl());
                    gameBean.setKeyWord(gameBeanCacheResponseResult.getKeyWord());
                    gameBean.setPinYin(gameBeanCacheResponseResult.getPinYin());
                    // The source getter is getAppImage, so the response's app image becomes the
                    // bean's activity image.
                    gameBean.setActivityImage(gameBeanCacheResponseResult.getAppImage());
                    gameBean.setOperator(gameBeanCacheResponseResult.getOperator());
                    gameBean.setCatalogtype(gameBeanCacheResponseResult.getCatalogtype());
                    gameBean.setOfficalUrl(gameBeanCacheResponseResult.getOfficalUrl());
                    gameBean.setAppJumpUrl(gameBeanCacheResponseResult.getAppJumpUrl());
                    gameBean.setExchangeImageList(gameBeanCacheResponseResult.getExchangeImageList());
                    getControllerView().loadGameBean(gameBean);
                }, throwable -> {
                    // Errors here never reach the view; they only go to ThrowableHelper.
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }


}
