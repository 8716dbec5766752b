/*
 * Extends IBaseView with callbacks delivering product lists, a combined game listing,
 * ClassifyTypeBean entries, a single GameBean and a TemplateBean, plus a four-argument failure
 * callback.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.BannerBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.ClassifyTypeBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IClassifyView extends IBaseView {
    void loadProductList(List<ProductsGameBean> productsGameBeanList);

    /**
     * Delivers three lists and an int pagecount in one call, so games, banners and hot games reach
     * the implementer together.
     */
    void loadGameList(List<GameBean> gameBeanList, List<BannerBean> bannerBeanList, List<GameBean> hotGameBeanList, int pagecount);

    void loadThrowable(Object data, Object throwable, String errorCode, String errorMessage);

    void loadClassiftList(List<ClassifyTypeBean> classifyTypeBeanList);

    void loadGameBean(GameBean gameBean);

    void loadTemplate(TemplateBean templateBean);
}
