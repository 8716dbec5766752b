/*
 * Adds to IBaseView callbacks delivering ProductsGameBean and AccountManageBean lists, one
 * GameBean and one TemplateBean, plus a deletion notice and a failure callback.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IAccountManageView extends IBaseView {
    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    void loadAccountList(List<AccountManageBean> accountGameListBeanList);

    void loadGameBean(GameBean gameBean);

    void loadTemplate(TemplateBean templateBean);

    /**
     * Failure data and throwable arrive untyped as Object, so an implementer must cast them before
     * use.
     */
    void loadThrowable(Object data, Object throwable, String errorCode, String errorMessage);

    void deleteSuccess();
}
