/*
 * Receives CardTransferOrderBean lists with an isSelectWindow flag, the same shape as the order
 * callbacks in IAccountOrderView and IGameOrderView.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.my.CardTransferOrderBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ICardTransgerOrderView extends IBaseView {
    void loadCardTransferOrder(boolean isSelectWindow, List<CardTransferOrderBean> cardTransferOrderBeanList);
}
