/*
 * Holds one game recharge order with plain accessors. Every field is a String, including the
 * amount and the stage and status codes, and toString prints all of them.
 */
package com.obmerex.ka.model.my;

public class GameOrderBean {
	
	
	private String  orderNo;/**闪钻订单号***/
	private String  cpName;/**游戏**/
	private String  payType;/**支付方式：0闪钻支付**/
	/**
	 * orderStage and orderStatus use different code sets, and nothing here keeps them consistent
	 * with each other.
	 */
	private String  orderStage;/**	订单状态：10	待支付 20	支付中 30	待出码 40	已完成**/
	/**
	 * The amount is a String here, unlike the double payAmount in HomeOrderBean, so it needs
	 * parsing before any arithmetic.
	 */
	private String  payAmount;/***点券金额 ****/
    private String  addTime;/**充值时间CUR**/
    private String  orderStatus;/**	订单状态：0	订单待支付 23	订单已撤单 24	订单失败 25	订单关闭 26	订单处理中 27	订单已完成**/
    private String  playerAccount;/***	游戏账号***/
    private String  catalogImage;/**游戏图标**/
	private String 	operator;/**下单手机**/
	
	
	/**
	 * The catalogName field is declared after these accessors; field order has no effect in Java,
	 * and toString still lists it last.
	 */
	public String getCatalogName() {
		return catalogName;
	}
	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}
	private String  catalogName;/***	游戏名称***/
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getCpName() {
		return cpName;
	}
	public void setCpName(String cpName) {
		this.cpName = cpName;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public String getOrderStage() {
		return orderStage;
	}
	public void setOrderStage(String orderStage) {
		this.orderStage = orderStage;
	}
	/**
	 * Returns the string exactly as stored, for example "10.00", with no formatting or rounding.
	 */
	public String getPayAmount() {
		return payAmount;
	}
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}
	public String getAddTime() {
		return addTime;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public String getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	public String getPlayerAccount() {
		return playerAccount;
	}
	public void setPlayerAccount(String playerAccount) {
		this.playerAccount = playerAccount;
	}
	public String getCatalogImage() {
		return catalogImage;
	}
	public void setCatalogImage(String catalogImage) {
		this.catalogImage = catalogImage;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * Quotes each value, and a null field prints as the text null, for example orderNo='null';
	 * non-null values print in full.
	 */
	@Override
	public String toString() {
		return "GameOrderBean{" +
				"orderNo='" + orderNo + '\'' +
				", cpName='" + cpName + '\'' +
				", payType='" + payType + '\'' +
				", orderStage='" + orderStage + '\'' +
				", payAmount='" + payAmount + '\'' +
				", addTime='" + addTime + '\'' +
				", orderStatus='" + orderStatus + '\'' +
				", playerAccount='" + playerAccount + '\'' +
				", catalogImage='" + catalogImage + '\'' +
				", operator='" + operator + '\'' +
				", catalogName='" + catalogName + '\'' +
				'}';
	}
}
