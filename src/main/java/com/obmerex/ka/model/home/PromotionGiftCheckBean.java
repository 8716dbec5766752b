/*
 * Holds the result of a gift face value check: whether a gift applies, whether the check passed
 * along with its message, and the gift's price, name, icon, face value and identifiers. The
 * accessors store and return values unchanged, and no field is derived from another.
 */
package com.obmerex.ka.model.home;

import java.io.Serializable;

public class PromotionGiftCheckBean implements Serializable {
	/**
	 * 赠送面值实体类
	 */

	private String hasGift;
	/**
	 * hasGift and ifPassed are strings, not booleans, so callers compare text and must allow for
	 * null.
	 */
	private String ifPassed ;
	private String returnMsg;


	/**
	 * mainPrice and giftFaceValue are boxed and so null when unset, and unboxing them into double
	 * or int then throws NullPointerException.
	 */
	private Double mainPrice;

	private String giftIcon ;

	private String giftName ;

	private Integer giftFaceValue;


	private String giftFaceValueText;

	private String tacticsID;
	private String ppID;

	public String getHasGift() {
		return hasGift;
	}

	public void setHasGift(String hasGift) {
		this.hasGift = hasGift;
	}

	public String getIfPassed() {
		return ifPassed;
	}

	public void setIfPassed(String ifPassed) {
		this.ifPassed = ifPassed;
	}

	public String getReturnMsg() {
		return returnMsg;
	}

	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}

	public Double getMainPrice() {
		return mainPrice;
	}

	public void setMainPrice(Double mainPrice) {
		this.mainPrice = mainPrice;
	}

	public String getGiftIcon() {
		return giftIcon;
	}

	public void setGiftIcon(String giftIcon) {
		this.giftIcon = giftIcon;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public Integer getGiftFaceValue() {
		return giftFaceValue;
	}

	public void setGiftFaceValue(Integer giftFaceValue) {
		this.giftFaceValue = giftFaceValue;
	}

	public String getGiftFaceValueText() {
		return giftFaceValueText;
	}

	public void setGiftFaceValueText(String giftFaceValueText) {
		this.giftFaceValueText = giftFaceValueText;
	}

	public String getTacticsID() {
		return tacticsID;
	}

	public void setTacticsID(String tacticsID) {
		this.tacticsID = tacticsID;
	}

	public String getPpID() {
		return ppID;
	}

	public void setPpID(String ppID) {
		this.ppID = ppID;
	}
}
