/*
 * Fetches reward information for a user session and forwards it to the reward view. Both methods
 * follow one pipeline: an OrderApi call, validation by BaseValueValidOperator, the shared
 * scheduler helper, then a view callback. Any error is passed to ThrowableHelper.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.order.RewardBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IRewardView;

import javax.inject.Inject;

public class RewardPresenter extends BasePresenter<IRewardView> {

    private OrderApi orderApi;

    @Inject
    public RewardPresenter(@ContextLevel("Activity") Context context, OrderApi orderApi) {
        super(context);
        this.orderApi = orderApi;
    }

    public void getRewardStatus(String sessionId) {
        orderApi.getRewardStatus(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(data -> {
                    // The response is written to JSON and parsed into RewardBean, so the
                    // conversion relies on matching JSON field names.
                    RewardBean reward = JSONObject.parseObject(JSON.toJSONString(data), RewardBean.class);
                    getControllerView().loadRewardStatus(reward);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));

    }

    public void getCritReward(String sessionId){
        orderApi.getCritReward(sessionId).lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(rewardBean -> {
                    // Here the validated value is used directly. Its reward ratio and total are
                    // unpacked into two doubles, so the view receives plain numbers rather than
                    // the bean.
                    double rewardRatio = rewardBean.getRewardRatio();
                    double totalReward = rewardBean.getTotalReward();
                    getControllerView().loadCritReward(rewardRatio,totalReward);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }
}
