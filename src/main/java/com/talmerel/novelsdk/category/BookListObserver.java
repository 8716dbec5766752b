/*
 * Handles the reply for one page of the category book list. On success it parses the JSON into
 * beans, hands them to the adapter as the current page, and then advances the fragment's page
 * counter. On failure it shows the adapter's error view, but only while no books are loaded.
 */
package com.talmerel.novelsdk.category;

import com.talmerel.novelsdk.bean.CategoryBookBean;
import com.talmerel.novelsdk.network.BaseObserver;
import com.talmerel.novelsdk.util.ArrayUtils;
import com.talmerel.novelsdk.util.FastJSONParser;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BookListObserver extends BaseObserver {

    public final CategoryDetailFragment fragment;

    public BookListObserver(CategoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribed(Disposable d) {
    }

    @Override
    public void onSuccess(String data) {
        List<CategoryBookBean> beans = FastJSONParser.getBeanList(data, CategoryBookBean.class);
        CategoryDetailFragment.CategoryBookAdapter adapter = CategoryDetailFragment.getAdapter(fragment);
        adapter.setPageData(beans, adapter.recyclerView, CategoryDetailFragment.getPage(fragment), false);
        // This runs after setPageData, so setPageData receives the page just requested; the next
        // load-more then asks for page plus one.
        CategoryDetailFragment.nextPage(fragment);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // When books are already on screen, only the base error handling runs and the list stays
        // as it is.
        if (ArrayUtils.isEmpty(CategoryDetailFragment.getBooks(fragment))) {
            CategoryDetailFragment.CategoryBookAdapter adapter = CategoryDetailFragment.getAdapter(fragment);
            adapter.showErrorView();
        }
    }
}
