/*
 * Mirrors IRechargePhoneCostView with the same PhoneAttributionBean callback, but delivers
 * PhoneFlowPriceBean lists instead of face values.
 */
package com.obmerex.ka.vp.view.home.function;

import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.home.PhoneFlowPriceBean;
import com.obmerex.ka.vp.view.base.IBaseHomeView;

import java.util.List;

public interface IRechargePhoneFlowView extends IBaseHomeView {

    //  查询本机号码
    void loadPhoneAttribution(PhoneAttributionBean phoneAttributionBean);

    //  手机流量充值面额
    void loadPhoneFlowPriceView(List<PhoneFlowPriceBean> list);

}
