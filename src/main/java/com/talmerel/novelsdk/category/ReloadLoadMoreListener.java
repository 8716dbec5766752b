/*
 * When the adapter asks for more items, reruns the fragment's loadBooks, which requests the page
 * number BookListObserver advanced after the previous success.
 */
package com.talmerel.novelsdk.category;

import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;

public class ReloadLoadMoreListener implements BaseQuickAdapter2.OnLoadMoreListener {
    public final CategoryDetailFragment fragment;

    public ReloadLoadMoreListener(CategoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        CategoryDetailFragment.reload(fragment);
    }
}
