/*
 * Presenter for an account-management screen that calls AccountApi and CacheApi and forwards
 * results to IAccountManageView. getAccountNum and deleteAccount pass through
 * BaseValueValidOperator. getGameDirInfo, getProducts and getTemplate pass through
 * BaseCacheValueOperator and then write the serialized response into mCache under
 * cacheApi.getKey(). getProducts can call getTemplate itself, so one product load may start a
 * second request. Except in deleteAccount, a BaseValueInvalidException reaches the view with its
 * retcode and message, and other errors go to ThrowableHelper.
 */
package com.obmerex.ka.vp.presenter.order;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IAccountManageView;

import java.util.List;

import javax.inject.Inject;

public class AccountManagePresenter extends BasePresenter<IAccountManageView> {
    private AccountApi accountApi;
    private CacheApi cacheApi;

    @Inject
    public AccountManagePresenter(@ContextLevel("Fragment") Context context, CacheApi cacheApi, AccountApi accountApi) {
        super(context);
        this.accountApi = accountApi;
        this.cacheApi = cacheApi;
    }

    /**
     * The response carries getRechargeBoxes() as a JSON array string, which fastjson parses into
     * AccountManageBean entries before the view receives them.
     */
    public void getAccountNum(String sessionID) {
        accountApi.getAccountNum(sessionID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    List<AccountManageBean> accountManageList = JSONObject.parseArray(stringResponseResult.getRechargeBoxes(), AccountManageBean.class);
                    getControllerView().loadAccountList(accountManageList);
                }, throwable -> {
                    // A BaseValueInvalidException goes to the view with null for its first two
                    // arguments plus the server retcode and message, so the screen can show the
                    // server's own reason. Every other error takes the generic ThrowableHelper
                    // path.
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(null, null, ((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    } else
                        ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * All eight arguments are forwarded unchanged. On success the view is told only
     * deleteSuccess() and the response body is ignored. Errors go straight to ThrowableHelper,
     * without the retcode branch the other methods use.
     */
    public void deleteAccount(String phoneCaseType, String boxID, int productID, int gameID, int catalogID, String playerAccount, String areaID, String serverID) {
        accountApi.deleteAccount(phoneCaseType, boxID, productID, gameID, catalogID, playerAccount, areaID, serverID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> getControllerView().deleteSuccess(),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Requests the game's detail through the cache API, then caches the response and maps it into
     * a GameBean for the view.
     */
    public void getGameDirInfo(int gameID) {
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // mCache comes from BasePresenter. The key is read from cacheApi.getKey() when
                    // the result arrives, and 30 * 60 = 1800 is the lifetime passed to put;
                    // getProducts and getTemplate cache the same way.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);

                    // Copies the detail fields one by one into a fresh GameBean, so the view gets
                    // a GameBean rather than the response type.
                    GameBean gameBean = new GameBean();

                    gameBean.setGameID(stringResponseResult.getGameID());
                    gameBean.setGameName(stringResponseResult.getGameName());
                    gameBean.setFirstLetter(stringResponseResult.getFirstLetter());
                    gameBean.setImgurl(stringResponseResult.getImgurl());
                    gameBean.setKeyWord(stringResponseResult.getKeyWord());
                    gameBean.setPinYin(stringResponseResult.getPinYin());
                    // The response's app image is stored as the bean's activity image, the only
                    // field here copied under a different name.
                    gameBean.setActivityImage(stringResponseResult.getAppImage());
                    gameBean.setCatalogtype(stringResponseResult.getCatalogtype());
                    gameBean.setOperator(stringResponseResult.getOperator());
                    gameBean.setOfficalUrl(stringResponseResult.getOfficalUrl());
                    gameBean.setAppJumpUrl(stringResponseResult.getAppJumpUrl());
                    gameBean.setExchangeImageList(stringResponseResult.getExchangeImageList());
                    getControllerView().loadGameBean(gameBean);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(null, null, ((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    } else
                        ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void getProducts(int gameId) {
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);

                    List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                    // An empty product list shows a short toast and nothing reaches the view, so
                    // loadProductList is never called with an empty list.
                    if (productsGameBeanList.size() == 0) {
                        Toast.makeText(context, "没有可充值的商品", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the first product decides. If its recharge way is the string "10",
                        // no template is requested; for any other value its CP ID is passed to
                        // getTemplate.
                        if (!productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                            getTemplate(productsGameBeanList.get(0).getCpID());
                        }
                        // The list is delivered without waiting for the template request started
                        // above, so the view must accept loadTemplate independently of
                        // loadProductList.
                        getControllerView().loadProductList(productsGameBeanList);
                    }
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(null, null, ((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    } else
                        ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * Takes a product ID; getProducts passes a product's CP ID here. It caches the response like
     * the other cache calls and sends only its template part to the view.
     */
    public void getTemplate(int productId) {
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);

                    TemplateBean templateBean = stringResponseResult.getTemplate();
                    getControllerView().loadTemplate(templateBean);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(null, null, ((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    } else
                        ThrowableHelper.processThrowable(context, throwable, true);
                });
    }
}
