/*
 * Holds only the product-list, template and argument-free failure callbacks that also appear in
 * ISearchGameListView, layered on IBaseRechargeGameView with nothing of its own.
 */
package com.obmerex.ka.vp.view.home.function.rechargeGame;

import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseRechargeGameView;

import java.util.List;

public interface ISearchHistoryView extends IBaseRechargeGameView {

    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    void loadThrowable();

    void loadTemplate(TemplateBean templateBean);
}
