package com.talmerel.novelsdk.decoration;

import com.talmerel.novelsdk.helper.GridSpacingDecoration;

/**
 * The home grid's spacing: GridSpacingDecoration under the name the home screen uses.
 */
public class GridSpacingItemDecoration extends GridSpacingDecoration {

    public GridSpacingItemDecoration(int spacing, int minPosition) {
        super(spacing, minPosition);
    }
}
