/*
 * Holds one gift that can be exchanged for points as four strings, each stored and returned
 * unchanged.
 */
package com.obmerex.ka.model.home;

public class PointProductBean {
	/**
	 * 积分换购礼品
	 */
	//礼品名称
	private String uppName;
	//礼品可兑换积分数
	private String exchangeEggs;
	private String uppImage;
	private String jumpUrl;
	public String getUppName() {
		return uppName;
	}
	public void setUppName(String uppName) {
		this.uppName = uppName;
	}
	/**
	 * The point count comes back as text, so numeric use needs parsing, and Integer.parseInt
	 * throws NumberFormatException on a null or non-numeric value.
	 */
	public String getExchangeEggs() {
		return exchangeEggs;
	}
	public void setExchangeEggs(String exchangeEggs) {
		this.exchangeEggs = exchangeEggs;
	}
	public String getUppImage() {
		return uppImage;
	}
	public void setUppImage(String uppImage) {
		this.uppImage = uppImage;
	}
	public String getJumpUrl() {
		return jumpUrl;
	}
	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}
	
}
