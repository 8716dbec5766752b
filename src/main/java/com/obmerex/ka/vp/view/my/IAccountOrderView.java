/*
 * Adds to IBaseView one callback receiving a list of AccountOrderBean together with an
 * isSelectWindow flag.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.order.AccountOrderBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IAccountOrderView extends IBaseView {

    void loadAccountOrder(boolean isSelectWindow, List<AccountOrderBean> accountOrderBeanList);
}
