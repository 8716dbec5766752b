/*
 * Backs a screen that sends a reminder setting for a special offer and shows recharge products.
 * getProducts reads products through CacheApi, stores the raw result in mCache for 1800 seconds,
 * and when the first product qualifies chains into getTemplate, which caches and delivers its
 * template the same way. getPhoneAttribution looks up the region and operator of a number. Every
 * call runs through the shared scheduler transformer bound to the view.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.ILimitStobView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

public class LimitStobPresenter extends BasePresenter<ILimitStobView> {

    private CommApi commApi;
    private CacheApi cacheApi;
    private GameApi gameApi;

    @Inject
    public LimitStobPresenter(@ContextLevel("Fragment") Context context, CommApi commApi, CacheApi cacheApi, GameApi gameApi) {
        super(context);
        this.commApi = commApi;
        this.cacheApi = cacheApi;
        this.gameApi = gameApi;

    }


    /**
     * 提醒设置
     */
    public void getLimitHotWarn(String specialOfferID, String warnStatus) {
        // specialOfferID and warnStatus go to the server as given; on success the same warnStatus
        // is handed to setSuccess, so the view learns which state was applied.
        gameApi.getLimitHotWarn(specialOfferID, warnStatus)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The server's retcode and message are logged at error level and the message
                    // is shown as a short toast before the view is told.
                    Logger.e(stringResponseResult.getRetcode() + "=" + stringResponseResult.getRetMsg());
                    Toast.makeText(context, stringResponseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
                    getControllerView().setSuccess(warnStatus);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 获取产品信息，缓存半小时
     */
    public void getProducts(int gameId) {
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The whole result is serialized with Fastjson and kept under the key cacheApi
                    // reports at this moment, expiring after 1800 seconds (30 × 60).
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                    List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                    // An empty list skips the template lookup; otherwise only the first product
                    // decides it: any rechargeWay other than "10" starts getTemplate with that
                    // product's cpID. For example, a list whose first item has rechargeWay "10"
                    // gets no template at all.
                    if (productsGameBeanList.size() != 0) {
                        if (!productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                            getTemplate(productsGameBeanList.get(0).getCpID());
                        }
                    }
                    // The product list reaches the view in every success case, including an empty
                    // one; a template started above arrives in its own separate callback through
                    // loadTemplate.
                    getControllerView().loadProductList(productsGameBeanList);
                }, throwable -> {
                    // Server rejections reach the view with their message. Other errors reach
                    // it without one and go to the shared handler.
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg());
                    } else {
                        getControllerView().loadThrowable(null, null);
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 获取模板信息，缓存半小时
     */
    public void getTemplate(int productId) {
        // Called from getProducts with a cpID as the product id; its caching and error handling
        // mirror getProducts.
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Same caching as getProducts: Fastjson text under cacheApi.getKey() for 1800
                    // seconds.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                    TemplateBean templateBean = stringResponseResult.getTemplate();
                    getControllerView().loadTemplate(templateBean);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg());
                    } else {
                        getControllerView().loadThrowable(null, null);
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 获取某个号码的归属地
     */
    public void getPhoneAttribution(String phone, String warn) {
        // The warn argument is not sent; it is only passed back to loadAttribution alongside the
        // result.
        commApi.getPhoneAttribution(phone)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    // Only attribution, operator and operatorEn are copied from the response into
                    // a new PhoneAttributionBean.
                    PhoneAttributionBean phoneAttributionBean = new PhoneAttributionBean();
                    phoneAttributionBean.setAttribution(listResponseResult.getAttribution());
                    phoneAttributionBean.setOperator(listResponseResult.getOperator());
                    phoneAttributionBean.setOperatorEn(listResponseResult.getOperatorEn());
                    getControllerView().loadAttribution(phoneAttributionBean, warn);
                }, throwable -> {
                    // Only server rejections reach ThrowableHelper here; other failures produce no
                    // callback and no message.
                    if (throwable instanceof BaseValueInvalidException) {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

}
