/*
 * Drives a daily check-in screen for an IMemberSignView. getUserCheckInfo loads the current
 * check-in status, and getSignIn performs a check-in, shows a toast and asks the view to refresh.
 * Unlike the presenters that use RxUtils, both chains set their own threads: the request is
 * subscribed on the io scheduler and results are observed on the Android main thread. Both are
 * bound to the activity lifecycle through ActivityLifecycleProvider, so they are unsubscribed at
 * DESTROY.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;
import android.widget.Toast;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.account.UserCheckInfoBean;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IMemberSignView;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySignPresenter extends BasePresenter<IMemberSignView> {
    /**
     * Used to end both subscriptions at the activity's DESTROY event, so results arriving later do
     * not reach the view callbacks.
     */
    private ActivityLifecycleProvider activityLifecycleProvider;
    private AccountApi accountApi;

    @Inject
    public MySignPresenter(
            @ContextLevel("Activity") Context context,
            AccountApi accountApi,
            ActivityLifecycleProvider activityLifecycleProvider
    ) {
        super(context);
        this.accountApi = accountApi;
        this.activityLifecycleProvider=activityLifecycleProvider;
    }

    /**
     * 获取用户签到信息
     * @param sessionId
     */
    public void getUserCheckInfo(String sessionId) {
   // observeOn comes before subscribe, so setUserCheckInfoBean runs on the main thread; the
   // lifecycle transformer then ties the whole chain to the activity.
   accountApi  .getUserCheckInfo(sessionId)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((stringResponseResult) -> {

       // Three check-in fields are copied into a new bean for the view; "1" means checked in today.
       UserCheckInfoBean checkInfoBean =new UserCheckInfoBean();
       checkInfoBean.setCheckInTimes(stringResponseResult.getCheckInTimes());
       checkInfoBean.setCheckInPoint(stringResponseResult.getCheckInPoint());
       checkInfoBean.setUserPointCheckin(stringResponseResult.getUserPointCheckin());
       // Calling equals on the literal keeps a null check-in value from throwing; null or any
       // other string yields false.
       checkInfoBean.setCheckedIn("1".equals(stringResponseResult.getUserPointCheckin()));
        getControllerView().setUserCheckInfoBean(checkInfoBean);

                }, (throwable) -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 签到
     * @param sessionId
     */
    public void getSignIn(String sessionId) {
        accountApi.getSignIn(sessionId)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((stringResponseResult) -> {
                    // The toast text embeds the point value returned by this sign-in. refresh()
                    // runs only on success, after the toast, so the view reloads the updated
                    // status.
                    Toast.makeText(context,  "恭喜您签到成功，+" + stringResponseResult.getCheckInPoint() + "积分", Toast.LENGTH_SHORT).show();
                    getControllerView().refresh();

                }, (throwable) -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });

    }
}
