/*
 * Fetches game details, product lists and recharge templates for an editing screen, and saves
 * column choices and recent recharges. The three fetches go through CacheApi with
 * BaseCacheValueOperator, store each raw response as JSON text in mCache, and hand a view model to
 * the view. getProducts may also start getTemplate. The two saves go through AccountApi with
 * BaseValueValidOperator. In every handler, a BaseValueInvalidException goes to the view's
 * loadThrowable with its code, its message and false, and any other error goes to ThrowableHelper
 * with true.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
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
import com.obmerex.ka.vp.view.my.ITopicalEditView;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicalEditPresenter extends BasePresenter<ITopicalEditView> {

    private AccountApi accountApi;
    private CacheApi cacheApi;
    /**
     * Used only by saveRecentRecharge, to end that request when the activity is destroyed.
     */
    private ActivityLifecycleProvider activityLifecycleProvider;


    @Inject
    public TopicalEditPresenter(@ContextLevel("Activity") Context context, CacheApi cacheApi, AccountApi accountApi, ActivityLifecycleProvider activityLifecycleProvider) {
        super(context);
        this.accountApi = accountApi;
        this.cacheApi = cacheApi;
        this.activityLifecycleProvider = activityLifecycleProvider;

    }

    /**
     * 通过游戏ID，获取游戏详情
     *
     * @param gameID
     */
    public void getGameDirInfo(int gameID) {
        // The cache fetches lift BaseCacheValueOperator, while the account saves below lift
        // BaseValueValidOperator.
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The whole response is serialized, not the GameBean built below, under the
                    // key cacheApi reports at the moment the result arrives.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);//缓存30分钟
                    // Fields are copied one by one. The response's app image becomes the bean's
                    // activity image, the only field stored under another name.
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
                    gameBean.setExchangeImageList(stringResponseResult.getExchangeImageList());
                    getControllerView().loadGameBean(gameBean);
                }, throwable -> {
                    // Invalid-value errors bypass the generic handler, so the view gets the
                    // server's return code and message and the flag false.
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg(), false);
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 获得商品
     */
    public void getProducts(int gameId) {
        // Follows the same cache-then-deliver pattern as getGameDirInfo.
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);//缓存30分钟
                    List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                    // A template is requested only when the list is non-empty and the first
                    // product's recharge way is not "10". The first product's cpID is passed as
                    // getTemplate's productId. For example, if the first product has recharge way
                    // "10", no template is requested, but the list is still delivered.
                    if (productsGameBeanList.size() != 0 && !(productsGameBeanList.get(0).getRechargeWay()).equals("10"))
                        getTemplate(productsGameBeanList.get(0).getCpID());
                    // The product list goes to the view whether or not a template request was
                    // started. The template arrives later through getTemplate's own callback.
                    getControllerView().loadProductList(productsGameBeanList);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg(), false);
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 获得游戏模板
     */
    public void getTemplate(int productId) {
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // As with the other fetches, the full response is cached, while only its
                    // template part reaches the view.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);//缓存30分钟
                    TemplateBean templateBean = stringResponseResult.getTemplate();
                    getControllerView().loadTemplate(templateBean);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg(), false);
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    public void getSaveEdit(String columnTypeID, String sessionId) {
        // The activity context is passed to the API call together with the column type and session
        // ID.
        accountApi.saveEdit(context, columnTypeID, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    getControllerView().saveSuccess();
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        // Only this handler also logs the server message before passing it to the
                        // view.
                        Logger.e(bb.getRetMsg());
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg(), false);
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }


    public void saveRecentRecharge(String columnTypeID, String sessionId) {
        // Threading is set directly rather than through RxUtils: the request runs on the IO thread
        // and results arrive on the main thread. The subscription is bound to the activity
        // lifecycle, so it ends at DESTROY and no callback reaches the view after that.
        accountApi.saveRecentRecharge(context, columnTypeID, sessionId)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(listResponseResult -> {
                    // The response is not read, and onNext alone signals success.
                    getControllerView().saveRecentSuccess();
                }, (Throwable throwable) -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg(), false);
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }
}
