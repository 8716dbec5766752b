/*
 * Extends IBaseView with callbacks for a ProductsGameBean list, a phone attribution, a
 * TemplateBean, a success String and a two-String failure callback.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ILimitStobView extends IBaseView {
    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    /**
     * Unlike ILimitPhoneView.loadAttribution, this variant also passes the phone String alongside
     * the attribution.
     */
    void loadAttribution(PhoneAttributionBean phoneAttributionBean, String phone);

    void loadTemplate(TemplateBean templateBean);

    /**
     * Success also carries a String, taken through a parameter named exception.
     */
    void setSuccess(String exception);

    void loadThrowable(String exception, String lang);
}
