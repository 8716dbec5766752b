/*
 * Fragment counterpart of BaseRecyclerActivity, with the same pull-to-refresh gating and Paginate
 * paging for a RecyclerView, driven by the public notLoadMore flag and the subclass's loadData. It
 * does not extend the EventBus base, and it builds the refresh drawable from getContext(). It
 * releases Paginate in onDestroyView, because a fragment's view can be destroyed and recreated
 * while the fragment lives on.
 */
package com.obmerex.ka.ui.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.helper.ui.RecyclerViewLoadingViewHelper;
import com.obmerex.ka.ui.widget.CustomDrawable;
import com.obmerex.ka.util.CommonUtil;
import com.paginate.Paginate;

public abstract class BaseRecyclerFragment extends BaseFragment implements Paginate.Callbacks {

    /**
     * Doubles as the loading state reported to Paginate; a subclass sets it to false when the next
     * page may be requested.
     */
    public boolean notLoadMore = true;

    public void initLoadMoreView(RecyclerView recyclerView) {
        aginate = Paginate.with(recyclerView, this)
                .setLoadingTriggerThreshold(1)
                .setLoadingListItemCreator(new RecyclerViewLoadingViewHelper())
                .addLoadingListItem(true)
                .build();
        // No more data is reported at first, so the loading row stays hidden until the subclass
        // enables it.
        aginate.setHasMoreDataToLoad(false);
    }

    public Paginate aginate;


    public void initRefreshView(PullRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        // A pull runs loadData(true) 1000 ms later, posted on the refresh layout.
        swipeRefreshLayout.setOnRefreshListener(() -> swipeRefreshLayout.postDelayed(() -> loadData(true), 1000));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int firstPos = 1;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    firstPos = ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                } else if (layoutManager instanceof LinearLayoutManager) {
                    firstPos = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    firstPos = CommonUtil.findMin(staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null));
                }

                // Example: in a linear list whose first fully visible item is 3, refresh is
                // disabled. Scrolling back until item 0 is fully shown enables it again.
                // NO_POSITION with no room to scroll up covers a top item taller than the list.
                if (firstPos == 0 || (firstPos == RecyclerView.NO_POSITION && !recyclerView.canScrollVertically(-1))) {
                    // 刷新: 第一个view完全暴露在视窗，下滑时否则有可能会拉出scrollview
                    swipeRefreshLayout.setEnabled(true);//可以刷新
                } else {
                    swipeRefreshLayout.setEnabled(false);//不可刷新
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        swipeRefreshLayout.setRefreshDrawable(new CustomDrawable(getContext(), swipeRefreshLayout));
    }


    @Override
    public void onLoadMore() {
        if (notLoadMore) {
            return;
        }
        // Set before loadData so further threshold hits are ignored until the subclass resets it.
        notLoadMore = true;
        loadData(false);
    }

    public abstract void loadData(boolean isRefresh);

    @Override
    public boolean isLoading() {
        return notLoadMore;
    }

    @Override
    public boolean hasLoadedAllItems() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding detaches Paginate from the RecyclerView of the view being destroyed, so
        // initLoadMoreView must run again for a new view.
        if (aginate != null) {
            aginate.unbind();
            aginate = null;
        }
    }
}
