/*
 * Stores the price breakdown for a payment: totals, per-unit figures, counts, reward amounts and a
 * type code. Each value is set from outside, and none is computed from the others here. Callers
 * must keep related fields consistent themselves. Being Serializable, it travels inside
 * MergePayOrderBean.
 */
package com.obmerex.ka.model.web;

import java.io.Serializable;

public class PayInfo implements Serializable
{
	/**
	 * Amounts are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004. Round before
	 * showing or comparing them.
	 */
	private double userPrice;//用户实际需要支付的钱

	private double productCardPrice;//原价，没有经过折扣的
	private double productPrice; //折扣后的价格
	/**
	 * This value is stored, not derived. If productCardPrice is 10.0 and productPrice is set to
	 * 8.0, saveMoney keeps whatever was last set here rather than becoming 2.0.
	 */
	private double saveMoney;//要省的钱
	private int csdCount;//点卡面值
	/**
	 * csdValue and csdPrice are doubles, while csdCount is an int, so a count with a fractional
	 * part cannot be kept there.
	 */
	private double csdValue;
	private double csdPrice;
	private double cardPrice;   //点卡的价格
	private double originalMoney;//这边纪录担卡原始的钱
	private String csdDescription; //点卡的描述
	/**
	 * No constants for this code are defined here, and an unset value reads as 0.
	 */
	private int type;//类型

	/**
	 * The per-unit fields are separate from the totals. Nothing checks, for example, that csdCount
	 * 30 equals csdUnitCount 10 times some number of units.
	 */
	private int csdUnitCount;//单片的面值
	private double csdUnitPrice; //单片的价格
	private double csdUnitValue; //单片的参考赠送价值

	/**
	 * Both reward values are ints, so fractional amounts cannot be held.
	 */
	private int pointValue;//我们这里是元宝
	private int eggsValue;//我们这里是彩虹蛋
	private double activityPrice;//活动价格

	public double getCsdUnitValue()
	{
		return csdUnitValue;
	}

	public void setCsdUnitValue(double csdUnitValue)
	{
		this.csdUnitValue = csdUnitValue;
	}

	public double getCsdUnitPrice()
	{
		return csdUnitPrice;
	}

	public void setCsdUnitPrice(double csdUnitPrice)
	{
		this.csdUnitPrice = csdUnitPrice;
	}

	public int getCsdUnitCount()
	{
		return csdUnitCount;
	}

	public void setCsdUnitCount(int csdUnitCount)
	{
		this.csdUnitCount = csdUnitCount;
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public int getCsdCount()
	{
		return csdCount;
	}

	public void setCsdCount(int csdCount)
	{
		this.csdCount = csdCount;
	}

	public double getOriginalMoney()
	{
		return originalMoney;
	}

	public void setOriginalMoney(double originalMoney)
	{
		this.originalMoney = originalMoney;
	}

	public double getCsdValue()
	{
		return csdValue;
	}

	public void setCsdValue(double csdValue)
	{
		this.csdValue = csdValue;
	}

	public double getCsdPrice()
	{
		return csdPrice;
	}

	public void setCsdPrice(double csdPrice)
	{
		this.csdPrice = csdPrice;
	}

	public String getCsdDescription()
	{
		return csdDescription;
	}

	public void setCsdDescription(String csdDescription)
	{
		this.csdDescription = csdDescription;
	}

	public double getProductPrice()
	{
		return productPrice;
	}

	public void setProductPrice(double productPrice)
	{
		this.productPrice = productPrice;
	}

	public double getProductCardPrice()
	{
		return productCardPrice;
	}

	public void setProductCardPrice(double productCardPrice)
	{
		this.productCardPrice = productCardPrice;
	}

	public double getSaveMoney()
	{
		return saveMoney;
	}

	public void setSaveMoney(double saveMoney)
	{
		this.saveMoney = saveMoney;
	}

	public double getUserPrice()
	{
		return userPrice;
	}

	public void setUserPrice(double userPrice)
	{
		this.userPrice = userPrice;
	}

	public double getCardPrice()
	{
		return cardPrice;
	}

	public void setCardPrice(double cardPrice)
	{
		this.cardPrice = cardPrice;
	}

	public double getActivityPrice()
	{
		return activityPrice;
	}

	public void setActivityPrice(double activityPrice)
	{
		this.activityPrice = activityPrice;
	}

	public int getPointValue()
	{
		return pointValue;
	}

	public void setPointValue(int pointValue)
	{
		this.pointValue = pointValue;
	}

	public int getEggsValue()
	{
		return eggsValue;
	}

	public void setEggsValue(int eggsValue)
	{
		this.eggsValue = eggsValue;
	}
}
