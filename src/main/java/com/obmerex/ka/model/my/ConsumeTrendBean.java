/*
 * Holds one month of spending, made up of a month key, its display text and the amount paid, with
 * plain accessors.
 */
package com.obmerex.ka.model.my;

public class ConsumeTrendBean {
	private String monthStr;
	private String monthText;
	private double monthPay;
	
	
	
	public String getMonthStr() {
		return monthStr;
	}
	public void setMonthStr(String monthStr) {
		this.monthStr = monthStr;
	}
	public String getMonthText() {
		return monthText;
	}
	public void setMonthText(String monthText) {
		this.monthText = monthText;
	}
	/**
	 * monthPay is a primitive double, so a month that was never set reads as 0.0.
	 */
	public double getMonthPay() {
		return monthPay;
	}
	public void setMonthPay(double monthPay) {
		this.monthPay = monthPay;
	}
	
	
}
