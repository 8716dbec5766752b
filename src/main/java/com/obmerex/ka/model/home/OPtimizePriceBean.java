/*
 * Gathers the price variants for one selectable item: activity, user, card and VIP prices, saved
 * money, points, coupon-adjusted figures and display texts. Getters and setters only store and
 * return values. Most prices are boxed Double and so are null until set, while points and
 * computing power are primitive ints that default to 0. pointValue and couponPointValue are ints
 * with Integer getters and both int and Integer setters, so boxing happens at the accessor
 * boundary.
 */
package com.obmerex.ka.model.home;

public class OPtimizePriceBean {

    /**
     * Boxed Double fields read as null until set. Unboxing such a getter result into a double
     * throws NullPointerException, so check for null first.
     */
    private Double activityPrice;
    private Double userPrice;
    private Double cardPrice;
    private Double vipPrice;
    /**
     * Primitive int behind an Integer getter; getPointValue cannot return null because the int is
     * boxed on each read, and an unset value reads as 0.
     */
    private int pointValue;
    private Double saveMoney;
    private Integer eggsValue;

    private String badgeType;
    private String faceValueText;
    private String priceText;
    /**
     * Stored as a String, so whatever flag value it carries is text, not a boolean.
     */
    private String defaultSelect;

    /**
     * Null until set. The coupon fields that follow are independent values, and nothing here keeps
     * them consistent with this id.
     */
    private String matchCouponID;
    private String couponFaceValue;//原始的未转换的面值
    private Double couponUserPrice;//劵后面值
    private Double couponSaveMoney;
    private int couponPointValue;//劵后积分

    private int computingPower;
    private int couponComputingPower;
    private String vipLevel;
    private int csdValue;
    private double csdPrice;
    private String csdDescription;
    /**
     * Spelled with a v, and its accessors are getFaveValue and setFaveValue, so name-based mapping
     * must use that spelling.
     */
    private int faveValue;


    public String getCsdDescription() {
        return csdDescription;
    }

    public void setCsdDescription(String csdDescription) {
        this.csdDescription = csdDescription;
    }

    public double getCsdPrice() {
        return csdPrice;
    }

    public void setCsdPrice(double csdPrice) {
        this.csdPrice = csdPrice;
    }

    public int getCsdValue() {
        return csdValue;
    }

    public void setCsdValue(int csdValue) {
        this.csdValue = csdValue;
    }

    public int getComputingPower() {
        return computingPower;
    }

    public void setComputingPower(int computingPower) {
        this.computingPower = computingPower;
    }

    public int getCouponComputingPower() {
        return couponComputingPower;
    }

    public void setCouponComputingPower(int couponComputingPower) {
        this.couponComputingPower = couponComputingPower;
    }

    public String getMatchCouponID() {
        return matchCouponID;
    }

    public void setMatchCouponID(String matchCouponID) {
        this.matchCouponID = matchCouponID;
    }

    public String getCouponFaceValue() {
        return couponFaceValue;
    }

    public void setCouponFaceValue(String couponFaceValue) {
        this.couponFaceValue = couponFaceValue;
    }

    public Double getCouponUserPrice() {
        return couponUserPrice;
    }

    public void setCouponUserPrice(Double couponUserPrice) {
        this.couponUserPrice = couponUserPrice;
    }

    public Double getCouponSaveMoney() {
        return couponSaveMoney;
    }

    public void setCouponSaveMoney(Double couponSaveMoney) {
        this.couponSaveMoney = couponSaveMoney;
    }

    public Integer getCouponPointValue() {
        return couponPointValue;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException. A plain int
     * argument resolves to the int overload instead.
     */
    public void setCouponPointValue(Integer couponPointValue) {
        this.couponPointValue = couponPointValue;
    }

    public String getFaceValueText() {
        return faceValueText;
    }

    public void setFaceValueText(String faceValueText) {
        this.faceValueText = faceValueText;
    }

    public String getBadgeType() {
        return badgeType;
    }

    public void setBadgeType(String badgeType) {
        this.badgeType = badgeType;
    }

    public int getFaveValue() {
        return faveValue;
    }

    public void setFaveValue(int faveValue) {
        this.faveValue = faveValue;
    }

    public Double getSaveMoney() {
        return saveMoney;
    }

    public void setSaveMoney(Double saveMoney) {
        this.saveMoney = saveMoney;
    }

    public Integer getEggsValue() {
        return eggsValue;
    }

    public void setEggsValue(Integer eggsValue) {
        this.eggsValue = eggsValue;
    }

    public Double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(Double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public Integer getPointValue() {
        return pointValue;
    }

    /**
     * Calling setPointValue(null) picks this Integer overload over the int one. Unboxing null into
     * the int field then throws NullPointerException.
     */
    public void setPointValue(Integer pointValue) {
        this.pointValue = pointValue;
    }

    public Double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(Double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public Double getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(Double userPrice) {
        this.userPrice = userPrice;
    }

    public Double getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(Double cardPrice) {
        this.cardPrice = cardPrice;
    }

    /**
     * A primitive int argument selects this overload directly. An Integer argument selects the
     * Integer overload, which unboxes and fails on null.
     */
    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public void setCouponPointValue(int couponPointValue) {
        this.couponPointValue = couponPointValue;
    }

    public String getDefaultSelect() {
        return defaultSelect;
    }

    public void setDefaultSelect(String defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }
}
