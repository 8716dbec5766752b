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

/**
 * Submits real-name verification and reads back its status; each request is bound to the Activity
 * and stops at DESTROY.
 */
public class RealNameAuthenticationPresenter extends BasePresenter<IRealNameAuthenticationView> {

    private AccountApi accountApi;
    @Inject
    AccountManager accountManager;
    private ActivityLifecycleProvider activityLifecycleProvider;
    /**
     * Starts as a new, empty bean, so fields not copied in getUserInfo are empty rather than taken
     * from the cached user.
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
     * userId is not sent with the check; it is only passed on to getUserInfo so the saved user
     * keeps it.
     */
    public void checkRealName(String sessionID, String name, String id, String frontBase64, String backBase64,String userId) {
        // Work runs on the io scheduler and results arrive on the main thread; bindUntilEvent
        // unsubscribes at DESTROY so no callback runs afterwards.
        accountApi.checkRealName(sessionID,name, id, frontBase64, backBase64)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(friendEntry -> {
                    getUserInfo(sessionID,userId);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }

    /**
     * Copies the response into a new RealNameBean before handing it to the view.
     */
    public void getRealNameCheck(String sessionId) {
        accountApi.getRealNameCheck(sessionId)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(friendEntry -> {
                    RealNameBean realNameBean = new RealNameBean();
                    realNameBean.setIdCardNo(friendEntry.getIdCardNo());
                    realNameBean.setRealName(friendEntry.getRealName());
                    realNameBean.setCardBack(friendEntry.getCardBack());
                    realNameBean.setCardPostive(friendEntry.getCardPostive());
                    realNameBean.setStatusMsg(friendEntry.getStatusMsg());
                    realNameBean.setCheckStatus(friendEntry.getCheckStatus());
                    getControllerView().loadRealNameBean(realNameBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }

    /**
     * The session id and user id are set explicitly because the bean starts empty and not from the
     * cached user.
     */
    public void getUserInfo(String sessionID,String userId) {

        accountApi.getUserInfo(sessionID)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(friendEntry -> {
                    userBean.setSessionId(sessionID);
                    userBean.setUserId(userId);
                    userBean.setFaceimgurl(friendEntry.getFaceimgurl());
                    userBean.setCheckpaypwd(friendEntry.getCheckpaypwd());
                    userBean.setNickname(friendEntry.getNickname());
                    userBean.setGender(friendEntry.getGender());
                    userBean.setBirthday(friendEntry.getBirthday());
                    userBean.setMobilephone(friendEntry.getMobilephone());
                    userBean.setAddress(friendEntry.getAddress());
                    userBean.setRealname(friendEntry.getRealname());
                    userBean.setIdcard(friendEntry.getIdcard());
                    userBean.setNextLevelPoint(friendEntry.getNextLevelPoint());
                    userBean.setIdcardstatus(friendEntry.getIdcardstatus());
                    userBean.setUserLevel(friendEntry.getUserLevel());
                    userBean.setLevelName(friendEntry.getLevelName());
                    userBean.setPointSchedule(friendEntry.getPointSchedule());
                    userBean.setFullSchedule(friendEntry.getFullSchedule());
                    userBean.setIdentityTag(friendEntry.getIdentityTag());
                    userBean.setAge(friendEntry.getAge());
                    userBean.setContactEmail(friendEntry.getContactEmail());
                    userBean.setLockPayStatus(friendEntry.getLockPayStatus());
                    userBean.setLevelUpPoint(friendEntry.getLevelUpPoint());
                    userBean.setWeChatID(friendEntry.getWeChatID());
                    userBean.setWeChatNickName(friendEntry.getWeChatNickName());
                    userBean.setAlipayID(friendEntry.getAlipayID());
                    userBean.setAlipayNickName(friendEntry.getAlipayNickName());
                    userBean.setQqID(friendEntry.getQqID());
                    userBean.setQqNickName(friendEntry.getQqNickName());
                    userBean.setMicroblogID(friendEntry.getMicroblogID());
                    userBean.setMicroblogNickName(friendEntry.getMicroblogNickName());
                    // Saved before the view is told of success.
                    accountManager.saveUser(userBean);
                    getControllerView().isSuccess(true);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }
}
