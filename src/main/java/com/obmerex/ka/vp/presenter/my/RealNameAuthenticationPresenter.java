/*
 * Drives the real-name verification screen. It submits a name, ID number and two card images as
 * Base64 strings, reads back the current check status, and refreshes the stored user after a
 * successful submission. Unlike presenters that use the shared scheduler helper, it sets threading
 * itself. Requests subscribe on the io scheduler, results arrive on the Android main thread, and
 * subscriptions end when the activity reaches DESTROY. A successful checkRealName chains into
 * getUserInfo, which fills this presenter's own UserBean, saves it through AccountManager and then
 * calls isSuccess(true) on the view.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.my.RealNameBean;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IRealNameAuthenticationView;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealNameAuthenticationPresenter extends BasePresenter<IRealNameAuthenticationView> {

    private AccountApi accountApi;
    /**
     * This field is package-private so the members injector can assign it. It is null until
     * injection has run, and getUserInfo's success path needs it.
     */
    @Inject
    AccountManager accountManager;
    private ActivityLifecycleProvider activityLifecycleProvider;
    /**
     * A single UserBean is created in the constructor and reused on every getUserInfo call. It is
     * not read from AccountManager, so the saved user holds only what getUserInfo sets plus the
     * bean's initial state.
     */
    private UserBean userBean;

    @Inject
    public RealNameAuthenticationPresenter(@ContextLevel("Activity")Context context, AccountApi accountApi, ActivityLifecycleProvider activityLifecycleProvider) {
        super(context);
        this.accountApi = accountApi;
        this.activityLifecycleProvider = activityLifecycleProvider;
        this.userBean= new UserBean();
    }

    /**
     * userId is not sent to the server. It is only kept for the user record that getUserInfo saves
     * after the check succeeds.
     */
    public void checkRealName(String sessionID, String name, String id, String frontBase64, String backBase64,String userId) {
        accountApi.checkRealName(sessionID,name, id, frontBase64, backBase64)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(stringResponseResult -> {
                    // The profile is refetched with the same session id, so the saved user
                    // reflects the new verification state.
                    getUserInfo(sessionID,userId);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }

    /**
     * On success, six fields are copied from the response into a new RealNameBean, which is handed
     * to the view.
     */
    public void getRealNameCheck(String sessionId) {
        accountApi.getRealNameCheck(sessionId)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(stringResponseResult -> {
                    RealNameBean realNameBean = new RealNameBean();
                    realNameBean.setIdCardNo(stringResponseResult.getIdCardNo());
                    realNameBean.setRealName(stringResponseResult.getRealName());
                    realNameBean.setCardBack(stringResponseResult.getCardBack());
                    realNameBean.setCardPostive(stringResponseResult.getCardPostive());
                    realNameBean.setStatusMsg(stringResponseResult.getStatusMsg());
                    realNameBean.setCheckStatus(stringResponseResult.getCheckStatus());
                    getControllerView().loadRealNameBean(realNameBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }

    public void getUserInfo(String sessionID,String userId) {

        accountApi.getUserInfo(sessionID)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(stringResponseResult -> {
                    // The session id and user id are set from the arguments because this bean is
                    // not seeded from the stored user.
                    userBean.setSessionId(sessionID);
                    userBean.setUserId(userId);
                    userBean.setFaceimgurl(stringResponseResult.getFaceimgurl());
                    userBean.setCheckpaypwd(stringResponseResult.getCheckpaypwd());
                    userBean.setNickname(stringResponseResult.getNickname());
                    userBean.setGender(stringResponseResult.getGender());
                    userBean.setBirthday(stringResponseResult.getBirthday());
                    userBean.setMobilephone(stringResponseResult.getMobilephone());
                    userBean.setAddress(stringResponseResult.getAddress());
                    userBean.setRealname(stringResponseResult.getRealname());
                    userBean.setIdcard(stringResponseResult.getIdcard());
                    userBean.setNextLevelPoint(stringResponseResult.getNextLevelPoint());
                    userBean.setIdcardstatus(stringResponseResult.getIdcardstatus());
                    userBean.setUserLevel(stringResponseResult.getUserLevel());
                    userBean.setLevelName(stringResponseResult.getLevelName());
                    userBean.setPointSchedule(stringResponseResult.getPointSchedule());
                    userBean.setFullSchedule(stringResponseResult.getFullSchedule());
                    userBean.setIdentityTag(stringResponseResult.getIdentityTag());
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
                    accountManager.saveUser(userBean);
                    // The view is told of success only after the user has been saved.
                    getControllerView().isSuccess(true);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }
}
