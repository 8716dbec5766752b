/*
 * Callback contract, on top of IBaseRechargeGameView, for a screen that receives two separate
 * GameBean lists, a ProductsGameBean list and a TemplateBean, plus a failure notification.
 */
package com.obmerex.ka.vp.view.home.function.rechargeGame;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseRechargeGameView;

import java.util.List;

public interface IRechargeGameListView extends IBaseRechargeGameView {

    void loadRechargeGameList(List<GameBean> rechargeGameBeanList);

    void loadHotGameList(List<GameBean> hotGameBeanList);

    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    /**
     * Takes no argument, so an implementer learns only that something failed, not the cause or
     * message.
     */
    void loadThrowable();

    void loadTemplate(TemplateBean templateBean);
}
