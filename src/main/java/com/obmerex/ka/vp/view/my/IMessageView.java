/*
 * Extends IBaseView with callbacks for MessageInfoBean lists, delete and empty flags, a GameBean,
 * a ProductsGameBean list and a TemplateBean.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.message.MessageInfoBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface IMessageView extends IBaseView {
    /**
     * Pairs the MessageInfoBean list with an isSelectWindow flag, like the other order and list
     * callbacks in this package.
     */
    void loadMessageList(boolean isSelectWindow, List<MessageInfoBean> messageInfoBeanList);
    /**
     * Delete and empty results each arrive as a single boolean.
     */
    void loadDelete(boolean isDelete);
    void loadEmpty(boolean isEmpty);
    void loadGameBean(GameBean gameBean);
    void loadProductList(List<ProductsGameBean> productsGameBeanList);
    void loadTemplate(TemplateBean templateBean);
}
