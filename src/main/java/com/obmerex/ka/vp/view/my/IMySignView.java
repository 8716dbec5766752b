/*
 * View callbacks that accept a UserCheckInfoBean and then ask the screen to redraw itself.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.account.UserCheckInfoBean;
import com.obmerex.ka.vp.view.base.IBaseView;

public interface IMySignView extends IBaseView {

    void setUserCheckInfoBean(UserCheckInfoBean userCheckInfoBean);

    void refresh();
}
