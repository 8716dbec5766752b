/*
 * View that receives an AccountManageBean list and a result: either a failure with a title and
 * message, or a bare success.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ISelectNumView extends IBaseView {

    void loadAccountList(List<AccountManageBean> accountList);

    void addFail(String title, String msg);

    void loadSuccess();
}
