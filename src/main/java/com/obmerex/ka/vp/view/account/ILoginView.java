/*
 * Declares callbacks for login, a verification-code bitmap, loadThroble and user info.
 * ILoginRegisterView, IBaseAccountView and IBaseView add no methods.
 */
package com.obmerex.ka.vp.view.account;

import android.graphics.Bitmap;

import com.obmerex.ka.model.account.UserBean;

/***
 * 视图接口层
 * 定义需要实现的方法
 */
public interface ILoginView extends ILoginRegisterView {
    /**
     * 登录接口
     */
    void login();
    /**
     * 验证码接口
     * @param bitmap
     */
    void vCode(Bitmap bitmap);

    void loadThroble();

    void loadUSerInfoSuccess(UserBean bean);
}
