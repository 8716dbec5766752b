/*
 * Adds three callbacks to IBaseAccountView; only getVerification carries a message besides its
 * flag.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBaseAccountView;

public interface IForgetPwdView extends IBaseAccountView {

    void getVerification(boolean isSuccess, String msg);
    void isSuccess(boolean isSuccess);
    void getVerificationIsRight(boolean isSuccess);
}
