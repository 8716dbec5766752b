/*
 * Declares password-update callbacks for a success flag and an old-password check result.
 */
package com.obmerex.ka.vp.view.account;

import com.obmerex.ka.vp.view.base.IBaseView;

/***
 * 视图接口层
 * 定义需要实现的方法
 */
public interface IUpdatePasswordView extends IBaseView {
    void isSuccess(boolean isSuccess);
    void isOldPassword(boolean isOldPassword);
}
