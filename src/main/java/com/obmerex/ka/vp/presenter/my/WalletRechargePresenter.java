/*
 * Backs the balance top-up screen: getAppPayType loads the available payment types through
 * CacheApi and hands the list to the view, and getWalletRecharge places a recharge order through
 * OrderApi and returns the payment details as a PayResultBean. The pay-type reply goes through
 * BaseCacheValueOperator, the recharge reply through BaseValueValidOperator, and both through
 * RxUtils.rxSchedulerHelper before reaching the view.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IWalletRechargeView;

import java.util.List;

import javax.inject.Inject;

/**
 * 余额充值
 */
public class WalletRechargePresenter extends BasePresenter<IWalletRechargeView> {

    private OrderApi orderApi;
    private CacheApi cacheApi;

    @Inject
    public WalletRechargePresenter(@ContextLevel("Activity") Context context,
                                   OrderApi orderApi,
                                   CacheApi cacheApi) {
        super(context);
        this.orderApi = orderApi;
        this.cacheApi = cacheApi;
    }

    /**
     * The presenter's context is passed to CacheApi along with the session id.
     */
    public void getAppPayType(String sessionId) {

        cacheApi.getAppPayType(context, sessionId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        stringResponseResult -> {
                            // The pay-type list is forwarded as it came, without copying or
                            // filtering.
                            List<PayTypeBean> payTypeBeanList = stringResponseResult.getPayTypeList();
                            getControllerView().loadPayTypeList(payTypeBeanList);
                        },
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true)
                );

    }


    public void getWalletRecharge(String payType,
                                  String payMoney,
                                  String channel,
                                  String appPayKeyStore) {

        // payType, payMoney, channel and appPayKeyStore reach OrderApi unchanged, with the
        // presenter's context first.
        orderApi.getWalletRecharge(context, payType, payMoney, channel, appPayKeyStore)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        stringResponseResult -> {

                            // Nine fields, including the return code and message, are copied into
                            // a new PayResultBean, which the view receives through
                            // getPayResultBean.
                            PayResultBean payResultBean = new PayResultBean();
                            payResultBean.setRetcode(stringResponseResult.getRetcode());
                            payResultBean.setRetMsg(stringResponseResult.getRetMsg());
                            payResultBean.setOrder_no(stringResponseResult.getOrder_no());
                            payResultBean.setStatus(stringResponseResult.getStatus());
                            payResultBean.setFail_code(stringResponseResult.getFail_code());
                            payResultBean.setMsg(stringResponseResult.getMsg());
                            payResultBean.setPay_type(stringResponseResult.getPay_type());
                            payResultBean.setPayString(stringResponseResult.getPayString());
                            payResultBean.setProcessType(stringResponseResult.getProcessType());

                            getControllerView().getPayResultBean(payResultBean);
                        },
                        throwable -> {
                            // A server-side rejection reaches the view as message first, then
                            // code, the reverse of the order UpdatePayPwdPresenter uses; all other
                            // errors go to the shared handler and the view is not called.
                            if (throwable instanceof BaseValueInvalidException) {
                                BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                                getControllerView().loadThrowable(bb.getRetMsg(), bb.getRetcode());
                            } else {
                                ThrowableHelper.processThrowable(context, throwable, true);
                            }
                        }
                );

    }
}
