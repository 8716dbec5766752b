/*
 * Extends the shared order-details view with callbacks for card lists, payment types, cancellation
 * reasons, payment results, and product, game and template data. It also takes an OrderData value,
 * a nested type of OrderDetailsPresenter, so this contract depends on that presenter class.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.account.CancleReasonBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.vp.presenter.order.OrderDetailsPresenter;
import com.obmerex.ka.vp.view.base.IBaseOrderDetailsView;

import java.util.List;

public interface IOrderDetailsView extends IBaseOrderDetailsView {

    void getReRechargeInfoBean(ReRechargeInfoBean reRechargeInfoBean);

    void loadCardListBeanList(List<CardOrderInfoBean.CardListBean> beanList);

    void loadPayTypeList(List<PayTypeBean> data);

    void getCancleReasonList(List<CancleReasonBean> data);

    void getPayResultBean(PayResultBean payResultBean);

    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    void loadGameBean(GameBean gameBean);

    void loadTemplate(TemplateBean templateBean);

    /**
     * Both arguments are Strings, the title first and the message second, so callers must keep the
     * order.
     */
    void loadThrowable(String title, String msg);

    void loadOrderData(OrderDetailsPresenter.OrderData data);

    void loadSuccess(int type);
}
