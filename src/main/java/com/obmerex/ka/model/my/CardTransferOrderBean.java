/*
 * Describes one card transfer order: its number, time, and status and source codes; the card's
 * number, kind and image; and the face value, requested amount, rate and resulting amount. All
 * fields are set and read through plain accessors, with no checks or conversions.
 */
package com.obmerex.ka.model.my;

public class CardTransferOrderBean {
    /**
     * 卡转订单号
     */
    private String orderNo;
    /**
     * 卡转时间
     */
    private String addTime;
    /**
     * 卡转状态
     */
    private int oStatus;
    /**
     * 卡转订单来源 1游戏卡 2应用卡 3语音卡 4电信充值卡 5积点卡 6流量卡 7移动卡 8联通卡 9电信卡
     */
    private int orderSource;
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 卡类型名称
     */
    private String cardkindName;
    /**
     * 面值
     */
    private int faceValue;
    /**
     * 请求金额
     */
    private String cardAmount;
    /**
     * 汇率
     */
    private double exchange;
    /**
     * 实际金额
     */
    private int exchangeAmount;
    /**
     * 卡图标
     */
    private String cardImg;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * The accessors are named getOStatus and setOStatus with a capital O, although the field is
     * oStatus; any code that looks the value up by accessor name must use this spelling.
     */
    public int getOStatus() {
        return oStatus;
    }

    public void setOStatus(int oStatus) {
        this.oStatus = oStatus;
    }

    /**
     * This is an int that reads 0 when never set, and 0 is not one of the listed source codes 1 to
     * 9, so a 0 marks a missing value.
     */
    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardkindName() {
        return cardkindName;
    }

    public void setCardkindName(String cardkindName) {
        this.cardkindName = cardkindName;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    /**
     * The requested amount is a String while faceValue and exchangeAmount are ints, so it must be
     * parsed before any arithmetic.
     */
    public String getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(String cardAmount) {
        this.cardAmount = cardAmount;
    }

    public double getExchange() {
        return exchange;
    }

    public void setExchange(double exchange) {
        this.exchange = exchange;
    }

    /**
     * Stored as given: nothing here multiplies faceValue by exchange, so setting either one never
     * updates this value.
     */
    public int getExchangeAmount() {
        return exchangeAmount;
    }

    public void setExchangeAmount(int exchangeAmount) {
        this.exchangeAmount = exchangeAmount;
    }

    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }
}
