/*
 * Concrete load-more footer that uses the shared quick_view_load_more layout and names its
 * end-of-list view.
 */
package com.talmerel.novelsdk.loadmore;

import com.talmerel.novelsdk.R;

public final class LoadMoreEndItem extends LoadMoreItem {

    @Override
    public int getLayoutId() {
        return R.layout.quick_view_load_more;
    }

    @Override
    public int getEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
