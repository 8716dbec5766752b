/*
 * Holds one coupon entry as plain mutable fields with paired getters and setters and no logic of
 * its own. Status, type, usage, flag and date values are kept as strings, so callers compare them
 * with equals against values such as "1" rather than with ==, while stock, count and amount values
 * are ints. Nothing is checked or converted on set, so an unset string field reads back as null
 * and an unset int as 0.
 */
package com.obmerex.ka.model.home;

/**
 * 优惠券Bean类
 */

public class WelfareCouponBean {
//eg:{"is_used": 0, "receive_show_name": "超级兑兑券", "receive_status": "2",
// "receive_coupon_id": "5", "receive_coupon_name": "超级兑兑券", "receive_coupon_type": "3",
// "explanation": "100鸡蛋兑换券.", "validity_times": 20180101120000, "coupon_face_value": "100.00",
// "exchange_eggs": 100, "min_amount": 0, "receive_coupon_stock": 456, "surplus_coupon_stock": 12,
// "receive_num": 107, "promptly_type": 0, "promptly_date": 20180101120000, "expiry_date": 20180111120000}

    //优惠卷类型
    private String couponType;
    //购物车产品分类catalog_id
    private int catalogID;
    //账号使用次数
    private String isUsed;
    //会员中心页面显示名称,超级兑兑券;充值优惠卷
    private String receiveShowName;
    //可领取状态(判断优惠卷可领取/已达上限/已领完)
    private String receiveStatus;
    //领券优惠券ID
    private String receiveCouponID;
    //优惠券名称
    private String receiveCouponName;
    //领券卡券类型
    private String receiveCouponType;
    //说明
    private String explanation;
    //卡面值
    private String couponFaceValue;
    //兑换鸡蛋数
    private int exchangeEggs;
    //最小可使用金额
    private int minAmount;
    //库存
    private int receiveCouponStock;
    //领取优惠卷剩余库存
    private int surplusCouponStock;
    //领取优惠卷限制条数
    private int receiveNum;
    //优惠卷可使用时间是否相对即时(0:否,1:是)
    private String promptlyType;
    //失效天数(从领取日期开始计算)
    private String promptlyDate;
    //失效截止日期
    private String expiryDate;
    //有效天数
    private int validityTimes;

    /**
     * couponType and catalogID have no key in the sample record above; if the source never sets
     * them, couponType stays null and catalogID stays 0.
     */
    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public int getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(int catalogID) {
        this.catalogID = catalogID;
    }

    /**
     * Usage count is held as text, so test it with equals, e.g. "0".equals(getIsUsed()), and
     * expect null when it was never set.
     */
    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public String getReceiveShowName() {
        return receiveShowName;
    }

    public void setReceiveShowName(String receiveShowName) {
        this.receiveShowName = receiveShowName;
    }

    /**
     * Returns the raw status code, "2" in the sample; this class does not map codes to claimable,
     * limit reached or exhausted, so each caller applies that mapping itself.
     */
    public String getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getReceiveCouponID() {
        return receiveCouponID;
    }

    public void setReceiveCouponID(String receiveCouponID) {
        this.receiveCouponID = receiveCouponID;
    }

    public String getReceiveCouponName() {
        return receiveCouponName;
    }

    public void setReceiveCouponName(String receiveCouponName) {
        this.receiveCouponName = receiveCouponName;
    }

    public String getReceiveCouponType() {
        return receiveCouponType;
    }

    public void setReceiveCouponType(String receiveCouponType) {
        this.receiveCouponType = receiveCouponType;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public int getValidityTimes() {
        return validityTimes;
    }

    public void setValidityTimes(int validityTimes) {
        this.validityTimes = validityTimes;
    }

    /**
     * Face value is text such as "100.00", so parse it before any arithmetic or comparison; string
     * order does not follow numeric order, since "9.00" sorts after "100.00".
     */
    public String getCouponFaceValue() {
        return couponFaceValue;
    }

    public void setCouponFaceValue(String couponFaceValue) {
        this.couponFaceValue = couponFaceValue;
    }

    public int getExchangeEggs() {
        return exchangeEggs;
    }

    public void setExchangeEggs(int exchangeEggs) {
        this.exchangeEggs = exchangeEggs;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public int getReceiveCouponStock() {
        return receiveCouponStock;
    }

    public void setReceiveCouponStock(int receiveCouponStock) {
        this.receiveCouponStock = receiveCouponStock;
    }

    /**
     * Nothing links remaining stock to receiveCouponStock; with the sample's 456 total and 12
     * remaining, a caller wanting the number already claimed must compute 456 - 12 = 444 itself.
     */
    public int getSurplusCouponStock() {
        return surplusCouponStock;
    }

    public void setSurplusCouponStock(int surplusCouponStock) {
        this.surplusCouponStock = surplusCouponStock;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    /**
     * Text flag, "0" or "1" per the field note, so check it with "1".equals(getPromptlyType()); a
     * null value fails that check and is handled the same as "0".
     */
    public String getPromptlyType() {
        return promptlyType;
    }

    public void setPromptlyType(String promptlyType) {
        this.promptlyType = promptlyType;
    }

    public String getPromptlyDate() {
        return promptlyDate;
    }

    public void setPromptlyDate(String promptlyDate) {
        this.promptlyDate = promptlyDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
