/*
 * Plain data holder for three strings, attribution, operator and operatorEn, each with a getter
 * and setter and no validation; all are null until set.
 */
package com.obmerex.ka.model;

public class PhoneAttributionBean {
	private String attribution;
	private String operator;
	private String operatorEn;

	public String getAttribution() {
		return attribution;
	}

	public void setAttribution(String attribution) {
		this.attribution = attribution;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperatorEn() {
		return operatorEn;
	}

	public void setOperatorEn(String operatorEn) {
		this.operatorEn = operatorEn;
	}

}
