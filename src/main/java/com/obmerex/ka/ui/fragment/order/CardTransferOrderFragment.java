/*
 * Shows the user's card transfer orders in a paged, pull-to-refresh list with sticky headers.
 * initView injects dependencies, registers the fragment as the presenter's view, wires the
 * RecyclerView, reads the session id and asks for the first page. The presenter answers through
 * loadCardTransferOrder, which replaces or appends rows, hides the loading indicators and tells
 * aginate whether more pages exist. loadData passes isRefresh on so the reply knows whether to
 * replace or append. A login event swaps in the new session id and reloads from the start.
 */
package com.obmerex.ka.ui.fragment.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.my.CardTransferOrderBean;
import com.obmerex.ka.ui.adapter.CardTransferOrderAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.vp.presenter.order.CardTransferOrderPresenter;
import com.obmerex.ka.vp.view.my.ICardTransgerOrderView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 划卡订单
 *
 */
public class CardTransferOrderFragment extends BaseEventRecyclerFragment implements ICardTransgerOrderView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Inject
    CardTransferOrderAdapter cardTransferOrderAdapter;
    @Inject
    CardTransferOrderPresenter cardTransferOrderPresenter;
    @Inject
    AccountManager accountManager;

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;

    /**
     * Session id sent with every order request; it is set in initView from the stored user and
     * replaced when a LOGIN event arrives.
     */
    private String sessionId;


    public static CardTransferOrderFragment getInstance() {
        return new CardTransferOrderFragment();
    }

    @Override
    public void loadData(boolean isRefresh) {
        cardTransferOrderPresenter.getCardTransferOrder(isRefresh, sessionId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first: the presenter, adapter and account manager used below are
        // null until this runs.
        initInjector(this).inject(this);
        // Registering the view before loadData lets the presenter deliver results back through
        // loadCardTransferOrder.
        cardTransferOrderPresenter.setControllerView(this);
        adaptStatusBar(null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(cardTransferOrderAdapter);
        // The decoration reads header data from the same adapter that holds the rows, so both use
        // this one instance.
        rvList.addItemDecoration(new StickyRecyclerHeadersDecoration(cardTransferOrderAdapter));

        initRefreshView(refreshLayout, rvList);
        initLoadMoreView(rvList);

        // The spinner is shown for the first load; loadCardTransferOrder hides it whenever a reply
        // arrives, empty or not.
        progressWheel.setVisibility(View.VISIBLE);

        //初始化loading框 并加载数据
        sessionId = accountManager.getUser().getSessionId();
        // Passing true makes the first reply replace the adapter contents rather than append to
        // them.
        loadData(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_card_transfer_order;
    }

    @Override
    public void loadCardTransferOrder(boolean isRefresh, List<CardTransferOrderBean> cardTransferOrderBeanList) {
        // An empty page means the end of the data. For example, a refresh that returns zero orders
        // clears the list and shows the no-records message, while an empty load-more page keeps
        // the existing rows and hides the empty view. Either way notLoadMore becomes true, so
        // aginate is told there is nothing more to load.
        if (cardTransferOrderBeanList.size() == 0) {
            notLoadMore = true;
            //如果是刷新请求就显示 “暂无任何交易记录”
            if (isRefresh) {
                cardTransferOrderAdapter.resetItems(cardTransferOrderBeanList);
                llNoList.setVisibility(View.VISIBLE);
                tvNoList.setText("暂无任何交易记录");
            } else {
                llNoList.setVisibility(View.GONE);
            }
        } else {
            if (isRefresh) {
                cardTransferOrderAdapter.resetItems(cardTransferOrderBeanList);
            } else {
                cardTransferOrderAdapter.autoInsertItems(cardTransferOrderBeanList);
            }
            // Any non-empty page turns loading more back on, even if it holds only one order.
            notLoadMore = false;
            llNoList.setVisibility(View.GONE);
        }

        //如果到底了，不能再加载更多
        //刷新与进度框影藏
        progressWheel.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // The flag is negated: notLoadMore true is passed as hasMoreDataToLoad false.
        aginate.setHasMoreDataToLoad(!notLoadMore);
    }

    /**
     * 账户信息改变
     */
    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Only LOGIN is handled; every other status leaves the session id and the list unchanged.
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                sessionId = event.getUserBean().getSessionId();
                loadData(true);
                break;
        }
    }

}
