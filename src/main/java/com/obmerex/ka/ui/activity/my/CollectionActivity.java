package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.adapter.CollectionAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;

import javax.inject.Inject;

/**
 * desc : 我的收藏（列表由CollectionAdapter展示）
 */
public class CollectionActivity extends BaseRecyclerActivity {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.prfl)
    PullRefreshLayout prfl;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Inject
    CollectionAdapter collectionAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_collection;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("我的收藏");
        initInjector(this).inject(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(collectionAdapter);
        initRefreshView(prfl, rvList);
    }

    @Override
    public void loadData(boolean isRefresh) {
        prfl.setRefreshing(false);
    }

    @OnClick(R.id.iv_menu_left)
    public void onClick(View view) {
        finish();
    }
}
