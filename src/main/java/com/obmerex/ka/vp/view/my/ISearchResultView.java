/*
 * Search-result view. Three SearchGameBean lists arrive in one call and are told apart only by
 * argument order. Game, template and product callbacks follow, along with an error notice that
 * carries no data.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.SearchGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ISearchResultView extends IBaseView {

    void loadSearchResultList(List<SearchGameBean> hotGameBeanList, List<SearchGameBean> searchGameBeanList, List<SearchGameBean> recommendGameBeanList);
    void loadGameBean(GameBean gameBean);
    void loadTemplate(TemplateBean templateBean);
    void loadProductList(List<ProductsGameBean> productsGameBeanList);
    void loadThrowable();
}
