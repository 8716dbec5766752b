/*
 * Carries one month's ID and two totals as strings with plain accessors; totals must be parsed
 * before any arithmetic, and unset fields read as null.
 */
package com.obmerex.ka.model.account;

public class MonthConsumBean {

	private String monthID;
	private String totalConsume;
	private String totalSave;

	public String getMonthID() {
		return monthID;
	}

	public void setMonthID(String monthID) {
		this.monthID = monthID;
	}

	public String getTotalConsume() {
		return totalConsume;
	}

	public void setTotalConsume(String totalConsume) {
		this.totalConsume = totalConsume;
	}

	public String getTotalSave() {
		return totalSave;
	}

	public void setTotalSave(String totalSave) {
		this.totalSave = totalSave;
	}
	
	
}
