/*
 * Pay-password view that reports a boolean verification result and an error that carries no data.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBaseUpdatePayPwdView;

public interface IUpdatePayPwdByPhoneView extends IBaseUpdatePayPwdView {
    void verificationIsRight(boolean isRight);

    void throwable();
}
