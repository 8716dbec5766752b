/*
 * View that receives game, product and template data, plus an error notice that carries no data.
 * It declares the same four callbacks as ISearchView, in a different order.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IUserSearchView extends IBaseView {

    void loadGameBean(GameBean gameBean);

    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    void loadThrowable();

    void loadTemplate(TemplateBean templateBean);
}
