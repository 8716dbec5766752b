/*
 * Extends IBaseView with a setter-style callback for a UserCheckInfoBean and an argument-free
 * refresh.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.account.UserCheckInfoBean;
import com.obmerex.ka.vp.view.base.IBaseView;

public interface IMemberSignView extends IBaseView {
    void setUserCheckInfoBean(UserCheckInfoBean userCheckInfoBean);

    void refresh();
}
