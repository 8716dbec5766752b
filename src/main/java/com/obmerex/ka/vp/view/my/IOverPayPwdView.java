/*
 * Extends the shared pay-password view with a UserBean loader and a boolean outcome callback.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.vp.view.base.IBaseUpdatePayPwdView;

public interface IOverPayPwdView extends IBaseUpdatePayPwdView {
    void loadUserBean(UserBean userBean);
    void isSuccess(boolean isSuccess);
}
