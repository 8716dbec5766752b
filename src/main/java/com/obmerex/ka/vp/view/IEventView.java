/*
 * Declares callbacks that deliver an event bean, a game bean, a product list, a template and an
 * unread count to the implementer. Each returns void, so data only flows inward.
 */
package com.obmerex.ka.vp.view;

import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

//继承基本的接口
public interface IEventView extends IBaseView {
    //加载完成接口
    void loadData(EventBean bean);
    void loadGameBean(GameBean bean);
    void loadProductList(List<ProductsGameBean> productState);
    void loadTemplate(TemplateBean templateBean);
    void loadUnReadNum(int unReadNum);
}
