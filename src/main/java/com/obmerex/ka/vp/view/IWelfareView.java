/*
 * Declares callbacks that deliver templates, product lists, a game bean, a success signal and
 * coupon lists.
 */
package com.obmerex.ka.vp.view;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IWelfareView extends IBaseView {
    void loadTemplate(TemplateBean templateBean);
    void loadProductList(List<ProductsGameBean> productState);
    /**
     * A coupon list arrives together with a tip string and an isClear flag. The implementer
     * decides how to handle both.
     */
    void loadCouponList(List<WelfareCouponBean> list,String tipMessage,boolean isClear);
    void loadSuccess();
    void loadGameBean(GameBean bean);

}
