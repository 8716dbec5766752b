/*
 * Connects the recharge-phone screen to five remote APIs. Each public method sends one request and
 * passes it through BaseValueValidOperator (BaseCacheValueOperator for phone data info) and then
 * RxUtils.rxSchedulerHelper tied to the attached view, before handing the parsed result to that
 * view. The view is cast in turn to IRechargePhoneCostView and IRechargePhoneFlowView. Each cast
 * is guarded on its own, so a view with one interface gets the call once and a view with both gets
 * it twice. Errors go to ThrowableHelper.processThrowable, and several methods also forward a
 * BaseValueInvalidException's message or data response to the view. No method needs another to
 * have run; the shared state is only the injected APIs, the inherited context and, in
 * getPhoneDataInfo, the inherited mCache.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.api.PhoneApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.rechargeGame.GameInfoForAdBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.base.IBaseRechargePhoneView;
import com.obmerex.ka.vp.view.home.function.rechargePhone.IRechargePhoneCostView;
import com.obmerex.ka.vp.view.home.function.rechargePhone.IRechargePhoneFlowView;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Callbacks downcast getControllerView() to the cost or flow interface to reach the
 * screen-specific methods those interfaces declare.
 */
public class RechargePhonePresenter
        extends BasePresenter<IBaseRechargePhoneView> {
    private PhoneApi phoneApi;
    private CacheApi cacheApi;
    private CommApi commApi;
    private GameApi gameApi;
    private AccountApi accountApi;
    /**
     * The Context is qualified with ContextLevel("Fragment") and passed up to BasePresenter. The
     * parameter order (phone, comm, cache, game, account) differs from the field order, and the
     * generated factory follows the parameter order.
     */
    @Inject
    public RechargePhonePresenter(@ContextLevel("Fragment") Context context
            , PhoneApi phoneApi, CommApi commApi, CacheApi cacheApi, GameApi gameApi, AccountApi accountApi) {
        super(context);
        this.phoneApi = phoneApi;
        this.cacheApi = cacheApi;
        this.commApi = commApi;
        this.gameApi = gameApi;
        this.accountApi = accountApi;
    }

    /**
     * Success sends the face-value list to a cost view through an unguarded cast, with
     * isShowDialog passed through unchanged. A BaseValueInvalidException goes to processThrowable
     * with true. Any other error reports a failed request to whichever view type is attached,
     * passing null where getPhoneAttribution passes the phone number.
     */
    public void getPhoneFaceValue(int cpID,int productID,int catalogID,String phone,String activityEntry,String productMoney, boolean isShowDialog, String adID, String adRewardStr) {
        phoneApi.getPhoneFaceValue(cpID,productID,catalogID,phone,activityEntry,productMoney, adID, adRewardStr)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> ((IRechargePhoneCostView) getControllerView())
                        .loadPhoneFaceValueBeanList(stringResponseResult.getPhoneValuesList(), isShowDialog), throwable -> {
                    if(throwable instanceof BaseValueInvalidException){
                        ThrowableHelper.processThrowable(context, throwable,true);

                    }else {
                        // Each cast has its own try, so a ClassCastException from the first does
                        // not skip the second; a view implementing neither interface is silently
                        // ignored.
                        try {
                            ((IRechargePhoneCostView) getControllerView()).loadNetworkRequestFailed(null);
                        } catch (ClassCastException e){}
                        try {
                            ((IRechargePhoneFlowView) getControllerView()).loadNetworkRequestFailed(null);
                        } catch (ClassCastException e){}
                    }
                });
    }

    /**
     * Copies attribution, operator and operatorEn from the response into a fresh
     * PhoneAttributionBean, which every matching view type receives.
     */
    public void getPhoneAttribution(String phone) {
        commApi.getPhoneAttribution(phone)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    PhoneAttributionBean phoneAttributionBean = new PhoneAttributionBean();
                    phoneAttributionBean.setAttribution(listResponseResult.getAttribution());
                    phoneAttributionBean.setOperator(listResponseResult.getOperator());
                    phoneAttributionBean.setOperatorEn(listResponseResult.getOperatorEn());
                    try {
                        ((IRechargePhoneCostView) getControllerView()).loadPhoneAttribution(phoneAttributionBean);
                    } catch (ClassCastException e){}
                    try {
                        ((IRechargePhoneFlowView) getControllerView()).loadPhoneAttribution(phoneAttributionBean);
                    } catch (ClassCastException e){}
                }, throwable -> {
                    // Invalid-value errors show the server's retMsg on the view and then go to
                    // processThrowable; other errors report a failed request along with the phone
                    // number that was queried.
                    if(throwable instanceof BaseValueInvalidException){
                        try {
                            ((IRechargePhoneCostView) getControllerView()).loadPhoneThrowable(((BaseValueInvalidException) throwable).getRetMsg());
                        } catch (ClassCastException e){}
                        try {
                            ((IRechargePhoneFlowView) getControllerView()).loadPhoneThrowable(((BaseValueInvalidException) throwable).getRetMsg());
                        } catch (ClassCastException e){}
                        ThrowableHelper.processThrowable(context, throwable,true);
                    }else{
                        try {
                            ((IRechargePhoneCostView) getControllerView()).loadNetworkRequestFailed(phone);
                        } catch (ClassCastException e){}
                        try {
                            ((IRechargePhoneFlowView) getControllerView()).loadNetworkRequestFailed(phone);
                        } catch (ClassCastException e){}

                    }
                });
    }

    /**
     * Money is sent as the string received. Errors reach only processThrowable; the view gets no
     * failure callback for this request.
     */
    public void matchCoupon(int cpID,int productID, int catalogID, String money) {
        gameApi.getCouponListByProduct(cpID,productID, catalogID, money)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    try {
                        ((IRechargePhoneCostView) getControllerView()).loadCoupon(stringResponseResult.getCouponList());
                    } catch (ClassCastException e){}
                    try {
                        ((IRechargePhoneFlowView) getControllerView()).loadCoupon(stringResponseResult.getCouponList());
                    } catch (ClassCastException e){}
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }

    /**
     * The response body is not read; a successful result alone triggers receiveSuccess on the
     * view.
     */
    public void receiveCoupon(String couponID) {
        gameApi.receiveCoupon(couponID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    try {
                        ((IRechargePhoneCostView) getControllerView()).receiveSuccess();
                    } catch (ClassCastException e){}
                    try {
                        ((IRechargePhoneFlowView) getControllerView()).receiveSuccess();
                    } catch (ClassCastException e){}
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }

    /**
     * Unlike the other methods, this one sets subscribeOn(Schedulers.io()) and
     * observeOn(AndroidSchedulers.mainThread()) itself before applying rxSchedulerHelper. The
     * success path casts only to IRechargePhoneFlowView, without a guard, so it expects a flow
     * view to be attached.
     */
    public void getPhoneFlowPrice(int cpID,int productID,int catalogID,String phone,String gameSerialID,String gameRegion, boolean isShowDialog, String adID, String adRewardStr) {
        phoneApi.getPhoneFlowPrice(cpID,productID,catalogID,phone,gameSerialID,gameRegion, adID, adRewardStr)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    ((IRechargePhoneFlowView)getControllerView()).loadPhoneFlowPriceView(stringResponseResult.getVipDataList(), isShowDialog);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }

    /**
     * Uses BaseCacheValueOperator instead of the validity operator; isRecharge is not sent
     * anywhere and is handed to the view unchanged.
     */
    public void getPhoneDataInfo(boolean isRecharge) {
        cacheApi.getPhoneDataInfo()
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    // Stores the whole response as a JSON string in mCache under
                    // cacheApi.getKey(), with 30 * 60 = 1800 as the third argument. Only then is
                    // the response's list field, itself a JSON string, parsed into
                    // PhoneDataInfoBean objects.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(listResponseResult), 30 * 60);
                    List<PhoneDataInfoBean> phoneDataInfoBeen = JSON.parseArray(listResponseResult.getList(), PhoneDataInfoBean.class);
                    try {
                        ((IRechargePhoneCostView) getControllerView()).loadPhoneDataInfoBeanList(phoneDataInfoBeen,isRecharge );
                    } catch (ClassCastException e){}
                    try {
                        ((IRechargePhoneFlowView) getControllerView()).loadPhoneDataInfoBeanList(phoneDataInfoBeen,isRecharge );
                    } catch (ClassCastException e){}
                }, throwable -> {
                    // An invalid-value error first forwards retMsg to the view; processThrowable
                    // then runs for every error, invalid or not.
                    if(throwable instanceof BaseValueInvalidException){
                        try {
                            ((IRechargePhoneCostView) getControllerView()).loadPhoneThrowable(((BaseValueInvalidException) throwable).getRetMsg());
                        } catch (ClassCastException e){}
                        try {
                            ((IRechargePhoneFlowView) getControllerView()).loadPhoneThrowable(((BaseValueInvalidException) throwable).getRetMsg());
                        } catch (ClassCastException e){}
                    }
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }

    /**
     * The response list arrives as a JSON string and is parsed into NumberBoxBean objects before
     * delivery.
     */
    public void getUserCase(String sessionID, String parameterName) {
        commApi.getUserCase(sessionID,parameterName)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    List<NumberBoxBean> list = JSONObject.parseArray(stringResponseResult.getList(), NumberBoxBean.class);
                    try {
                        ((IRechargePhoneCostView) getControllerView()).loadNumberBoxList(list);
                    } catch (ClassCastException e){}
                    try {
                        ((IRechargePhoneFlowView) getControllerView()).loadNumberBoxList(list);
                    } catch (ClassCastException e){}
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }

    /**
     * Hands the response's return code and first state straight to the view's loadStatus, with no
     * check of their values here.
     */
    public void getRecentRechargeStatus(String playerAccount, String catalogType, int cpID, int productID){
        accountApi.getRecentRechargeStatus(playerAccount, catalogType, cpID, productID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    try {
                        ((IRechargePhoneCostView) getControllerView()).loadStatus(stringResponseResult.getReturnCode(),stringResponseResult.getFirstState());

                    } catch (ClassCastException e){}
                    try {
                        ((IRechargePhoneFlowView) getControllerView()).loadStatus(stringResponseResult.getReturnCode(),stringResponseResult.getFirstState());

                    } catch (ClassCastException e){}
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }

    /**
     * The context parameter shadows the inherited field, so the caller's Context reaches both the
     * API call and processThrowable, which here gets false.
     */
    public void getPromotionUrl(Context context, Integer productID, Integer faceValue
            , String catalogType, String playerAccount) {
        gameApi.getPromotionUrl(context,productID,faceValue,catalogType,playerAccount)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Round-trips the response through fastjson (serialize, then parse) to turn it
                    // into a PromotionBean, copying the fields whose JSON names match.
                    PromotionBean promotionBean=JSONObject.parseObject(JSON.toJSONString(stringResponseResult), PromotionBean.class);
                    // These guards catch Exception rather than ClassCastException, so an exception
                    // thrown inside the view's own handler is swallowed as well.
                    try {
                        ((IRechargePhoneCostView)getControllerView()).getPromotionUrl(promotionBean);
                    } catch (Exception e){}
                    try {
                        ((IRechargePhoneFlowView) getControllerView()).getPromotionUrl(promotionBean);
                    } catch (Exception e){}
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,false);
                });
    }

    /**
     * As in getPromotionUrl, the context parameter shadows the field, and the response is
     * converted to PromotionGiftCheckBean by the same serialize-then-parse round trip.
     */
    public void promotionGiftCheck(Context context, int productID, int faceValue, String catalogType,
                                   String playerAccount, Integer luckyBagQuantity, Integer activityNo) {
        gameApi.promotionGiftCheck(context,productID,faceValue,catalogType,playerAccount,luckyBagQuantity, activityNo)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    PromotionGiftCheckBean promotionGiftCheckBean=JSONObject.parseObject(JSON.toJSONString(stringResponseResult), PromotionGiftCheckBean.class);
                    try {
                        ((IRechargePhoneCostView)getControllerView()).promotionGiftCheck(promotionGiftCheckBean);
                    } catch (Exception e){}
                    try {
                        ((IRechargePhoneFlowView) getControllerView()).promotionGiftCheck(promotionGiftCheckBean);
                    } catch (Exception e){}
                }, throwable -> {
                    // processThrowable runs first for every error. Only a
                    // BaseValueInvalidException then passes its data response to
                    // promotionGiftCheckFailed.
                    ThrowableHelper.processThrowable(context, throwable,false);
                    if(throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException exception = (BaseValueInvalidException) throwable;
                        try {
                            ((IRechargePhoneCostView)getControllerView()).promotionGiftCheckFailed(exception.getDataResponse());
                        } catch (Exception e){}
                        try {
                            ((IRechargePhoneFlowView) getControllerView()).promotionGiftCheckFailed(exception.getDataResponse());
                        } catch (Exception e){}
                    }
                });
    }
    /**
     * Sends the catalog, product, game and tactics IDs read from gameInfoForAdBean, whose getters
     * run before any request, so it must be non-null. isNext and isPlanB are not sent to the
     * server; they are echoed to the view on both success and failure.
     */
    public void getGameAdInfo(Context context, GameInfoForAdBean gameInfoForAdBean, boolean isNext, boolean isPlanB){
        gameApi.getAdInfo(gameInfoForAdBean.getCatalogID(),gameInfoForAdBean.getProductID()
                ,gameInfoForAdBean.getGameID(),gameInfoForAdBean.getTacticsID())
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    GameAdInfoBean gameAdInfoBean = JSONObject.parseObject(JSON.toJSONString(stringResponseResult), GameAdInfoBean.class);
                    try {
                        ((IRechargePhoneCostView) getControllerView()).getGameAdInfo(gameAdInfoBean, isNext, isPlanB);
                    } catch (Exception e){}
                    try {
                        ((IRechargePhoneFlowView) getControllerView()).getGameAdInfo(gameAdInfoBean, isNext, isPlanB);
                    } catch (Exception e){}
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,false);
                    if(throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException exception = (BaseValueInvalidException) throwable;
                        try {
                            ((IRechargePhoneCostView) getControllerView()).getGameAdInfoFailed(exception.getDataResponse(), isNext, isPlanB);
                        } catch (Exception e){}
                        try {
                            ((IRechargePhoneFlowView) getControllerView()).getGameAdInfoFailed(exception.getDataResponse(), isNext, isPlanB);
                        } catch (Exception e){}
                    }
                });
    }
    /**
     * Adds the bean's adID to the four IDs used by getGameAdInfo. The raw response goes to the
     * view without conversion, with isSuccess echoed back.
     */
    public void uploadCurrentAdShowStatus(Context context, GameInfoForAdBean gameInfoForAdBean, String adShowStatus, boolean isSuccess){
        gameApi.uploadCurrentAdShowStatus(gameInfoForAdBean.getCatalogID(), gameInfoForAdBean.getProductID(),gameInfoForAdBean.getGameID(), gameInfoForAdBean.getTacticsID(), gameInfoForAdBean.getAdID(), adShowStatus).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    try {
                        ((IRechargePhoneCostView) getControllerView()).uploadCurrentAdShowStatus(stringResponseResult, isSuccess);
                    } catch (Exception e){}
                    try {
                        ((IRechargePhoneFlowView) getControllerView()).uploadCurrentAdShowStatus(stringResponseResult, isSuccess);
                    } catch (Exception e){}
                }, throwable -> {
                    // As in the other ad and promotion methods, processThrowable runs with false
                    // before the failure callback, and only an invalid-value error triggers that
                    // callback.
                    ThrowableHelper.processThrowable(context, throwable,false);
                    if(throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException exception = (BaseValueInvalidException) throwable;
                        try {
                            ((IRechargePhoneCostView) getControllerView()).uploadCurrentAdShowStatusFailed(exception.getDataResponse());
                        } catch (Exception e){}
                        try {
                            ((IRechargePhoneFlowView) getControllerView()).uploadCurrentAdShowStatusFailed(exception.getDataResponse());
                        } catch (Exception e){}
                    }
                });
    }
}
