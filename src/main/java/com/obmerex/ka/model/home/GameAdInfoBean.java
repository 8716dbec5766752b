/*
 * Holds one advertisement record as plain get/set properties with no validation and no values
 * derived from others. It implements Serializable, so an instance can go whole through Java
 * serialization. Every field is a String or a BigDecimal, and both of those types are themselves
 * serializable.
 */
package com.obmerex.ka.model.home;

import java.io.Serializable;
import java.math.BigDecimal;

public class GameAdInfoBean implements Serializable{

    /**
     * 广告id
     */
    private String adID;


    private String adName;
    private String adType;
    private String adMaterial;
    private String adEntrance;
    private String adShowImg;
    /**
     * BigDecimal keeps the reward amount exact, so a value such as 0.10 is stored without the
     * binary rounding a double would give. Like the other fields, it stays null until its setter
     * runs.
     */
    private BigDecimal adRewardValue;
    private String adRewardID;
    /**
     * The expiry is kept as raw text; nothing here parses it, checks its format or compares it
     * with the current time.
     */
    private String expiredTime;
    private String tips;
    private String adJS;

    public String getAdJS() {
        return adJS;
    }

    public void setAdJS(String adJS) {
        this.adJS = adJS;
    }

    /**
     * Every field starts as null with this constructor.
     */
    public GameAdInfoBean(){}
    /**
     * Fills only adJS; every other field stays null until its own setter is called.
     */
    public GameAdInfoBean(String adJS){
        this.adJS=adJS;
    }

    public String getAdID() {
        return adID;
    }

    public void setAdID(String adID) {
        this.adID = adID;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdMaterial() {
        return adMaterial;
    }

    public void setAdMaterial(String adMaterial) {
        this.adMaterial = adMaterial;
    }

    public String getAdEntrance() {
        return adEntrance;
    }

    public void setAdEntrance(String adEntrance) {
        this.adEntrance = adEntrance;
    }

    public String getAdShowImg() {
        return adShowImg;
    }

    public void setAdShowImg(String adShowImg) {
        this.adShowImg = adShowImg;
    }

    public BigDecimal getAdRewardValue() {
        return adRewardValue;
    }

    public void setAdRewardValue(BigDecimal adRewardValue) {
        this.adRewardValue = adRewardValue;
    }

    public String getAdRewardID() {
        return adRewardID;
    }

    public void setAdRewardID(String adRewardID) {
        this.adRewardID = adRewardID;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
