/*
 * Plain property holder for one entry: images, a title, descriptive text, a name with its image,
 * an egg exchange count and a jump URL. It has no logic or validation and is not Serializable.
 */
package com.obmerex.ka.model.home;

public class HomeEggMall {

    private String integralMallImg;
    private String imgTitle;
    private String imgIllustration;
    private String uppName;
    private String uppImage;
    /**
     * An int that holds 0 when unset; negative values are not rejected.
     */
    private int exchangeEggs;
    /**
     * Stored as given; it is not parsed or checked as a URL.
     */
    private String jumpUrl;

    public String getIntegralMallImg() {
        return integralMallImg;
    }

    public void setIntegralMallImg(String integralMallImg) {
        this.integralMallImg = integralMallImg;
    }

    public String getImgTitle() {
        return imgTitle;
    }

    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }

    public String getImgIllustration() {
        return imgIllustration;
    }

    public void setImgIllustration(String imgIllustration) {
        this.imgIllustration = imgIllustration;
    }

    public String getUppName() {
        return uppName;
    }

    public void setUppName(String uppName) {
        this.uppName = uppName;
    }

    public String getUppImage() {
        return uppImage;
    }

    public void setUppImage(String uppImage) {
        this.uppImage = uppImage;
    }

    public int getExchangeEggs() {
        return exchangeEggs;
    }

    public void setExchangeEggs(int exchangeEggs) {
        this.exchangeEggs = exchangeEggs;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
