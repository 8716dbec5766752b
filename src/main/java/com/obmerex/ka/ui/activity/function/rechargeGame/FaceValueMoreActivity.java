/*
 * Shows a vertical list of face values passed in by the launching Intent and reports the one the
 * user taps. init styles the toolbar, injects the adapter and sets up the list and
 * pull-to-refresh, then calls loadData. loadData reads the list from the Intent under
 * FACE_VALUE_LIST, fills the adapter and hides the spinner. A tap posts a SelectFaceValueEvent on
 * the default EventBus and closes the screen; the back icon only closes it.
 */
package com.obmerex.ka.ui.activity.function.rechargeGame;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.SelectFaceValueEvent;
import com.obmerex.ka.model.home.rechargeGame.DataBean;
import com.obmerex.ka.ui.adapter.FaceValueMoreAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FaceValueMoreActivity extends BaseRecyclerActivity {
    public static final int FACE_VALUE_MORE = 1000;
    public static final String FACE_VALUE_LIST = "com.ezz.chickpay.ui.activity.function.rechargeGame.BaseRecyclerActivity.FaceValueList";
    @Inject
    FaceValueMoreAdapter faceValueMoreAdapter;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    /**
     * Set by loadData. The click listener reads this field at tap time, so a position indexes the
     * list that was loaded last.
     */
    private ArrayList<DataBean> faceValeList;
    private int selectFace;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before setAdapter below. Until then faceValueMoreAdapter is still
        // null and the list would get no adapter.
        initInjector(this).inject(this);
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        tvTitle.setText("面值选择");
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this,R.mipmap.iv_return));
        adaptStatusBar(appBar);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(faceValueMoreAdapter);
        // 设置下拉刷新
        initRefreshView(refreshLayout, rvList);
        // The spinner is shown here and hidden again inside loadData once the list is in the
        // adapter.
        progressWheel.setVisibility(View.VISIBLE);
        loadData(false);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Every call re-reads the same Intent extra, so a call with pullToRefresh true shows the
        // same entries as the first load. No request is made here.
        faceValeList = getIntent().getParcelableArrayListExtra(FACE_VALUE_LIST);
        selectFace = getIntent().getIntExtra("selectFace", 0);
        faceValueMoreAdapter.resetItems(faceValeList);
        progressWheel.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        // Clears the refresh indicator after both the first load and a pull-to-refresh.
        refreshLayout.setRefreshing(false);
        faceValueMoreAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped entry's id is posted as an Integer in a SelectFaceValueEvent. finish then
            // closes this picker right after posting.
            EventBus.getDefault().post(new SelectFaceValueEvent(Integer.valueOf(faceValeList.get(position).getId())));
            finish();
        });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_face_value_more;
    }


    @OnClick(R.id.iv_menu_left)
    public void onClick() {
        finish();
    }
}
