/*
 * Adds two callbacks to IBaseRechargeCardView: one delivers CardLiquidateInfoBean data, the other
 * a status code with a flow number.
 */
package com.obmerex.ka.vp.view.home.function;

import com.obmerex.ka.model.home.cardRecharge.CardLiquidateInfoBean;
import com.obmerex.ka.vp.view.base.IBaseRechargeCardView;

public interface ICardLiquidateView extends IBaseRechargeCardView {

    void loadCardLiquidateInfo(CardLiquidateInfoBean cardInfo);
    void loadStatus(String code,String flowNumber);
}
