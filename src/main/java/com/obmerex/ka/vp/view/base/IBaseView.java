package com.obmerex.ka.vp.view.base;

/***
 * 视图基类接口层
 */
public interface IBaseView {

}
