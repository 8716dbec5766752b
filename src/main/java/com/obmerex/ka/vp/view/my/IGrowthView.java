/*
 * Receives GrowthDetailBean lists with an isSelectWindow flag on top of IBaseView.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.my.GrowthDetailBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IGrowthView extends IBaseView {
    void loadGrowthList(boolean isSelectWindow, List<GrowthDetailBean> growthDetailBeanList);
}
