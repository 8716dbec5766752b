package com.obmerex.ka.vp.view.account;

import com.obmerex.ka.vp.view.base.IBaseAccountView;

/***
 * 视图接口层
 * 定义需要实现的方法
 */
public interface IUserCheckView extends IBaseAccountView {

}
