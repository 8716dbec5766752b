/*
 * Describes one product in detail: catalog and game identifiers, face value, price and point cost.
 * It also holds three image lists of SubjectImage and one list of titled AppGameSubjectListBean
 * entries; both element types are static nested classes. The outer class and both nested classes
 * implement Serializable, so the whole graph can be serialized as long as each assigned List
 * implementation is serializable too, as ArrayList is. Getters return the stored list itself, not
 * a copy, so any change made through a returned list changes this object.
 */
package com.obmerex.ka.model.home;

import java.io.Serializable;
import java.util.List;

public class GameFeaturesBean implements Serializable{

    /**
     * Unset int fields hold 0, and payMoney holds 0.0.
     */
    private int catalogID;
    private String catalogName;
    private int gpID;
    private String gpName;
    private String firstLetter;
    private String displayInfo;
    private String described;
    /**
     * cpID and gamePID are ints here, while GameBean stores fields of the same names as Strings,
     * so moving values between the two needs conversion.
     */
    private int cpID;
    private int gamePID;
    private String productImage;
    private int faceValue;
    /**
     * Stored as a double, so a decimal amount such as 0.1 is held as the nearest binary value
     * rather than exactly.
     */
    private double payMoney;
    private int productPoint;
    /**
     * 应用详情
     */
    private String appImage;

    /**
     * Each element pairs an image with a title, whereas the three SubjectImage lists pair an image
     * with an ordinal.
     */
    private List<AppGameSubjectListBean> appGameSubjectList;
    /** 面值图片列表*/
    private List<SubjectImage> appProductBannerList;
    /** 兑换图片列表*/
    private List<SubjectImage> appProductExchangeList;
    /** 面值详情图片列表 */
    private List<SubjectImage> appProductDetailList;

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

    public int getGpID() {
        return gpID;
    }

    public void setGpID(int gpID) {
        this.gpID = gpID;
    }

    public String getGpName() {
        return gpName;
    }

    public void setGpName(String gpName) {
        this.gpName = gpName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public String getDisplayInfo() {
        return displayInfo;
    }

    public void setDisplayInfo(String displayInfo) {
        this.displayInfo = displayInfo;
    }

    public String getDescribed() {
        return described;
    }

    public void setDescribed(String described) {
        this.described = described;
    }

    public int getCpID() {
        return cpID;
    }

    public void setCpID(int cpID) {
        this.cpID = cpID;
    }

    public int getGamePID() {
        return gamePID;
    }

    public void setGamePID(int gamePID) {
        this.gamePID = gamePID;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public int getProductPoint() {
        return productPoint;
    }

    public void setProductPoint(int productPoint) {
        this.productPoint = productPoint;
    }

    public List<AppGameSubjectListBean> getAppGameSubjectList() {
        return appGameSubjectList;
    }

    /**
     * Keeps the caller's list reference as is; null is accepted, and the getter then returns null.
     */
    public void setAppGameSubjectList(List<AppGameSubjectListBean> appGameSubjectList) {
        this.appGameSubjectList = appGameSubjectList;
    }

    public List<SubjectImage> getAppProductBannerList() {
        return appProductBannerList;
    }

    public void setAppProductBannerList(List<SubjectImage> appProductBannerList) {
        this.appProductBannerList = appProductBannerList;
    }

    public List<SubjectImage> getAppProductExchangeList() {
        return appProductExchangeList;
    }

    public void setAppProductExchangeList(List<SubjectImage> appProductExchangeList) {
        this.appProductExchangeList = appProductExchangeList;
    }

    public List<SubjectImage> getAppProductDetailList() {
        return appProductDetailList;
    }

    public void setAppProductDetailList(List<SubjectImage> appProductDetailList) {
        this.appProductDetailList = appProductDetailList;
    }

    /**
     * Being static, it holds no reference to an enclosing GameFeaturesBean, so it can be created
     * and serialized on its own.
     */
    public static class AppGameSubjectListBean implements Serializable{

        private String subjectImage;
        private String imageTitle;

        public String getImageTitle() {
            return imageTitle;
        }

        public void setImageTitle(String imageTitle) {
            this.imageTitle = imageTitle;
        }

        public String getSubjectImage() {
            return subjectImage;
        }

        public void setSubjectImage(String subjectImage) {
            this.subjectImage = subjectImage;
        }
    }

    /**
     * Shared element type for the banner, exchange and detail lists. Nothing here sorts those
     * lists by ordinal: their order is whatever list the setter received.
     */
    public static class SubjectImage implements Serializable{
        /** 图片url*/
        private String subjectImage;
        /** 排序 */
        private int ordinal;

        public String getSubjectImage() {
            return subjectImage;
        }

        public void setSubjectImage(String subjectImage) {
            this.subjectImage = subjectImage;
        }

        public int getOrdinal() {
            return ordinal;
        }

        public void setOrdinal(int ordinal) {
            this.ordinal = ordinal;
        }
    }
}
