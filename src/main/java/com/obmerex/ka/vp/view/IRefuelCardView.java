/*
 * Declares one callback, which passes a refuel status string.
 */
package com.obmerex.ka.vp.view;

import com.obmerex.ka.vp.view.base.IBaseView;

public interface IRefuelCardView extends IBaseView {
    void loadRefuelStatus(String status);
}
