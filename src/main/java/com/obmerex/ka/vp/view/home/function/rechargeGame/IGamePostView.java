/*
 * Adds to IBaseGameView a single callback through which an implementing screen receives a list of
 * AreaBean entries.
 */
package com.obmerex.ka.vp.view.home.function.rechargeGame;

import com.obmerex.ka.model.home.rechargeGame.AreaBean;
import com.obmerex.ka.vp.view.base.IBaseGameView;

import java.util.List;

public interface IGamePostView extends IBaseGameView {

    void loadServer(List<AreaBean> areaBeanList);
}
