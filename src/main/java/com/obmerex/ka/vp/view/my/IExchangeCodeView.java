/*
 * Extends IBaseView with an argument-free failure signal, a Bitmap callback and an exchange
 * success notice.
 */
package com.obmerex.ka.vp.view.my;

import android.graphics.Bitmap;

import com.obmerex.ka.vp.view.base.IBaseView;

public interface IExchangeCodeView extends IBaseView {
    void loadThrowable();
    void vCode(Bitmap bitmap);
    void exchangeSuccess();
}
