/*
 * Adds to IBasePersonalInformationView one callback reporting a success flag with a message.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBasePersonalInformationView;

public interface IEmailView extends IBasePersonalInformationView {
    void isSuccess(boolean success, String msg);
}
