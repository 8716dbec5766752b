/*
 * Drives the message screen and a few game lookups. getMessageList pages through messages using
 * the page counter, and delete and empty act on messages; all three use AppMegApi with
 * BaseValueValidOperator. getGameDirInfo, getProducts and getTemplate use CacheApi with
 * BaseCacheValueOperator, and each stores the serialized response in mCache before telling the
 * view. getProducts can start getTemplate, and because that request is asynchronous the template
 * reaches the view after the product list.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AppMegApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.message.MessageInfoBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IMessageView;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<IMessageView> {
    private AppMegApi appMegApi;
    private CacheApi cacheApi;
    /**
     * This is the next page to request. It starts at 1 and advances when a getMessageList call succeeds.
     */
    private int page;


    @Inject
    public MessagePresenter(@ContextLevel("Activity") Context context, AppMegApi appMegApi, CacheApi cacheApi) {
        super(context);
        this.appMegApi = appMegApi;
        this.cacheApi = cacheApi;
        page = 1;

    }

    /**
     * A refresh resets to the first page, and isRefresh is passed to the view so it can replace
     * rather than append. Example: after pages 1 and 2 have loaded, page is 3; a refresh requests
     * page 1, and its success sets page to 2.
     */
    public void getMessageList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // page is advanced only when the request succeeds, so a failed load asks for the same
        // page again.
        final int requestPage = page;
        appMegApi.getMessageList(requestPage)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    page = requestPage + 1;
                    // The list field is JSON text that fastjson parses into MessageInfoBean
                    // objects.
                    List<MessageInfoBean> messageInfoBeanList = JSONObject.parseArray(stringResponseResult.getList(), MessageInfoBean.class);
                    getControllerView().loadMessageList(isRefresh, messageInfoBeanList);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * The view is told true only on success. On failure only ThrowableHelper runs, and loadDelete
     * is not called.
     */
    public void delete(String msgID) {
        appMegApi.delete(msgID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    getControllerView().loadDelete(true);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * Like delete, it reports only success, and it leaves the page counter unchanged.
     */
    public void empty() {
        appMegApi.empty()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    getControllerView().loadEmpty(true);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * The game ID is passed straight to CacheApi.
     */
    public void getGameDirInfo(int gameID) {
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The key is read from cacheApi when the response arrives. The full response
                    // is cached with 30 * 60 = 1800 as the lifetime argument, before any mapping
                    // is done.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);
                    // Copies the response into a new GameBean. The activity image is taken from
                    // the response's app image field.
                    GameBean gameBean = new GameBean();
                    gameBean.setGameID(stringResponseResult.getGameID());
                    gameBean.setGameName(stringResponseResult.getGameName());
                    gameBean.setFirstLetter(stringResponseResult.getFirstLetter());
                    gameBean.setImgurl(stringResponseResult.getImgurl());
                    gameBean.setKeyWord(stringResponseResult.getKeyWord());
                    gameBean.setPinYin(stringResponseResult.getPinYin());
                    gameBean.setActivityImage(stringResponseResult.getAppImage());
                    gameBean.setCatalogtype(stringResponseResult.getCatalogtype());
                    gameBean.setOperator(stringResponseResult.getOperator());
                    gameBean.setOfficalUrl(stringResponseResult.getOfficalUrl());
                    gameBean.setAppJumpUrl(stringResponseResult.getAppJumpUrl());
                    gameBean.setJumpType(stringResponseResult.getJumpType());
                    gameBean.setExchangeImageList(stringResponseResult.getExchangeImageList());
                    getControllerView().loadGameBean(gameBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * The response is cached even when the product list turns out to be empty.
     */
    public void getProducts(int gameId) {
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);
                    List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                    // An empty list returns early, so loadProductList is not called and the view
                    // keeps whatever list it showed before.
                    if (productsGameBeanList.size() == 0) {
                        return;
                    } else {
                        // Only the first product decides. If its recharge way is anything other
                        // than "10", the template for its cpID is fetched. Example: a first item
                        // with "10" leads only to loadProductList.
                        if (!productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                            this.getTemplate(productsGameBeanList.get(0).getCpID());
                        }
                    }
                    getControllerView().loadProductList(productsGameBeanList);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * Public, and also started by getProducts with a product's cpID.
     */
    public void getTemplate(int productId) {
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The template response is cached the same way as the other CacheApi results.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);
                    TemplateBean templateBean = stringResponseResult.getTemplate();
                    getControllerView().loadTemplate(templateBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }
}
