/*
 * Adds to the personal-information base view an outcome with a message, a String sign payload, and
 * a third-party binding result carrying a type and a name.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBasePersonalInformationView;

public interface IPersonalInformationView extends IBasePersonalInformationView {

    /**
     * 是否成功
     *
     * @param isSuccess
     * @param msg
     */
    void isSuccess(boolean isSuccess, String msg);

    void loadAliLoginSign(String data);

    void bindThirdSuccess(String thirdPartyType, String thirdPartyName);
}
