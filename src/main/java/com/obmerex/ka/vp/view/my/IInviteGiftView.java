/*
 * Extends IBaseView with callbacks for an InvitedPersonBean list with an isSelectWindow flag, an
 * InviteImformationBean, and an argument-free failure signal.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.my.InviteImformationBean;
import com.obmerex.ka.model.my.InvitedPersonBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IInviteGiftView extends IBaseView {
    void loadInvitedPersonList(boolean isSelectWindow, List<InvitedPersonBean> invitedPersonBeanList);

    void loadInviteInformation(InviteImformationBean inviteImformationBean);

    void loadThrowable();
}
