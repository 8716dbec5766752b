/*
 * Wraps a list of SearchGameBean results, storing and returning the caller's own list object,
 * which is null until set.
 */
package com.obmerex.ka.model.home;

import java.util.List;

public class SearchResultListBean {
	/**
	 * 搜索结果列表
	 */
	private List<SearchGameBean> searchGameBeanList;

	public List<SearchGameBean> getSearchGameBeanList() {
		return searchGameBeanList;
	}

	public void setSearchGameBeanList(List<SearchGameBean> searchGameBeanList) {
		this.searchGameBeanList = searchGameBeanList;
	}
	
}
