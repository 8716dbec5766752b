package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBaseUpdatePayPwdView;

public interface IUpdatePayPwdByOldView extends IBaseUpdatePayPwdView {

    void isOldPassword(boolean isOldPassword);

    /**
     * Both arguments are Strings, the retcode first and the retMsg second, so keep the order.
     */
    void loadThrowable(String retcode, String retMsg);
}
