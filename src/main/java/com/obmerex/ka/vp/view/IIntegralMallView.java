/*
 * Declares callbacks that deliver a downloaded file, a login sign string, game beans, product
 * lists, templates, a bind success signal, errors and customer service details. IBaseView declares
 * no methods.
 */
package com.obmerex.ka.vp.view;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.io.File;
import java.util.List;

public interface IIntegralMallView extends IBaseView {
    void isDownLoadOver(File file);
    void loadAliLoginSign(String sign);
    void loadGameBean(GameBean bean);

    /**
     * Overloads the one-argument loadGameBean, so an implementer must give both a body. Callers
     * choose one by the number of arguments.
     */
    void loadGameBean(GameBean bean, String errorMessage,String isCancel);

    void loadGameProductList(List<ProductsGameBean> beans);
    void loadGameTemplate(TemplateBean bean);
    void loadProductList(List<ProductsGameBean> productState);
    void loadRechargeGameBean(GameBean bean);
    void loadTemplate(TemplateBean templateBean);

    void loadBindSuccess();

    void loadThrowable(String errorCode,  String message);

    void loadCustomerServiceJson(String name, String type, String url);
}
