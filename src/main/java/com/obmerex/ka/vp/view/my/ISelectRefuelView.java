/*
 * View callbacks for phone data items, a game with its logo passed as a separate String, and
 * products passed together with the selected position and phone number.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ISelectRefuelView extends IBaseView {

    void loadDataInfoBeanList(List<PhoneDataInfoBean> dataInfoBeanList);

    void loadGameBean(GameBean gameInfo, String gameLogo);

    void loadProductList(List<ProductsGameBean> productsGameBeanList, int selectPosition, String phoneNum);
}
