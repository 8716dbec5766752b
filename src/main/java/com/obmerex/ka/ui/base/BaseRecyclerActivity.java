/*
 * Base activity for screens backed by a RecyclerView, adding pull-to-refresh and Paginate-driven
 * paging on top of BaseEventActivity's error handling. Subclasses call initLoadMoreView and
 * initRefreshView once their views exist and implement loadData, which receives true for a refresh
 * and false for a next page. The public notLoadMore flag is the only loading state. Paginate reads
 * it through isLoading, and onLoadMore sets it before each page request, so the subclass must
 * clear it when it is ready for the next page.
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

public abstract class BaseRecyclerActivity extends BaseEventActivity implements Paginate.Callbacks {

    /**
     * Starts true, so no page is requested until a subclass sets it to false.
     */
    public boolean notLoadMore = true;

    /**
     * Threshold 1 asks for the next page when the list is scrolled to within one item of its end.
     * No more data is reported at first, so the subclass must call setHasMoreDataToLoad(true) once
     * it knows further pages exist.
     */
    public void initLoadMoreView(RecyclerView  recyclerView) {
        aginate = Paginate.with(recyclerView, this)
                .setLoadingTriggerThreshold(1)
                .setLoadingListItemCreator(new RecyclerViewLoadingViewHelper())
                .addLoadingListItem(true)
                .build();
        aginate.setHasMoreDataToLoad(false);
    }

    public Paginate aginate;


    public void initRefreshView(PullRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        // A pull waits 1000 ms, posted on the refresh layout, before calling loadData(true).
        swipeRefreshLayout.setOnRefreshListener(() -> swipeRefreshLayout.postDelayed(() -> loadData(true), 1000));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Starts at 1 so that, under a layout manager of any other kind, refresh stays
                // disabled after any scroll.
                int firstPos = 1;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    firstPos = ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                } else if (layoutManager instanceof LinearLayoutManager) {
                    firstPos = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    // The staggered layout gives one position per span, and CommonUtil.findMin
                    // reduces that array to a single value.
                    firstPos = CommonUtil.findMin(staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null));
                }

                // A pull refreshes only when item 0 is fully visible, or when no item is fully
                // visible and the list is at its top. Otherwise the gesture is left to the list.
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
        swipeRefreshLayout.setRefreshDrawable(new CustomDrawable(this, swipeRefreshLayout));
    }


    @Override
    public void onLoadMore() {
        // Returns at once while a page or refresh is pending, because Paginate may call this again
        // on each scroll near the end.
        if (notLoadMore) {
            return;
        }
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
        // Never true, so the end of the list depends on setHasMoreDataToLoad and notLoadMore.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (aginate != null) {
            aginate.unbind();
            aginate = null;
        }
    }
}
