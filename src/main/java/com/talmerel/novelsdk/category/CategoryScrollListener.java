/*
 * Shows the fragment's top bar once the grid scrolls past its first item, the filter header, and
 * hides the bar again when that item is the first visible one.
 */
package com.talmerel.novelsdk.category;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class CategoryScrollListener extends RecyclerView.OnScrollListener {
    public final CategoryDetailFragment fragment;

    public CategoryScrollListener(CategoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        int pos = gridLayoutManager.findFirstVisibleItemPosition();
        // A position of -1, meaning no item is visible, also hides the bar.
        if (pos > 0) {
            CategoryDetailFragment.showHeader(fragment);
        } else {
            CategoryDetailFragment.hideHeader(fragment);
        }
    }
}
