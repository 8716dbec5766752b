// Stand-in for MagicIndicator 1.5's IPagerIndicator (library not served): drawn over the titles, follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The laid-out title views, one per page. */
    void onPositionDataProvide(List<View> titleViews);
}
