package com.obmerex.ka.enums;

/**
 * 1、注册(语音验证码
 * 2、登录   (语音验证码
 * 3、重置密码   (语音验证码)
 * 4、绑定短信验证码    (语音验证码
 * 5、语音加密通知短信
 * 6、消费、领券验证码   (加密  发语音通知
 * 7、变更手机       老手机验证码   语音通知
 * 8、变更手机       新手机验证码
 */
public enum VCodeTypeEnum {
    /**
     * Each code is the digit string from the header list. Compare through getValue(), not
     * ordinal(), which starts at 0.
     */
    REGISTER("1"),
    LOGIN("2"),
    RESET("3"),
    BIND("4"),
    VOICE("5"),
    CONSUME("6"),
    CHANGEPHONEOLD("7"),
    CHANGEPHONENEW("8");

    private String value;

    VCodeTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
