/*
 * Presenter for an order details screen. Each public method starts one network or cache request
 * and passes the result through a validity or cache operator. It then switches threads with
 * RxUtils.rxSchedulerHelper, bound to the attached view, and hands a converted bean to that view,
 * cast to IOrderDetailsView or IThirdCardOrderDetailsView. Invalid-value errors are routed to the
 * view's loadThrowable in several methods, and other failures go to ThrowableHelper. Four
 * cache-backed methods also write the fetched result into mCache as JSON under cacheApi's current
 * key.
 */
package com.obmerex.ka.vp.presenter.order;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.contants.ReturnCode;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.retrofit.cache.EnhancedCall;
import com.obmerex.ka.helper.retrofit.cache.EnhancedCallback;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.account.CancleReasonBean;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.model.order.StatusBean;
import com.obmerex.ka.model.order.ThirdCardOrderDetailsBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.base.IBaseOrderDetailsView;
import com.obmerex.ka.vp.view.my.IOrderDetailsView;
import com.obmerex.ka.vp.view.my.IThirdCardOrderDetailsView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.exceptions.Exceptions;

/**
 * The type parameter is the shared base view interface. Each method casts the view to the narrower
 * interface it needs, so a view lacking that interface fails with ClassCastException when the
 * result is delivered.
 */
public class OrderDetailsPresenter extends BasePresenter<IBaseOrderDetailsView> {

    /**
     * Endpoints whose observables are checked by BaseValueValidOperator: order info, status,
     * password, re-recharge and cancel calls.
     */
    private OrderApi orderApi;
    /**
     * Cache-backed endpoints, used with BaseCacheValueOperator or EnhancedCall; its getKey() also
     * names the mCache entry that the success handlers write.
     */
    private CacheApi cacheApi;

    /**
     * Dagger supplies the Activity-level context, which is passed to the superclass and later used
     * for toasts and ThrowableHelper.
     */
    @Inject
    public OrderDetailsPresenter(@ContextLevel("Activity") Context context, OrderApi orderApi, CacheApi cacheApi) {
        super(context);
        this.orderApi = orderApi;
        this.cacheApi = cacheApi;
    }

