package com.talmerel.novelsdk.category;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.talmerel.novelsdk.util.ArrayUtils;

/**
 * Grid of the category screen; it does not scroll while no book is listed, so the filter header
 * stays in place (and the top bar hidden) until there are results.
 */
public class CategoryGridLayoutManager extends GridLayoutManager {

    public final CategoryDetailFragment fragment;

    public CategoryGridLayoutManager(CategoryDetailFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return !ArrayUtils.isEmpty(CategoryDetailFragment.getBooks(fragment)) && super.canScrollVertically();
    }
}
