package com.obmerex.ka.vp.view.home.function;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.SearchBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.vp.view.base.IBaseHomeView;

import java.util.List;

public interface IRechargeGameView extends IBaseHomeView {

    void loadRechargeGame(List<GameBean> list);// 某个商品类的集合
    /**
     * Grouped variant of loadRechargeGame, with one inner list per goods class.
     */
    void loadRechargeGameList(List<List<GameBean>> list);// 多个商品类的集合
    void loadTemplate(TemplateBean templateBean);
//  搜索游戏商品
    void loadProductList(List<ProductsGameBean> list);
    /**
     * Search results as SearchBean, separate from loadProductList.
     */
    void loadSearchBeanList(List<SearchBean> searchBeans);

}
