/*
 * Declares callbacks for a card-binding screen: the list of bound cards, one card's info together
 * with an int face value, and a Bitmap image passed through vCode.
 */
package com.obmerex.ka.vp.view.home.function;

import android.graphics.Bitmap;

import com.obmerex.ka.model.home.cardRecharge.BindCardInfoBean;
import com.obmerex.ka.model.home.cardRecharge.CardInfoBean;
import com.obmerex.ka.vp.view.base.IBaseRechargeCardView;

import java.util.List;

public interface ICardBindPackageView extends IBaseRechargeCardView {

    void loadBindCardInfoBeanList(List<BindCardInfoBean> list);
    void loadCardInfo(CardInfoBean cardInfo, int faceValue);
    void vCode(Bitmap bitmap);

}
