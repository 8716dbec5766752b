/*
 * Loads game catalog data for an IClassifyView: the classify list, the games in one classify, one
 * game's details, its products and a product template. The two list methods call GameApi through
 * BaseValueValidOperator and parse JSON list strings with fastjson. The three detail methods call
 * CacheApi through BaseCacheValueOperator and also write each response back to the inherited
 * mCache as JSON under cacheApi.getKey(). getProducts can chain into getTemplate. Every method
 * reports errors the same way: a BaseValueInvalidException becomes loadThrowable with its retcode
 * and message, and any other error goes to ThrowableHelper with no view callback.
 */
package com.obmerex.ka.vp.presenter;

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
import com.obmerex.ka.model.home.BannerBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.ClassifyTypeBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IClassifyView;

import java.util.List;

import javax.inject.Inject;

public class ClassifyPresenter extends BasePresenter<IClassifyView> {

    private CacheApi cacheApi;
    private GameApi gameApi;

    @Inject
    public ClassifyPresenter(@ContextLevel("Activity") Context context, CacheApi cacheApi, GameApi gameApi) {
        super(context);
        this.cacheApi = cacheApi;
        this.gameApi = gameApi;
    }

    /**
     * 获取游戏分类列表
     */
    public void getClassifyList() {
        gameApi.getAppClassifyList(context)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The response's list is a JSON array string, which is turned into
                    // ClassifyTypeBean objects before it reaches the view.
                    List<ClassifyTypeBean> classifyTypeList = JSONObject.parseArray(stringResponseResult.getList(), ClassifyTypeBean.class);
                    getControllerView().loadClassiftList(classifyTypeList);
                }, throwable -> {
                    // Only this branch calls the view, passing null for the first two arguments;
                    // the other branch leaves the view's list untouched.
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(null, null, ((BaseValueInvalidException) throwable).getRetcode(),
                                ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 获取各分类游戏列表
     */
    public void getClassifyGameList(int classifyId) {
        gameApi.getAppClassifyGameList(context, classifyId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    stringResponseResult.getGamesList();
                    // Three separate JSON array strings from one response are parsed: games and
                    // recommendations both become GameBean, and banners become BannerBean.
                    // classifyType is passed through unparsed.
                    List<GameBean> gameBeanList = JSONObject.parseArray(stringResponseResult.getGamesList(), GameBean.class);
                    List<BannerBean> bannerList = JSONObject.parseArray(stringResponseResult.getBannerList(), BannerBean.class);
                    List<GameBean> recommendList = JSONObject.parseArray(stringResponseResult.getRecommendList(), GameBean.class);
                    getControllerView().loadGameList(gameBeanList, bannerList, recommendList, stringResponseResult.getClassifyType());
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(null, null, ((BaseValueInvalidException) throwable).getRetcode(),
                                ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });

    }

    public void getGameDirInfo(int gameID) {
        cacheApi.getGameDirInfo(gameID).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The whole response is written to mCache before it is mapped, under whatever
                    // key cacheApi.getKey() returns when this callback runs.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                    // A fresh GameBean is built from the response field by field; the response's
                    // appImage goes into the bean's activityImage.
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
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(null, null, ((BaseValueInvalidException) throwable).getRetcode(),
                                ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    public void getProducts(int gameId) {
        cacheApi.getProducts(gameId).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {

                    // This cache write happens before getTemplate below, which issues another
                    // cacheApi request.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);

                        List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                    // An empty product list shows a toast and never calls loadProductList, so the
                    // view receives no list in that case.
                    if (productsGameBeanList.size() == 0) {
                        Toast.makeText(context, "没有可充值的商品", Toast.LENGTH_SHORT).show();
                    }else {
                        // Only the first product decides whether a template is fetched. If its
                        // rechargeWay is "10", no template request is made; any other value
                        // fetches the template for that product's cpID. For example, products with
                        // rechargeWay "10" then "5" fetch nothing.
                        if (!productsGameBeanList.get(0).getRechargeWay().equals("10")){
                            getTemplate(productsGameBeanList.get(0).getCpID());
                        }
                        // The list is sent to the view here; a template, when one is requested,
                        // reaches the view separately through loadTemplate.
                        getControllerView().loadProductList(productsGameBeanList);
                    }

                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(null, null, ((BaseValueInvalidException) throwable).getRetcode(),
                                ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    public void getTemplate(int productId) {

        cacheApi.getTemplate(productId).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                    // Only the template object reaches the view, while the full response is what
                    // went into the cache.
                    TemplateBean templateBean = stringResponseResult.getTemplate();
                    getControllerView().loadTemplate(templateBean);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(null, null, ((BaseValueInvalidException) throwable).getRetcode(),
                                ((BaseValueInvalidException) throwable).getRetMsg());

                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });


    }
}
