/*
 * Presenter for adding or editing a game account. It loads a game's products and, for some
 * products, a recharge template, along with the game's area list, its roles on a chosen server and
 * its directory entry, and it then submits the new or changed account. Lookups through CacheApi
 * store each response as JSON in mCache under cacheApi.getKey() before passing the relevant part
 * to the IAddGameAccounntView, while writes through AccountApi only signal success. getProducts
 * chains into getTemplate for the first product, so one call can lead to both loadProductList and
 * loadTemplate. Server rejections reach the view through loadThrowable or addFail; other errors go
 * to ThrowableHelper.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IAddGameAccounntView;

import java.util.List;

import javax.inject.Inject;

public class AddGameAccountPresenter extends BasePresenter<IAddGameAccounntView> {

    private GameApi gameApi;
    private AccountApi accountApi;
    private CacheApi cacheApi;
    private UserBean userBean;

    @Inject
    public AddGameAccountPresenter(@ContextLevel("Activity")Context context, GameApi gameApi,AccountApi accountApi,CacheApi cacheApi) {
        super(context);
        this.gameApi = gameApi;
        this.accountApi = accountApi;
        this.cacheApi = cacheApi;
        userBean = new UserBean();
    }

    /**
     * size() is called on the product list directly. An empty list skips the template lookup but
     * is still sent to the view.
     */
    public void getProducts(int gameId){
        cacheApi.getProducts(gameId)
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The response is cached under whatever key cacheApi holds when it arrives.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);//30分钟
                    List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                    if (productsGameBeanList.size()!=0){
                        // Only the first product decides whether a template is fetched, and
                        // getTemplate receives that product's cpID. When its rechargeWay equals
                        // "10", no template is loaded.
                        if (!productsGameBeanList.get(0).getRechargeWay().equals("10")){
                            getTemplate(productsGameBeanList.get(0).getCpID());
                        }
                    }
                    // getTemplate only starts its request above; its result reaches the view
                    // through its own callback.
                    getControllerView().loadProductList(productsGameBeanList);
                },throwable -> {
                    // Server rejections reach the view. Other errors go to ThrowableHelper.
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * Also called from getProducts, which passes a product's cpID as productId. The whole response
     * is cached, and only its template part goes to loadTemplate.
     */
    public void getTemplate(int productId){
        cacheApi.getTemplate(productId)
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);//30分钟
                    TemplateBean templateBean = stringResponseResult.getTemplate();
                    getControllerView().loadTemplate(templateBean);
                },throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }



    /**
     * Requests the server data with the fixed extra arguments "0" and "", caches it, and passes
     * only its area list to loadArea. Every error, rejections included, goes to ThrowableHelper.
     */
    public void getGameServer(int gameId){
        cacheApi.getGameServer(gameId,"0","")
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);//30分钟
                    getControllerView().loadArea(stringResponseResult.getArea_list());
                },throwable -> {
                    ThrowableHelper.processThrowable(context,throwable,true);
                });
    }

    /**
     * The role lookup is not cached. The view receives the gameroles list from the response, and
     * every error goes to ThrowableHelper.
     */
    public void getGameRole(int gameId,String areaId,String serverId,String gameAccount){
        gameApi.getGameRole(gameId,areaId,serverId,gameAccount)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    getControllerView().loadRole(stringResponseResult.getGameroles());
                },throwable -> {
                    ThrowableHelper.processThrowable(context,throwable,true);
                });
    }

    /**
     * gameDetail is passed through exactly as the caller built it. A rejection calls addFail with
     * its code and message. Other errors go to ThrowableHelper.
     */
    public void addgameAccount(String sessionId,String phoneCaseType,String nickName,String playerAccount,int productID,int gameID,int catalogID,JSONObject gameDetail) {
        accountApi.addgameAccount(sessionId,phoneCaseType,nickName,playerAccount,productID,gameID,catalogID,gameDetail)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    getControllerView().loadSuccess();
                },throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().addFail(bb.getRetcode(),bb.getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    //修改账号
    public void modifyAccount(String sessionId,String boxID,String phoneCaseType,String nickName,String playerAccount,int productID,int gameID,int catalogID,JSONObject gameDetail){
        // Unlike addgameAccount, a rejection here is not sent to addFail: every error goes to
        // ThrowableHelper, and success calls the same loadSuccess.
        accountApi.modifyAccount(sessionId, boxID, phoneCaseType, nickName, playerAccount, productID, gameID, catalogID, gameDetail)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    getControllerView().loadSuccess();
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * The response is cached and then copied field by field into a GameBean, including jumpType;
     * appImage becomes activityImage.
     */
    public void getGameDirInfo(int gameID) {
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);//30分钟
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
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }
}
