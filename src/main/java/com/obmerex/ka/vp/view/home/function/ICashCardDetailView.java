/*
 * Declares one callback, isSuccess, which passes a message string to the implementing view.
 */
package com.obmerex.ka.vp.view.home.function;

import com.obmerex.ka.vp.view.base.IBaseView;

public interface ICashCardDetailView extends IBaseView {

    void isSuccess(String msg);

}
