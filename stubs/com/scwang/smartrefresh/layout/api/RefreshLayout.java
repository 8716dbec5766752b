// Stand-in for SmartRefreshLayout 1.1's RefreshLayout (library not served): what listeners and headers get.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);
}
