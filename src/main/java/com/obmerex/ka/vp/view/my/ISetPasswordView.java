/*
 * Account view that adds a single boolean outcome callback.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBaseAccountView;

public interface ISetPasswordView extends IBaseAccountView {

    /**
     * 是否成功
     * @param isSuccess
     */
    void isSuccess(boolean isSuccess);
}
