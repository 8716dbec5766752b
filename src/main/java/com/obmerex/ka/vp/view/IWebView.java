/*
 * Declares callbacks for refresh, templates, product lists, a downloaded file, a login sign, game
 * beans, bind success, errors and customer service data. Every method except refresh has the same
 * signature as one in IIntegralMallView.
 */
package com.obmerex.ka.vp.view;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.io.File;
import java.util.List;

public interface IWebView extends IBaseView {
    void refresh();

    void loadTemplate(TemplateBean templateBean);
    void loadProductList(List<ProductsGameBean> productState);

    void isDownLoadOver(File response);

    /**
     * 支付宝登录
     * @param aliSign
     */
    void loadAliLoginSign(String aliSign);

    /**
     * This three-argument overload and the one-argument loadGameBean below are separate methods.
     * Both must be implemented.
     */
    void loadGameBean(GameBean bean, String errorMessage,String isCancel);

    void loadBindSuccess();

    void loadThrowable(String errorCode, String message);

    void loadRechargeGameBean(GameBean bean);
    void loadGameBean(GameBean bean);
    void loadGameProductList(List<ProductsGameBean> beans);
    void loadGameTemplate(TemplateBean bean);

    /**
     * Same signature as in IIntegralMallView; a class
     * implementing both supplies one body for the two.
     */
    void loadCustomerServiceJson(String name, String type, String url);
}
