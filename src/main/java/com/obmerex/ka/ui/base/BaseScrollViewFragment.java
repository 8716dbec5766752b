/*
 * Fragment base for screens whose content is a ScrollView: pull-to-refresh is allowed only while
 * the scroll view is at its very top, and a pull calls the subclass's loadData(true). The listener
 * and the observed view are kept in fields so onDestroyView can remove the listener. Paginate is
 * not built here, but the paging callbacks and the notLoadMore flag behave as in the recycler
 * bases.
 */
package com.obmerex.ka.ui.base;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.ui.widget.CustomDrawable;
import com.paginate.Paginate;

public abstract class BaseScrollViewFragment extends BaseFragment implements Paginate.Callbacks {

    public boolean notLoadMore = true;

    public Paginate aginate;

    protected ScrollView observedScrollView;
    protected ViewTreeObserver.OnScrollChangedListener scrollChangedListener;


    public void initRefreshView(PullRefreshLayout swipeRefreshLayout, ScrollView scrollView) {
        swipeRefreshLayout.setOnRefreshListener(() -> swipeRefreshLayout.postDelayed(() -> loadData(true), 1000));
        if(scrollView!=null){
            observedScrollView = scrollView;
            // Example: at scrollY 0 refresh is enabled; after scrolling down to 120 it stays
            // disabled until the view returns to 0.
            scrollChangedListener = () -> {
                if(swipeRefreshLayout!=null)
                    swipeRefreshLayout.setEnabled(scrollView.getScrollY()==0);
            };
            scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        }
        swipeRefreshLayout.setRefreshDrawable(new CustomDrawable(getContext(), swipeRefreshLayout));
    }


    @Override
    public void onLoadMore() {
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
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (scrollChangedListener != null) {
            // An unattached view hands out its own observer, which is merged into the window's
            // observer on attach. The listener is therefore removed from both the view's and the
            // decor view's observer to cover either case.
            ViewTreeObserver observer = observedScrollView.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(scrollChangedListener);
            }
            if (getActivity() != null) {
                observer = getActivity().getWindow().getDecorView().getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeOnScrollChangedListener(scrollChangedListener);
                }
            }
            scrollChangedListener = null;
            observedScrollView = null;
        }
        // Unbound only if a subclass assigned aginate.
        if (aginate != null) {
            aginate.unbind();
            aginate = null;
        }
    }
}
