/*
 * Shows the list picked by EventDetailsEvent.NO_START in a pull-to-refresh RecyclerView, as one of
 * three tabs that share one layout and one event type. A result handed to loadData(EventBean) is
 * turned into a single EventDetailsEvent holding all three lists and posted on the default
 * EventBus. eventDetailsEvent is the @Subscribe handler that takes such events and refills this
 * tab. Because every subscribed tab gets the same event, a response obtained by any one tab
 * updates all of them. initView must run before an event is handled, since it injects the adapter
 * and attaches it to the list.
 */
package com.obmerex.ka.ui.fragment.event;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
 * Tab whose list comes from getCardInformation(EventDetailsEvent.NO_START) with adapter status 1.
 * Its views fill only when an EventDetailsEvent arrives, because initView here never calls
 * loadData.
 */
public class EventBeginFragment extends BaseEventRecyclerFragment implements IEventView{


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

    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    @Inject
    EventAdapter eventAdapter;

    @Inject
    EventPresenter eventPresenter;

   /**
    * Holds the NO_START list from the most recent event. It is the same list handed to the
    * adapter.
    */
   private List<EventBean.EventDetailsBean> ongoingList;

    /**
     * Returns a new fragment on each call and sets no arguments.
     */
    public static EventBeginFragment getInstance() {
        return new EventBeginFragment();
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
        // Injection must come first: eventAdapter and eventPresenter are null until inject runs,
        // and the following lines use both.
        initInjector(this)
                .inject(this);
        // Makes this fragment the IEventView that the presenter reports to.
        eventPresenter.setControllerView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(eventAdapter);
        initRefreshView(refreshLayout,rvList);
        // The wheel stays visible until an EventDetailsEvent is handled.
        progressWheel.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData(EventBean eventBean) {
       EventBus.getDefault().post(new EventDetailsEvent(eventBean.getOngoingList(),eventBean.getNotStartList(),eventBean.getEndList()));
    }

    /**
     * This tab does not use the remaining IEventView callbacks, so they are left empty.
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
        ongoingList = event.getCardInformation(EventDetailsEvent.NO_START);
        if(ongoingList.size() == 0){
            llNoList.setVisibility(View.VISIBLE);
            // Of the three tabs, only this one sets the empty panel's background color and image.
            // The others change only its text.
            llNoList.setBackgroundColor(Color.parseColor("#eff1f3"));
            ivNoData.setImageResource(R.mipmap.ico_no_list1);
            tvNoList.setText("似乎有什么新活动就要上线了!");
        }else {
            llNoList.setVisibility(View.GONE);
        }
        // The status is set before resetItems, so the adapter already has status 1 when it
        // receives the new items.
        eventAdapter.setStatus(1);
        eventAdapter.resetItems(ongoingList);
        progressWheel.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
    }

}
