/*
 * Account view that receives a RealNameBean and a boolean outcome.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.my.RealNameBean;
import com.obmerex.ka.vp.view.base.IBaseAccountView;

public interface IRealNameAuthenticationView extends IBaseAccountView {
    void loadRealNameBean(RealNameBean realNameBean);
    void isSuccess(boolean isSuccess);
}
