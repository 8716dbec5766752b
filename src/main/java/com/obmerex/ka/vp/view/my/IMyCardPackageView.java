/*
 * Receives two MyCardPackageBean lists in one call, kept apart as wallet and expirated entries, on
 * top of IBaseView.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.my.MyCardPackageBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IMyCardPackageView extends IBaseView {
    void loadMyCardPackageList(List<MyCardPackageBean> walletCardPackageList, List<MyCardPackageBean> expiratedCardPackageList);
}
