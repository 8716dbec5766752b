/*
 * Extends IBaseRechargeGameView with callbacks delivering ProductsGameBean and SearchBean lists
 * and a TemplateBean, plus an argument-free failure signal. Its first three methods match those of
 * IRechargeGameListView and ISearchHistoryView signature for signature.
 */
package com.obmerex.ka.vp.view.home.function.rechargeGame;

import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.SearchBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseRechargeGameView;

import java.util.List;

public interface ISearchGameListView extends IBaseRechargeGameView {

    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    void loadThrowable();

    void loadTemplate(TemplateBean templateBean);

    void loadSearchBeanList(List<SearchBean> searchBeans);
}
