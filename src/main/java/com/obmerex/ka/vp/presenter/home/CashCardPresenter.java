/*
 * Submits a third-party card payment and reports the resulting order number to a cash-card detail
 * view.
 */
package com.obmerex.ka.vp.presenter.home;

import android.content.Context;

import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.home.function.ICashCardDetailView;

import javax.inject.Inject;

/**
 * Function: 现金卡Presenter
 */

public class CashCardPresenter extends BasePresenter<ICashCardDetailView> {
    private OrderApi orderApi;

    /**
     * Constructor
     */
    @Inject
    public CashCardPresenter(@ContextLevel("Fragment") Context context, OrderApi orderApi) {
        // The context is annotated as Fragment-level, unlike the Activity-level context of
        // CardRechargePresenter.
        super(context);
        this.orderApi = orderApi;
    }

    /**
     * 第三方点卡提交
     */
    public void getThirdCardSubmit(String cardType, String cardNum, String cardPwd, String payMoney, String sessionId) {
        // The five strings go to OrderApi unchanged. On success only the order number from the
        // response reaches isSuccess, and failures go to ThrowableHelper with this presenter's
        // context.
        orderApi.getThirdCardSubmit(cardType, cardNum, cardPwd, payMoney, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> getControllerView().isSuccess(result.getOrderNo()),
                        throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        });
    }
}
