/*
 * Drives the account flows for a view: password login, loading the user's profile, requesting and
 * checking verification codes, resetting a password, and third-party registration. Each method
 * sends one AccountApi request through BaseValueValidOperator and RxUtils.rxSchedulerHelper. It
 * then reports to the attached view by casting getControllerView() to the interface that flow
 * needs. login and thirdPartyRegiste each store a session id in the shared userBean and then call
 * getUserInfo with it; getUserInfo fills in the profile, saves the bean through accountManager and
 * hands it to the view. Every method is void, so callers learn the outcome only through view
 * callbacks.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.db.DBHelper;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.account.IPhoneQuickLoginView;
import com.obmerex.ka.vp.view.account.IRegisterDetailView;
import com.obmerex.ka.vp.view.base.IBaseAccountView;
import com.obmerex.ka.vp.view.my.ICodeLoginView;
import com.obmerex.ka.vp.view.my.IForgetPwdView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Depending on the flow and outcome, methods cast getControllerView() to ICodeLoginView,
 * IPhoneQuickLoginView, IForgetPwdView or IRegisterDetailView, so the attached view must implement
 * the interface that each path it reaches casts to.
 */
public class AccountPresenter extends BasePresenter<IBaseAccountView> {

    /**
     * This field is injected after the constructor has run, so it is still null inside the
     * constructor; it is only read in getUserInfo's success callback.
     */
    @Inject
    AccountManager accountManager;

    private AccountApi accountApi;
    /**
     * A single bean lives for the presenter's whole life and is reused by every login. Fields set
     * by an earlier call stay unless a later response overwrites them; for example, the userId set
     * by login is kept after thirdPartyRegiste, which never sets it.
     */
    private  UserBean userBean;

    @Inject
    public AccountPresenter(@ContextLevel("Activity") Context context, AccountApi accountApi) {
        super(context);
        this.accountApi = accountApi;
        // The bean is created here so that login and thirdPartyRegiste can write into it before
        // getUserInfo completes it.
        this.userBean = new UserBean();

    }

