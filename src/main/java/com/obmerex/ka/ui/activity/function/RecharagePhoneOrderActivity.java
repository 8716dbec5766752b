/*
 * Shows the signed-in user's phone recharge history as a sticky-header list with pull-to-refresh
 * and paging. init styles the toolbar, injects the account manager, adapter and presenter,
 * registers itself as the presenter's view, sets up the RecyclerView, and then requests the first
 * page with the user's session id. The presenter delivers each page back through loadGameOrder,
 * which replaces or appends items, toggles the empty placeholder and tells the pager whether more
 * pages exist. A login event swaps the session id and reloads from the start. Injection has to run
 * before anything in init touches the injected fields.
 */
package com.obmerex.ka.ui.activity.function;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.my.GameOrderBean;
import com.obmerex.ka.ui.adapter.RechargePhoneOrderAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.RechargePhoneOrderPresenter;
import com.obmerex.ka.vp.view.my.IGameOrderView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class RecharagePhoneOrderActivity extends BaseEventRecyclerActivity implements IGameOrderView {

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
    AccountManager accountManager;
    @Inject
    RechargePhoneOrderAdapter phoneOrderAdapter;
    @Inject
    RechargePhoneOrderPresenter phoneOrderPresenter;

    /**
     * Sent with every request. It is taken from the account manager in init and replaced when a
     * login event arrives.
     */
    private String sessionId;


    @Override
    public int getLayout() {
        return R.layout.activity_phone_order;
    }

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);

        adaptStatusBar(appBar);
        initToolBar("充值记录");
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable( this, R.mipmap.iv_return));
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));

        // The account manager, adapter and presenter stay null until this call, so every use of
        // them must come after it.
        initInjector(this).inject(this);
        // Without this registration the presenter has no way to hand results back to
        // loadGameOrder.
        phoneOrderPresenter.setControllerView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(phoneOrderAdapter);
        // The decoration draws its headers from the same adapter that supplies the rows, so the
        // headers follow each reset or insert.
        rvList.addItemDecoration(new StickyRecyclerHeadersDecoration(phoneOrderAdapter));
        initRefreshView(refreshLayout, rvList);
        initLoadMoreView(rvList);

        // This spinner covers the first load only; loadGameOrder hides it once any result arrives.
        progressWheel.setVisibility(View.VISIBLE);
        sessionId = accountManager.getUser().getSessionId();
        loadData(true);
    }


    /**
     * 加载数据
     */
    @Override
    public void loadData(boolean isRefresh) {
        // The flag is passed through and comes back in loadGameOrder, where it decides whether the
        // page replaces the list or is appended to it.
        phoneOrderPresenter.getPhoneOrder(isRefresh, sessionId);
    }

    @Override
    public void loadGameOrder(boolean isRefresh, List<GameOrderBean> dataList) {
        // An empty page turns off load-more. The "no records" placeholder appears only when a
        // refresh comes back empty, and that refresh also clears the existing items.
        if (dataList.size() == 0) {
            notLoadMore = true;
            if (isRefresh) {
                phoneOrderAdapter.resetItems(dataList);
                llNoList.setVisibility(View.VISIBLE);
                tvNoList.setText("暂无任何交易记录");
            }else {
                llNoList.setVisibility(View.GONE);
            }
        } else {
            llNoList.setVisibility(View.GONE);
            if (isRefresh) {
                // A refresh replaces the whole list. A load-more page, for example page two, is
                // appended after the existing rows instead.
                phoneOrderAdapter.resetItems(dataList);
            } else {
                phoneOrderAdapter.autoInsertItems(dataList);
            }
            // Any non-empty page turns load-more back on, even after an earlier empty page turned
            // it off.
            notLoadMore = false;
        }
        // Both indicators are cleared on every path, whether the page was empty or full and
        // whether it was a refresh or not.
        progressWheel.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // Tells aginate the inverse of notLoadMore. After an empty page it is told false and
        // requests no further pages; after a non-empty page it is told true.
        aginate.setHasMoreDataToLoad(notLoadMore ? false : true);
    }

    @OnClick({R.id.iv_menu_left})
    public void onClick(View view) {
        // Only the left toolbar icon is bound, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
        }
    }


    @Subscribe
    public void accountChange(AccountChangeEvent accountChangeEvent) {
        // Only LOGIN is handled, and every other status is ignored. The new user's session id is
        // stored before the refresh so the list shows that account's orders.
        switch (accountChangeEvent.getStatus()) {
            case AccountChangeEvent.LOGIN:
                sessionId = accountChangeEvent.getUserBean().getSessionId();
                loadData(true);
                break;
        }
    }


}
