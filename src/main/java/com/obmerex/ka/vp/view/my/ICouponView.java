/*
 * Extends IBaseView with callbacks for ProductsGameBean and CouponBean lists, a Bitmap, a
 * GameBean, a TemplateBean, an exchange success notice and a two-String failure callback.
 */
package com.obmerex.ka.vp.view.my;

import android.graphics.Bitmap;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.CouponBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ICouponView extends IBaseView {
    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    /**
     * Takes an int first, then the CouponBean list and an isAddList flag.
     */
    void loadCouponList(int couponListBean, List<CouponBean> couponBeanList, boolean isAddList);

    void loadThrowable(String exception, String lang);

    /**
     * Hands over an Android Bitmap, just as IExchangeCodeView.vCode does.
     */
    void vCode(Bitmap bitmap);

    void exchangeSuccess();

    void loadGameBean(GameBean gameBean);

    void loadTemplate(TemplateBean templateBean);
}
