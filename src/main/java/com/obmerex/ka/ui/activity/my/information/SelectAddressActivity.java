/*
 * Shows a vertical list of city entries handed in by the caller so the user can pick one. init
 * injects the adapter, sets up the RecyclerView and pull-to-refresh, shows the progress wheel and
 * then calls loadData. loadData is also the refresh path: it rereads the list and request code
 * from the launching Intent, picks the toolbar title, fills the adapter and hides the loading
 * indicators. Nothing is fetched from elsewhere, so a refresh reloads the same extras.
 */
package com.obmerex.ka.ui.activity.my.information;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.model.my.CityInfoBean;
import com.obmerex.ka.ui.adapter.SelectAddressAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;

import java.util.List;

import javax.inject.Inject;

public class SelectAddressActivity extends BaseRecyclerActivity {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @Inject
    SelectAddressAdapter selectAddressAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    /**
     * 城市列表参数
     */
    public static final String CITY_INFO_BEAN_LIST = "com.ezz.chickpay.ui.activity.function.GamePostActivity.cityInfoBeanList";
    /**
     * 请求码参数
     */
    public static final String REQUEST_CODE = "com.ezz.chickpay.ui.activity.function.GamePostActivity.requestCode";
    public static final int GAME_POST = 0x02;

    /**
     * Reset from the Intent on each loadData; getParcelableArrayListExtra returns null when the
     * caller sent no list.
     */
    private List<CityInfoBean> cityInfoBeanList;

    private int requestCode;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        // Injection has to come before setAdapter below, because selectAddressAdapter is null
        // until it runs.
        initInjector(this).inject(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(selectAddressAdapter);
        initRefreshView(refreshLayout, rvList);
        progressWheel.setVisibility(View.VISIBLE);
        loadData(true);
    }

    /**
     * 刷新数据
     *
     * @param refresh 是否刷新页面
     */
    @Override
    public void loadData(boolean refresh) {
        cityInfoBeanList = getIntent().getParcelableArrayListExtra(CITY_INFO_BEAN_LIST);
        // A missing extra defaults to 1, the province title; a code other than 1 or 2 leaves the
        // toolbar title unset by this method.
        requestCode = getIntent().getIntExtra(REQUEST_CODE, 1);
        switch (requestCode) {
            case 1:
                initToolBar("设置省份");
                break;
            case 2:
                initToolBar("设置城市或区域");
                break;
        }
        selectAddressAdapter.resetItems(cityInfoBeanList);
        selectAddressAdapter.setRequestCode(requestCode);
        // Hiding the wheel and stopping the refresh spinner here ends both the first load from
        // init and any later pull-to-refresh.
        progressWheel.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_game_post;
    }
}
