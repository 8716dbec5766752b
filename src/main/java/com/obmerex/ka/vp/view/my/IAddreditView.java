package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBaseView;

public interface IAddreditView extends IBaseView {

    /**
     * Success callback with no arguments. No failure callback is declared here.
     */
    void isSuccess();

    /**
     * Called when bindPhoneCase has accepted the code.
     */
    void bindSuccess();

}
