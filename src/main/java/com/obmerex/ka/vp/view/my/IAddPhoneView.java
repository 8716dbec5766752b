/*
 * Two callbacks on top of IBaseView, each of which receives a single String.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.vp.view.base.IBaseView;

public interface IAddPhoneView extends IBaseView {

    void checkUserCase(String checkUserCaseBodyBean);

    void loadSuccess(String accountPhoneTicketBean);
}
