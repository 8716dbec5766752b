/*
 * View callbacks that receive a list of NumberBoxBean items and report a deletion by a boolean
 * flag and the list position involved.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface INumberBoxView extends IBaseView {

    void loadNumberBoxList(List<NumberBoxBean> numberBoxBeanList);

    void loadDelete(boolean isNumberBox, int position);
}
