/*
 * Decides how many grid columns each adapter position spans. It first classifies the position as
 * header, empty view, footer, loading view or data row, using the adapter's header, data and
 * footer counts. Types that isFixedViewType accepts then take the whole row, and headers or
 * footers flagged as flow take one column. Once a load-more state exists, non-fixed rows span by
 * item type instead.
 */
package com.talmerel.novelsdk.adapter;

import android.support.v7.widget.GridLayoutManager;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final BaseQuickAdapter2 adapter;
    public final GridLayoutManager layoutManager;

    public GridSpanSizeLookup(BaseQuickAdapter2 adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {

        int type;

        // 空布局
        if (adapter.getEmptyViewCount() == 1) {
            // True when headers are kept alongside the empty view. Position 0 is then HEADER_VIEW,
            // 1 is EMPTY_VIEW and 2 is FOOTER_VIEW; otherwise 0 is EMPTY_VIEW and 1 is FOOTER_VIEW.
            boolean loadMoreFooterViewAdded = adapter.headerAndEmptyEnable && (adapter.getHeaderLayoutCount() != 0);

            if (position == 0) {
                if (loadMoreFooterViewAdded) {
                    type = BaseQuickAdapter2.HEADER_VIEW;
                } else {
                    type = BaseQuickAdapter2.EMPTY_VIEW;
                }
            } else if (position == 1) {
                if (loadMoreFooterViewAdded) {
                    type = BaseQuickAdapter2.EMPTY_VIEW;
                } else {
                    //显示为一行的Footer
                    type = BaseQuickAdapter2.FOOTER_VIEW;
                }
            } else if (position == 2) {
                //显示为一行的Footer
                type = BaseQuickAdapter2.FOOTER_VIEW;
            } else {
                // While the empty view is shown, any position beyond 2 falls back to EMPTY_VIEW.
                type = BaseQuickAdapter2.EMPTY_VIEW;
            }
        } else {
            // Example with 2 headers, 5 data rows and 1 footer: position 1 is a header, position 4
            // is data index 2, position 7 is the footer and position 8 is the loading view.
            int numHeaders = adapter.getHeaderLayoutCount();

            if (position < numHeaders) {
                type = BaseQuickAdapter2.HEADER_VIEW;
            } else {
                int adjPosition = position - numHeaders; //去掉Header部分

                int adapterCount = adapter.data.size();

                if (adjPosition < adapterCount) {
                    type = adapter.getDefItemViewType(adjPosition);
                } else {
                    adjPosition = adjPosition - adapterCount;  //去掉数据部分

                    if (adjPosition < adapter.getFooterLayoutCount()) {
                        type = BaseQuickAdapter2.FOOTER_VIEW;
                    } else {
                        type = BaseQuickAdapter2.LOADING_VIEW;
                    }
                }
            }
        }

        // This flow check runs before any fixed-type check, so a flagged header or footer takes
        // one column even though its type would otherwise fill the row.
        if ((type == BaseQuickAdapter2.HEADER_VIEW && adapter.headerViewAsFlow) ||
                (type == BaseQuickAdapter2.FOOTER_VIEW && adapter.footerViewAsFlow)) {
            return 1;
        }

        // Without a load-more state, fixed types fill the row and every other position takes a
        // single column, whatever its item type.
        if (BaseQuickAdapter2.getLoadMoreState(adapter) == null) {
            return adapter.isFixedViewType(type) ? layoutManager.getSpanCount() : 1;
        }

        if (adapter.isFixedViewType(type)) {
            return layoutManager.getSpanCount();
        }

        // The state is cast to AdapterLoadMoreState, and the item type is read from the data list
        // held by that state's adapter, indexed by the position minus the header count.
        BaseQuickAdapter2.LoadMoreState loadMoreState = BaseQuickAdapter2.getLoadMoreState(adapter);

        int newPosition = position - adapter.getHeaderLayoutCount();

        // 700 占一列, 712 占两列, 其余占满一行
        int itemType = ((AdapterLoadMoreState) loadMoreState).adapter.data.get(newPosition).getItemType();
        if (itemType == 700) {
            return 1;
        }
        return itemType != 712 ? layoutManager.getSpanCount() : 2;
    }
}
