/*
 * Fetches a recharge order's details for a pay-result screen and hands them to the view.
 * getOrderInfo requests the record from OrderApi and lets BaseValueValidOperator screen the
 * response. It then applies the shared scheduler helper and converts the result into a
 * CardOrderInfoBean for the view, while failures go to ThrowableHelper.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.pay.IPayResultView;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

// 支付结果
public class PayResultPresenter extends BasePresenter<IPayResultView> {

    private OrderApi orderApi;
    private AccountApi accountApi;

    @Inject
    public PayResultPresenter(@ContextLevel("Activity") Context context, OrderApi orderApi, AccountApi accountApi) {
        super(context);
        this.orderApi = orderApi;
        this.accountApi = accountApi;
    }

    public void getOrderInfo(String OrderId, String sessionId) {
        orderApi.rechargereCordInfo(OrderId, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Logs the whole response, serialized to JSON, at error level.
                    Logger.e(JSON.toJSONString(stringResponseResult));
                    // The result is serialized to a JSON string and parsed back, so values reach
                    // CardOrderInfoBean by matching JSON field names rather than by Java type.
                    CardOrderInfoBean cardOrderInfo = JSONObject.parseObject(JSON.toJSONString(stringResponseResult), CardOrderInfoBean.class);
                    getControllerView().loadOrderInfo(cardOrderInfo);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }


}
