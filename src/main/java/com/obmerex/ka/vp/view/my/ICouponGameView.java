/*
 * Adds to IBaseView callbacks for a GameBean list, a ProductsGameBean list, a single GameBean and
 * a TemplateBean, and an argument-free failure signal.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ICouponGameView extends IBaseView {
    void loadCouponGameList(List<GameBean> gameBeans);

    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    void loadThrowable();

    void loadGameBean(GameBean gameBean);

    void loadTemplate(TemplateBean templateBean);
}
