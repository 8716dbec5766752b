/*
 * Holds one message record as mutable fields with plain accessors: its identity, title and content
 * text, type and status codes, image and template details, times and owning account. Times come in
 * two forms, expireDate as a Date and adddate and updateTime as raw strings. No method converts
 * between these forms or checks any value.
 */
package com.obmerex.ka.model.message;

import java.util.Date;

public class MessageInfoBean {
	/**
	 * A Date is mutable and the getter returns the stored reference, so changing the returned
	 * object also changes this message's expiry.
	 */
	private Date expireDate;
	private String msgJump;
	private String msgTitle;
	private String msgIcon;
	/**
	 * Kept as raw JSON text; nothing in this class parses or validates it.
	 */
	private String shareDetailJson;
    /**
     *  信息Id
     */
    private String id;
    /**
     *  标题
     */
    private String title;
    /**
     * 信息内容
     */
    private String content;
    /**
     * 发送时间
     */
    private String adddate;
    /**
     * 类型1闪存 2商城推送 3福利报销 4黄金广告 5应用更新 6呼吸灯配置 7抽奖 8渠道推广 9用户信息修改 10账户信息变动
     * 11订单变动 12红包派送 13我的好友 14导流 15优酷卡码交易 16游戏推荐
     */
    private String apptype;
    /**
     *  消息状态 0未查看 1已查看 2已删除
     */
    private String status;

    private String describe;//描述
    private String msgImgUrl;//消息图片链接
    private String msgStyle;//消息模版
    /**
     * Stored separately from apptype; this class never derives either one from the other.
     */
    private String msgType;//消息类型
    /**
     * Unlike expireDate, this is a string, so the caller must parse it before ordering or
     * comparing times.
     */
    private String updateTime;//消息跟新时间
    private String emsAccount;//环信账号
    /**
     * Like every other field, it starts as null and is stored exactly as given.
     */
    private String userID;

	public Date getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Date expireDate) {
        this.expireDate = expireDate;
    }

    public String getMsgJump() {
        return msgJump;
    }

    public void setMsgJump(String msgJump) {
        this.msgJump = msgJump;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgIcon() {
        return msgIcon;
    }

    public void setMsgIcon(String msgIcon) {
        this.msgIcon = msgIcon;
    }

    public String getShareDetailJson() {
        return shareDetailJson;
    }

    public void setShareDetailJson(String shareDetailJson) {
        this.shareDetailJson = shareDetailJson;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAdddate() {
        return adddate;
    }

    public void setAdddate(String adddate) {
        this.adddate = adddate;
    }

    /**
     * Returns the type code as a string, so compare with equals, for example
     * "16".equals(getApptype()), not with a numeric test; null means the code was never set.
     */
    public String getApptype() {
        return apptype;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    /**
     * Status codes are strings too: a message that has been read holds "1", so
     * "1".equals(getStatus()) is the check.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getMsgImgUrl() {
        return msgImgUrl;
    }

    public void setMsgImgUrl(String msgImgUrl) {
        this.msgImgUrl = msgImgUrl;
    }

    public String getMsgStyle() {
        return msgStyle;
    }

    public void setMsgStyle(String msgStyle) {
        this.msgStyle = msgStyle;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getEmsAccount() {
        return emsAccount;
    }

    public void setEmsAccount(String emsAccount) {
        this.emsAccount = emsAccount;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
