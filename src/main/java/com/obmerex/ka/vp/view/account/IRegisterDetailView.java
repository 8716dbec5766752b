/*
 * Declares registration callbacks for a success flag and a verification result with a message.
 * Both signatures match IRegisterView's.
 */
package com.obmerex.ka.vp.view.account;

import com.obmerex.ka.vp.view.base.IBaseAccountView;

/***
 * 视图接口层
 * 定义需要实现的方法
 */
public interface IRegisterDetailView extends IBaseAccountView {
    void isSuccess(boolean isSuccess);
    void getVerification(boolean isSuccess, String message);
}
