/*
 * Carries the fields of one order entry, each wrapped in a DetailBean, with a getter and setter
 * per field and no validation or logic. Every field is null until set. The class is Serializable,
 * and it declares no serialVersionUID, so the JVM derives one from the class shape. Adding,
 * removing or retyping a field therefore stops older serialized instances from being read back.
 * Several pairs look alike but are independent fields.
 */
package com.obmerex.ka.model.web;

import java.io.Serializable;

/**
 * Default serialization also writes every non-null DetailBean, so DetailBean must itself be
 * serializable. Otherwise writing throws NotSerializableException at run time.
 */
public class GameInfoBean implements Serializable
{
	private DetailBean area_id;
	private DetailBean ppID;
	private DetailBean game_account;
	private DetailBean user_account;
	private DetailBean game_id;
	private DetailBean product_id;
	/**
	 * recharge_amout and rechargeAmount are separate fields, so setting one leaves the other
	 * unchanged, possibly null.
	 */
	private DetailBean recharge_amout;
	/**
	 * Likewise recharge_type and rechargeType are stored apart, and nothing copies a value from
	 * one to the other.
	 */
	private DetailBean recharge_type;
	private DetailBean account_type;
	private DetailBean server_id;
	private DetailBean role_id;
	private DetailBean phone;
	private DetailBean rechargeType;
	private DetailBean rechargeAmount;
	private DetailBean icon;
	/**
	 * This userPrice is a DetailBean, unlike the double userPrice in PayInfo, and no conversion
	 * between the two exists here.
	 */
	private DetailBean userPrice;
	private DetailBean faceValue;
	private DetailBean catalogType;
	private DetailBean orderType;
	private DetailBean payCardAmount;

	/**
	 * Getters return the stored reference itself, so changing the returned DetailBean changes this
	 * bean's state too.
	 */
	public DetailBean getPayCardAmount()
	{
		return payCardAmount;
	}

	public void setPayCardAmount(DetailBean payCardAmount)
	{
		this.payCardAmount = payCardAmount;
	}

	public DetailBean getFaceValue()
	{
		return faceValue;
	}

	public void setFaceValue(DetailBean faceValue)
	{
		this.faceValue = faceValue;
	}

	public DetailBean getProduct_id()
	{
		return product_id;
	}

	public void setProduct_id(DetailBean product_id)
	{
		this.product_id = product_id;
	}

	public DetailBean getGame_id()
	{
		return game_id;
	}

	public void setGame_id(DetailBean game_id)
	{
		this.game_id = game_id;
	}

	public DetailBean getUser_account()
	{
		return user_account;
	}

	public void setUser_account(DetailBean user_account)
	{
		this.user_account = user_account;
	}

	public DetailBean getRecharge_amout()
	{
		return recharge_amout;
	}

	public void setRecharge_amout(DetailBean recharge_amout)
	{
		this.recharge_amout = recharge_amout;
	}

	public DetailBean getArea_id()
	{
		return area_id;
	}

	public void setArea_id(DetailBean area_id)
	{
		this.area_id = area_id;
	}

	public DetailBean getGame_account()
	{
		return game_account;
	}

	public void setGame_account(DetailBean game_account)
	{
		this.game_account = game_account;
	}

	public DetailBean getRecharge_type()
	{
		return recharge_type;
	}

	public void setRecharge_type(DetailBean recharge_type)
	{
		this.recharge_type = recharge_type;
	}

	public DetailBean getAccount_type()
	{
		return account_type;
	}

	public void setAccount_type(DetailBean account_type)
	{
		this.account_type = account_type;
	}

	public DetailBean getServer_id()
	{
		return server_id;
	}

	public void setServer_id(DetailBean server_id)
	{
		this.server_id = server_id;
	}

	public DetailBean getRole_id()
	{
		return role_id;
	}

	public void setRole_id(DetailBean role_id)
	{
		this.role_id = role_id;
	}

	public DetailBean getPhone()
	{
		return phone;
	}

	public void setPhone(DetailBean phone)
	{
		this.phone = phone;
	}

	public DetailBean getRechargeType()
	{
		return rechargeType;
	}

	public void setRechargeType(DetailBean rechargeType)
	{
		this.rechargeType = rechargeType;
	}

	public DetailBean getRechargeAmount()
	{
		return rechargeAmount;
	}

	public void setRechargeAmount(DetailBean rechargeAmount)
	{
		this.rechargeAmount = rechargeAmount;
	}

	public DetailBean getPpID()
	{
		return ppID;
	}

	public void setPpID(DetailBean ppID)
	{
		this.ppID = ppID;
	}

	public DetailBean getIcon()
	{
		return icon;
	}

	public void setIcon(DetailBean icon)
	{
		this.icon = icon;
	}

	public DetailBean getUserPrice()
	{
		return userPrice;
	}

	public void setUserPrice(DetailBean userPrice)
	{
		this.userPrice = userPrice;
	}

	public DetailBean getCatalogType()
	{
		return catalogType;
	}

	public void setCatalogType(DetailBean catalogType)
	{
		this.catalogType = catalogType;
	}

	public DetailBean getOrderType()
	{
		return orderType;
	}

	public void setOrderType(DetailBean orderType)
	{
		this.orderType = orderType;
	}
}
