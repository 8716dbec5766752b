/*
 * Declares callbacks that deliver finance data, a monthly bill, user info, customer service
 * details and a token state code. loadCustomerServiceJson has the same signature as in IWebView.
 */
package com.obmerex.ka.vp.view.account;

import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.account.UserFinanceBean;
import com.obmerex.ka.model.home.HomeMonthlyBillBean;
import com.obmerex.ka.vp.view.base.IBaseView;

public interface IMyView extends IBaseView {
    void loadUserFinance(UserFinanceBean userFinanceBean);
    void loadMyAccount(HomeMonthlyBillBean bean);
    void loadUserInfo(UserBean bean);
    void loadCustomerServiceJson(String name, String type, String url);
    void loadTokenState(String code);
}
