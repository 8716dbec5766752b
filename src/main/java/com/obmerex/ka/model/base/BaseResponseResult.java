package com.obmerex.ka.model.base;

import com.alibaba.fastjson.annotation.JSONField;
import com.obmerex.ka.contants.ReturnCode;

/**
 * 接口返回的基类: 返回码、提示信息与错误类型
 */
public class BaseResponseResult {
    private String retcode;
    private String retMsg;
    private String errorType;

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    /**
     * 返回码为成功(ReturnCode.SUCCESS)
     */
    @JSONField(serialize = false)
    public boolean isSuccess() {
        return ReturnCode.SUCCESS.equals(retcode);
    }
}
