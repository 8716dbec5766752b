/*
 * Holds one phone top-up face value option as plain fields, each with a getter and setter that
 * store and return the value unchanged, with no validation and nothing derived. Prices and savings
 * are doubles, counts and point values are ints, and labels, flags and identifiers are strings.
 * Nothing here checks one field against another, so a coupon price and the plain price stay
 * consistent only if whoever fills the bean keeps them so.
 */
package com.obmerex.ka.model.home;

import java.io.Serializable;

/**
 * Because the class implements Serializable, Java serialization writes every field below, and that
 * succeeds only when vipPriceVO is null or holds a serializable object; otherwise writeObject
 * throws NotSerializableException.
 */
public class PhoneFaceValueBean implements Serializable {
	/**
	 * 手机充值面值
	 */

	private String faceValueText;

	private String badgeType;

	private String couponFaceValue;

	/**
	 * defaultSelect is held as text rather than a boolean, so any check of it must compare strings
	 * and handle null first.
	 */
	private String defaultSelect;

	private String priceText;

	private String adRewardPrice;

	/**
	 * matchCouponID is stored apart from the coupon-prefixed price, point and computing-power
	 * fields, and no code here links them, so setting one leaves the others untouched.
	 */
	private String matchCouponID;

	/**
	 * With no explicit constructor, the ints start at 0 and the doubles at 0.0, so a value never
	 * set reads the same as a real zero, while the String and Object fields start as null.
	 */
	private int cardPrice;

	private int tag;

	private int faceValue;

	private int pointValue;

	/**
	 * couponPointValue is an int here but an Integer in PhoneFlowPriceBean, so passing a null
	 * value from there into setCouponPointValue unboxes it and throws NullPointerException.
	 */
	private int couponPointValue;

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

	/**
	 * vipPriceVO is typed Object, so readers must cast it to whatever type was stored, and the
	 * getter hands back that same reference.
	 */
	private Object vipPriceVO;
	private String csdDescription;

	public int getCsdCount() {
		return csdCount;
	}

	public void setCsdCount(int csdCount) {
		this.csdCount = csdCount;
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

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getFaceValue() {
		return faceValue;
	}

	public void setFaceValue(int faceValue) {
		this.faceValue = faceValue;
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
