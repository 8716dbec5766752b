/*
 * Extends the shared order-details view with a single callback that delivers a
 * ThirdCardOrderDetailsBean.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.order.ThirdCardOrderDetailsBean;
import com.obmerex.ka.vp.view.base.IBaseOrderDetailsView;

public interface IThirdCardOrderDetailsView extends IBaseOrderDetailsView {

    void loadThirdCardOrderDetailsBean(ThirdCardOrderDetailsBean thirdCardOrderDetailsBean);

}
