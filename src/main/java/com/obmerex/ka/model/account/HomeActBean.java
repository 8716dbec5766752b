/*
 * Holds nine string values with plain getters and setters and no other logic, so each value comes
 * back exactly as stored and any field never set stays null. Nothing is checked, parsed or
 * derived, so callers that fill one instance and later read it share that object's state directly.
 */
package com.obmerex.ka.model.account;

public class HomeActBean {

	private String homeBackImg;
	private String myBackImg;
	private String checkInImg;
	/**
	 * Kept as raw text like endTime and nextTime; comparing them as Strings matches time order
	 * only when every value uses one fixed-width format.
	 */
	private String beginTime;
	private String endTime;
	private String activityImg;
	private String invitedGiftImg;
	private String specialDiscountImg;
	private String nextTime;

	public String getHomeBackImg() {
		return homeBackImg;
	}

	public void setHomeBackImg(String homeBackImg) {
		this.homeBackImg = homeBackImg;
	}

	public String getMyBackImg() {
		return myBackImg;
	}

	public void setMyBackImg(String myBackImg) {
		this.myBackImg = myBackImg;
	}

	public String getCheckInImg() {
		return checkInImg;
	}

	public void setCheckInImg(String checkInImg) {
		this.checkInImg = checkInImg;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getActivityImg() {
		return activityImg;
	}

	public void setActivityImg(String activityImg) {
		this.activityImg = activityImg;
	}

	public String getInvitedGiftImg() {
		return invitedGiftImg;
	}

	public void setInvitedGiftImg(String invitedGiftImg) {
		this.invitedGiftImg = invitedGiftImg;
	}

	public String getSpecialDiscountImg() {
		return specialDiscountImg;
	}

	public void setSpecialDiscountImg(String specialDiscountImg) {
		this.specialDiscountImg = specialDiscountImg;
	}

	public String getNextTime() {
		return nextTime;
	}

	public void setNextTime(String nextTime) {
		this.nextTime = nextTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

}
