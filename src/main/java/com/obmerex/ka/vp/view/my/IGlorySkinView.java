/*
 * Extends IBaseView with callbacks for ProductsGameBean and WelfareCouponBean lists, a
 * TemplateBean and a PayMoneyBean, plus a receive success notice and an argument-free failure
 * signal.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IGlorySkinView extends IBaseView {
    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    void loadThrowable();

    void loadTemplate(TemplateBean templateBean);

    void loadCoupon(List<WelfareCouponBean> welfareCouponBeanList);

    void loadPayMoney(PayMoneyBean payMoneyBean);

    void receiveSuccess();

}
