/*
 * Carries a status flag along with the search history bean it refers to; the constructor sets both
 * once.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.home.SearchBeanListBean;

public class HistoryChangeEvent {

    /**
     * CHANGE is true, so a status of false has no named constant here.
     */
    public static final boolean CHANGE = true;
    private boolean status;

    private SearchBeanListBean searchBeanListBean;

    public HistoryChangeEvent(boolean status, SearchBeanListBean searchBeanListBean) {
        this.status = status;
        this.searchBeanListBean = searchBeanListBean;
    }

    public boolean getStatus() {
        return status;
    }

    public SearchBeanListBean getSearchBeanListBean() {
        return searchBeanListBean;
    }
}
