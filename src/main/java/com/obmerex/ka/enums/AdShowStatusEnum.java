/*
 * Maps each ad display status to its string code via getValue, from "1" for EXPOSURE to "4" for
 * THIRD_RECEIPT.
 */
package com.obmerex.ka.enums;

/**
 * 广告展示状态(1=曝光,2=点击,3=订单接收,4=第三方订单接收)
 */
public enum  AdShowStatusEnum {

    EXPOSURE("1"),
    CLICK("2"),
    RECEIPT("3"),
    THIRD_RECEIPT("4");

    private String value;

    AdShowStatusEnum(String value){
        this.value = value;
    }

    public String getValue() {
        return value;
    }



}
