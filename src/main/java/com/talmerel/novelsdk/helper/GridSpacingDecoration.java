/*
 * RecyclerView decoration that adds spacing around items from a starting position onward, skipping
 * listed positions. Every offset item gets the spacing as a top offset. In a GridLayoutManager,
 * items narrower than a full row also get left and right offsets, split so the gaps across a row
 * stay even.
 */
package com.talmerel.novelsdk.helper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Paint dividerPaint;
    public int[] excludedPositions;//要排除的数据位置
    /**
     * Gap in pixels, used whole as the top offset and shared between left and right offsets in
     * grid rows.
     */
    public int spacing;
    public int minPosition;//从第几条数据开始

    public GridSpacingDecoration(int spacing, int minPosition) {
        this.spacing = spacing;
        this.minPosition = minPosition;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(0xFFf7f7f7);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The layout position, not the adapter position, is compared with minPosition and
        // excludedPositions.
        int position = param.getViewLayoutPosition();

        //小于这个位置是不偏移
        if (position < minPosition) {
            // Items before minPosition keep outRect exactly as passed in.
            return;
        }

        //排除的位置不偏移
        if (excludedPositions != null) {
            for (int i = 0; i < excludedPositions.length; i++) {
                if (position == excludedPositions[i]) {
                    return;
                }
            }
        }

        RecyclerView.LayoutManager manager = parent.getLayoutManager();

        if (manager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) manager;
            int spanCount = layoutManager.getSpanCount();
            // This cast holds because the items are laid out by the GridLayoutManager checked
            // above.
            GridLayoutManager.LayoutParams gridParams = (GridLayoutManager.LayoutParams) lp;
            int size = gridParams.getSpanSize();
            int index = gridParams.getSpanIndex();

            if (size != spanCount) { //不是整行时分配左右间距
                // Left shrinks and right grows with the span index, so every inner gap is one
                // spacing wide. For example, spanCount 3 and spacing 30 give index 0 left 30 and
                // right 10, index 1 left 20 and right 20, index 2 left 10 and right 30. Integer
                // division truncates any remainder.
                outRect.left = (spanCount - index) * spacing / spanCount;
                outRect.right = (index + 1) * spacing / spanCount;
            }
        }

        // Applies to every offset item, including full-row grid items and items under other layout
        // managers.
        outRect.top = spacing;
    }
}
