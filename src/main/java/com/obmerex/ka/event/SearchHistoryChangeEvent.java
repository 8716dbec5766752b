/*
 * Pairs a boolean status with a SearchResultListBean. Both are fixed at construction and read
 * through getters.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.home.SearchResultListBean;

public class SearchHistoryChangeEvent {
    /**
     * CHANGE is the true value of the status flag, to compare against getStatus.
     */
    public static final boolean CHANGE = true;

    private boolean status;
    private SearchResultListBean searchBeanListBean;

    public SearchHistoryChangeEvent(boolean status, SearchResultListBean searchBeanListBean) {
        this.status = status;
        this.searchBeanListBean = searchBeanListBean;
    }

    public boolean getStatus() {
        return status;
    }

    public SearchResultListBean getSearchBeanListBean() {
        return searchBeanListBean;
    }
}
