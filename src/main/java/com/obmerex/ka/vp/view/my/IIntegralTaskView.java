/*
 * Adds to IBaseView a callback for an IntegralTaskBean list and one reporting a success flag.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.my.IntegralTaskBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IIntegralTaskView extends IBaseView {
    void loadIntegralTaskBeanList(List<IntegralTaskBean> integralTaskBeanList);

    void loadSuccess(boolean isSuccess);
}
