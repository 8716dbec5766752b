/*
 * Personal-information view whose only addition is a boolean outcome callback.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBasePersonalInformationView;

public interface ISetAddressView extends IBasePersonalInformationView {

    /**
     * 是否成功
     *
     * @param isSuccess
     */
    void isSuccess(boolean isSuccess);
}
