/*
 * Holds one product offer with three int ids, a name, a sale and an original discount, an image
 * and three String flags, all exposed through plain getters and setters. It implements
 * Serializable, so instances can be written and read with Java object serialization.
 */
package com.obmerex.ka.model.home;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, both of which serialize by default. No serialVersionUID
 * is declared, so Java computes one from the class shape; adding or removing members changes it,
 * and older serialized copies then fail to read.
 */
public class NewcomerBean implements Serializable {
    private int cpID;
    private int gameID;
    private int catalogID;
    private String productName;
    /**
     * Both discounts are doubles defaulting to 0.0, so an unset discount cannot be told apart from
     * an explicit zero.
     */
    private double saleDiscount;
    private double originalDiscount;
    private String productImg;
    private String operator;
    private String selfOnly;
    /**
     * jumpType is a String here but an int in HomeRecommendBean.RecommendBean, so values moved
     * between them need conversion.
     */
    private String jumpType;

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

    public int getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(int catalogID) {
        this.catalogID = catalogID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getSaleDiscount() {
        return saleDiscount;
    }

    public void setSaleDiscount(double saleDiscount) {
        this.saleDiscount = saleDiscount;
    }

    public double getOriginalDiscount() {
        return originalDiscount;
    }

    public void setOriginalDiscount(double originalDiscount) {
        this.originalDiscount = originalDiscount;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getSelfOnly() {
        return selfOnly;
    }

    public void setSelfOnly(String selfOnly) {
        this.selfOnly = selfOnly;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }
}
