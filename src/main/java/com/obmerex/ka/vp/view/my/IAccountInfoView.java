/*
 * Extends IBaseView with callbacks for ConsumeTrendBean and AccountOrderBean lists, a single
 * GameBean, a deletion notice and a failure callback.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.my.ConsumeTrendBean;
import com.obmerex.ka.model.order.AccountOrderBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IAccountInfoView extends IBaseView {
    void loadAccountInfo(List<ConsumeTrendBean> consumeTrendBeanList);
    void loadGameBean(GameBean gameBean);
    /**
     * Passes data and throwable as plain Object alongside an error code and message, the same
     * four-parameter shape used in IAccountManageView and IClassifyView.
     */
    void loadThrowable(Object data, Object throwable, String errorCode, String errorMessage);
    /**
     * Same signature as IAccountOrderView.loadAccountOrder.
     */
    void loadAccountOrder(boolean isSelectWindow, List<AccountOrderBean> accountOrderBeanList);
    void deleteSuccess();
}
