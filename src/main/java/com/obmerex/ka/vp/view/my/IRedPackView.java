/*
 * View that receives a min and max double pair, plus two notifications that carry no data.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBaseView;

public interface IRedPackView extends IBaseView {
    void loadRedPackCritRatio(double sumMin, double sumMax);

    void loadReceiveDirect();

    void loadThroable();
}
