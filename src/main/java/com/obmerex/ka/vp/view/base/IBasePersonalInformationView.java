package com.obmerex.ka.vp.view.base;

/***
 * 视图接口层
 * 定义需要实现的方法
 */
public interface IBasePersonalInformationView extends IBaseView {

}
