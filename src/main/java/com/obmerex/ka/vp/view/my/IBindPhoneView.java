/*
 * Builds on IBasePersonalInformationView with a success callback carrying an isPwd flag and a
 * verification result made of a flag plus a message.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBasePersonalInformationView;

public interface IBindPhoneView extends IBasePersonalInformationView {

    void isSuccess(boolean isPwd);

    void getVerification(boolean isSuccess, String message);
}
