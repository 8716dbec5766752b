/*
 * Receives GameOrderBean lists with an isSelectWindow flag on top of IBaseView.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.my.GameOrderBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IGameOrderView extends IBaseView {
    void loadGameOrder(boolean isSelectWindow, List<GameOrderBean> gameOrderBeanList);
}
