/*
 * Declares callbacks that deliver a success signal, game feature lists tagged with a type id,
 * product lists and a recharge template. Each arrives on its own, so the interface fixes no order
 * between them.
 */
package com.obmerex.ka.vp.view.home.function;

import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseHomeView;

import java.util.List;

public interface IFunctionPostView extends IBaseHomeView {

    void loadSuccess();
    void loadGameFeaturesList(List<GameFeaturesBean> list,String typeId);
    void loadProductList(List<ProductsGameBean> list);
    void loadTemplate(TemplateBean templateBean);
}
