/*
 * Extends IBaseView with callbacks for a NumberBoxBean list, a PhoneAttributionBean and a
 * PayMoneyBean.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ILimitPhoneView extends IBaseView {
    void loadNumberBoxList(List<NumberBoxBean> numberBoxBeanList);

    /**
     * Receives only the attribution; ILimitStobView.loadAttribution also passes the phone String.
     */
    void loadAttribution(PhoneAttributionBean phoneAttributionBean);

    void loadPayMoney(PayMoneyBean payMoneyBean);
}
