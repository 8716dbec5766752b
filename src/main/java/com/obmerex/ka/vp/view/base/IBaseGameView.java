/*
 * Declares no methods, so an implementer only has to be an IBaseView.
 */
package com.obmerex.ka.vp.view.base;

public interface IBaseGameView extends IBaseView {

}
