/*
 * View callbacks for a recharge screen: classify and product lists, a template, and an outcome.
 * The outcome is either a failure with a title and message or a success that carries no data.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IOtherRechargeView extends IBaseView {

    void loadClassifyList(List<GameFeaturesBean> data);

    void loadProductList(List<ProductsGameBean> data);

    void loadTemplate(TemplateBean data);

    void addFail(String title, String msg);

    void loadSuccess();
}