    /**
     * 登录
     *
     * @param context     上下文
     * @param mLoginname  用户名
     * @param mPassword   密码
     * @param vcoder      验证码
     * @param loginSource 登录类型
     */
    public void login(final Context context, String mLoginname, String mPassword, String vcoder,
                      String loginSource) {
        // On success, the response's session id drives a follow-up profile request. On failure,
        // the view is told through ICodeLoginView.registerfail unless the retcode check below
        // sends the user to registration.
        accountApi.login(context, "", mLoginname, mPassword, vcoder, loginSource,null)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            // Only the session id and the typed login name are taken from this
                            // response; the rest of the profile comes from getUserInfo.
                            userBean.setSessionId(stringResponseResult.getSessionId());
                            userBean.setUserId(mLoginname);

                // This chains a second request, so the view hears of a completed login only
                // through getUserInfo's callbacks, never from this lambda.
                getUserInfo(stringResponseResult.getSessionId());

                }, throwable -> {
                    // Server result codes are handled here. Other throwable types are reported
                    // to the view as a failure.
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        // Retcode "2006" is not reported to the view as a failure; the user is
                        // sent to the register screen instead. Writing the check as
                        // "2006".equals(...) keeps a null retcode in the else branch.
                        if ("2006".equals(bb.getRetcode())) {
                            // Here `context` is the method parameter, which shadows the
                            // presenter's inherited context field.
                            UIHelper.startRegister(context, "","2");
                        } else {
                            ((ICodeLoginView) getControllerView()).registerfail(bb.getRetMsg());

                        }
                    } else {
                        ((ICodeLoginView) getControllerView()).registerfail(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取uesrInfo
     *
     * @param sessionID 校验sessionID
     */
    public void getUserInfo(String sessionID) {
        // The session id passed in is the only input, and userBean's sessionId and userId are left
        // as earlier calls set them. The success path casts the view to ICodeLoginView, while the
        // failure path casts it to IPhoneQuickLoginView, so a view that reaches both paths must
        // implement both.
        accountApi.getUserInfo(sessionID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Every profile field is copied from the response onto the shared bean one by
                    // one; a field added to the response only reaches the saved user once it is
                    // copied here too.
                    userBean.setFaceimgurl( stringResponseResult.getFaceimgurl());
                    userBean.setCheckpaypwd(stringResponseResult.getCheckpaypwd());
                    userBean.setNickname(stringResponseResult.getNickname());
                    userBean.setGender(stringResponseResult.getGender());
                    userBean.setBirthday(stringResponseResult.getBirthday());
                    userBean.setMobilephone(stringResponseResult.getMobilephone());
                    userBean.setAddress(stringResponseResult.getAddress());
                    userBean.setRealname(stringResponseResult.getRealname());
                    userBean.setIdcard(stringResponseResult.getIdcard());
                    userBean.setIdcardstatus(stringResponseResult.getIdcardstatus());
                    userBean.setUserLevel(stringResponseResult.getUserLevel());
                    userBean.setPointSchedule(stringResponseResult.getPointSchedule());
                    userBean.setFullSchedule(stringResponseResult.getFullSchedule());
                    userBean.setIdentityTag(stringResponseResult.getIdentityTag());
                    userBean.setNextLevelPoint(stringResponseResult.getNextLevelPoint());
                    userBean.setAge(stringResponseResult.getAge());
                    userBean.setContactEmail(stringResponseResult.getContactEmail());
                    userBean.setLockPayStatus(stringResponseResult.getLockPayStatus());
                    userBean.setLevelUpPoint(stringResponseResult.getLevelUpPoint());
                    userBean.setWeChatID(stringResponseResult.getWeChatID());
                    userBean.setWeChatNickName(stringResponseResult.getWeChatNickName());
                    userBean.setAlipayID(stringResponseResult.getAlipayID());
                    userBean.setAlipayNickName(stringResponseResult.getAlipayNickName());
                    userBean.setQqID(stringResponseResult.getQqID());
                    userBean.setQqNickName(stringResponseResult.getQqNickName());
                    userBean.setMicroblogID(stringResponseResult.getMicroblogID());
                    userBean.setMicroblogNickName(stringResponseResult.getMicroblogNickName());

                        // The bean is saved before the view callback runs, so the save has already
                        // happened by the time loadUserInfoSuccess is called.
                        accountManager.saveUser(userBean);

                    ((ICodeLoginView) getControllerView()).loadUserInfoSuccess(userBean);
                }, throwable -> {
                    // A server error is shown as a toast with its message, other errors go to the
                    // shared handler, then the view is told the load failed.
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        Toast.makeText(context, bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                    ((IPhoneQuickLoginView) getControllerView()).loadFail();
                });


    }


    /**
     * //获取验证码
     *
     * @param phone        手机号
     * @param verification 类型
     * @param pwdType      密码类型
     */
    public void getVerification(String phone, final String verification, String pwdType) {
        // The verification argument is passed back to the view unchanged, so the view can tell
        // which kind of code was requested. Errors only reach ThrowableHelper, and the view gets
        // no failure callback.
        accountApi.getVerification(phone, verification, pwdType)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    // Each cast is tried in turn and any ClassCastException is swallowed. A view
                    // implementing only IForgetPwdView or only IRegisterDetailView still gets its
                    // callback, and a view implementing both is called twice.
                    try {
                        ((IForgetPwdView) getControllerView()).getVerification(true, verification);
                    }catch (ClassCastException e){

                    }
                    try {
                        ((IRegisterDetailView) getControllerView()).getVerification(true, verification);
                    }catch (ClassCastException e){

                    }
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * //验证码校验
     */
    public void getVerificationIsRight(String contact, String verificationCode) {
        // The view is only ever called with true; any error goes to ThrowableHelper, and the view
        // gets no callback.
        accountApi.getVerificationIsRight(contact, verificationCode)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    ((IForgetPwdView) getControllerView()).getVerificationIsRight(true);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });

    }

    /**
     * 修改密码
     *
     * @param loginName         用户名
     * @param verificationCode  验证码
     * @param confirmedPassword 新密码
     * @param pwdType           密码类型
     */
    public void resetPwd(String loginName, String verificationCode, String confirmedPassword, String pwdType) {
        // As in getVerificationIsRight, isSuccess only ever receives true, and errors reach
        // ThrowableHelper alone.
        accountApi.resetPwd(loginName, verificationCode, confirmedPassword, pwdType)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    ((IForgetPwdView) getControllerView()).isSuccess(true);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 第三方登陆注册
     *
     * @param context        上下文
     * @param openId         openId
     * @param userToken      userToken
     * @param thirdPartyType thirdPartyType
     * @param mobiePhone     手机号
     * @param vcoder         验证码
     * @param invitationCode 邀请码
     */
    public void thirdPartyRegiste(Context context, String openId, String userToken, String thirdPartyType,
                                  String mobiePhone, String vcoder, String invitationCode) {
        // Unlike login, this method never sets the bean's userId. sessionId, firstLogin and
        // showInvitationView come from this response, and the rest comes from getUserInfo.
        accountApi.thirdPartyRegiste(context, openId, userToken, thirdPartyType, mobiePhone, vcoder, invitationCode)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    userBean.setSessionId(stringResponseResult.getSessionId());
                    userBean.setFirstLogin(stringResponseResult.isFirstLogin());
                    userBean.setShowInvitationView(stringResponseResult.isShowInvitationView());
                    // The stored phone-code request log for this number is cleared only after
                    // registration succeeds; a failed attempt leaves it in place.
                    DBHelper.clearPhoneCodeRequestLog(context, mobiePhone);

                    // The view is notified of success only through getUserInfo, whose success path
                    // casts to ICodeLoginView.
                    getUserInfo(stringResponseResult.getSessionId());

                }, throwable -> {
                    // Failure handling matches getUserInfo's: the server message is toasted or the
                    // error is handed to ThrowableHelper, and then loadFail is called on
                    // IPhoneQuickLoginView.
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        Toast.makeText(context, bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                    ((IPhoneQuickLoginView) getControllerView()).loadFail();
                });


    }

}
