/*
 * Drives the payment-password screens (check the old password, change it, reset or set it by phone
 * code) and reloads the user profile, by calling AccountApi and reporting back to the attached
 * view. Each public method starts one request, runs the reply through BaseValueValidOperator and
 * RxUtils.rxSchedulerHelper, and on success calls the view cast to the interface that step needs:
 * IUpdatePayPwdByOldView, IUpdatePayPwdByPhoneView or IOverPayPwdView. Errors not handled on the
 * spot go to ThrowableHelper.processThrowable with the presenter's context. The attached view must
 * implement the interface each called method casts to, or that cast fails inside the callback.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.base.IBaseUpdatePayPwdView;
import com.obmerex.ka.vp.view.my.IOverPayPwdView;
import com.obmerex.ka.vp.view.my.IUpdatePayPwdByOldView;
import com.obmerex.ka.vp.view.my.IUpdatePayPwdByPhoneView;

import javax.inject.Inject;

/**
 * 修改支付密码
 */

public class UpdatePayPwdPresenter extends BasePresenter<IBaseUpdatePayPwdView> {

    /**
     * Source of every request this presenter makes; set once by the constructor.
     */
    private AccountApi accountApi;
    /**
     * One UserBean built in the constructor and reused by every getUserInfo call, so each call
     * overwrites the same object before it is shown and saved.
     */
    private UserBean userBean;
    /**
     * Filled by member injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    AccountManager accountManager;

    /**
     * Takes the context bound at fragment level; the user bean is created here so getUserInfo
     * never finds it null.
     */
    @Inject
    public UpdatePayPwdPresenter(@ContextLevel("Fragment") Context context, AccountApi accountApi) {
        super(context);
        this.accountApi = accountApi;
        userBean = new UserBean();
    }

    /**
     * Asks the server whether the given text is the current payment password; a valid reply tells
     * the old-password view isOldPassword(true).
     */
    public void checkPayPwd(String password) {

        accountApi.checkPayPwd(password)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(

                        response -> ((IUpdatePayPwdByOldView) getControllerView()).isOldPassword(true),
                        throwable -> {
                            // A BaseValueInvalidException carries the server's own return code and
                            // message, which go to the view (code first, then message); any other
                            // error, such as a network failure, gets the shared handling instead.
                            if (throwable instanceof BaseValueInvalidException) {
                                ((IUpdatePayPwdByOldView) getControllerView()).loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                            } else {
                                ThrowableHelper.processThrowable(context, throwable, true);
                            }
                        }
                );
    }

    /**
     * Changes the password using the old one; success tells the finishing view isSuccess(true),
     * while every failure goes to the shared handler and the view is not called.
     */
    public void updatePassword(String oldPassword, String password, String type) {

        accountApi.updatePassword(oldPassword, password, type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        response -> ((IOverPayPwdView) getControllerView()).isSuccess(true),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true)
                );
    }

    /**
     * Requests a verification code for the phone; success updates nothing on the view, so only a
     * failure is visible, through the shared handler.
     */
    public void getVerification(String phone, String type, String pwdType) {

        accountApi.getVerification(phone, type, pwdType)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        response -> {

                        },
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true)
                );
    }

    /**
     * Checks a code the user typed against the phone it was sent to; success tells the phone view
     * verificationIsRight(true).
     */
    public void getVerificationIsRight(String phone, String verificationCode) {

        accountApi.getVerificationIsRight(phone, verificationCode)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        response -> ((IUpdatePayPwdByPhoneView) getControllerView()).verificationIsRight(true),
                        throwable -> {
                            ((IUpdatePayPwdByPhoneView) getControllerView()).throwable();
                            // The view hears of the failure through throwable() first and the
                            // shared handler runs after, so the phone screen learns of every
                            // failure, including those the shared handler also reports.
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

    /**
     * Resets the password by login name and verification code, with no old password; the outcome
     * reaches the view as in updatePassword.
     */
    public void resetPwd(String loginName, String verificationCode, String password, String type) {

        accountApi.resetPwd(loginName, verificationCode, password, type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        response -> ((IOverPayPwdView) getControllerView()).isSuccess(true),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true)
                );
    }

    /**
     * Sets a password for the given session; success and failure take the same path as in
     * resetPwd.
     */
    public void setPwd(String password, String type, String sessionId) {
        accountApi.setPwd(password, type, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        response -> ((IOverPayPwdView) getControllerView()).isSuccess(true),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true)
                );
    }

    /**
     * Fetches the profile for the session and copies it field by field into the shared userBean.
     */
    public void getUserInfo(String sessionID, String userId) {

        accountApi.getUserInfo(sessionID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        response -> {

                            // Session and user ids come from the arguments, not from the reply, so
                            // the saved bean keeps the ids the caller passed.
                            userBean.setSessionId(sessionID);
                            userBean.setUserId(userId);
                            userBean.setFaceimgurl(response.getFaceimgurl());
                            userBean.setCheckpaypwd(response.getCheckpaypwd());
                            userBean.setNickname(response.getNickname());
                            userBean.setGender(response.getGender());
                            userBean.setBirthday(response.getBirthday());
                            userBean.setMobilephone(response.getMobilephone());
                            userBean.setAddress(response.getAddress());
                            userBean.setRealname(response.getRealname());
                            userBean.setIdcard(response.getIdcard());
                            userBean.setNextLevelPoint(response.getNextLevelPoint());
                            userBean.setIdcardstatus(response.getIdcardstatus());
                            userBean.setUserLevel(response.getUserLevel());
                            userBean.setLevelName(response.getLevelName());
                            userBean.setPointSchedule(response.getPointSchedule());
                            userBean.setFullSchedule(response.getFullSchedule());
                            userBean.setIdentityTag(response.getIdentityTag());

                            userBean.setAge(response.getAge());
                            userBean.setNextLevelPoint(response.getNextLevelPoint());
                            userBean.setContactEmail(response.getContactEmail());
                            userBean.setLockPayStatus(response.getLockPayStatus());
                            userBean.setLevelUpPoint(response.getLevelUpPoint());


                            // Linked third-party account ids and nicknames finish the copy.
                            userBean.setWeChatID(response.getWeChatID());
                            userBean.setWeChatNickName(response.getWeChatNickName());
                            userBean.setAlipayID(response.getAlipayID());
                            userBean.setAlipayNickName(response.getAlipayNickName());
                            userBean.setQqID(response.getQqID());
                            userBean.setQqNickName(response.getQqNickName());
                            userBean.setMicroblogID(response.getMicroblogID());
                            userBean.setMicroblogNickName(response.getMicroblogNickName());

                            ((IOverPayPwdView) getControllerView()).loadUserBean(userBean);

                            // The view gets the bean before it is saved through AccountManager,
                            // and it is the same object that later getUserInfo calls overwrite.
                            accountManager.saveUser(userBean);
                        },
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true));

    }
}
