/*
 * Drives the points-task screen: it fetches task completion status, claims a task's reward, and
 * updates the user's age before claiming. Calls chain on success: updatePersonalInformation leads
 * to completeMission, which toasts the reward and then calls getMissionStatus to reload the list.
 * Every request runs on the io scheduler, delivers on the main thread and is dropped when the
 * activity is destroyed; errors go to ThrowableHelper.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.my.IntegralTaskBean;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IIntegralTaskView;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegralTaskPresenter extends BasePresenter<IIntegralTaskView> {


    private AccountApi accountApi;
    /**
     * Source of the DESTROY binding used by every request here, so callbacks stop once the
     * activity is gone.
     */
    private ActivityLifecycleProvider activityLifecycleProvider ;
    /**
     * 此处填充需要被注入的字段
     * @param context 上下文
     */
    @Inject
    public IntegralTaskPresenter(@ContextLevel("Activity") Context context,
                          AccountApi accountApi, ActivityLifecycleProvider activityLifecycleProvider) {
        super(context);
        this.accountApi = accountApi;
        this.activityLifecycleProvider = activityLifecycleProvider;
    }


    /**
     * 用户的积分任务完成情況状态
     * @param sessionId
     */
    public void getMissionStatus(String sessionId){

        accountApi.getMissionStatus(sessionId)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(stringResponseResult -> {
                    // The reply's list is a JSON array string parsed into IntegralTaskBean items.
                    List<IntegralTaskBean> integralTaskBeanList= JSON.parseArray(stringResponseResult.getList(),IntegralTaskBean.class);
                    getControllerView().loadIntegralTaskBeanList(integralTaskBeanList);
                },throwable -> {
                    ThrowableHelper.processThrowable(context,throwable,true);
                });

    }


    public void completeMission(String sessionId, String messionID){
        // messionID names the task to claim; the reward in the reply feeds the toast.
        accountApi.completeMission(sessionId,messionID)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(stringResponseResult -> {
                    // Main-thread delivery lets the Toast be built here; get_rewards is a format
                    // string whose placeholder takes the reward value from the reply.
                    Toast toast = Toast.makeText(context, String.format(context.getString(R.string.get_rewards),stringResponseResult.getReward()),Toast.LENGTH_SHORT);
                    // 可设置显示的位置
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                    // The view hears of success before the task status is reloaded by the call
                    // that follows.
                    getControllerView().loadSuccess(true);



                    //获取奖励之后刷新页面数据
                    getMissionStatus(sessionId);
                },throwable -> {
                    ThrowableHelper.processThrowable(context,throwable,true);
                });

    }




    public void updatePersonalInformation(String age,String sessionId,String messionID){
        // Only the age, eleventh of the twelve arguments, is set; all others are passed as null.
        accountApi.updatePersonalInformation(null,null,null,null,
                null,null,null,null,
                null,null,age,null)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activityLifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(stringResponseResult -> {
                    // The mission is claimed only after the age update succeeds; a failed update
                    // stops the chain and claims nothing.
                    completeMission(sessionId,messionID);
                },throwable -> {
                    ThrowableHelper.processThrowable(context,throwable,true);
                });



    }

}
