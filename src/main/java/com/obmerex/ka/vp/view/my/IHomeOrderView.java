/*
 * Extends IBaseView with callbacks for order lists and detail, month consumption, re-recharge
 * info, pay results, pay types, cancel reasons, game, product and template data, and cancel and
 * delete notices. Its failure callback takes an adapter ViewHolder, which ties this interface to
 * the list adapter package as well as the model types.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.account.CancleReasonBean;
import com.obmerex.ka.model.account.MonthConsumBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.HomeOrderBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IHomeOrderView extends IBaseView {

    /**
     * Both this and loadGameOrderList take HomeOrderBean lists; only this one also carries
     * isSelectWindow.
     */
    void loadGameOrder(boolean isSelectWindow, List<HomeOrderBean> cardOrderInfoBeanList);

    /**
     * The detail arrives as a CardOrderInfoBean, a different type from the HomeOrderBean list
     * entries.
     */
    void loadOrderDetail(CardOrderInfoBean cardOrderInfoBean);

    void cancleSucess();

    void deleteSucess();

    void loadGameOrderList(List<HomeOrderBean> cardOrderInfoBeanList);

    /**
     * Pairs the MonthConsumBean list with the same isSelectWindow flag used by loadGameOrder.
     */
    void getMonthConsumList(boolean isSelectWindow, List<MonthConsumBean> monthConsumBeanList);

    void getReRechargeInfoBean(ReRechargeInfoBean reRechargeInfoBean);

    /**
     * Receives a PayResultBean.
     */
    void getPayResultBean(PayResultBean reRechargeInfoBean);

    void loadPayTypeList(List<PayTypeBean> payTypeBeanList);

    void loadGameBean(GameBean gameBean);

    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    void loadTemplate(TemplateBean templateBean);

    void getCancleReasonList(List<CancleReasonBean> cancleReasonBeanList);

    /**
     * Carries the list adapter's ViewHolder together with a prompt, the server's retcode and its
     * retMsg.
     */
    void loadThrowable(ViewHolder holder,String prompt, String retcode, String retMsg);
}
