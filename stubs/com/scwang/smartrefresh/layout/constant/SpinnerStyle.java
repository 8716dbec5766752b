// Stand-in for SmartRefreshLayout 1.1's SpinnerStyle (library not served); headers move with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
