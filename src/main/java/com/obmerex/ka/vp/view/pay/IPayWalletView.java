package com.obmerex.ka.vp.view.pay;

import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.account.UserFinanceBean;
import com.obmerex.ka.model.my.CouponBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.order.AdRewardInfoBean;
import com.obmerex.ka.model.order.StatusBean;
import com.obmerex.ka.model.pay.CouponDefaultBean;
import com.obmerex.ka.model.pay.UserCPBanlanceBean;
import com.obmerex.ka.vp.view.base.IBasePayView;

import java.util.List;

/**
 * 钱包支付页面视图接口
 */
public interface IPayWalletView extends IBasePayView {
    void getPayResultBean(PayResultBean payResultBean);
    void getMergeOrderPayResultBean(PayResultBean payResultBean);
    void loadThrowable(String retCode, String retMsg);
    void loadUserFinance(UserFinanceBean userFinanceBean);
    void loadStatusBean(StatusBean statusBean);
    void loadUserCPBanlanceBean(UserCPBanlanceBean userCPBanlanceBean);
    void loadPayTypeList(List<PayTypeBean> payTypeList);
    void getUserAdReward(AdRewardInfoBean adRewardInfoBean);
    void loadDefaultCoupon(CouponDefaultBean couponDefaultBean);
    void loadgetCouponInfo(CouponBean couponBean);
    void pointByCoupon(String hint);
}
