/*
 * Holds one game search result that can also carry campaign data and countdown gift data, all as
 * independent fields whose accessors store and return values unchanged. Nothing here derives one
 * field from another: timeLeft is not computed from endTime, and status and ioStatus are not
 * checked against each other. The class implements Serializable, and its Date, String and int
 * fields are all serializable types.
 */
package com.obmerex.ka.model.home;

import java.io.Serializable;
import java.util.Date;

public class SearchGameBean implements Serializable {
	/**
	 * 搜索的游戏的详细信息
	 */
	private int gameID; //游戏ID
	private String gameName; //游戏名称
	private String showName; //别名
	private int gameCataLogID; //游戏分类ID
	private String pinYin; //游戏拼音
	private String appImage; //游戏logo图片路径
	private String cpID;
	private String cataLogType; //目录类型
	/************** 活动墙 闪购特惠 相关信息 *****************/
	private String baseID; //活动ID
	private String campaignName; //活动名称
	/**
	 * The beginTime, endTime and addTime getters return the stored Date object itself, and the
	 * setters keep the caller's object, so calling setTime on either side changes this bean's
	 * value.
	 */
	private Date beginTime; //活动开始时间
	private Date endTime; //活动结束时间
	private String campaignImage; //活动图片地址
	/**
	 * status is an int while ioStatus is a String, so the two state fields are read and compared
	 * in different ways, and an unset status reads as 0.
	 */
	private int status;	//活动状态：未开始、进行中、已下架
	private String detailUrl;		//活动详情地址
	private String jumpType;		//跳转类型：INSIDE：内部 、 OUTSIDE：外部URL
	/**
	 * timeLeft is plain text kept beside endTime, so if endTime changes, timeLeft stays as it was
	 * until a caller sets it again.
	 */
	private String timeLeft;		//剩余时间
	/**
	 * ioStatus holds text even though its comment lists codes with numbers, so comparisons must
	 * match whichever form the filler stores.
	 */
	private String ioStatus; //目录状态|ADD_CATALOG 1 新添加 |  MODIFY_CAMPAIGN 2 修改  | CATALOG_ONLINE 3 状态有待上架-》上架 |CATALOG_OFFLINE 4 状态有进行中-》下架
	private Date addTime; //添加时间
	private int showNum; //显示数量
	// 倒计时礼包所需属性
	private String uppID;
	private String uppType;
	private String uppName;
	/**
	 * exchangeEgg is an int here, while PointProductBean keeps its point count as a String, so
	 * moving values between them needs parsing or formatting.
	 */
	private int exchangeEgg;
	/**
	 * ordinal is only stored, and no sorting by it happens here; like showNum, an unset value
	 * reads as 0.
	 */
	private int ordinal;
	private String uppImage;
	private String uppUrl;

	public int getGameID() {
		return gameID;
	}

	public void setGameID(int gameID) {
		this.gameID = gameID;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public int getGameCataLogID() {
		return gameCataLogID;
	}

	public void setGameCataLogID(int gameCataLogID) {
		this.gameCataLogID = gameCataLogID;
	}

	public String getPinYin() {
		return pinYin;
	}

	public void setPinYin(String pinYin) {
		this.pinYin = pinYin;
	}

	public String getAppImage() {
		return appImage;
	}

	public void setAppImage(String appImage) {
		this.appImage = appImage;
	}

	public String getCpID() {
		return cpID;
	}

	public void setCpID(String cpID) {
		this.cpID = cpID;
	}

	public String getCataLogType() {
		return cataLogType;
	}

	public void setCataLogType(String cataLogType) {
		this.cataLogType = cataLogType;
	}

	public String getBaseID() {
		return baseID;
	}

	public void setBaseID(String baseID) {
		this.baseID = baseID;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getCampaignImage() {
		return campaignImage;
	}

	public void setCampaignImage(String campaignImage) {
		this.campaignImage = campaignImage;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public String getJumpType() {
		return jumpType;
	}

	public void setJumpType(String jumpType) {
		this.jumpType = jumpType;
	}

	public String getTimeLeft() {
		return timeLeft;
	}

	public void setTimeLeft(String timeLeft) {
		this.timeLeft = timeLeft;
	}

	public String getIoStatus() {
		return ioStatus;
	}

	public void setIoStatus(String ioStatus) {
		this.ioStatus = ioStatus;
	}

	public Date getAddTime() {
		return addTime;
	}

	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

	public int getShowNum() {
		return showNum;
	}

	public void setShowNum(int showNum) {
		this.showNum = showNum;
	}

	public String getUppID() {
		return uppID;
	}

	public void setUppID(String uppID) {
		this.uppID = uppID;
	}

	public String getUppType() {
		return uppType;
	}

	public void setUppType(String uppType) {
		this.uppType = uppType;
	}

	public String getUppName() {
		return uppName;
	}

	public void setUppName(String uppName) {
		this.uppName = uppName;
	}

	public int getExchangeEgg() {
		return exchangeEgg;
	}

	public void setExchangeEgg(int exchangeEgg) {
		this.exchangeEgg = exchangeEgg;
	}

	public int getOrdinal() {
		return ordinal;
	}

	public void setOrdinal(int ordinal) {
		this.ordinal = ordinal;
	}

	public String getUppImage() {
		return uppImage;
	}

	public void setUppImage(String uppImage) {
		this.uppImage = uppImage;
	}

	public String getUppUrl() {
		return uppUrl;
	}

	public void setUppUrl(String uppUrl) {
		this.uppUrl = uppUrl;
	}

}
