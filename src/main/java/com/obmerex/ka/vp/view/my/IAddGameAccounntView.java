/*
 * Extends IBaseView with callbacks delivering NumberBoxBean, ProductsGameBean, AreaBean and
 * GameRole lists, a TemplateBean, a GameBean and a UserBean, plus separate success and failure
 * callbacks.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.AreaBean;
import com.obmerex.ka.model.home.rechargeGame.GameRole;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IAddGameAccounntView extends IBaseView {
    void loadNumberBoxList(List<NumberBoxBean> numberBoxBeanList);
    void loadTemplate(TemplateBean templateBean);
    void loadGameBean(GameBean gameBean);

    void loadUserInfo(UserBean userBean);
    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    void loadArea(List<AreaBean> areaBeanList);

    void loadRole(List<GameRole> gameRoleList);

    /**
     * Takes two Strings, exception and lang, unlike the four-argument form in IAccountInfoView;
     * ICouponView and ILimitStobView share this two-String form.
     */
    void loadThrowable(String exception, String lang);
    /**
     * The failure code and message arrive as separate Strings.
     */
    void addFail(String code, String msg);
    void loadSuccess();
}
