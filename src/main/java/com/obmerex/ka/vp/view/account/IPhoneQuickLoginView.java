/*
 * Declares quick-login callbacks for a boolean check state and a no-argument loadFail.
 */
package com.obmerex.ka.vp.view.account;

import com.obmerex.ka.vp.view.base.IBaseAccountView;

public interface IPhoneQuickLoginView extends IBaseAccountView {
    void isCheck(boolean check);
    void loadFail();
}
