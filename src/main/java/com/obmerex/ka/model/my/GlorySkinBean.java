/*
 * Holds one purchasable skin: the hero and game it belongs to, its product ID, images and
 * descriptive texts, and four price figures. The class is Serializable, and every field is a
 * String, a boxed Integer or a primitive, so the whole object serializes as it is.
 */
package com.obmerex.ka.model.my;

import java.io.Serializable;

public class GlorySkinBean implements Serializable{
    /**
     * Carries the hero name itself; nothing here links a skin back to a GloryHeroBean object.
     */
    private String heroName;
    private String hotSkinName;
    /**
     * productID is a boxed Integer that can be null, while gameID is a primitive int that reads 0
     * when unset, so each needs a different check.
     */
    private Integer productID;/**产品ID**/
    private int gameID;
    private String gameName;
    private String skinImage;/**截面图片**/
    private String systemType;/**系统类型**/
    private String accountType;/**账号类型**/
    private String skinExplain;/**皮肤说明**/
    private String skinShowImage;/**展示图片**/
    /**
     * The four price values are stored independently: setting faceValue to 100 leaves
     * activityPrice and showValue at whatever was set before, or 0.0 if they were never set.
     */
    private int faceValue;
    private int pointValue;
    private double activityPrice;
    private double showValue;

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public double getShowValue() {
        return showValue;
    }

    public void setShowValue(double showValue) {
        this.showValue = showValue;
    }

    /**
     * Returns null rather than 0 when no product ID was set, so unboxing the result straight into
     * an int throws a NullPointerException.
     */
    public Integer getProductID() {
        return productID;
    }

    public void setProductID(Integer productID) {
        this.productID = productID;
    }

    public String getHotSkinName() {
        return hotSkinName;
    }

    public void setHotSkinName(String hotSkinName) {
        this.hotSkinName = hotSkinName;
    }

    public String getHeroName() {
        return heroName;
    }

    public void setHeroName(String heroName) {
        this.heroName = heroName;
    }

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

    public String getSkinImage() {
        return skinImage;
    }

    public void setSkinImage(String skinImage) {
        this.skinImage = skinImage;
    }

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getSkinExplain() {
        return skinExplain;
    }

    public void setSkinExplain(String skinExplain) {
        this.skinExplain = skinExplain;
    }

    public String getSkinShowImage() {
        return skinShowImage;
    }

    public void setSkinShowImage(String skinShowImage) {
        this.skinShowImage = skinShowImage;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }
}
