/*
 * Feeds an ISelectRefuelView with fuel card info, game details and product lists. Phone data info
 * and products come from CacheApi through BaseCacheValueOperator, while game details come from
 * GameApi through BaseValueValidOperator. All three are composed with RxUtils.rxSchedulerHelper
 * for the current view and send every error to ThrowableHelper. Methods pass caller values such as
 * type, defaultId or cataLogId back to the view alongside the result, so the view can match each
 * result to its request.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.ISelectRefuelView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectRefuelCardPresenter extends BasePresenter<ISelectRefuelView> {
    private CacheApi cacheApi;
    private GameApi gameApi;

    @Inject
    public SelectRefuelCardPresenter(@ContextLevel("Activity") Context context, CacheApi cacheApi, GameApi gameApi) {
        super(context);
        this.cacheApi = cacheApi;
        this.gameApi = gameApi;
    }

    private List<GameBean> refuelImg = new ArrayList<>();

    public void getPhoneDataInfo() {
        cacheApi.getPhoneDataInfo()
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    // The fuel card list is passed on as the response holds it.
                    getControllerView().loadDataInfoBeanList(listResponseResult.getFuleCardList());
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * Copies the game detail response into a new GameBean field by field and adds the caller's
     * gameID and defaultId, then hands the bean to the view together with type. The response's app
     * image is stored as the bean's activity image.
     */
    public void getGameDirInfo(int gameID, String type, int defaultId) {
        gameApi.getGameDirInfo(gameID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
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
                    // The requested gameID goes in through setGame_id while setGameID holds the
                    // server's value, so the bean carries both.
                    gameBean.setGame_id(gameID);
                    gameBean.setExchangeImageList(stringResponseResult.getExchangeImageList());
                    gameBean.setAppJumpUrl(stringResponseResult.getAppJumpUrl());
                    gameBean.setDefaultId(defaultId);
                    getControllerView().loadGameBean(gameBean, type);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }


    /**
     * Products for one catalog come from CacheApi, and cataLogId and type are passed back with the
     * list.
     */
    public void getProducts(Integer id, int cataLogId, String type) {
        cacheApi.getProducts(cataLogId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                    getControllerView().loadProductList(productsGameBeanList, cataLogId, type);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }
}
