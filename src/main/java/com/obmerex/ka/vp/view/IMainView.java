/*
 * Declares callbacks that deliver a tab configuration list, an unread total, a login flag, and an
 * upload result paired with a file.
 */
package com.obmerex.ka.vp.view;

import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.my.TabConfigBean;
import com.obmerex.ka.vp.view.base.IBaseView;

import java.io.File;
import java.util.List;

/***
 * 视图接口层
 * 定义需要实现的方法
 */
public interface IMainView extends IBaseView {
    void loadTabConfig(List<TabConfigBean> data);

    void loadUnRead(int unReadTotal);

    void loadAppInfo(boolean isLogin);

    void uploadCurrentAdShowStatus(BaseResponseResult result, File file);
}