    public void getData(String orderNo, String sessionId) {
        // zip waits until both the recharge-record call and the status call have emitted, then
        // runs the combiner once with one item from each.
        Observable.zip(orderApi.rechargereCordInfo(orderNo, sessionId), orderApi.getStatus(orderNo), (result, statusResult) -> {
            try {
                // Serializes the raw recharge-record response to a JSON string and parses it back
                // as CardOrderInfoBean, so fields are copied by matching names rather than by
                // hand.
                CardOrderInfoBean cardOrderInfoBean = JSONObject.parseObject(JSON.toJSONString(result), CardOrderInfoBean.class);
                // Only the four status fields are copied into a fresh StatusBean; the status
                // response object itself is not passed on.
                StatusBean statusBean = new StatusBean();
                statusBean.setOrder_status(statusResult.getOrder_status());
                statusBean.setOrder_no(statusResult.getOrder_no());
                statusBean.setOrderNo(statusResult.getOrderNo());
                statusBean.setMsg(statusResult.getMsg());
                // The retcode comes from the recharge-record response only, so
                // BaseValueValidOperator below judges the pair by that code and ignores the status
                // response's code.
                return new OrderData(result.getRetcode(), cardOrderInfoBean, statusBean);
            } catch (Throwable e) {
                // Exceptions.propagate rethrows runtime exceptions and errors unchanged and wraps
                // checked ones in a RuntimeException, so a parse failure reaches the error
                // callback below.
                throw Exceptions.propagate(e);
            }
        }).lift(new BaseValueValidOperator<OrderData>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(orderData -> {
                    ((IOrderDetailsView) getControllerView()).loadOrderData(orderData);
                }, throwable -> {
                    // Every call to the shared handler in this class passes true as the third
                    // argument.
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void getAppPayType(String sessionId) {
        // Unlike the other cache-backed methods, this one does not write the result into mCache;
        // the pay type list is handed to the view as is.
        cacheApi.getAppPayType(context, sessionId).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    List<PayTypeBean> payTypeList = result.getPayTypeList();
                    ((IOrderDetailsView) getControllerView()).loadPayTypeList(payTypeList);

                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void thirdCardOrderInfo(String orderNO, String sessionId) {
        // On success, ten fields are copied one by one into a new ThirdCardOrderDetailsBean, and
        // the view must implement IThirdCardOrderDetailsView.
        orderApi.thirdCardOrderInfo(orderNO, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    ThirdCardOrderDetailsBean thirdCardOrderDetailsBean = new ThirdCardOrderDetailsBean();
                    thirdCardOrderDetailsBean.setOrderNo(result.getOrderNo());
                    thirdCardOrderDetailsBean.setAddTime(result.getAddTime());
                    thirdCardOrderDetailsBean.setOStatus(result.getoStatus());
                    thirdCardOrderDetailsBean.setCardKind(result.getCardKind());
                    thirdCardOrderDetailsBean.setCardKindName(result.getCardKindName());
                    thirdCardOrderDetailsBean.setFaceValue(result.getFaceValue());
                    thirdCardOrderDetailsBean.setExchange(result.getExchange());
                    thirdCardOrderDetailsBean.setExchangeAmount(result.getExchangeAmount());
                    thirdCardOrderDetailsBean.setReturnmsg(result.getReturnmsg());
                    thirdCardOrderDetailsBean.setCardImg(result.getCardImg());

                    ((IThirdCardOrderDetailsView) getControllerView()).loadThirdCardOrderDetailsBean(thirdCardOrderDetailsBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void checkPayPassWord(String orderNumber, String payPassWord, String sessionId) {
        // On success, the view receives only the card list from the response.
        orderApi.checkPayPassWord(orderNumber, payPassWord, sessionId).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    ((IOrderDetailsView) getControllerView()).loadCardListBeanList(result.getCardList());
                }, throwable -> {
                    // Only invalid-value errors whose retcode is exactly "500" or "501" go to
                    // loadThrowable with their code and message. Any other code, such as "502",
                    // and every non-validation error go to ThrowableHelper instead.
                    if (throwable instanceof BaseValueInvalidException) {
                        if (((BaseValueInvalidException) throwable).getRetcode().equals("500") || ((BaseValueInvalidException) throwable).getRetcode().equals("501")) {
                            ((IOrderDetailsView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                        } else {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }

                });
    }

    public void appReRecharge(String orderNo, String payAmount, String subject, String body, String payType, String sessionId, PayTypeBean payTypeResultsBean) {
        // All seven arguments are forwarded unchanged. On success, six fields including payString
        // and processType are copied into a new PayResultBean for the view.
        orderApi.appReRecharge(orderNo, payAmount, subject, body, payType, sessionId, payTypeResultsBean)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    PayResultBean payResultBean = new PayResultBean();
                    payResultBean.setRetcode(result.getRetcode());
                    payResultBean.setRetMsg(result.getRetMsg());
                    payResultBean.setOrder_no(result.getOrder_no());
                    payResultBean.setPay_type(result.getPay_type());
                    payResultBean.setPayString(result.getPayString());
                    payResultBean.setProcessType(result.getProcessType());
                    ((IOrderDetailsView) getControllerView()).getPayResultBean(payResultBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void getReRechargeInfo(String orderNo, String sessionId) {
        // Uses callback-based EnhancedCall instead of Rx, so no rxSchedulerHelper or validity
        // operator applies. Success, failure and cache delivery are each handled in the callback
        // below.
        Call<ReRechargeInfoBean> call = cacheApi.getReRechargeInfo(orderNo, sessionId);
        // The cache key is read from cacheApi right after the call is created and given to
        // EnhancedCall together with the call.
        EnhancedCall<ReRechargeInfoBean> enhancedCall = new EnhancedCall<>(call, cacheApi.getKey());
        enhancedCall.dataClassName(ReRechargeInfoBean.class).enqueue(new EnhancedCallback<ReRechargeInfoBean>() {
            @Override
            public void onResponse(Call<ReRechargeInfoBean> call, Response<ReRechargeInfoBean> response) {
                ReRechargeInfoBean reRechargeInfoBean = response.body();
                // Comparing from the constant side means a null retcode takes the toast branch
                // rather than throwing.
                if (ReturnCode.SUCCESS.equals(reRechargeInfoBean.getRetcode())) {
                    ((IOrderDetailsView) getControllerView()).getReRechargeInfoBean(reRechargeInfoBean);
                } else {
                    // A non-success code only shows the server's retMsg as a short toast; the view
                    // is not notified.
                    Toast.makeText(context, reRechargeInfoBean.getRetMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReRechargeInfoBean> call, Throwable t) {
                // Unlike checkPayPassWord, every BaseValueInvalidException goes to loadThrowable
                // here, whatever its code.
                if (t instanceof BaseValueInvalidException) {
                    ((IOrderDetailsView) getControllerView()).loadThrowable(((BaseValueInvalidException) t).getRetcode(), ((BaseValueInvalidException) t).getRetMsg());
                } else {
                    ThrowableHelper.processThrowable(context, t, true);
                }
            }

            // Cached data is delivered through the same view method as network data, so the view
            // must accept either source.
            @Override
            public void onGetCache(ReRechargeInfoBean cache) {
                ((IOrderDetailsView) getControllerView()).getReRechargeInfoBean(cache);
            }
        });
    }

    public void getGameDirInfo(int gameID) {
        cacheApi.getGameDirInfo(gameID).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    // Stores the whole result as JSON in mCache under cacheApi.getKey(), with a
                    // lifetime argument of 1800 (30 * 60), before the view is updated.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(result), 30 * 60);
                    // Copies selected fields into a fresh GameBean. Note that activityImage is
                    // filled from the result's appImage.
                    GameBean gameBean = new GameBean();
                    gameBean.setGameID(result.getGameID());
                    gameBean.setGameName(result.getGameName());
                    gameBean.setFirstLetter(result.getFirstLetter());
                    gameBean.setImgurl(result.getImgurl());
                    gameBean.setKeyWord(result.getKeyWord());
                    gameBean.setPinYin(result.getPinYin());
                    gameBean.setActivityImage(result.getAppImage());
                    gameBean.setCatalogtype(result.getCatalogtype());
                    gameBean.setOperator(result.getOperator());
                    gameBean.setOfficalUrl(result.getOfficalUrl());
                    gameBean.setAppJumpUrl(result.getAppJumpUrl());
                    gameBean.setExchangeImageList(result.getExchangeImageList());
                    ((IOrderDetailsView) getControllerView()).loadGameBean(gameBean);
                }, throwable -> {
                    // Any BaseValueInvalidException goes to loadThrowable with its code and
                    // message. getProducts, getTemplate, cancleOrDelete and getCancleReason repeat
                    // this split.
                    if (throwable instanceof BaseValueInvalidException) {
                        ((IOrderDetailsView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    public void getProducts(int gameId) {
        cacheApi.getProducts(gameId).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(result), 30 * 60);
                    List<ProductsGameBean> productsGameBeanList = result.getProductlist();
                    // An empty product list only shows a short toast, and the view is not called.
                    if (productsGameBeanList.size() == 0) {
                        Toast.makeText(context, "没有可充值的商品", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the first product decides whether a template is needed. If its
                        // rechargeWay is anything other than "10", getTemplate starts for its
                        // cpID. loadProductList runs immediately without waiting for that
                        // template, so loadTemplate may arrive later.
                        if (!productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                            getTemplate(productsGameBeanList.get(0).getCpID());
                        }
                        ((IOrderDetailsView) getControllerView()).loadProductList(productsGameBeanList);
                    }
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        ((IOrderDetailsView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    public void getTemplate(int productId) {
        // Reached directly or chained from getProducts. The full result is cached, but only its
        // template part is delivered to the view.
        cacheApi.getTemplate(productId).lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(result), 30 * 60);
                    TemplateBean templateBean = result.getTemplate();
                    ((IOrderDetailsView) getControllerView()).loadTemplate(templateBean);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        ((IOrderDetailsView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    public void cancleOrDelete(String orderNo, String type, String cancleReasonId, String sessionId) {
        // The type and reason id are forwarded unchanged; the success branch depends only on
        // whether a reason id was given.
        orderApi.cancleOrDelete(orderNo, type, cancleReasonId, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    // TextUtils.isEmpty is true for both null and "", so either yields
                    // loadSuccess(1), while a reason id such as "3" yields loadSuccess(2).
                    if (TextUtils.isEmpty(cancleReasonId)) {     //取消或者删除
                        ((IOrderDetailsView) getControllerView()).loadSuccess(1);
                    } else {
                        ((IOrderDetailsView) getControllerView()).loadSuccess(2);
                    }

                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        ((IOrderDetailsView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    public void getCancleReason(String sessionId) {
        cacheApi.getCancleReason(sessionId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    // The result is cached before parsing. result.getList() is then parsed by
                    // fastjson's parseArray into CancleReasonBean objects for the view.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(result), 30 * 60);
                    ((IOrderDetailsView) getControllerView()).getCancleReasonList(JSONObject.parseArray(result.getList(), CancleReasonBean.class));
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        ((IOrderDetailsView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * Bundles both beans with a retcode so the zipped pair can pass through BaseValueValidOperator
     * like a plain ResponseResult. The view reads its public fields directly.
     */
    public static class OrderData extends ResponseResult {
        public CardOrderInfoBean cardOrderInfoBean;
        public StatusBean statusBean;

        public OrderData(String retcode, CardOrderInfoBean cardOrderInfoBean, StatusBean statusBean) {
            this.cardOrderInfoBean = cardOrderInfoBean;
            this.statusBean = statusBean;
            setRetcode(retcode);
        }
    }
}
