package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBaseUpdatePayPwdView;

public interface IUpdatePayPwdByOldView extends IBaseUpdatePayPwdView {

    void isOldPassword(boolean isOldPassword);

    /**
     * Both arguments are Strings; the second is named debugMessage, so keep the order.
     */
    void loadThrowable(String s, String debugMessage);
}
