/*
 * Runs the change-phone flow against AccountApi: asking for a verification code, confirming the
 * old phone, then confirming the new phone. Each method lifts its observable through
 * BaseValueValidOperator and applies RxUtils.rxSchedulerHelper with the current view. Every error
 * goes to ThrowableHelper with the Activity context. The two check methods report success through
 * the view's loadChecked.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IChangePhoneView;

import javax.inject.Inject;

public class ChangePhonePresenter extends BasePresenter<IChangePhoneView> {
    private AccountApi accountApi;
    @Inject
    public ChangePhonePresenter(@ContextLevel("Activity") Context context,AccountApi accountApi) {
        super(context);
        this.accountApi=accountApi;
    }

    /**
     * The success value is discarded, so the caller learns only of failures, through
     * ThrowableHelper.
     */
    public void getVerification(String phone, String type){
        accountApi.getVerification(context, phone, type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {},
                        throwable -> ThrowableHelper.processThrowable(context,throwable,true));
    }

    /**
     * A successful old-phone check always passes a fixed 0 to loadChecked, whereas
     * checkTargetPhone passes the server's getActiveDay() value.
     */
    public void checkOldPhone(String sessionId, String code) {
        accountApi.checkOldPhone(sessionId,code)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> getControllerView().loadChecked(0),
                        throwable -> ThrowableHelper.processThrowable(context,throwable,true));
    }
    /**
     * The new phone is verified with its own code, and the active-day count from the response goes
     * to loadChecked.
     */
    public void checkTargetPhone(String sessionId,String phone, String code) {
        accountApi.checkTargetPhone(sessionId,phone,code)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> getControllerView().loadChecked(listResponseResult.getActiveDay()),
                        throwable -> ThrowableHelper.processThrowable(context,throwable,true));
    }
}
