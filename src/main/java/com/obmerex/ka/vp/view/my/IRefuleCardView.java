/*
 * View callbacks that deliver a NumberBoxBean list and phone data items, then report a delete
 * outcome as a boolean and an add success with no data.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IRefuleCardView extends IBaseView {

    void loadRefuelList(List<NumberBoxBean> numberBoxBeanList);

    void loadDataInfoBeanList(List<PhoneDataInfoBean> dataInfoBeanList);

    void loadDelete(boolean isSuccess);

    void addSuccess();
}
