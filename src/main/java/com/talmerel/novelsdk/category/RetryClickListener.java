/*
 * A retry click from the adapter reruns the fragment's loadBooks with the current page and
 * filters.
 */
package com.talmerel.novelsdk.category;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {

    public final CategoryDetailFragment fragment;

    public RetryClickListener(CategoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CategoryDetailFragment.reload(fragment);
    }
}
