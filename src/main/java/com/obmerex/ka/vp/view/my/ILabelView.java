/*
 * Adds to IBaseView a callback for a LabelBean list and an add success notice.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.LabelBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ILabelView extends IBaseView {
    void loadLabelList(List<LabelBean> labelBeanList);

    void addSuccess();
}
