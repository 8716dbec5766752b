/*
 * View with a single callback that takes a WalletDetailsBean list and an isRefresh flag, matching
 * the IWalletBalanceView method of the same name.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.my.WalletDetailsBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IWalletDetailsView extends IBaseView {

    /**
     * 钱包明细
     *
     * @param isRefresh
     * @param walletDetailsBeanList
     */
    void loadWalletDetailsList(boolean isRefresh, List<WalletDetailsBean> walletDetailsBeanList);
}
