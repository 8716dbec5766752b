/*
 * Presents red-pack actions for an IRedPackView. Each public method starts one OrderApi or
 * AccountApi call, lifts it through BaseValueValidOperator, composes it with
 * RxUtils.rxSchedulerHelper for the current view, and subscribes. Results and failures become view
 * callbacks or toasts, using the Context handed to BasePresenter. The methods keep no state beyond
 * the two injected APIs, so they can be called in any order.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;
import android.widget.Toast;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IRedPackView;

import javax.inject.Inject;

public class RedPackPresenter extends BasePresenter<IRedPackView> {
    private OrderApi orderApi;
    private AccountApi accountApi;

    /**
     * RedPackPresenter_Factory builds this presenter, and the toasts below are shown on the
     * Context qualified with ContextLevel Activity.
     */
    @Inject
    public RedPackPresenter(@ContextLevel("Activity") Context context, OrderApi orderApi, AccountApi accountApi) {
        super(context);
        this.orderApi = orderApi;
        this.accountApi = accountApi;
    }

    /**
     * On success the view gets the red bag value after the crit and the crit ratio. A
     * BaseValueInvalidException toasts its server message; any other error goes to ThrowableHelper.
     * Either way the view gets loadThroable.
     */
    public void getRedBagCritRatio(String orderNo, String sessionId) {
        orderApi.getRedBagCritRatio(orderNo, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult ->
                        getControllerView().loadRedPackCritRatio(stringResponseResult.getRedBagValAfter(), stringResponseResult.getCritRatio()), throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        Toast.makeText(context, bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                    getControllerView().loadThroable();
                });
    }

    /**
     * Sends the share-log request for an order. A success changes nothing on screen, and every
     * error goes to ThrowableHelper, with no loadThroable call.
     */
    public void getRedPackShareLog(String orderNo, String sessionId) {
        orderApi.getRedPackShareLog(orderNo, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Records a share on the account side. Only a BaseValueInvalidException gives feedback, as a
     * toast with its message; other error types reach this handler and cause no action, and
     * success is silent.
     */
    public void saveUserShareLog(String shareType, String shareDetail, String sessionId, String shareChannel) {
        accountApi.saveshareLog(shareType, shareDetail, sessionId, shareChannel)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        Toast.makeText(context, bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Claims a red pack directly through AccountApi. On success the response's own message is
     * toasted, then loadReceiveDirect is called. Failures follow the same split between toast and
     * ThrowableHelper as getRedBagCritRatio.
     */
    public void getRedpackDirect(String orderNo, String sessionId) {
        accountApi.getRedpackDirect(orderNo, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    Toast.makeText(context, stringResponseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
                    getControllerView().loadReceiveDirect();
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        Toast.makeText(context, bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                    // Called after either error branch, so the view hears of every failure
                    // whatever its type.
                    getControllerView().loadThroable();
                });
    }
}
