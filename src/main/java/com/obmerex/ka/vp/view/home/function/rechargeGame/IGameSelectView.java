/*
 * Extends IBaseGameView with one callback that hands an implementing screen a list of SearchBean
 * entries.
 */
package com.obmerex.ka.vp.view.home.function.rechargeGame;

import com.obmerex.ka.model.home.SearchBean;
import com.obmerex.ka.vp.view.base.IBaseGameView;

import java.util.List;

public interface IGameSelectView extends IBaseGameView {

    void loadSearchBeanList(List<SearchBean> searchBeanList);
}
