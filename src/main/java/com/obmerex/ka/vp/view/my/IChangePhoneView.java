/*
 * Adds to IBaseView one callback that receives an int code.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBaseView;

public interface IChangePhoneView extends IBaseView {

    void loadChecked(int code);
}
