package com.obmerex.ka.model.home;

import java.util.List;

public class SearchBeanListBean {
    private List<SearchBean> searchBeanList;

    public List<SearchBean> getSearchBeanList() {
        return searchBeanList;
    }

    public void setSearchBeanList(List<SearchBean> searchBeanList) {
        this.searchBeanList = searchBeanList;
    }
}
