/*
 * Backs a search screen: loads a product list, a custom recharge template and direct-recharge game
 * details, and reports recommendation-slot clicks. CacheApi responses pass through
 * BaseCacheValueOperator and are written to the presenter's cache under cacheApi.getKey() for 1800
 * seconds before reaching the view. Loading products can chain into a template request for the
 * first product, so one getProducts call may produce two view updates. The click report goes
 * through GameApi with BaseValueValidOperator, and its result is ignored.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.api.AccountApi;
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
import com.obmerex.ka.vp.view.my.ISearchView;

import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<ISearchView> {

    private AccountApi accountApi;
    private GameApi gameApi;
    private CacheApi cacheApi;

    @Inject
    public SearchPresenter(@ContextLevel("Fragment") Context context, AccountApi accountApi, GameApi gameApi, CacheApi cacheApi) {
        super(context);
        this.accountApi = accountApi;
        this.gameApi = gameApi;
        this.cacheApi = cacheApi;
    }

    public void getProducts(int baseID) {
        cacheApi.getProducts(baseID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(data -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(data), 1800);
                    List<ProductsGameBean> productlist = data.getProductlist();
                    // A template is requested only when the list is non-empty and the first
                    // product's recharge way is not "10". For example, a first product with
                    // recharge way "1" and cpID 7 triggers getTemplate(7), while an empty list
                    // skips the request.
                    if (productlist.size() != 0 && !productlist.get(0).getRechargeWay().equals("10")) {
                        // 查询模板使用cpid而不是productID
                        getTemplate(productlist.get(0).getCpID());
                    }
                    // The product list reaches the view whether or not a template request was
                    // started, including when the list is empty.
                    getControllerView().loadProductList(productlist);
                }, throwable -> {
                    // An invalid-value error also tells the view through loadThrowable. Every
                    // error, of any type, then goes to ThrowableHelper.
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable();
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);

                });
    }


    // 自定义充值模板
    public void getTemplate(int productId) {
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(data -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(data), 1800);
                    TemplateBean template = data.getTemplate();
                    getControllerView().loadTemplate(template);

                }, throwable -> {
                    // Unlike getProducts, errors of any other type are dropped here without
                    // reaching ThrowableHelper or the view.
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable();
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    // 汇报推荐位点击
    public void campaignClick(String baseID) {
        // The second argument is always the fixed string "1". The success callback is empty, so
        // only failures have any effect.
        gameApi.campaignClick(baseID, "1")
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(data -> {

                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 获取直充游戏的详情信息（推荐位游戏信息）
     */
    public void getGameDirInfo(int gameID){
        cacheApi.getGameDirInfo(gameID).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(gameDirInfoBean -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(gameDirInfoBean), 1800);
                    // The game details are copied field by field into a new GameBean for the view.
                    // Any GameBean field not set below keeps the value a fresh GameBean has.
                    GameBean gameBean = new GameBean();
                    gameBean.setGameID(gameDirInfoBean.getGameID());
                    gameBean.setGameName(gameDirInfoBean.getGameName());
                    gameBean.setFirstLetter(gameDirInfoBean.getFirstLetter());
                    gameBean.setImgurl(gameDirInfoBean.getImgurl());
                    gameBean.setKeyWord(gameDirInfoBean.getKeyWord());
                    gameBean.setPinYin(gameDirInfoBean.getPinYin());
                    // The details' app image fills the bean's activity image field; this is the
                    // one mapping between differently named fields.
                    gameBean.setActivityImage(gameDirInfoBean.getAppImage());
                    gameBean.setOperator(gameDirInfoBean.getOperator());
                    gameBean.setCatalogtype(gameDirInfoBean.getCatalogtype());
                    gameBean.setOfficalUrl(gameDirInfoBean.getOfficalUrl());
                    gameBean.setAppJumpUrl(gameDirInfoBean.getAppJumpUrl());
                    gameBean.setExchangeImageList(gameDirInfoBean.getExchangeImageList());

                    getControllerView().loadGameBean(gameBean);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }
}
