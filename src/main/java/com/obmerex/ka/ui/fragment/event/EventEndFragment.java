/*
 * Shows the list picked by EventDetailsEvent.END in a pull-to-refresh RecyclerView, using the same
 * layout and event flow as the other two event tabs. A presenter result arriving in
 * loadData(EventBean) is re-posted on the default EventBus as an EventDetailsEvent carrying all
 * three lists. eventDetailsEvent then takes the END list from it and resets the adapter. Since the
 * event reaches every subscribed tab, this tab can be filled by a request that another tab made.
 * initView must have run first so the adapter exists and is attached.
 */
package com.obmerex.ka.ui.fragment.event;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.EventDetailsEvent;
import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.adapter.EventAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.vp.presenter.EventPresenter;
import com.obmerex.ka.vp.view.IEventView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Tab whose list comes from getCardInformation(EventDetailsEvent.END) with adapter status 2. Like
 * the begin tab, its initView loads nothing, so it waits for an EventDetailsEvent.
 */
public class EventEndFragment extends BaseEventRecyclerFragment implements IEventView {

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
    EventAdapter eventAdapter;

    @Inject
    EventPresenter eventPresenter;

    /**
     * Holds the END list from the latest event, the same list passed to the adapter.
     */
    private List<EventBean.EventDetailsBean> ongoingList;

    public static EventEndFragment getInstance() {
        return new EventEndFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_event_post;
    }

    @Override
    public void loadData(boolean isRefresh) {
        eventPresenter.getEventListData(null);
    }

    @Override
    protected void initView(Bundle bundle) {
        // Fields from injection are needed by every following line, so inject runs first.
        initInjector(this)
                .inject(this);
        // Registers this fragment as the view the presenter reports to.
        eventPresenter.setControllerView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(eventAdapter);
        initRefreshView(refreshLayout,rvList);
        // The wheel is left visible, since no request is started here. It is hidden only in
        // eventDetailsEvent.
        progressWheel.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData(EventBean eventBean) {
        EventBus.getDefault().post(new EventDetailsEvent(eventBean.getOngoingList(),eventBean.getNotStartList(),eventBean.getEndList()));
    }

    /**
     * The rest of the IEventView callbacks have no effect in this tab.
     */
    @Override
    public void loadUnReadNum(int num) {

    }
    @Override
    public void loadGameBean(GameBean gameBean) {

    }
    @Override
    public void loadTemplate(TemplateBean templateBean) {

    }
    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeans) {

    }

    @Subscribe
    public void eventDetailsEvent(EventDetailsEvent event) {
        ongoingList = event.getCardInformation(EventDetailsEvent.END);
        // Here the status is set before the empty check, but still before resetItems, so the
        // adapter has status 2 when it gets the items.
        eventAdapter.setStatus(2);
        if(ongoingList.size() == 0){
            llNoList.setVisibility(View.VISIBLE);
            // Unlike the begin tab, only the text of the empty panel is changed. Its background
            // and image keep whatever the layout gives them.
            tvNoList.setText("列表暂时为空");
        }else {
            llNoList.setVisibility(View.GONE);
        }
        eventAdapter.resetItems(ongoingList);
        progressWheel.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
    }

}
