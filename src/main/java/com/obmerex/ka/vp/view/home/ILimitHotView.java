/*
 * Declares two callbacks: one delivers a BannerBean together with a list of LimitHotGameBean
 * entries, the other a failure code and flow number.
 */
package com.obmerex.ka.vp.view.home;

import com.obmerex.ka.model.home.BannerBean;
import com.obmerex.ka.model.home.LimitHotGameBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ILimitHotView extends IBaseView {

    void loadLimitGameList(BannerBean banner, List<LimitHotGameBean> list);
    void loadThrowable(String code,String flowNumber);

}
