/*
 * Shows a user's growth-value total and a paged list of its detail records, with pull-to-refresh
 * and load-more. init injects dependencies, binds the presenter to this view, shows the total
 * passed in by the launching intent, sets up the list and starts the first refresh. loadData asks
 * the presenter for a page using the stored session ID. The presenter answers through
 * loadGrowthList, which fills or extends the adapter and decides whether more pages may be
 * requested. The back icon closes the screen.
 */
package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.my.GrowthDetailBean;
import com.obmerex.ka.ui.adapter.GrowthDetailAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.GrowthDetailPresenter;
import com.obmerex.ka.vp.view.my.IGrowthView;

import java.util.List;

import javax.inject.Inject;

/**
 * 成长值明细
 */
public class GrowthDetailActivity extends BaseEventRecyclerActivity implements IGrowthView {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_growth)
    TextView tvGrowth;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;
    @Inject
    GrowthDetailAdapter growthDetailAdapter;
    @Inject
    GrowthDetailPresenter growthDetailPresenter;
    @Inject
    AccountManager accountManager;

    /**
     * Read once in init from the current user and reused for every page request.
     */
    private String sessionId;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before the presenter, adapter and account manager are used below;
        // they are null until this runs.
        initInjector(this).inject(this);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("我的成长值");
        adaptStatusBar(appBar);
        appBar.setBackgroundColor(getResources().getColor(R.color.growth_grey));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        growthDetailPresenter.setControllerView(this);
        // The total arrives as ready-made text in the "growth" extra and is shown unchanged.
        String growth = getIntent().getStringExtra("growth");
        tvGrowth.setText(growth);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(growthDetailAdapter);
        initRefreshView(refreshLayout, rvList);
        initLoadMoreView(rvList);
        progressWheel.setVisibility(View.VISIBLE);
        // Must be set before loadData, which passes it to the presenter.
        sessionId = accountManager.getUser().getSessionId();
        // true marks this as a refresh, so the first result replaces the list and, if it is empty,
        // shows the empty-list panel.
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        growthDetailPresenter.getGrowthDetail(isRefresh, sessionId);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_growth_detail;
    }

    @OnClick({R.id.iv_menu_left})
    public void onClick(View view) {
        // Only the back icon is routed here, and it simply closes the screen.
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadGrowthList(boolean isRefresh, List<GrowthDetailBean> growthDetailBeanList) {
        // An empty page ends paging either way, but only on a refresh does it mean there is
        // nothing at all, so the empty panel is shown just then; an empty load-more page keeps the
        // rows already shown. For example, pages of 10, then 3, then 0 rows: the first replaces
        // the list, the second appends, and the third sets notLoadMore and stops further requests.
        if (growthDetailBeanList.size() == 0) {
            if (isRefresh) {
                llNoList.setVisibility(View.VISIBLE);
                tvNoList.setText("列表暂时为空");
            } else {
                llNoList.setVisibility(View.GONE);
            }
            notLoadMore = true;
        } else {
            llNoList.setVisibility(View.GONE);
            //插入数据到列表中
            if (isRefresh) {
                growthDetailAdapter.resetItems(growthDetailBeanList);
            } else {
                growthDetailAdapter.autoInsertItems(growthDetailBeanList);
            }
            notLoadMore = false;
        }
        progressWheel.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // aginate is told that more data exists exactly when the last page was non-empty.
        aginate.setHasMoreDataToLoad(!notLoadMore);
    }
}
