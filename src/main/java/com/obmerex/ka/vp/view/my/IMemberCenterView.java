/*
 * Adds to IBaseView callbacks for a UserBean and a VipCenterListBean list.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.my.VipCenterListBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IMemberCenterView extends IBaseView {
    void loadUserInfo(UserBean userBean);

    void loadVipList(List<VipCenterListBean> vipCenterListBeanList);
}
