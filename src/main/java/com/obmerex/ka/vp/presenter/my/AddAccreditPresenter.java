/*
 * Presenter for binding a phone case and adding an account record. Each method sends one
 * AccountApi request through BaseValueValidOperator and the view-bound scheduler helper, then
 * reports success to the IAddreditView. Server rejections arrive as BaseValueInvalidException and
 * are either shown as toasts or, for the verification-code case, posted as an event. Other errors
 * go to ThrowableHelper, and no state is kept between calls.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;
import android.widget.Toast;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.contants.ReturnCode;
import com.obmerex.ka.event.VCodeEvent;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IAddreditView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddAccreditPresenter extends BasePresenter<IAddreditView> {
    private AccountApi accountApi;
    @Inject
    public AddAccreditPresenter(@ContextLevel("Activity")Context context, AccountApi accountApi) {
        super(context);
        this.accountApi = accountApi;
    }

    /**
     * Success calls bindSuccess on the view. A rejection with return code "2005" posts VCodeEvent(0)
     * on the default EventBus. Any other code shows its message as a short toast.
     */
    public void bindPhoneCase(String phoneNum,String pwd,String pwdType,String uvc,String verifyCode){
        accountApi.bindPhoneCase(phoneNum,pwd,pwdType,uvc,verifyCode)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    getControllerView().bindSuccess();
                },throwable -> {
                    // Rejections are handled by return code. Other errors go to ThrowableHelper.
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        // No view method is called in this branch, so prompting for a code depends
                        // on subscribers to VCodeEvent.
                        if (bb.getRetcode().equals(ReturnCode.NEED_VCODER)){
                            EventBus.getDefault().post(new VCodeEvent(VCodeEvent.NEED));
                        }else {
                            // The toast uses the presenter's context, so the message appears even
                            // though no view method is called.
                            Toast.makeText(context, bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * All nine values are passed to AccountApi unchanged. Success calls isSuccess without using
     * any data from the response.
     */
    public void getAddUserCase(String sessionId,String type,String account,String nickName,String deviceToken,int remindData,int productID,int gameID,int catalogID){
        accountApi.getAddUserCase(sessionId,type,account,nickName,deviceToken,remindData,productID,gameID,catalogID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    getControllerView().isSuccess();
                },throwable -> {
                    // Rejections are toasted. Other errors go to ThrowableHelper, and isSuccess is
                    // not called.
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        Toast.makeText(context, bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

}
