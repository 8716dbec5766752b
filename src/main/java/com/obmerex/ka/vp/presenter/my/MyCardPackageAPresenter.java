/*
 * Fetches the user's card package and splits it into two lists, cards with a positive balance and
 * all others, before handing both to the view. Unlike the presenters that use RxUtils, it sets its
 * schedulers directly: the request is subscribed on the io scheduler, observed on the Android main
 * thread and bound to the activity lifecycle until DESTROY.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.my.MyCardPackageBean;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IMyCardPackageView;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCardPackageAPresenter extends BasePresenter<IMyCardPackageView> {

    AccountApi accountApi;
    /**
     * Supplies the lifecycle binding that ends the subscription when the activity is destroyed.
     */
    ActivityLifecycleProvider activityLifecycleProvider;

    @Inject
    public MyCardPackageAPresenter(@ContextLevel("Activity") Context context,
                                   AccountApi accountApi,
                                   ActivityLifecycleProvider activityLifecycleProvider) {
        super(context);
        this.accountApi = accountApi;
        this.activityLifecycleProvider = activityLifecycleProvider;
    }

    public void getCardPackageInfo(String sessionId) {
        // The session ID is sent unchanged, and an invalid value is reported through
        // BaseValueValidOperator and the error handler.
        accountApi.getCardPackageInfo(sessionId)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(stringResponseResult -> {
                    // The list is turned into a string and then parsed by fastjson into
                    // MyCardPackageBean objects.
                    List<MyCardPackageBean> myCardPackageBeanLis = JSON.parseArray(stringResponseResult.getList().toString(), MyCardPackageBean.class);
                    List<MyCardPackageBean> myCardPackageBeanListUse = new ArrayList<MyCardPackageBean>();
                    List<MyCardPackageBean> myCardPackageBeanListOver = new ArrayList<MyCardPackageBean>();
                    // 将使用中的分入UseBeanList，将过期的分入OverBeanList
                    for (MyCardPackageBean myCardPackageBean : myCardPackageBeanLis) {
                        // Only a balance above zero counts as in use. Example: balances 5, 0 and
                        // -1 put the first card in the use list and the other two in the over
                        // list.
                        if (myCardPackageBean.getCardBalance() > 0) {
                            myCardPackageBeanListUse.add(myCardPackageBean);
                        } else {// cardBalance=0为过期
                            myCardPackageBeanListOver.add(myCardPackageBean);
                        }
                    }
                    // Both lists are always passed, and either one may be empty.
                    getControllerView().loadMyCardPackageList(myCardPackageBeanListUse, myCardPackageBeanListOver);
                }, throwable -> {
                    // On failure neither list is delivered.
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }
}
