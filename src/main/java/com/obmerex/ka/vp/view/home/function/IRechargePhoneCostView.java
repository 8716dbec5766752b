/*
 * Declares two callbacks for a phone recharge screen: one with a PhoneAttributionBean for a phone
 * number, one with the list of PhoneFaceValueBean amounts offered.
 */
package com.obmerex.ka.vp.view.home.function;

import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.home.PhoneFaceValueBean;
import com.obmerex.ka.vp.view.base.IBaseHomeView;

import java.util.List;

public interface IRechargePhoneCostView extends IBaseHomeView {

    //  查询本机号码
    void loadPhoneAttribution(PhoneAttributionBean phoneAttributionBean);

    //  手机充值面额
    void loadPhoneFaceValueBeanList(List<PhoneFaceValueBean> list);
}
