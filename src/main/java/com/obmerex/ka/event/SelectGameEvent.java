/*
 * Carries one SearchBean that is stored by reference in the constructor and returned unchanged by
 * getSearchBean.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.home.SearchBean;

public class SelectGameEvent {
    private SearchBean searchBean;

    public SelectGameEvent(SearchBean searchBean) {
        this.searchBean = searchBean;
    }

    public SearchBean getSearchBean() {
        return searchBean;
    }
}
