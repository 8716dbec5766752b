/*
 * Carries a reward bean and an optional int type. The one-argument constructor leaves type at 0,
 * so 0 also means no type was given.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.order.RewardBean;

/**
 * 获取下发奖励
 */
public class GetRewardEvent {

    private RewardBean rewardBean;
    private int type;

    public GetRewardEvent(RewardBean rewardBean) {
        this.rewardBean = rewardBean;
    }

    public GetRewardEvent(RewardBean rewardBean, int type) {
        this.rewardBean = rewardBean;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public RewardBean getRewardBean() {
        return rewardBean;
    }
}
