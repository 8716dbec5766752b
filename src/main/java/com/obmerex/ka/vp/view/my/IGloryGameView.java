/*
 * Adds to IBaseView one callback that delivers four lists in one call, two of GlorySkinBean and
 * two of GloryHeroBean, plus a tag String.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.my.GloryHeroBean;
import com.obmerex.ka.model.my.GlorySkinBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IGloryGameView extends IBaseView {

    /**
     * Skin and hero lists alternate in the parameter order, so arguments of the same type can be
     * swapped without a compile error.
     */
    void loadGlortGameList(List<GlorySkinBean> beanList,List<GloryHeroBean> heroBeanList,List<GlorySkinBean> glorySkinRankBoardBeanList,List<GloryHeroBean> gloryHeroRankBoardBeanList,String tag );

}
