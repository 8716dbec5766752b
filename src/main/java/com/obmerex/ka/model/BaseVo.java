package com.obmerex.ka.model;

import com.obmerex.ka.model.base.BaseResponseResult;

/**
 * 服务器返回实体的基类, 与BaseResponseResult同为返回码、提示信息与错误类型
 */
public class BaseVo extends BaseResponseResult {
}
