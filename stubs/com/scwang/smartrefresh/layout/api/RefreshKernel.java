// Stand-in for SmartRefreshLayout 1.1's RefreshKernel (library not served): handed to a header on start.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
