/*
 * Plain holder for one product line: identifiers, name, image, face value, coupon value, user
 * price and an order number. It has no logic and is not Serializable.
 */
package com.obmerex.ka.model.home;

public class HomePersonalBean {

    /**
     * Unset int fields hold 0; the value fields are not checked for sign or range.
     */
    private int couponValue;
    private String productImage;
    private String productName;
    /**
     * A double while couponValue and faceValue are ints, so arithmetic mixing them is carried out
     * in double.
     */
    private double userPrice;
    private int faceValue;
    private int catalogID;
    private int cpID;
    private int gameID;
    /**
     * The order number is a string, so any leading zeros are kept as given.
     */
    private String orderNo;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public double getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(double userPrice) {
        this.userPrice = userPrice;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public int getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(int couponValue) {
        this.couponValue = couponValue;
    }

    public int getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(int catalogID) {
        this.catalogID = catalogID;
    }

    public int getCpID() {
        return cpID;
    }

    public void setCpID(int cpID) {
        this.cpID = cpID;
    }

    public int getGameID() {
        return gameID;
    }

    public void setGameID(int gameID) {
        this.gameID = gameID;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
