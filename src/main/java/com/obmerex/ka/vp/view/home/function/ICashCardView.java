/*
 * Declares one callback that hands over two CardInformationBean lists in a single call, so both
 * can be rendered together.
 */
package com.obmerex.ka.vp.view.home.function;

import com.obmerex.ka.model.home.CardInformationBean;
import com.obmerex.ka.vp.view.base.IBaseHomeView;

import java.util.List;

public interface ICashCardView extends IBaseHomeView {

    void loadCardInformation(List<CardInformationBean> list, List<CardInformationBean> listBeans);

}
