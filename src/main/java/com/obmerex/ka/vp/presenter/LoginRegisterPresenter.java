/*
 * Drives login, registration and account upkeep for a view that may be a login screen, a register
 * screen or both. login stores the returned session id and account in the shared userBean and
 * chains into getUserInfo, which reports the app start, fills the rest of userBean from the
 * server, saves it through accountManager and notifies whichever view type is attached. The other
 * methods are single requests for codes, password changes, the launcher badge and the push device
 * token; their failures go to ThrowableHelper, except that setPwd toasts server rejections itself.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.account.ILoginRegisterView;
import com.obmerex.ka.vp.view.account.ILoginView;
import com.obmerex.ka.vp.view.account.IRegisterView;
import com.umeng.message.PushAgent;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginRegisterPresenter  extends BasePresenter<ILoginRegisterView> {

    private AccountApi accountApi;
    /**
     * One UserBean per presenter, filled in two steps: login sets sessionId and userId,
     * getUserInfo sets the rest and saves it. Calling getUserInfo without a prior login saves a
     * bean whose session and user id are whatever they were before.
     */
    private UserBean userBean;

    /**
     * Package-visible so the generated members injector can assign it; it is still null inside the
     * constructor.
     */
    @Inject AccountManager accountManager;

    @Inject public LoginRegisterPresenter(@ContextLevel("Activity") Context context, AccountApi accountApi) {
        super(context);
        this.accountApi = accountApi;
        userBean=new UserBean();
    }

    /**
     * 登录
     */
    public void login(Context context, String invitedCode, String account, String password, String vcoder, String type) {
        // On success the server's session id and the account string typed by the user go into
        // userBean, and getUserInfo is started with that session, so the view hears of a
        // successful login only after the user info arrives.
        accountApi.login(context, invitedCode, account, password, vcoder, type, null)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    userBean.setSessionId(stringResponseResult.getSessionId());
                    userBean.setUserId(account);
                    getUserInfo(stringResponseResult.getSessionId());
                }, throwable -> {
                    // Every failure goes to ThrowableHelper first; server rejections then get
                    // extra handling. Retcode "2017" opens registration for this account with the
                    // argument "2" and calls loadThroble on the login view; any other rejection
                    // calls login() on a login view and register() on a register view.
                    ThrowableHelper.processThrowable(context, throwable, true);
                    if (throwable instanceof BaseValueInvalidException) {
                        if("2017".equals(((BaseValueInvalidException) throwable).getRetcode())){
                            UIHelper.startRegister(context,account,"2");
                            ((ILoginView)getControllerView()).loadThroble();
                        }else{
                            // the view may be either a login or a register screen
                            try {
                                ((ILoginView)getControllerView()).login();
                            }catch (ClassCastException e){

                            }
                            // Both casts are tried in turn, and a ClassCastException just means
                            // the view lacks that interface; a view implementing both gets both
                            // calls.
                            try {
                                ((IRegisterView)getControllerView()).register();
                            }catch (ClassCastException e){

                            }
                        }
                    }
                });
    }

    /**
     * 提交每次启动APP
     */
    public void startApp(String sessionId){
        // Reports an app start for the session; the result is ignored and only errors are handled.
        // getUserInfo calls this on every successful user info load.
        accountApi.startApp(context,sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {},throwable -> ThrowableHelper.processThrowable(context,throwable,true));
    }

    /**
     * 获取客户信息
     */
    public void getUserInfo(String sessionID) {
        accountApi.getUserInfo(sessionID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // startApp fires before userBean is filled; it is an independent request, so
                    // its outcome does not affect what follows.
                    startApp(sessionID);
                    // Each profile field is copied one by one from the response into the shared
                    // userBean, so a field added to the response must be added here too to be
                    // saved.
                    userBean.setFaceimgurl(stringResponseResult.getFaceimgurl());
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
                    userBean.setLevelName(stringResponseResult.getLevelName());
                    userBean.setPointSchedule(stringResponseResult.getPointSchedule());
                    userBean.setFullSchedule(stringResponseResult.getFullSchedule());
                    userBean.setNextLevelPoint(stringResponseResult.getNextLevelPoint());
                    userBean.setIdentityTag(stringResponseResult.getIdentityTag());
                    userBean.setAge(stringResponseResult.getAge());
                    userBean.setTotalPoint(stringResponseResult.getTotalPoint());
                    userBean.setContactEmail(stringResponseResult.getContactEmail());
                    userBean.setLockPayStatus(stringResponseResult.getLockPayStatus());
                    userBean.setLevelUpPoint(stringResponseResult.getLevelUpPoint());
                    userBean.setAccountBoxUpdated(stringResponseResult.getAccountBoxUpdated());
                    userBean.setWeChatID(stringResponseResult.getWeChatID());
                    userBean.setWeChatNickName(stringResponseResult.getWeChatNickName());
                    userBean.setAlipayID(stringResponseResult.getAlipayID());
                    userBean.setAlipayNickName(stringResponseResult.getAlipayNickName());
                    userBean.setQqID(stringResponseResult.getQqID());
                    userBean.setQqNickName(stringResponseResult.getQqNickName());
                    userBean.setMicroblogID(stringResponseResult.getMicroblogID());
                    userBean.setMicroblogNickName(stringResponseResult.getMicroblogNickName());
                    // The bean is saved before either view callback runs.
                    accountManager.saveUser(userBean);
                    try {
                        ((ILoginView)getControllerView()).loadUSerInfoSuccess(userBean);
                    }catch (ClassCastException e){

                    }
                    // Same dual-cast pattern as in login: each interface the view implements gets
                    // loadUSerInfoSuccess with the same bean.
                    try {
                        ((IRegisterView)getControllerView()).loadUSerInfoSuccess(userBean);
                    }catch (ClassCastException e){

                    }
                }, throwable -> {
                    // All failures go to ThrowableHelper; on a server rejection a login view also
                    // gets login(), while a register-only view gets nothing more.
                    ThrowableHelper.processThrowable(context, throwable, true);
                    if (throwable instanceof BaseValueInvalidException) {
                        try {
                            ((ILoginView)getControllerView()).login();
                        }catch (ClassCastException e){

                        }
                    }
                });
    }

    /**
     * 验证手机号是否被注册
     */
    public void getCheckPhoneIsRegister(String phone) {
        // Success means the server accepted the phone, reported as getCheckPhoneIsRegister(true)
        // on a register view. On a server rejection register() runs first, then every error goes
        // to ThrowableHelper. The casts here are direct, so this expects an IRegisterView.
        accountApi.getCheckPhoneIsRegister(phone).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> ((IRegisterView) getControllerView()).getCheckPhoneIsRegister(true), throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        ((IRegisterView)getControllerView()).register();
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 获取验证码
     */
    public void getVerification(String phone, String type) {
        // Sends a code request for the phone; type is echoed back through getVerification(true,
        // type) only when the view is a register view.
        accountApi.getVerification(context, phone, type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    try {
                        ((IRegisterView)getControllerView()).getVerification(true,type);
                    }catch (ClassCastException e){

                    }
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 获取图形验证码
     */
    public void vCode(String url) {
        // The image request skips BaseValueValidOperator: the response body is turned into a byte
        // stream and decoded with BitmapFactory, which yields null if the bytes are not an image,
        // and the result goes to a login view.
        accountApi.vCode(url)
                .map(ResponseBody::byteStream)
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(inputStream -> {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    ((ILoginView)getControllerView()).vCode(bitmap);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 验证验证码是否有效
     */
    public void getVerificationIsRight(String phone, String verificationCode) {
        // On success the register view gets getVerificationIsRight(true); a server rejection calls
        // register() and then ThrowableHelper, as in getCheckPhoneIsRegister.
        accountApi.getVerificationIsRight(phone, verificationCode)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> ((IRegisterView) getControllerView()).getVerificationIsRight(true), throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        ((IRegisterView) getControllerView()).register();
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 重置密码
     */
    public void resetPwd(String loginName, String verificationCode, String password, String type) {
        // This chain sets subscribeOn(io) and observeOn(main thread) itself before the shared
        // transformer is applied; success tells the register view isSuccess(true).
        accountApi.resetPwd(loginName, verificationCode, password, type)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> ((IRegisterView) getControllerView()).isSuccess(true), throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 设置密码
     */
    public void  setPwd(String password, String type,String sessionId,String phone) {
        // Success calls setPwdSuccess(true) on a register view; other views get no success
        // callback.
        accountApi.setPwd(password,type,sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    try {
                        ((IRegisterView) getControllerView()).setPwdSuccess(true);
                    }catch (ClassCastException e){

                    }
                }, throwable -> {
                    // Server rejections are shown as a toast. The ""+ turns a null message
                    // into the text "null". Other errors go to the shared handler.
                    if (throwable instanceof BaseValueInvalidException) {
                       BaseValueInvalidException bb =(BaseValueInvalidException) throwable;
                        Toast.makeText(context,""+bb.getRetMsg(),Toast.LENGTH_SHORT).show();
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }


    /**
     * 设备号验证
     */
    public void deviceTokenCheck(String sessionId, String vcoder,Context context,String appType) {
        // The context parameter here, not the presenter's field, is used for the badge and the
        // error handler. On success the launcher badge is set to the server's badge count through
        // ShortcutBadger, then accountManager.clearUMessage() runs.
        accountApi.deviceTokenCheck(sessionId, vcoder,context,appType)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult ->{

                    ShortcutBadger.applyCount(context,stringResponseResult.getBadge());
                    accountManager.clearUMessage();
                }
                        , throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 更新设备号
     */
    public void updDeviceToken(String sessionId,String deviceToken) {
        // On success the token saved locally is the one PushAgent reports for this context at that
        // moment, not the deviceToken argument sent to the server.
        accountApi.updDeviceToken(sessionId, deviceToken)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> accountManager.saveDevceToken(PushAgent.getInstance(context).getRegistrationId()), throwable ->
                        ThrowableHelper.processThrowable(context, throwable, true));
    }
}
