/*
 * Holds one recharge line: catalog, product and game identifiers, display text and images, a count
 * and amounts. Each value has a plain getter and setter, with no checks and no derived values.
 */
package com.obmerex.ka.model.order;

public class OrderRechargeBean {

    //类目ID
    private int catalogID;
    //类目名称
    private String catalogName;

    //显示图标
    private String showImg;
    //显示名称
    private String showName;
    //产品ID
    private int productID;
    //充值份数
    private int orderCnt;
    //隐藏数量
    private int hiddenCnt;
    //单笔最大限额
    private double maxPay;
    //充值面额
    private double rechargeAmount;
    //节省金额
    private double saveMoney;
    //游戏ID
    private int gameID;
    //游戏名
    private String gameName;
    //类目图片
    private String catalogImg;

    /**
     * catalogType is declared further down, after the gameID accessors; a Java field is visible to
     * every method of its class wherever it is declared, so this compiles.
     */
    public String getCatalogType() {
        return catalogType;
    }

    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }

    public int getGameID() {
        return gameID;
    }

    public void setGameID(int gameID) {
        this.gameID = gameID;
    }

    //类目类型
    private String catalogType;

    /**
     * saveMoney, rechargeAmount and maxPay are doubles that default to 0.0, and none is derived
     * from another.
     */
    public double getSaveMoney() {
        return saveMoney;
    }

    public void setSaveMoney(double saveMoney) {
        this.saveMoney = saveMoney;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    /**
     * Each amount is stored alone: maxPay 100.0 with orderCnt 3 and rechargeAmount 50.0 is
     * accepted as is, since no product or limit is checked here.
     */
    public double getMaxPay() {
        return maxPay;
    }

    public void setMaxPay(double maxPay) {
        this.maxPay = maxPay;
    }

    public int getOrderCnt() {
        return orderCnt;
    }

    /**
     * orderCnt is an int with no range check, so zero or negative counts are stored.
     */
    public void setOrderCnt(int orderCnt) {
        this.orderCnt = orderCnt;
    }

    public String getCatalogImg() {
        return catalogImg;
    }

    public void setCatalogImg(String catalogImg) {
        this.catalogImg = catalogImg;
    }

    public int getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(int catalogID) {
        this.catalogID = catalogID;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public int getProductID() {
        return productID;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
