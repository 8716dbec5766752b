/*
 * Holds one data-plan price option as plain fields whose getters and setters store and return
 * values unchanged. It carries most of the price, coupon and point fields of PhoneFaceValueBean,
 * adds dataValue, unit and remark, and has no tag field. Unlike that class it does not implement
 * Serializable, and its couponPointValue is a boxed Integer that may be null.
 */
package com.obmerex.ka.model.home;

/**
 * With only the implicit no-argument constructor, every int starts at 0, every double at 0.0 and
 * every reference, including couponPointValue, at null.
 */
public class PhoneFlowPriceBean {
	/**
	 * 流量类型对应纯流量面值, 也属于手机充值面值实体类
	 */
	private String faceValueText;

	private String badgeType;

	private String couponFaceValue;

	/**
	 * dataValue and unit are two separate strings that nothing here joins or checks, so a display
	 * such as dataValue followed by unit is built by the caller, and either part may be null.
	 */
	private String dataValue;

	private String unit;

	private String defaultSelect;

	private String priceText;

	private String adRewardPrice;

	private String matchCouponID;

	/**
	 * cardPrice, faceValue and pointValue are ints while userPrice and the other prices are
	 * doubles, so comparing cardPrice with userPrice widens the int, for example 30 becomes 30.0.
	 */
	private int cardPrice;

	private int faceValue;

	private int pointValue;

	private int computingPower;

	private int csdCount;

	private int couponComputingPower;

	private double saveMoney;

	private double couponUserPrice;

	private double userPrice;

	private double couponSaveMoney;

	private double activityPrice;

	private double csdValue;

	private double csdPrice;

	private Object vipPriceVO;

	/**
	 * remark is typed Object, so its content is whatever the filler stored, and readers must check
	 * its type or cast it.
	 */
	private Object remark;

	private String csdDescription;

	/**
	 * Because couponPointValue is an Integer, it can report no value as null, and assigning
	 * getCouponPointValue() to an int then throws NullPointerException.
	 */
	private Integer couponPointValue;

	public int getCsdCount() {
		return csdCount;
	}

	public void setCsdCount(int csdCount) {
		this.csdCount = csdCount;
	}

	public double getCsdValue() {
		return csdValue;
	}

	public void setCsdValue(double csdValue) {
		this.csdValue = csdValue;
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

	public Integer getCouponPointValue() {
		return couponPointValue;
	}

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

	public int getFaceValue() {
		return faceValue;
	}

	public void setFaceValue(int faceValue) {
		this.faceValue = faceValue;
	}

	public Object getRemark() {
		return remark;
	}

	public void setRemark(Object remark) {
		this.remark = remark;
	}

	public int getCardPrice() {
		return cardPrice;
	}

	public void setCardPrice(int cardPrice) {
		this.cardPrice = cardPrice;
	}

	public double getUserPrice() {
		return userPrice;
	}

	public void setUserPrice(double userPrice) {
		this.userPrice = userPrice;
	}

	public int getPointValue() {
		return pointValue;
	}

	public void setPointValue(int pointValue) {
		this.pointValue = pointValue;
	}

	public Object getVipPriceVO() {
		return vipPriceVO;
	}

	public void setVipPriceVO(Object vipPriceVO) {
		this.vipPriceVO = vipPriceVO;
	}

	public double getActivityPrice() {
		return activityPrice;
	}

	public void setActivityPrice(double activityPrice) {
		this.activityPrice = activityPrice;
	}

	public double getSaveMoney() {
		return saveMoney;
	}

	public void setSaveMoney(double saveMoney) {
		this.saveMoney = saveMoney;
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

	public String getAdRewardPrice() {
		return adRewardPrice;
	}

	public void setAdRewardPrice(String adRewardPrice) {
		this.adRewardPrice = adRewardPrice;
	}
}
