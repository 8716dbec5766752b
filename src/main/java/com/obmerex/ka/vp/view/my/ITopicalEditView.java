/*
 * View with two save confirmations that carry no data, loaders for products, game and template,
 * and an error callback carrying a code, a message and a flag.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ITopicalEditView extends IBaseView {

    void saveSuccess();

    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    /**
     * Here errorType is a boolean, unlike the String errorType in IOrderBoxView's loadThrowable.
     */
    void loadThrowable(String retcode, String retMsg, boolean errorType);

    void loadGameBean(GameBean gameBean);

    void loadTemplate(TemplateBean templateBean);

    void saveRecentSuccess();
}
