/*
 * Extends IBaseAccountView with a success callback delivering a UserBean and a failure callback
 * carrying only a message String.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.vp.view.base.IBaseAccountView;

public interface ICodeLoginView extends IBaseAccountView {
    void loadUserInfoSuccess(UserBean userBean);
    void registerfail(String msg);
}
