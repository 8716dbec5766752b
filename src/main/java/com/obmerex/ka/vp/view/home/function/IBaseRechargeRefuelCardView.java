/*
 * Adds no methods to IBaseView and serves as the common parent of the two refuel recharge view
 * interfaces that follow.
 */
package com.obmerex.ka.vp.view.home.function;

import com.obmerex.ka.vp.view.base.IBaseView;

public interface IBaseRechargeRefuelCardView extends IBaseView {
}
