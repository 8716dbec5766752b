/*
 * Stores seven String values for one order entry: its number and time, a game name, catalog id and
 * image, a catalog name and an operator. They are exposed through plain getters and setters with
 * no validation.
 */
package com.obmerex.ka.model.home;

public class NearlyRechargeBean {
    private String orderNo;
    private String orderTime;
    private String gameName;
    /**
     * Catalog id is a String here, while NewcomerBean and HomeRecommendBean.RecommendBean hold
     * catalogID as int, so moving values between them needs parsing.
     */
    private String gameCatalogID;
    private String appImage;
    private String catalogName;
    private String operator;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameCatalogID() {
        return gameCatalogID;
    }

    public void setGameCatalogID(String gameCatalogID) {
        this.gameCatalogID = gameCatalogID;
    }

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * The order time is kept as a String with no format enforced. Comparing two values compares
     * text, not moments in time.
     */
    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

}
