/*
 * Loads a user's coupons and related game data for a coupon view, and redeems exchange codes. Each
 * public method starts one request through AccountApi, GameApi or CacheApi and lifts it through a
 * response-checking operator. It then applies the shared scheduler helper bound to the view and
 * hands the results to ICouponView callbacks, while failures go to ThrowableHelper and sometimes
 * to the view. The only mutable state is currentPage, which getCouponList advances and can roll
 * back. getProducts can chain into getTemplate, and every CacheApi-backed call stores its whole
 * response in the inherited cache under cacheApi.getKey().
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.contants.ReturnCode;
import com.obmerex.ka.event.VCodeEvent;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.CouponBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.ICouponView;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class CouponPresenter extends BasePresenter<ICouponView> {

    private AccountApi accountApi;

    private GameApi gameApi;

    private CacheApi cacheApi;

    /**
     * Next page to request for the paged coupon list. It starts at 0 until a refresh sets it to 1,
     * and getCouponListByGroup also passes it to the view.
     */
    private int currentPage;

    @Inject
    public CouponPresenter(@ContextLevel("Activity") Context context, AccountApi accountApi,
                           GameApi gameApi, CacheApi cacheApi) {
        super(context);
        this.accountApi = accountApi;
        this.gameApi = gameApi;
        this.cacheApi = cacheApi;
    }

    /**
     * Fetches one page of coupons filtered by useState. A refresh restarts at page 1; otherwise
     * the page after the last request is fetched.
     */
    public void getCouponList(String useState, boolean isRefresh, String sessionId) {
        if (isRefresh) {
            currentPage = 1;
        }
        // Post-increment: the request carries the current page and the field then holds the next
        // one. The page moves on when the request is made, and back if it fails. Example: a
        // refresh requests page 1 and leaves currentPage at 2.
        int page = currentPage++;
        accountApi.getUserCoupon(useState, page, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(couponListResponseResult -> {
                    // The coupon list arrives as a JSON string and is parsed here. The view
                    // receives currentPage as read when the response lands, not the page that was
                    // requested.
                    List<CouponBean> couponBeanList = JSONObject.parseArray(couponListResponseResult.getList(),
                            CouponBean.class);
                    getControllerView().loadCouponList(currentPage, couponBeanList, isRefresh);
                }, throwable -> {
                    // Rolls back only if no other call has moved the counter since this request.
                    // Example: page 3 is requested, leaving 4, and on failure 4 == 3 + 1, so the
                    // counter returns to 3. If a refresh ran in between, the counter is 2 and
                    // stays 2.
                    if (currentPage == page + 1) {
                        currentPage = page;
                    }
                    // The view is told of the failure with no code or message, whatever kind of
                    // error occurred.
                    getControllerView().loadThrowable(null, null);
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * Redeems an exchange code together with the verification code the user typed.
     */
    public void getExchangeCode(String exchangeCode, String vcoder) {
        accountApi.getExchangeCode(context, exchangeCode, vcoder)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    getControllerView().exchangeSuccess();
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        // A verification-code rejection is broadcast as a VCodeEvent on the
                        // default EventBus and does not reach the view. Other rejections give the
                        // view the server's code and message and show that message as a toast.
                        if (bb.getRetcode().equals(ReturnCode.VCODER_ERROR)) {
                            EventBus.getDefault().post(new VCodeEvent(VCodeEvent.NEED));
                        } else {
                            getControllerView().loadThrowable(bb.getRetcode(),bb.getRetMsg());
                            Toast.makeText(context, bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Failures that are not server rejections go only to ThrowableHelper; the
                        // view's loadThrowable is not called for them.
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * Downloads the verification-code image from url. The raw response body is used, so no
     * response-checking operator applies.
     */
    public void vCode(String url) {

        accountApi.vCode(url)
                .map(ResponseBody::byteStream)
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(inputStream -> {
                    // The decoder reads the stream before it is closed. BitmapFactory returns null
                    // for data it cannot decode, and that null is passed on to the view unchanged.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                    getControllerView().vCode(bitmap);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * Fetches the coupons that apply to one payment; the server splits them into usable and
     * unusable lists.
     */
    public void getCouponListByGroup(String catalogID, int gameID, String payAmount, String sessionId, String rechargeAccount) {

        gameApi.userCouponList(catalogID, gameID, payAmount, sessionId, rechargeAccount)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(couponBeanListResponseResult -> {

                    List<CouponBean> couponBeanList = JSONObject.parseArray(couponBeanListResponseResult.getUsefulCouponList(), CouponBean.class);
                    // Every usable coupon is marked usable, and only the first is flagged as
                    // first. An empty list is still sent on, with no flag set.
                    for (int i = 0;i < couponBeanList.size();i++) {

                        CouponBean c = couponBeanList.get(i);
                        if(i == 0) {
                            c.setFirst(true);
                        }
                        c.setCanUsed(true);
                    }
                    // Usable coupons are delivered before unusable ones. Both calls set the
                    // refresh flag and pass whatever value currentPage holds.
                    getControllerView().loadCouponList(currentPage, couponBeanList, true);

                    List<CouponBean> uselessCouponList = JSONObject.parseArray(couponBeanListResponseResult.getUselessCouponList(), CouponBean.class);
                    for (int i = 0;i < uselessCouponList.size();i++) {

                        CouponBean c = uselessCouponList.get(i);
                        if(i == 0) {
                            c.setFirst(true);
                        }
                        c.setCanUsed(false);
                    }
                    getControllerView().loadCouponList(currentPage, uselessCouponList, true);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    public void getGameDirInfo(int gameID) {
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(infoBeanResponseResult -> {

                    // Stores the whole response as JSON under the key CacheApi reports at this
                    // moment, passing 1800 to the cache; getProducts and getTemplate do the same.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(infoBeanResponseResult), 1800);

                    // Copies the response into a GameBean field by field; the response's app image
                    // becomes the bean's activity image.
                    GameBean gameBean = new GameBean();
                    gameBean.setGameID(infoBeanResponseResult.getGameID());
                    gameBean.setGameName(infoBeanResponseResult.getGameName());
                    gameBean.setFirstLetter(infoBeanResponseResult.getFirstLetter());
                    gameBean.setImgurl(infoBeanResponseResult.getImgurl());
                    gameBean.setKeyWord(infoBeanResponseResult.getKeyWord());
                    gameBean.setPinYin(infoBeanResponseResult.getPinYin());
                    gameBean.setActivityImage(infoBeanResponseResult.getAppImage());
                    gameBean.setCatalogtype(infoBeanResponseResult.getCatalogtype());
                    gameBean.setOperator(infoBeanResponseResult.getOperator());
                    gameBean.setOfficalUrl(infoBeanResponseResult.getOfficalUrl());
                    gameBean.setAppJumpUrl(infoBeanResponseResult.getAppJumpUrl());
                    gameBean.setJumpType(infoBeanResponseResult.getJumpType());
                    gameBean.setExchangeImageList(infoBeanResponseResult.getExchangeImageList());
                    getControllerView().loadGameBean(gameBean);
                }, throwable -> {
                    // A rejection goes to the view and then also to ThrowableHelper, as in
                    // getProducts.
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg());
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);

                });
    }

    /**
     * Loads a game's product list and, when needed, starts the recharge template request for its
     * first product.
     */
    public void getProducts(int gameId) {

        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(infoWraperResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(infoWraperResponseResult), 1800);
                    List<ProductsGameBean> productsGameBeanList = infoWraperResponseResult.getProductlist();

                    // The first product decides: if its recharge way is anything but "10",
                    // getTemplate is called with its cpID. That request has its own subscription,
                    // so the template reaches the view separately from the product list. An empty
                    // list skips the template request and is still passed to the view.
                    if (productsGameBeanList.size() != 0) {
                        if (!productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                            getTemplate(productsGameBeanList.get(0).getCpID());
                        }
                    }
                    getControllerView().loadProductList(productsGameBeanList);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;

                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg());
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });


    }

    /**
     * 获取充值模板信息
     */
    public void getTemplate(int productId) {
        // The template response is cached the same way as products, and only the template itself
        // is passed to the view.
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(templateWraperResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(templateWraperResponseResult), 1800);

                    TemplateBean templateBean = templateWraperResponseResult.getTemplate();
                    getControllerView().loadTemplate(templateBean);

                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;

                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg());
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }
}
