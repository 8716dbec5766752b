/*
 * Shows an activity area with two fixed tabs, each backed by a fragment in a TabViewPager. init
 * injects, styles the toolbar, turns off the pager's paging flag, loads the two fragments and then
 * selects tab 0. A click on a tab container calls changeTabStyle with 0 or 1. That call restyles
 * the tab headers and switches the pager page together, so header and page stay in step. The back
 * icon finishes the activity.
 */
package com.obmerex.ka.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.PageAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.ui.fragment.event.EventBeginFragment;
import com.obmerex.ka.ui.fragment.event.EventOngoingFragment;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;
import com.obmerex.ka.ui.widget.TabViewPager;
import com.obmerex.ka.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 活动专区
 */
public class ActAreaActivity extends BaseEventActivity{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.dhiv)
    DynamicHeightImageView dhiv;
    @BindView(R.id.ll_ongoing)
    LinearLayout llOngoing;
    @BindView(R.id.ll_begin)
    LinearLayout llBegin;
    @BindView(R.id.buttonBarLayout)
    ButtonBarLayout buttonBarLayout;
    @BindView(R.id.tabViewPager)
    TabViewPager tabViewPager;
    @BindViews({R.id.tv_ongoing,R.id.tv_begin})
    List<TextView> tvTabs;
    @BindViews({R.id.v_ongoing,R.id.v_begin})
    List<View> vTabs;

    @Inject
    AccountManager accountManager;

    /**
     * Adapter over the two fragments, in the same order as the tab lists.
     */
    private PageAdapter pagerAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_act_area;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection runs right after the base init, before any view styling below.
        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        initToolBar("活动中心");
        dhiv.setHeightRatio(0.2973F);
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        // Paging is turned off on the custom pager; this activity changes pages through
        // setCurrentItem in changeTabStyle.
        tabViewPager.setPagingEnable(false);
        // With two tabs the limit is 2, so the fragment that is not shown is kept alive instead of
        // being destroyed.
        tabViewPager.setOffscreenPageLimit(tvTabs.size());
        int index = 0;
        List<BaseFragment> fragments = new ArrayList<>();
        // Fragment order must match tvTabs and vTabs: index 0 is the ongoing fragment and index 1
        // the begin fragment.
        fragments.add(EventOngoingFragment.getInstance());
        fragments.add(EventBeginFragment.getInstance());
        pagerAdapter = new PageAdapter<>(getSupportFragmentManager(), fragments);
        tabViewPager.setAdapter(pagerAdapter);
        // index is 0 here, so the activity opens on the ongoing tab.
        changeTabStyle(index);
    }

    @OnClick({R.id.iv_menu_left,R.id.ll_ongoing,R.id.ll_begin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_ongoing:
                changeTabStyle(0);
                break;
            case R.id.ll_begin:
                changeTabStyle(1);
                break;
            case R.id.iv_menu_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * select tab
     */
    private void changeTabStyle(int index) {
        // First every tab is reset to grey, non-bold text with its indicator hidden, so exactly
        // one tab is highlighted afterwards.
        for (int i = 0; i < tvTabs.size(); i++) {
            vTabs.get(i).setVisibility(View.GONE);
            tvTabs.get(i).setTextColor(getResources().getColor(
                    R.color.text_grey));
            tvTabs.get(i).getPaint().setFakeBoldText(false);
        }
        // Example: tapping the begin container calls this with 1. Both tabs are reset, then tab 1
        // becomes bold and black with its indicator shown, and the pager moves to
        // EventBeginFragment. index must be 0 or 1, or the get calls throw.
        tvTabs.get(index).getPaint().setFakeBoldText(true);
        vTabs.get(index).setVisibility(View.VISIBLE);
        tvTabs.get(index).setTextColor(getResources().getColor(R.color.default_black));
        // Passing false switches the page without the scroll animation.
        tabViewPager.setCurrentItem(index, false);
    }
}
