package com.obmerex.ka.vp.view.pay;

import com.obmerex.ka.model.order.CardOrderInfoBean;
import com.obmerex.ka.vp.view.base.IBaseView;

/**
 * 支付结果页面视图接口
 */
public interface IPayResultView extends IBaseView {
    void loadOrderInfo(CardOrderInfoBean orderInfoBean);
}
