/*
 * Runs the welfare screen's network requests and pushes the results to an IWelfareView: coupon
 * paging, claiming a coupon, and loading a game's details, its product list and a recharge
 * template. Each request lifts the API observable through a validation or cache operator and
 * schedules it via RxUtils against the controller view. It then either delivers data to the view
 * or passes the error to ThrowableHelper. The three cache-backed calls also store the response as
 * JSON in mCache under cacheApi.getKey(), and getProducts may chain into getTemplate.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.IWelfareView;

import java.util.List;

import javax.inject.Inject;

public class WelfarePresenter extends BasePresenter<IWelfareView> {

    /**
     * Next coupon page to request, shared by every getCouponList call; it starts at 0, so a first
     * call without isRefresh sends page 0.
     */
    private int currentPage;

    private OrderApi orderApi;
    private GameApi gameApi;
    private CacheApi cacheApi;

    @Inject
    public WelfarePresenter(@ContextLevel("Activity") Context context, OrderApi orderApi, GameApi gameApi, CacheApi cacheApi) {
        // The activity-level context goes to BasePresenter and is used later for toasts, dialogs
        // and error handling.
        super(context);
        this.orderApi = orderApi;
        this.gameApi = gameApi;
        this.cacheApi = cacheApi;
    }

    //获取代金券
    public void getCouponList(boolean isRefresh,String sessionId) {
        if (isRefresh) {  // 是否是刷新
            currentPage = 1;
        }
        // Post-increment sends the current page and advances the counter before the response
        // arrives. For example, a refresh sends page 1 and the next load-more sends page 2. A
        // failed request moves it back so the same page is requested again.
        int page = currentPage++;
        gameApi.getCouponCenterList(context, page,sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult ->
                {
                    // The isRefresh flag captured at call time is handed to the view together with
                    // the coupon list and banner image.
                    getControllerView().loadCouponList(stringResponseResult.getCouponList(), stringResponseResult.getCouponBannerImage(), isRefresh);
                }, throwable ->
                {
                    // Roll back only if no other call has moved the counter since this request: if
                    // page 2 fails while currentPage is still 3, it returns to 2, but if a later
                    // load-more already raised it to 4, or a refresh reset it, the failure leaves
                    // it alone.
                    if (currentPage == page + 1) {
                        currentPage = page;
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    //领取代金券
    public void receiveCoupon(String receiveCouponID) {

        gameApi.receiveCoupon(receiveCouponID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult ->
                {
                    // On success the server's retMsg is shown as a toast before the view is told
                    // the claim succeeded.
                    Toast.makeText(context, stringResponseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
                    getControllerView().loadSuccess();
                }, throwable ->
                {
                    // 返回码 5001 时弹出提示框
                    if (throwable instanceof BaseValueInvalidException) {
                        // Only an invalid-value error with retcode "5001" shows a dialog with the
                        // server message and a single dismiss button; every other error goes to
                        // ThrowableHelper.
                        if ("5001".equals(((BaseValueInvalidException) throwable).getRetcode())) {
                            new PromptDialog.Builder(context)
                                    .setTitle("提示")
                                    .setMessage(((BaseValueInvalidException) throwable).getRetMsg())
                                    .setNegative("确定", (dialog, which) -> dialog.dismiss())
                                    .create()
                                    .show();
                        } else {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    //根据id查询游戏信息
    public void getGameDirInfo(int gameID) {
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult ->
                {
                    // The cache key is read from cacheApi when the response arrives, and all three
                    // cache writes in this class pass the same third argument, 1800.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                    // Copies the response field by field into a new GameBean; the response's
                    // appImage becomes the bean's activityImage, and any GameBean field not set
                    // here keeps its default.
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
                }, throwable ->
                {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    //游戏商品列表
    public void getProducts(int gameId) {
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult ->
                {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);

                    List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                    // An empty product list produces no view call at all, so the view keeps
                    // whatever it showed before.
                    if (productsGameBeanList.size() != 0) {
                        // Only the first product decides whether a template is fetched: when its
                        // rechargeWay is anything but "10", getTemplate runs with that product's
                        // cpID, and its result reaches the view through a separate subscription.
                        if (!productsGameBeanList.get(0).getRechargeWay().equals("10"))
                            getTemplate(productsGameBeanList.get(0).getCpID());
                        getControllerView().loadProductList(productsGameBeanList);
                    }
                }, throwable ->
                {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });

    }


    /**
     * Loads the template for the given id, caches the response and passes its TemplateBean to the
     * view; it is called directly or from getProducts with a product's cpID.
     */
    public void getTemplate(int productId) {
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult ->
                {

                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                    TemplateBean templateBean = stringResponseResult.getTemplate();
                    getControllerView().loadTemplate(templateBean);
                }, throwable ->
                {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }
}
