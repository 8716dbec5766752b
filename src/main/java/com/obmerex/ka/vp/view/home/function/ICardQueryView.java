/*
 * Declares callbacks that deliver a CardInfoBean and, separately through vCode, a Bitmap image;
 * unlike the bind view, no face value comes with the card.
 */
package com.obmerex.ka.vp.view.home.function;

import android.graphics.Bitmap;

import com.obmerex.ka.model.home.cardRecharge.CardInfoBean;
import com.obmerex.ka.vp.view.base.IBaseRechargeCardView;

public interface ICardQueryView extends IBaseRechargeCardView {

    void loadCardInfo(CardInfoBean cardInfo);
    void vCode(Bitmap bitmap);

}
