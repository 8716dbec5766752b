/*
 * Holds one price reply: a return code, a message, a sign and a timestamp, next to the activity,
 * card and user prices and a point count. Unlike the other beans in this package, it is not
 * Serializable, so it cannot be passed through serialization as it is.
 */
package com.obmerex.ka.model.web;

public class PayPhonePrice
{

	/**
	 * The code is a String, so compare it with equals, not ==.
	 */
	private String retcode;

	/**
	 * retMsg, vipLevel and vipPrice are typed as Object and can hold a value of any kind. Check
	 * the runtime type before casting.
	 */
	private Object retMsg;//错误信息
	private String sign;
	private String timestamp;

	private double activityPrice;//活动价格
	private double cardPrice; //点卡面值
	private double userPrice;//用户付款价格
	private Object vipLevel;
	private Object vipPrice;
	/**
	 * An int, so any fractional point amount cannot be stored here.
	 */
	private int pointValue;//兑换的金币元宝

	public String getRetcode()
	{
		return retcode;
	}

	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	public Object getRetMsg()
	{
		return retMsg;
	}

	public void setRetMsg(Object retMsg)
	{
		this.retMsg = retMsg;
	}

	public String getSign()
	{
		return sign;
	}

	public void setSign(String sign)
	{
		this.sign = sign;
	}

	public String getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}

	public double getActivityPrice()
	{
		return activityPrice;
	}

	public void setActivityPrice(double activityPrice)
	{
		this.activityPrice = activityPrice;
	}

	public double getCardPrice()
	{
		return cardPrice;
	}

	public void setCardPrice(double cardPrice)
	{
		this.cardPrice = cardPrice;
	}

	public double getUserPrice()
	{
		return userPrice;
	}

	public void setUserPrice(double userPrice)
	{
		this.userPrice = userPrice;
	}

	public Object getVipLevel()
	{
		return vipLevel;
	}

	public void setVipLevel(Object vipLevel)
	{
		this.vipLevel = vipLevel;
	}

	public Object getVipPrice()
	{
		return vipPrice;
	}

	public void setVipPrice(Object vipPrice)
	{
		this.vipPrice = vipPrice;
	}

	public int getPointValue()
	{
		return pointValue;
	}

	public void setPointValue(int pointValue)
	{
		this.pointValue = pointValue;
	}
}
