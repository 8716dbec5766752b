/*
 * Declares callbacks that deliver splash data, templates, product lists, a recharge game bean and
 * errors. loadProductList and loadGameProductList take the same parameter type but are separate
 * methods, and each needs its own body.
 */
package com.obmerex.ka.vp.view;

import com.obmerex.ka.model.SplashBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ISplashView extends IBaseView {
    void loadTemplate(TemplateBean templateBean);
    void loadProductList(List<ProductsGameBean> productState);
    void loadSplashBean(SplashBean bean);
    void loadGifSuccess(boolean isChildSuccess, SplashBean bean);
    void loadRechargeGameBean(GameBean bean);

    void loadThrowable(String errorCode, String message);
    void loadGameProductList(List<ProductsGameBean> beans);
    void loadGameTemplate(TemplateBean bean);
}
