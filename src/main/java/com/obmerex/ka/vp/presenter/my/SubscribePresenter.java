/*
 * Reads and changes a box's subscription state through the game API. Both overloads of getStatus
 * validate the response with BaseValueValidOperator, schedule it with RxUtils against the view,
 * and send errors to ThrowableHelper with the flag true. The one-argument form reports three
 * statuses to the view. The three-argument form writes a new state and only signals success.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.account.ISubscribeView;

import javax.inject.Inject;

public class SubscribePresenter extends BasePresenter<ISubscribeView> {
    private GameApi gameApi;

    @Inject
    public SubscribePresenter(@ContextLevel("Activity") Context context, GameApi gameApi) {
        super(context);
        this.gameApi = gameApi;
    }

    /**
     * 获得订阅状态
     */
    public void getStatus(String boxID) {
        // The three values are passed to loadSubscribeStatus in the order special, coupon,
        // activity.
        gameApi.getSubscribeStatus(boxID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> getControllerView().loadSubscribeStatus(stringResponseResult.getSpecialStatus(), stringResponseResult.getReceiveCouponStatus(), stringResponseResult.getActivityStatus()),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 订阅
     */
    public void getStatus(String boxID, String subscribedType, String subscribedStatus) {
        // The response body is not read, and reaching onNext is the whole success signal passed to
        // setSuccess.
        gameApi.setSubscribeStatus(boxID, subscribedType, subscribedStatus)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> getControllerView().setSuccess(),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }
}
