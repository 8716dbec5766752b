/*
 * Personal-information view whose only addition reports an outcome with a message.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBasePersonalInformationView;

public interface ISetUpNickNameView extends IBasePersonalInformationView {
    void isSuccess(boolean isSuccess, String msg);
}
