package com.obmerex.ka.event;

import android.content.Context;

/**
 * 系统错误码事件: sn为产生时间(ms), code为错误码, errorMsg为服务器返回的提示; context不保存
 */
public class SysErrorEvent {
    private long sn;
    private String code;
    private String errorMsg;

    public SysErrorEvent(long sn, String code, String errorMsg, Context context) {
        this.sn = sn;
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public long getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
