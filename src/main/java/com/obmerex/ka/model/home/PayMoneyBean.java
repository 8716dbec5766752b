/*
 * Holds the full payment breakdown for one item: product, card, user, activity and VIP prices, a
 * unit-based quantity group, computing power, points, saved money, coupon-adjusted figures and
 * display texts. Apart from csdUnitValue, a boxed Double, every numeric field is a primitive that
 * reads as 0 or 0.0 until set. Getters and setters only store and return values. Derived-looking
 * amounts such as saveMoney or couponUserPrice are not computed here, so whatever fills this
 * object must keep them consistent.
 */
package com.obmerex.ka.model.home;

public class PayMoneyBean {

    /**
     * Prices are doubles, so decimal amounts are approximations and sums of them may carry
     * rounding residue; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double productPrice;
    private double productCardPrice;
    private double cardPrice;
    private double userPrice;
    private double activityPrice;
    private double vipPrice;
    private String vipLevel;

    private String csdDescription;
    private double csdPrice;
    /**
     * csdValue is a double here, whereas OPtimizePriceBean and HomeRecommendBean.RecommendBean
     * hold csdValue as int. Casting into those types truncates any fraction, so 2.5 becomes 2.
     */
    private double csdValue;

    /**
     * The only boxed numeric field. It reads as null before setCsdUnitValue runs, but that setter
     * takes a primitive double, so once set it cannot become null again.
     */
    private Double csdUnitValue;
    private double csdUnitPrice;
    private int csdUnitCount;
    /**
     * csdCount and csdUnitCount are separate fields. Nothing here derives either one from the
     * other or from csdUnitPrice.
     */
    private int csdCount;

    private int computingPower;
    private int couponComputingPower;

    private int pointValue;
    private double saveMoney;
    private int faceValue;
    private int eggsValue;
    /**
     * priceText and faceValueText are stored apart from the numeric prices and faceValue, so
     * updating a number does not update its text.
     */
    private String priceText;
    private String faceValueText;
    private String tips;
    private String dataValue;
    private String unit;//单位
    private String remark;

    /**
     * Defaults to 0 when unset, which reads the same as an explicit 0.
     */
    private int cardStockCount;

    /**
     * Null until set. The coupon fields below are stored independently and are not cleared or
     * checked against it.
     */
    private String matchCouponID;
    private String couponFaceValue;//原始的未转换的面值
    private double couponUserPrice;//劵后面值
    private double couponSaveMoney;//劵可以省的钱
    private int couponPointValue;//劵后积分
    private String adRewardPrice;//收益

    public int getCsdCount() {
        return csdCount;
    }

    public void setCsdCount(int csdCount) {
        this.csdCount = csdCount;
    }

    /**
     * Returns null if the value was never set. Unboxing that result into a double throws
     * NullPointerException.
     */
    public Double getCsdUnitValue() {
        return csdUnitValue;
    }

    public void setCsdUnitValue(double csdUnitValue) {
        this.csdUnitValue = csdUnitValue;
    }

    public double getCsdUnitPrice() {
        return csdUnitPrice;
    }

    public void setCsdUnitPrice(double csdUnitPrice) {
        this.csdUnitPrice = csdUnitPrice;
    }

    /**
     * int overload. An int argument chooses this one, while an Integer argument chooses the
     * Integer overload.
     */
    public void setCsdUnitCount(int csdUnitCount) {
        this.csdUnitCount = csdUnitCount;
    }

    /**
     * Boxes the int field on each call, so the result is not null, and an unset count reads as 0.
     */
    public Integer getCsdUnitCount() {
        return csdUnitCount;
    }

    /**
     * Passing null here compiles, since only this overload accepts it, and then throws
     * NullPointerException when unboxed into the int field.
     */
    public void setCsdUnitCount(Integer csdUnitCount) {
        this.csdUnitCount = csdUnitCount;
    }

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

    public double getCsdValue() {
        return csdValue;
    }

    public void setCsdValue(double csdValue) {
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

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getProductCardPrice() {
        return productCardPrice;
    }

    public void setProductCardPrice(double productCardPrice) {
        this.productCardPrice = productCardPrice;
    }

    public int getCardStockCount() {
        return cardStockCount;
    }

    public void setCardStockCount(int cardStockCount) {
        this.cardStockCount = cardStockCount;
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

    public double getCouponUserPrice() {
        return couponUserPrice;
    }

    public void setCouponUserPrice(double couponUserPrice) {
        this.couponUserPrice = couponUserPrice;
    }

    public double getCouponSaveMoney() {
        return couponSaveMoney;
    }

    public void setCouponSaveMoney(double couponSaveMoney) {
        this.couponSaveMoney = couponSaveMoney;
    }

    public int getCouponPointValue() {
        return couponPointValue;
    }

    public void setCouponPointValue(int couponPointValue) {
        this.couponPointValue = couponPointValue;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public int getEggsValue() {
        return eggsValue;
    }

    public void setEggsValue(int eggsValue) {
        this.eggsValue = eggsValue;
    }

    public String getFaceValueText() {
        return faceValueText;
    }

    public void setFaceValueText(String faceValueText) {
        this.faceValueText = faceValueText;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getSaveMoney() {
        return saveMoney;
    }

    public void setSaveMoney(double saveMoney) {
        this.saveMoney = saveMoney;
    }

    public double getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(double cardPrice) {
        this.cardPrice = cardPrice;
    }

    public double getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(double userPrice) {
        this.userPrice = userPrice;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getAdRewardPrice() {
        return adRewardPrice;
    }

    public void setAdRewardPrice(String adRewardPrice) {
        this.adRewardPrice = adRewardPrice;
    }
}
