/*
 * Declares payment callbacks for cancel and delete success, cancel reasons, pay results, pay
 * types, fee settings, order pay state, order details and errors. Fee values arrive as strings.
 */
package com.obmerex.ka.vp.view.base;

import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.account.CancleReasonBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.order.CardOrderInfoBean;

import java.util.List;

/***
 * 视图接口层
 * 定义需要实现的方法
 */
public interface IBasePayView extends IBaseView {
    void cancleSucess();

    void deleteSucess();

    void getCancleReasonList(List<CancleReasonBean> beans);

    void getPayResultBean2(PayResultBean bean);

    void loadPayTypeList2(List<PayTypeBean> payTypes);

    void loadPayConfigInfo(String serviceFee, String serviceFeeDiscountRatio, String serviceFeeRatio);

    void loadOrderPayState(String orderPayState);

    void loadOrderDetail(CardOrderInfoBean bean);

    /**
     * errorCode and pageType are typed Object, so implementers must check their runtime type
     * before using them.
     */
    void loadThrowable(Object errorCode, Object pageType, String message, String jsonStr);
}
