/*
 * View that receives feature entries, coupons and a pay amount, plus a success notice with no data
 * after a receive action.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IXBoxDetailView extends IBaseView {

    void loadXBoxInfo(List<GameFeaturesBean> gameFeaturesBeanList);

    void loadCoupon(List<WelfareCouponBean> welfareCouponBeanList);

    void loadPayMoney(PayMoneyBean payMoneyBean);

    void receiveSuccess();
}
