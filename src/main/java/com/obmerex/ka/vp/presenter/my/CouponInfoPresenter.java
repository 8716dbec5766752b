/*
 * Loads the data behind a coupon's game screen: the games recommended for a coupon, a game's
 * directory info, its product list, and a product's recharge template. The three CacheApi loaders
 * pass their observables through BaseCacheValueOperator. On success they store the response as
 * JSON in mCache, under the key CacheApi reports and with a lifetime argument of 1800, before
 * updating the view. getProducts can chain into getTemplate, so one product load may produce both
 * loadProductList and loadTemplate. A BaseValueInvalidException from any of these loaders calls
 * the view's loadThrowable.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.obmerex.ka.vp.view.my.ICouponGameView;
import com.obmerex.ka.vp.view.my.IOrderDetailsView;

import java.util.List;

import javax.inject.Inject;

public class CouponInfoPresenter extends BasePresenter<ICouponGameView> {
    /**
     * Used only by couponRecommend. It is the one loader here that is not cached.
     */
    private GameApi gameApi;
    /**
     * Supplies the three cached loaders and the key each result is stored under.
     */
    private CacheApi cacheApi;
    private int page;
    boolean isLoadDir = false;
    @Inject
    public CouponInfoPresenter(@ContextLevel("Activity") Context context, GameApi gameApi, CacheApi cacheApi) {
        super(context);
        this.gameApi = gameApi;
        this.cacheApi=cacheApi;
        this.page = 1;
    }
    /**
     * The recommended games arrive as a JSON string inside the result. fastjson parses that string
     * into GameBean objects before they are handed to loadCouponGameList.
     */
    public void couponRecommend(String couponId, String sessionId) {
        gameApi.couponRecommend(couponId,sessionId).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(gameBeanResponseResult -> {
                    List<GameBean> couponBeanList  = JSONObject.parseArray(gameBeanResponseResult.getGamesList(), GameBean.class);
                    getControllerView().loadCouponGameList(couponBeanList);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }
    public void getGameDirInfo(final int gameID) {
        // The success branch copies twelve fields from the directory response into a new GameBean,
        // mapping getAppImage onto setActivityImage. This gives loadGameBean the same bean type
        // that couponRecommend delivers.
        cacheApi.getGameDirInfo(gameID).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(gameBeanResponseResult -> {
                    // The full response, not the reduced GameBean, is what goes into mCache.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(gameBeanResponseResult), 1800);
                    GameBean gameBean=new GameBean();
                    gameBean.setGameID(gameBeanResponseResult.getGameID());
                    gameBean.setGameName(gameBeanResponseResult.getGameName());
                    gameBean.setFirstLetter(gameBeanResponseResult.getFirstLetter());
                    gameBean.setImgurl(gameBeanResponseResult.getImgurl());
                    gameBean.setKeyWord(gameBeanResponseResult.getKeyWord());
                    gameBean.setPinYin(gameBeanResponseResult.getPinYin());
                    gameBean.setActivityImage(gameBeanResponseResult.getAppImage());
                    gameBean.setCatalogtype(gameBeanResponseResult.getCatalogtype());
                    gameBean.setOperator(gameBeanResponseResult.getOperator());
                    gameBean.setOfficalUrl(gameBeanResponseResult.getOfficalUrl());
                    gameBean.setAppJumpUrl(gameBeanResponseResult.getAppJumpUrl());
                    gameBean.setExchangeImageList(gameBeanResponseResult.getExchangeImageList());
                    getControllerView().loadGameBean(gameBean);
                }, throwable -> {
                    // An invalid-value error goes to the view. Every
                    // other error goes to ThrowableHelper; no error takes both paths.
                    if(throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable();
                    }else{
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    public void getProducts(final int gameId) {
        cacheApi.getProducts(gameId).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(productsBeanResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(productsBeanResponseResult), 1800);
                    List<ProductsGameBean> productsGameBeanList=productsBeanResponseResult.getProductlist();
                    // The size check guards get(0): with an empty list no template is fetched and
                    // the view just receives the empty list. For example, if the first product's
                    // recharge way is "10", only loadProductList runs. For any other value,
                    // getTemplate is first started with that product's getCpID(), and its template
                    // then arrives through its own subscription.
                    if(productsGameBeanList.size()!=0 && !productsGameBeanList.get(0).getRechargeWay().equals("10")){
                        getTemplate(productsGameBeanList.get(0).getCpID());
                    }
                    getControllerView().loadProductList(productsGameBeanList);
                }, throwable -> {
                    // Unlike getGameDirInfo, an invalid-value error here calls loadThrowable and
                    // then still reaches ThrowableHelper, so both run.
                    if(throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable();
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }
    /**
     * Called from getProducts as well as directly. The response's template goes to loadTemplate,
     * and errors are handled the same way as in getProducts.
     */
    public void getTemplate(int productId) {
        cacheApi.getTemplate(productId).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(rechargeGameBeanResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(rechargeGameBeanResponseResult), 1800);
                    TemplateBean templateBean = rechargeGameBeanResponseResult.getTemplate();
                    getControllerView().loadTemplate(templateBean);
                }, throwable -> {
                    if(throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable();
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

}
