package com.obmerex.ka.ui.activity.function;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.ui.adapter.XBoxAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.XBoxPresenter;
import com.obmerex.ka.vp.view.my.IXBoxView;

import java.util.List;

import javax.inject.Inject;

/**
 * XBox game list (classify type "18"). A row opens XBoxDetailActivity through the adapter.
 */
public class XBoxActivity extends BaseRecyclerActivity implements IXBoxView {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    @Inject
    XBoxAdapter xBoxAdapter;
    @Inject
    XBoxPresenter xBoxPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_xbox;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("XBOX");
        xBoxPresenter.setControllerView(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(xBoxAdapter);
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        progressWheel.setVisibility(View.VISIBLE);
        xBoxPresenter.getClassifyList("18");
    }

    @Override
    public void loadClassifyList(List<GameFeaturesBean> data) {
        progressWheel.setVisibility(View.GONE);
        xBoxAdapter.resetItems(data);
    }

    @OnClick(R.id.iv_menu_left)
    public void onClick(View view) {
        finish();
    }
}
