/*
 * Holds one order of any recharge kind in a single flat record, with catalogType telling the kinds
 * apart. Game fields, phone card transfer fields, activation code fields, red bag results, an
 * expiry and reward, a service charge and optional merged sub-orders all sit side by side. Fields
 * and accessors are interleaved, and every accessor only stores or returns its field. Fields that
 * do not apply to an order's kind stay at their default: null for objects and 0 for numbers.
 */
package com.obmerex.ka.model.my;

import java.util.Date;
import java.util.List;

public class HomeOrderBean {
	

	/**
	 * This is a String code, so compare with equals, for example "8".equals(getCatalogType()),
	 * rather than with a numeric test.
	 */
	private String  catalogType;/**充值商品类型**2 游戏充值 5 点卡充值 7 流量充值到账 8 手机话费充值 34 泰国话费充值 14 应用充值 **/
    private String  nickName;/**  昵称（游戏充值有）***/
    private String orderNo;/**订单号**/
    private String  cpName;/**游戏**/
    private String  payType;/**	支付方式：0闪钻支付**/
    private String  orderStage;/**	订单状态：10	待支付 20	支付中 30	待出码 40	已完成**/
    /**
     * This is a double here, while GameOrderBean keeps the same amount as a String, so copying
     * between the two needs a conversion.
     */
    private double payAmount;/***点券金额 ****/
    private String  orderStatus;/**	订单状态：0	订单待支付 23	订单已撤单 24	订单失败 25	订单关闭 26	订单处理中 27	订单已完成**/
    private String  playerAccount;/***	游戏账号***/
    private String  catalogImage;/**游戏图标**/
	private String 	operator;/**下单手机**/
	private String  cardkindName;/**	卡类型名称（手机充值）**/
	private String  cardNo;/**	卡号（手机充值）**/
	/**
	 * A primitive int, so an order with no source reads 0, which lies outside the listed codes.
	 */
	private int  orderSource;/**	1 游戏卡 2 应用卡 3 语音卡 4 电信充值卡 5 积点卡 6 流量卡（手机充值）**/
	private String catalogName;/***	游戏名称***/
    /**
     * The getter returns the stored Date reference, so mutating the returned object changes this
     * order's time.
     */
    private Date addTime;/**充值时间CUR**/
	/**
	 * These accessors come before the upp fields they use; field order has no effect in Java.
	 */
	public String getUppType() {
		return uppType;
	}
	public void setUppType(String uppType) {
		this.uppType = uppType;
	}
	public String getUppID() {
		return uppID;
	}
	public void setUppID(String uppID) {
		this.uppID = uppID;
	}
	public String getUppImage() {
		return uppImage;
	}
	public void setUppImage(String uppImage) {
		this.uppImage = uppImage;
	}
	public String getUppName() {
		return uppName;
	}
	public void setUppName(String uppName) {
		this.uppName = uppName;
	}
	private String uppType;/**激活码类型：1玩家点券账号 2经销商账号**/
	private String uppID;/**游戏ID**/
	private String uppImage;/***游戏图标**/
	private String uppName;/**辅助激活码历史名称**/
    public String getPayPoint() {
		return payPoint;
	}
	public void setPayPoint(String payPoint) {
		this.payPoint = payPoint;
	}
	private String payPoint;/**获胜点**/
    /**
     * This field differs from oStatus only by case. ostatus is a String reached through
     * getOstatus, while oStatus is an int reached through getoStatus, and each has its own codes.
     */
    private String ostatus;/***卡转交易状态：初始化0  提交1 审核通过2  审核失败3  卡转到账4 订单异常9***/
    private String rechargeCnt;/**充值数量**/
    public String getRedBagStatus() {
		return redBagStatus;
	}
	public void setRedBagStatus(String redBagStatus) {
		this.redBagStatus = redBagStatus;
	}
	public double getRedBag() {
		return redBag;
	}
	public void setRedBag(double redBag) {
		this.redBag = redBag;
	}
	/**
	 * Stored as a string code, while redBag below keeps the amount as a double; nothing here ties
	 * the two together.
	 */
	private String redBagStatus;/*0 未发 1 达汇聚流量红包成功 2 满山红省流量红包成功3 推广红包成功4 达汇聚流量红包份数不足，满山红省流量红包和推广红包都未发5 达汇聚流量红包份数不足，满山红省流量红包发送失败,推广红包未发 **/
    private double  redBag;/**流量红包**/
    private int oStatus;/**充值状态：0初始化 1中转卡生成成功 2中转卡充值成功 3充值商品生成成功 4充值商品充值中 6充值异常、充值失败***/
	/**
	 * These four card figures are stored independently: nothing computes exchangeAmount from
	 * faceValue and exchange, and cardAmount stays a String.
	 */
	private int faceValue;/**	面值***/
	private double exchange;/**	汇率***/
	private int exchangeAmount;/**	实际金额***/
	private String cardAmount;/**	请求金额***/
	private String cardImg;
	/**
	 * This is a String rather than a boolean, so an unset flag reads as null and must be handled
	 * before any comparison.
	 */
	private String isPhoneCard;/**	是否为手机卡***/
	private Date expireTime;//兑换的过期时间
	private String orderReward;//获得的奖励
	public double getServiceCharge() {
		return serviceCharge;
	}
	public void setServiceCharge(double serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	/**
	 * A primitive double, so an order with no charge set reads 0.0.
	 */
	private double serviceCharge;//动卡转服务费
	
	
	public String getOrderReward() {
		return orderReward;
	}
	public void setOrderReward(String orderReward) {
		this.orderReward = orderReward;
	}
	
	
	
	public Date getExpireTime() {
		return expireTime;
	}
	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public String getCatalogType() {
		return catalogType;
	}
	public void setCatalogType(String catalogType) {
		this.catalogType = catalogType;
	}
	/**
	 * Note the lowercase o: getoStatus returns the int oStatus, not the String ostatus that
	 * getOstatus returns.
	 */
	public int getoStatus() {
		return oStatus;
	}
	public void setoStatus(int oStatus) {
		this.oStatus = oStatus;
	}
	public String getCardImg() {
		return cardImg;
	}
	public void setCardImg(String cardImg) {
		this.cardImg = cardImg;
	}
	public int getExchangeAmount() {
		return exchangeAmount;
	}
	public void setExchangeAmount(int exchangeAmount) {
		this.exchangeAmount = exchangeAmount;
	}
	public double getExchange() {
		return exchange;
	}
	public void setExchange(double exchange) {
		this.exchange = exchange;
	}
	public String getCardAmount() {
		return cardAmount;
	}
	public void setCardAmount(String cardAmount) {
		this.cardAmount = cardAmount;
	}
	public int getFaceValue() {
		return faceValue;
	}
	public void setFaceValue(int faceValue) {
		this.faceValue = faceValue;
	}
	public String getCardkindName() {
		return cardkindName;
	}
	public void setCardkindName(String cardkindName) {
		this.cardkindName = cardkindName;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public int getOrderSource() {
		return orderSource;
	}
	public void setOrderSource(int orderSource) {
		this.orderSource = orderSource;
	}
	public String getCatalogName() {
		return catalogName;
	}
	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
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
	public double getPayAmount() {
		return payAmount;
	}
	public void setPayAmount(double payAmount) {
		this.payAmount = payAmount;
	}

	public String getOstatus() {
		return ostatus;
	}
	public void setOstatus(String ostatus) {
		this.ostatus = ostatus;
	}
	public String getRechargeCnt() {
		return rechargeCnt;
	}
	public void setRechargeCnt(String rechargeCnt) {
		this.rechargeCnt = rechargeCnt;
	}
	public Date getAddTime() {
		return addTime;
	}
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

    public String getIsPhoneCard() {
        return isPhoneCard;
    }

    public void setIsPhoneCard(String isPhoneCard) {
        this.isPhoneCard = isPhoneCard;
    }

    /**
	 * 子订单集合
	 */
	private List<MergeSubOrderBean> subOrders;
	/**
	 * This String flag is kept apart from subOrders; nothing here requires subOrders to be set
	 * when ifMerge is, or the reverse.
	 */
	private String ifMerge;

	public String getIfMerge() {
		return ifMerge;
	}

	public void setIfMerge(String ifMerge) {
		this.ifMerge = ifMerge;
	}

	public List<MergeSubOrderBean> getSubOrders() {
		return subOrders;
	}

	/**
	 * Stores the given list itself rather than a copy, so the caller's later changes show up here;
	 * null is kept as null.
	 */
	public void setSubOrders(List<MergeSubOrderBean> subOrders) {
		this.subOrders = subOrders;
	}
}
