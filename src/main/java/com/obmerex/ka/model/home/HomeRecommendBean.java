/*
 * Carries one recommendation block: an optional banner, a title, a classify id to jump to, and a
 * list of nested RecommendBean entries. Each entry describes one game offer with prices, values,
 * texts and images. Neither type does any checks, copying or derivation. Values are returned
 * exactly as they were set, so any consistency between prices or texts must come from whatever
 * fills these objects.
 */
package com.obmerex.ka.model.home;

import java.util.List;

public class HomeRecommendBean {

    private BannerBean banner;
    private String title;
    /**
     * Boxed Integer, unlike the int ids in RecommendBean, so it stays null until set. A caller
     * unboxing it must check for null first.
     */
    private Integer jumpClassifyID;

    /**
     * Holds the list reference passed to setGameList. It is null until set.
     */
    private List<RecommendBean> gameList;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getJumpClassifyID() {
        return jumpClassifyID;
    }

    public void setJumpClassifyID(Integer jumpClassifyID) {
        this.jumpClassifyID = jumpClassifyID;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * bean's contents.
     */
    public List<RecommendBean> getGameList() {
        return gameList;
    }

    public void setGameList(List<RecommendBean> gameList) {
        this.gameList = gameList;
    }

    /**
     * Static nested type, so entries can be created without an outer HomeRecommendBean instance.
     * Numeric fields are primitives and read as 0 or 0.0 when never set, while the String fields
     * read as null.
     */
    public static class RecommendBean {

        private String csdDescription;
        /**
         * Prices are kept as double, so decimal values such as 0.1 are binary approximations. Keep
         * that rounding in mind when comparing or summing them.
         */
        private double csdPrice;
        private int csdValue;
        private int catalogID;
        private int gameID;
        private String appImage;
        private int jumpType;
        private String advertiseImg;
        private String gameText;
        private String faceText;
        private int faceValue;
        private double userPrice;

        private String badgeText;



        public String getCsdDescription() {
            return csdDescription;
        }

        public void setCsdDescription(String csdDescription) {
            this.csdDescription = csdDescription;
        }

        public double getCsdPrice() {
            return csdPrice;
        }

        public void setCsdPrice(double csdPrice) {
            this.csdPrice = csdPrice;
        }

        public int getCsdValue() {
            return csdValue;
        }

        public void setCsdValue(int csdValue) {
            this.csdValue = csdValue;
        }

        public int getCatalogID() {
            return catalogID;
        }

        public void setCatalogID(int catalogID) {
            this.catalogID = catalogID;
        }

        public int getGameID() {
            return gameID;
        }

        public void setGameID(int gameID) {
            this.gameID = gameID;
        }

        public String getAppImage() {
            return appImage;
        }

        public void setAppImage(String appImage) {
            this.appImage = appImage;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getAdvertiseImg() {
            return advertiseImg;
        }

        public void setAdvertiseImg(String advertiseImg) {
            this.advertiseImg = advertiseImg;
        }

        public String getGameText() {
            return gameText;
        }

        public void setGameText(String gameText) {
            this.gameText = gameText;
        }

        public String getFaceText() {
            return faceText;
        }

        public void setFaceText(String faceText) {
            this.faceText = faceText;
        }

        public String getBadgeText() {
            return badgeText;
        }

        public void setBadgeText(String badgeText) {
            this.badgeText = badgeText;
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
    }

}
