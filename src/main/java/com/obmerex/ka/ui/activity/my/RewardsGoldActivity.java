/*
 * Shows the user's encouragement reward: progress texts, a list with one row per counted order,
 * and a crit button that asks for a multiplied reward. init styles the toolbar and injects the
 * presenter, account manager and adapter. It then hands itself to the presenter as its view and
 * requests the reward status with the user's session id. The two IRewardView callbacks update the
 * screen. loadRewardStatus fills the texts and the list and decides whether the crit button can be
 * tapped, and loadCritReward shows the multiplier and locks the button.
 */
package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.RewardInfoBean;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.order.RewardBean;
import com.obmerex.ka.ui.adapter.RewardsAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.RewardPresenter;
import com.obmerex.ka.vp.view.my.IRewardView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 鼓励金
 */

public class RewardsGoldActivity extends BaseEventActivity implements IRewardView {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_inactiveCnt)
    TextView tvInactiveCnt;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_crit)
    TextView tvCrit;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Inject
    RewardPresenter mPresenter;

    @Inject
    AccountManager accountManager;

    @Inject
    RewardsAdapter rewardsAdapter;

    /**
     * Set in init from AccountManager and reused for the session id when the crit button is
     * tapped.
     */
    private UserBean userBean;

    @Override
    public int getLayout() {
        return R.layout.activity_rewards_gold;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("鼓励金");

        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));

        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));

        // Has to run before the injected fields are used below, because mPresenter, rewardsAdapter
        // and accountManager are set by this call.
        initInjector(this).inject(this);

        mPresenter.setControllerView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(rewardsAdapter);

        userBean = accountManager.getUser();
        mPresenter.getRewardStatus(userBean.getSessionId());
    }


    @OnClick({R.id.iv_menu_left, R.id.tv_crit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_crit:
                // Taps reach here while tvCrit is clickable, and loadRewardStatus enables it only
                // when every counted order has an entry.
                mPresenter.getCritReward(userBean.getSessionId());
                break;
            default:
                break;
        }
    }

    /**
     * 奖励金列表
     */
    @Override
    public void loadRewardStatus(RewardBean rewardBean) {
        Logger.e(JSON.toJSONString(rewardBean));
        List<RewardInfoBean> rewardsInfoList = rewardBean.getRewardsInfoList();
        List<RewardInfoBean> list = new ArrayList<>();
        int totalRewardCnt = rewardBean.getTotalRewardCnt();
        tvInactiveCnt.setText("累计" + totalRewardCnt + "单 " + "暴击翻倍");
        tvBottom.setText("累计" + totalRewardCnt + "单暴击 最高翻10倍");
        tvTotal.setText(totalRewardCnt + "单累计获得鼓励金:");
        tvMoney.setText("+" + rewardBean.getTotalReward() + "元");

        // The button starts disabled; only the full-list branch below turns it back on.
        tvCrit.setClickable(false);

        // Received entries come first, then numbered placeholders fill the list up to
        // totalRewardCnt. For example, 3 entries with a total of 5 give those 3 plus placeholders
        // 4 and 5.
        if (rewardsInfoList != null && rewardsInfoList.size() > 0) {
            list.addAll(rewardsInfoList);
            // If more entries arrive than totalRewardCnt, the loop adds nothing and the list keeps
            // every entry.
            if (rewardsInfoList.size() != totalRewardCnt) {
                for (int i = rewardsInfoList.size(); i < totalRewardCnt; i++) {
                    list.add(new RewardInfoBean(i + 1));
                }
            }

            // The button is enabled and restyled only when the received count equals the total,
            // for example 5 of 5.
            if (rewardsInfoList.size() == totalRewardCnt) {
                tvCrit.setClickable(true);
                tvCrit.setBackgroundResource(R.mipmap.bg_crit);
                tvCrit.setTextColor(getResources().getColor(R.color.default_white));
            }
        } else {

            // With no entries the list is all placeholders numbered 1 to totalRewardCnt, or empty
            // if that is zero, and the crit button stays disabled.
            for (int i = 0; i < totalRewardCnt; i++) {
                list.add(new RewardInfoBean(i + 1));
            }
        }
        rewardsAdapter.resetItems(list);
    }

    /**
     * 暴击奖励结果
     */
    @Override
    public void loadCritReward(final double rewardRatio, double totalReward) {
        // Switches the button to its used background and locks it; a later loadRewardStatus with a
        // full list would enable it again. The ratio prints as a double, so 2 shows as 2.0.
        tvCrit.setBackgroundResource(R.mipmap.bg_crited);
        tvCrit.setText("已翻" + rewardRatio + "倍");
        tvCrit.setClickable(false);
        tvMoney.setText("+" + totalReward + "元");
    }
}
