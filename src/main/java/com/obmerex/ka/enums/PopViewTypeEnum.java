/*
 * Maps each popup type to a string code from "0" to "4". The code is returned by getValue and
 * fixed at construction because the field is final.
 */
package com.obmerex.ka.enums;

/**
 * 类型(0=新用户奖励,1=运营活动,2=每日登陆奖品,3=邀请奖励,4=版本升级)
 */
public enum PopViewTypeEnum {

    newUserPopView("0"),
    activityPopView("1"),
    dailyLoginPopView("2"),
    invitationRewardPopView("3"),
    upgradeVersionPopView("4");

    private final String value;

    PopViewTypeEnum(String value){
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
