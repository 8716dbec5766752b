package com.talmerel.novelsdk.category;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.activity.YSYMainActivity;
import com.talmerel.novelsdk.widget.autoscrollviewpager.LoopViewPager;

/**
 * Holds the banner's auto-scroll while the header is scrolled out of sight.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {

    public final YSYMainActivity activity;

    public ScrollListener(YSYMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LoopViewPager banner = (LoopViewPager) activity.headerView.findViewById(R.id.bannerYsy);
        boolean headerShown = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0;
        if (headerShown && !banner.isAutoScroll() && banner.getAdapter() != null) {
            banner.startAutoScroll();
        } else if (!headerShown && banner.isAutoScroll()) {
            banner.stopAutoScroll();
        }
    }
}
