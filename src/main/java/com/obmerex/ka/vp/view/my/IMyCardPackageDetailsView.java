/*
 * Adds to IBaseView a callback for a CardPackageToWalletInfoBean and one receiving a status
 * String.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.my.CardPackageToWalletInfoBean;
import com.obmerex.ka.vp.view.base.IBaseView;

public interface IMyCardPackageDetailsView extends IBaseView {
    void loadCardPackageToWalletInfoBean(CardPackageToWalletInfoBean cardPackageToWalletInfoBean);

    void loadStatus(String status);
}
