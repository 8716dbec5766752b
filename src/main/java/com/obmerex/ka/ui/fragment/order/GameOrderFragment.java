/*
 * Shows the user's game orders in a paged, pull-to-refresh list with sticky headers. initView
 * injects dependencies, makes the fragment the presenter's view, sets up the RecyclerView and asks
 * for the first page using the stored session id. The presenter replies through loadGameOrder,
 * which replaces rows on refresh or appends them otherwise. It also hides the spinner and refresh
 * indicator and updates aginate's more-data flag. A login event reloads the list with the new
 * user's session id.
 */
package com.obmerex.ka.ui.fragment.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.my.GameOrderBean;
import com.obmerex.ka.ui.adapter.GameOrderAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.vp.presenter.order.GameOrderPresenter;
import com.obmerex.ka.vp.view.my.IGameOrderView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class GameOrderFragment extends BaseEventRecyclerFragment implements IGameOrderView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Inject
    GameOrderAdapter gameOrderAdapter;
    @Inject
    GameOrderPresenter gameOrderPresenter;
    @Inject
    AccountManager accountManager;

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;

    /**
     * Session id passed on each getGameOrder call; it is filled in initView and overwritten on
     * LOGIN.
     */
    private String sessionId;


    public static GameOrderFragment getInstance() {
        return new GameOrderFragment();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // This must run before the presenter, adapter and account manager are used, since they
        // stay null until injected.
        initInjector(this).inject(this);
        gameOrderPresenter.setControllerView(this);
        adaptStatusBar(null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(gameOrderAdapter);
        // The header decoration and the rows share one adapter instance.
        rvList.addItemDecoration(new StickyRecyclerHeadersDecoration(gameOrderAdapter));

        initRefreshView(refreshLayout, rvList);
        initLoadMoreView(rvList);

        progressWheel.setVisibility(View.VISIBLE);

        //初始化loading框 并加载数据
        sessionId = accountManager.getUser().getSessionId();
        // Refresh mode, so the first reply replaces the rows instead of appending to them.
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        gameOrderPresenter.getGameOrder(isRefresh, sessionId);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_game_order;
    }

    @Override
    public void loadGameOrder(boolean isRefresh, List<GameOrderBean> gameOrderBeanList) {
        // Example: a refresh that returns zero games empties the adapter and shows the empty
        // layout, while a later empty page during scrolling keeps the current rows and hides it.
        // Both cases set notLoadMore, which reaches aginate below as "no more data".
        if (gameOrderBeanList.size() == 0) {
            notLoadMore = true;
            if (isRefresh) {
                gameOrderAdapter.resetItems(gameOrderBeanList);
                llNoList.setVisibility(View.VISIBLE);
            } else {
                llNoList.setVisibility(View.GONE);
            }
        } else {
            // Any non-empty page hides the empty layout and turns loading more back on.
            llNoList.setVisibility(View.GONE);
            if (isRefresh) {
                gameOrderAdapter.resetItems(gameOrderBeanList);
            } else {
                gameOrderAdapter.autoInsertItems(gameOrderBeanList);
            }
            notLoadMore = false;
        }

        //如果到底了，不能再加载更多
        //刷新与进度框影藏
        progressWheel.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // The flag is negated: notLoadMore true is reported as no more data to load.
        aginate.setHasMoreDataToLoad(!notLoadMore);
    }

    /**
     * 账户信息改变
     */
    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Statuses other than LOGIN are ignored.
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                sessionId = event.getUserBean().getSessionId();
                loadData(true);
                break;
        }
    }

}
