package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.api.AppMegApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.IEventView;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * 活动页: 活动列表(进行中/未开始/已结束)、活动点击统计, 以及点击单机活动后的游戏、商品与模板
 */
public class EventPresenter extends BasePresenter<IEventView> {
    private GameApi gameApi;
    private CacheApi cacheApi;

    @Inject
    public EventPresenter(@ContextLevel("Fragment") Context context, GameApi gameApi, AppMegApi appMegApi, CacheApi cacheApi,
                          FragmentLifecycleProvider fragmentLifecycleProvider) {
        super(context);
        this.gameApi = gameApi;
        this.cacheApi = cacheApi;
    }

    /**
     * 活动列表, 三个列表合成一个EventBean交给视图
     */
    public void getEventListData(String sessionId) {
        gameApi.getEventList(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    EventBean eventBean = new EventBean();
                    eventBean.setOngoingList(result.getOngoingList());
                    eventBean.setNotStartList(result.getNotStartList());
                    eventBean.setEndList(result.getEndList());
                    getControllerView().loadData(eventBean);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 活动点击统计
     */
    public void campaignClick(String baseID) {
        gameApi.campaignClick(baseID, "1")
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, false));
    }

    public void getGameDirInfo(int gameID) {
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(result), 1800);//缓存30分钟
                    GameBean gameBean = new GameBean();
                    gameBean.setGameID(result.getGameID());
                    gameBean.setGameName(result.getGameName());
                    gameBean.setFirstLetter(result.getFirstLetter());
                    gameBean.setImgurl(result.getImgurl());
                    gameBean.setKeyWord(result.getKeyWord());
                    gameBean.setPinYin(result.getPinYin());
                    gameBean.setActivityImage(result.getAppImage());
                    gameBean.setCatalogtype(result.getCatalogtype());
                    gameBean.setOperator(result.getOperator());
                    gameBean.setOfficalUrl(result.getOfficalUrl());
                    gameBean.setAppJumpUrl(result.getAppJumpUrl());
                    gameBean.setJumpType(result.getJumpType());
                    gameBean.setExchangeImageList(result.getExchangeImageList());
                    getControllerView().loadGameBean(gameBean);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    public void getProducts(int gameId) {
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(result), 1800);
                    List<ProductsGameBean> productsGameBeanList = result.getProductlist();
                    // 非卡密充值("10")时再取第一个商品的模板
                    if (productsGameBeanList.size() != 0 && !"10".equals(productsGameBeanList.get(0).getRechargeWay())) {
                        getTemplate(productsGameBeanList.get(0).getCpID());
                    }
                    getControllerView().loadProductList(productsGameBeanList);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    public void getTemplate(int productId) {
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(result), 1800);
                    getControllerView().loadTemplate(result.getTemplate());
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }
}
