/*
 * View that receives payment types, a payment result and errors.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IWalletRechargeView extends IBaseView {

    void loadPayTypeList(List<PayTypeBean> data);

    void getPayResultBean(PayResultBean payResultBean);

    /**
     * The message comes before the code here, the reverse of the retcode-first order in
     * ITopicalEditView.
     */
    void loadThrowable(String retMsg, String retcode);
}
