/*
 * Holds a service fee and a cost rate for each of four kinds of recharge (phone, flow, game card
 * and QQ), eight strings in all, with plain accessors and no parsing.
 */
package com.obmerex.ka.model.my;

public class CorenerConfigurationBean {
	
	/**
	 * 手机话费差异服务费
	 */
	private String phoneCC;
	/**
	 * 手机话费成本费率
	 */
	private String phoneCP;
	/**
	 * 流量说明成本费率
	 */
	private String flowCP;
	/**
	 * 流量套餐差异服务费
	 */
	private String flowCC;
	/**
	 * 游戏点卡差异服务费
	 */
	private String gameCC;
	/**
	 * 游戏点卡成本费率
	 */
	private String gameCP;
	/**
	 * QQ币差异服务费
	 */
	private String qqCC;
	/**
	 * QQ币成本费率
	 */
	private String qqCP;

	/**
	 * The accessors appear in a different order from the fields, but each pair reads and writes
	 * only its same-named field.
	 */
	public String getQqCP() {
		return qqCP;
	}
	public void setQqCP(String qqCP) {
		this.qqCP = qqCP;
	}
	public String getGameCC() {
		return gameCC;
	}
	public void setGameCC(String gameCC) {
		this.gameCC = gameCC;
	}
	public String getGameCP() {
		return gameCP;
	}
	public void setGameCP(String gameCP) {
		this.gameCP = gameCP;
	}
	public String getFlowCC() {
		return flowCC;
	}
	public void setFlowCC(String flowCC) {
		this.flowCC = flowCC;
	}
	public String getFlowCP() {
		return flowCP;
	}
	public void setFlowCP(String flowCP) {
		this.flowCP = flowCP;
	}
	/**
	 * The values stay strings, so a caller must parse them before using them as numbers; an unset
	 * value is null.
	 */
	public String getPhoneCC() {
		return phoneCC;
	}
	public void setPhoneCC(String phoneCC) {
		this.phoneCC = phoneCC;
	}
	public String getPhoneCP() {
		return phoneCP;
	}
	public void setPhoneCP(String phoneCP) {
		this.phoneCP = phoneCP;
	}
	public String getQqCC() {
		return qqCC;
	}
	public void setQqCC(String qqCC) {
		this.qqCC = qqCC;
	}
	
}
