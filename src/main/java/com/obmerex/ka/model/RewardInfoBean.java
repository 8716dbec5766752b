/*
 * Data holder for one reward record (number, game name, add time, amount) with plain getters and
 * setters and no validation.
 */
package com.obmerex.ka.model;

import java.util.Date;

public class RewardInfoBean{
	/**
	 * 奖励编号
	 */
	private Integer number;
	/**
	 * 游戏名称
	 */
	private String catalogName;
	/**
	 * 添加时间
	 */
	private Date addTime;
	/**
	 * 奖励金额数
	 */
	private double rewardValue;

	public RewardInfoBean() {

	}

	/**
	 * Sets only number; catalogName and addTime stay null and rewardValue stays 0.0.
	 */
	public RewardInfoBean(Integer number) {
		this.number = number;
	}

	/**
	 * number is a boxed Integer, so it can be null, and unboxing it into an int throws
	 * NullPointerException.
	 */
	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}

	public Date getAddTime() {
		return addTime;
	}

	/**
	 * Stores the caller's Date reference itself, so later changes to that Date object show through
	 * this bean.
	 */
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

	public double getRewardValue() {
		return rewardValue;
	}

	public void setRewardValue(double rewardValue) {
		this.rewardValue = rewardValue;
	}
}
