package com.obmerex.ka.vp.view.pay;

import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.my.CouponBean;
import com.obmerex.ka.model.order.StatusBean;
import com.obmerex.ka.model.pay.CardBean;
import com.obmerex.ka.vp.view.base.IBasePayView;

import java.util.List;

/**
 * 卡包支付页面视图接口
 */
public interface IPayCardView extends IBasePayView {
    void getCardBeanList(List<CardBean> cardBeanList);
    void getPayResultBean(PayResultBean payResultBean);
    void loadThrowable(String retCode, String retMsg);
    void loadStatusBean(StatusBean statusBean);
    void loadgetCouponInfo(CouponBean couponBean);
}
