/*
 * Declares no methods. Account view interfaces extend it and so are also IBaseView.
 */
package com.obmerex.ka.vp.view.base;

public interface IBaseAccountView extends IBaseView {

}
