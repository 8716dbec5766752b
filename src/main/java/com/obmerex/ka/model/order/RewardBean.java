/*
 * Groups reward counts, amounts, a list of per-reward values and a list of RewardInfoBean entries.
 * Each is set and read on its own, and no totals are computed.
 */
package com.obmerex.ka.model.order;

import com.obmerex.ka.model.RewardInfoBean;

import java.util.List;

public class RewardBean {

    private int rewardCnt;

    /**
     * totalReward is not summed from rewards: after setRewards with 1.0 and 2.0, getTotalReward
     * still returns 0.0 until setTotalReward is called.
     */
    public double getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(double totalReward) {
        this.totalReward = totalReward;
    }

    /**
     * totalRewardCnt, rewardCnt and inactiveCnt are separate ints that default to 0, and none is
     * derived from a list size.
     */
    public int getTotalRewardCnt() {
        return totalRewardCnt;
    }

    public void setTotalRewardCnt(int totalRewardCnt) {
        this.totalRewardCnt = totalRewardCnt;
    }

    private double totalReward;
    private int totalRewardCnt;

    private List<Double> rewards;

    private double rewardAmount;

    private int inactiveCnt;

    private List<RewardInfoBean> rewardsInfoList;


    public List<RewardInfoBean> getRewardsInfoList() {
        return rewardsInfoList;
    }

    public void setRewardsInfoList(List<RewardInfoBean> rewardsInfoList) {
        this.rewardsInfoList = rewardsInfoList;
    }

    public int getRewardCnt() {
        return rewardCnt;
    }

    public void setRewardCnt(int rewardCnt) {
        this.rewardCnt = rewardCnt;
    }

    /**
     * Returns the stored list reference, so changes made through it affect this bean.
     */
    public List<Double> getRewards() {
        return rewards;
    }

    public void setRewards(List<Double> rewards) {
        this.rewards = rewards;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getInactiveCnt() {
        return inactiveCnt;
    }

    public void setInactiveCnt(int inactiveCnt) {
        this.inactiveCnt = inactiveCnt;
    }
}
