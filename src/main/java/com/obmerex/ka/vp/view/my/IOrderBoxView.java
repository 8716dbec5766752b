/*
 * Contract a presenter uses to push order-box data to a screen: header records, the four body
 * lists, phone data items, a re-recharge record, and game, template and product details. Errors
 * are reported against a specific list row holder.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.HotGamBean;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.SearchGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.order.AccountRechargeBean;
import com.obmerex.ka.model.order.OrderRechargeBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IOrderBoxView extends IBaseView {

    void loadOrderBoxHead(List<OrderRechargeBean> orderRechargeBeanList);

    /**
     * All four lists arrive in one call, so an implementation can render them together. The two
     * SearchGameBean lists share a type and are told apart only by argument position.
     */
    void loadOrderBoxData(List<AccountRechargeBean> accountRechargeBeanList, List<HotGamBean> hotGameBeanList, List<SearchGameBean> searchGameBeanList, List<SearchGameBean> recommendGameBeanList);

    void loadDataInfoBeanList(List<PhoneDataInfoBean> dataInfoBeanList);

    void loadThrowable(ViewHolder itemHolder, String msg, String screenNameFour, String errorType);

    void getReRechargeInfoBean(ReRechargeInfoBean reRechargeInfoBean);

    void loadTemplate(TemplateBean templateBean);

    void loadGameBean(GameBean gameBean);

    void loadProductList(List<ProductsGameBean> productsGameBeanList);
}
