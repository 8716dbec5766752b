/*
 * Presenter for changing or setting a password. Both requests pass through BaseValueValidOperator,
 * report isSuccess(true) to the view on success, and send failures to
 * ThrowableHelper.processThrowable. The view is never called from here with false, so a failure is
 * visible only through processThrowable.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.account.IUpdatePasswordView;

import javax.inject.Inject;

public class UpdatePasswordPresenter extends BasePresenter<IUpdatePasswordView> {
    public static final String PAY_PASSWORD = "2";//支付密码
    public static final String LOGIN_PASSWORD = "1";//登录密码


    private AccountApi accountApi;

    @Inject
    public UpdatePasswordPresenter(@ContextLevel("Activity") Context mContext, AccountApi accountApi) {
        super(mContext);
        this.accountApi = accountApi;
    }

    /**
     * Changes a password for which the old one is known; type is forwarded unchanged to the API.
     */
    public void updatePassword(String oldPassword, String password, String type) {

        accountApi.updatePassword(oldPassword, password, type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        stringResponseResult -> {
                            getControllerView().isSuccess(true);

                        },
                        throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

    /**
     * Sets a password without the old one, authorized by sessionId instead.
     */
    public void setPwd(String password, String type, String sessionId) {

        accountApi.setPwd(password, type, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        stringResponseResult -> {
                            getControllerView().isSuccess(true);
                        },
                        throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

}
