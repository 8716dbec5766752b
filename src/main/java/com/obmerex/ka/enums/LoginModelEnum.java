/*
 * Pairs each login mode with its int code.
 */
package com.obmerex.ka.enums;

/**
 * 登录模式(1=密码登录,2=验证码登录)
 */
public enum  LoginModelEnum {

    PWD(1),
    VCODE(2);

    /**
     * The constructor always overwrites this default of 1.
     */
    private int value = 1;

    LoginModelEnum(int value){
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

}
