/*
 * View callbacks for game, template and product data, with an error notice that carries no data.
 * These are the same four methods that ISearchResultView and IUserSearchView declare.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ISearchView extends IBaseView {

    void loadGameBean(GameBean gameBean);

    void loadTemplate(TemplateBean templateBean);

    void loadProductList(List<ProductsGameBean> productsGameBeanList);
    void loadThrowable();
}
