/*
 * Declares registration callbacks for success flags, verification results, a phone-registered
 * check, password set, register and user info. isSuccess and getVerification match
 * IRegisterDetailView exactly.
 */
package com.obmerex.ka.vp.view.account;

import com.obmerex.ka.model.account.UserBean;

/***
 * 视图接口层
 * 定义需要实现的方法
 */
public interface IRegisterView extends ILoginRegisterView {
    void isSuccess(boolean isSuccess);
    void getVerification(boolean isSuccess, String message);
    void getCheckPhoneIsRegister(boolean isRegister);
    void getVerificationIsRight(boolean isRight);
    void setPwdSuccess(boolean isSuccess);
    void register();
    void loadUSerInfoSuccess(UserBean bean);
}
