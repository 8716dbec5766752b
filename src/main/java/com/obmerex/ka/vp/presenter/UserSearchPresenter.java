/*
 * Loads game data for the user search screen from CacheApi: a product list, a recharge template
 * and game directory info. Each request passes through BaseCacheValueOperator, and on success the
 * response is written to mCache as JSON under the key cacheApi.getKey() reports at that moment,
 * with the value 1800 in every call. getProducts can start getTemplate for the first product, so
 * one product load can lead to two view callbacks.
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
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IUserSearchView;

import java.util.List;

import javax.inject.Inject;

public class UserSearchPresenter extends BasePresenter<IUserSearchView> {

    private CacheApi cacheApi;

    @Inject
    public UserSearchPresenter(@ContextLevel("Activity") Context mContext, GameApi gameApi, CacheApi cacheApi) {
        super(mContext);
        this.cacheApi = cacheApi;
    }

    /**
     * Loads the products for gameID and delivers them to the view. When the first product's
     * recharge way is anything other than "10", the template for its cpID is also requested.
     */
    public void getProducts(final int gameID) {
        cacheApi.getProducts(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        model -> {
                            mCache.put((cacheApi.getKey()), JSON.toJSONString(model), 1800);
                            List<ProductsGameBean> data = model.getProductlist();

                            // Example: a first product with recharge way "10" skips the template.
                            // With any other way, getTemplate(cpID) starts. An empty list skips it
                            // too.
                            if (data.size() != 0 && !data.get(0).getRechargeWay().equals("10")) {
                                getTemplate(data.get(0).getCpID());
                            }
                            // getTemplate only subscribes and returns, so the list is delivered
                            // without waiting for the template.
                            getControllerView().loadProductList(data);
                        }, throwable -> {
                            // A BaseValueInvalidException also triggers loadThrowable on the view;
                            // every error is then reported.
                            if (throwable instanceof BaseValueInvalidException) {
                                getControllerView().loadThrowable();
                            }
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

    /**
     * Fetches the template for cpID and passes it to loadTemplate after caching the response.
     */
    public void getTemplate(int cpID) {
        cacheApi.getTemplate(cpID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        model -> {
                            mCache.put((cacheApi.getKey()), JSON.toJSONString(model), 1800);
                            TemplateBean templateBean = model.getTemplate();
                            getControllerView().loadTemplate(templateBean);
                        }, throwable -> {
                            // Here both loadThrowable and processThrowable run only for
                            // BaseValueInvalidException; any other error produces no callback.
                            if (throwable instanceof BaseValueInvalidException) {
                                getControllerView().loadThrowable();
                                ThrowableHelper.processThrowable(context, throwable, true);
                            }
                        }
                );
    }

    /**
     * Loads directory info for gameID, caches the raw response, and hands the view a new GameBean
     * built from it.
     */
    public void getGameDirInfo(int gameID) {

        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        model -> {

                            mCache.put((cacheApi.getKey()), JSON.toJSONString(model), 1800);
                            GameBean mItem = new GameBean();
                            mItem.setGameID(model.getGameID());
                            mItem.setGameName(model.getGameName());
                            mItem.setFirstLetter(model.getFirstLetter());
                            mItem.setImgurl(model.getImgurl());
                            mItem.setKeyWord(model.getKeyWord());
                            mItem.setPinYin(model.getPinYin());
                            // The response's app image fills the bean's activity image field.
                            mItem.setActivityImage(model.getAppImage());
                            mItem.setOperator(model.getOperator());
                            mItem.setCatalogtype(model.getCatalogtype());
                            mItem.setOfficalUrl(model.getOfficalUrl());
                            mItem.setAppJumpUrl(model.getAppJumpUrl());
                            mItem.setExchangeImageList(model.getExchangeImageList());
                            getControllerView().loadGameBean(mItem);

                        }, throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);

                        }
                );
    }
}
