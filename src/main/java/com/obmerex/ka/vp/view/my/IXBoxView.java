/*
 * View with a single callback that receives a GameFeaturesBean list.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IXBoxView extends IBaseView {

    void loadClassifyList(List<GameFeaturesBean> data);
}
