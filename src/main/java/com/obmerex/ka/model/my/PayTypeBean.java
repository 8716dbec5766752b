/*
 * Describes one payment option as a mutable bean of strings plus an Integer sort key, matching
 * payload keys such as those in the sample comment, read and written through accessors that do no
 * checks. State values like openState, processType and payTypeDefault are raw text with no enum or
 * constant constraining them, so a test such as matching close or direct needs string equality.
 */
package com.obmerex.ka.model.my;

public class PayTypeBean {


    /**
     * payTypeName : 礼物兑换
     * payType : giftExchange
     * payChannel : useGift
     * openState : close
     * stateDescribe : 装修
     * appID :
     * processType : direct
     * keyStoreID :
     * payTypeIcon :
     * payTypeDefault : 否
     */

    private String payTypeName;
    private String payType;
    private String payChannel;
    private String openState;
    private String stateDescribe;
    /**
     * appID and keyStoreID can be empty strings, as in the sample, so an empty check and a null
     * check are separate cases.
     */
    private String appID;
    private String processType;
    private String keyStoreID;
    private String payTypeIcon;
    /**
     * payTypeDefault holds text, for example 否 in the sample, rather than a boolean.
     */
    private String payTypeDefault;

    /**
     * payTypeWay and sort are declared below their accessors; where a field sits in the class has
     * no effect on behavior.
     */
    public String getPayTypeWay() {
        return payTypeWay;
    }

    public void setPayTypeWay(String payTypeWay) {
        this.payTypeWay = payTypeWay;
    }

    private String payTypeWay;

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * sort is a boxed Integer and reads null when never set, so unboxing it during a numeric
     * comparison throws NullPointerException.
     */
    private Integer sort;

    public String getPayTypeDefault() {
        return payTypeDefault;
    }

    public void setPayTypeDefault(String payTypeDefault) {
        this.payTypeDefault = payTypeDefault;
    }


    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public String getKeyStoreID() {
        return keyStoreID;
    }

    public void setKeyStoreID(String keyStoreID) {
        this.keyStoreID = keyStoreID;
    }

    public String getPayTypeIcon() {
        return payTypeIcon;
    }

    public void setPayTypeIcon(String payTypeIcon) {
        this.payTypeIcon = payTypeIcon;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getOpenState() {
        return openState;
    }

    public void setOpenState(String openState) {
        this.openState = openState;
    }

    public String getStateDescribe() {
        return stateDescribe;
    }

    public void setStateDescribe(String stateDescribe) {
        this.stateDescribe = stateDescribe;
    }
}
