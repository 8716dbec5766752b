package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.order.RewardBean;
import com.obmerex.ka.vp.view.base.IBaseView;

/**
 * loadCritReward takes min before max, matching IRedPackView.loadRedPackCritRatio.
 */
public interface IRewardView extends IBaseView {

    /**
     * 推荐有礼
     *
     * @param sumMin
     * @param sumMax
     */
    void loadCritReward(double sumMin, double sumMax);

    /**
     * 提现
     *
     * @param data
     */
    void loadRewardStatus(RewardBean data);
}
