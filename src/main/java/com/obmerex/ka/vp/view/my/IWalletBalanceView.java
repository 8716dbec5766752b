/*
 * View that receives a UserFinanceBean and lists of wallet details. Each list comes with an
 * isRefresh flag, the same signature that IWalletDetailsView declares.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.account.UserFinanceBean;
import com.obmerex.ka.model.my.WalletDetailsBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IWalletBalanceView extends IBaseView {



    /**
     * 钱包余额
     *
     * @param data
     */
    void loadUserFinance(UserFinanceBean data);

    /**
     * 钱包明细
     *
     * @param isRefresh
     * @param walletDetailsBeanList
     */
    void loadWalletDetailsList(boolean isRefresh, List<WalletDetailsBean> walletDetailsBeanList);
}
