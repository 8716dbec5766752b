/*
 * View that receives GlorySkinBean and ExchangeProcessBean lists together in one call, so both can
 * be rendered at once.
 */
package com.obmerex.ka.vp.view.my;

import com.obmerex.ka.model.home.ExchangeProcessBean;
import com.obmerex.ka.model.my.GlorySkinBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.util.List;

public interface ISkinView extends IBaseView {

    void loadSkinInfo(List<GlorySkinBean> glorySkinBeanList, List<ExchangeProcessBean> exchangeProcessBeangList);
}
