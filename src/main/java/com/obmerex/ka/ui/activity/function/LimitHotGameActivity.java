package com.obmerex.ka.ui.activity.function;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.BannerBean;
import com.obmerex.ka.model.home.LimitHotGameBean;
import com.obmerex.ka.ui.adapter.PageAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.LimitHotGameFragment;
import com.obmerex.ka.ui.widget.TabViewPager;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.vp.presenter.LimitHotPresenter;
import com.obmerex.ka.vp.view.home.ILimitHotView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Flash sale: one tab per sale session (its begin time), each page a LimitHotGameFragment with the
 * session's goods, and the sale banner on top.
 */
public class LimitHotGameActivity extends BaseEventActivity implements ILimitHotView {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.ll_tabs)
    LinearLayout llTabs;
    @BindView(R.id.tabViewPager)
    TabViewPager tabViewPager;

    @Inject
    AccountManager accountManager;
    @Inject
    LimitHotPresenter limitHotPresenter;

    private BannerBean banner;

    @Override
    public int getLayout() {
        return R.layout.activity_limit_hot_game;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("限时特卖");
        limitHotPresenter.setControllerView(this);
        tabViewPager.setPagingEnable(false);
        limitHotPresenter.getLimitHotGameList(accountManager.getUser().getSessionId());
    }

    @Override
    public void loadLimitGameList(BannerBean banner, List<LimitHotGameBean> list) {
        this.banner = banner;
        if (banner != null) {
            DisplayUtil.displayImage(ivBanner, banner.getImgurl());
        }
        List<BaseFragment> fragments = new ArrayList<>();
        llTabs.removeAllViews();
        for (int i = 0; list != null && i < list.size(); i++) {
            LimitHotGameFragment fragment = LimitHotGameFragment.getInstance();
            fragment.setList(list.get(i).getList());
            fragments.add(fragment);
            String begin = list.get(i).getBeginTime();
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_tab, llTabs, false);
            tab.setText(begin != null && begin.length() >= 16 ? begin.substring(11, 16) : begin);
            int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            llTabs.addView(tab);
        }
        tabViewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        tabViewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments));
        if (!fragments.isEmpty()) {
            selectTab(0);
        }
    }

    private void selectTab(int index) {
        tabViewPager.setCurrentItem(index);
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            llTabs.getChildAt(i).setSelected(i == index);
        }
    }

    @Override
    public void loadThrowable(String code, String flowNumber) {
        Toast.makeText(this, flowNumber, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.iv_menu_left, R.id.iv_banner})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_menu_left) {
            finish();
        } else if (banner != null && banner.getTourl() != null) {
            UIHelper.startWeb(this, banner.getTourl(), banner.getName());
        }
    }
}
