/*
 * Declares callbacks for a set-success signal and three status strings: wxStatus, wxNotice and
 * smsStatus.
 */
package com.obmerex.ka.vp.view.account;

import com.obmerex.ka.vp.view.base.IBaseView;

/***
 * 视图接口层
 * 定义需要实现的方法
 */
public interface ISubscribeView extends IBaseView {
    void setSuccess();

    void loadSubscribeStatus(String wxStatus, String wxNotice, String smsStatus);
}
