/*
 * Groups display fields that fall into three sets by prefix: reward, home coupon and point. The
 * home coupon set also has a list of HomeCoupon entries. All are plain properties with no logic.
 * Unlike GameAdInfoBean and GameFeaturesBean, neither this class nor HomeCoupon implements
 * Serializable or Parcelable, so instances cannot go through those mechanisms as they stand.
 */
package com.obmerex.ka.model.home;

import java.util.List;

public class HomeCommonActBean {

    /**
     * The getter returns this same list reference, which is null until the setter runs; no empty
     * list is substituted.
     */
    private List<HomeCoupon> homeCouponList;

    private String rewardTitle;
    /**
     * The black and red reward texts are separate strings; nothing here joins or formats them.
     */
    private String blackRewardWords;
    private String redRewardWords;
    private String homeCouponTitle;
    private String homeCouponWords;
    private String pointTitle;
    private String pointWords;
    private String pointImage;
    private String rewardImage;
    private String homeCouponLabelName;
    /**
     * The only URL-named field in this class; it is stored as plain text and never parsed or
     * checked.
     */
    private String pointJumpUrl;
    private String homeCouponImage;
    /**
     * 底色标签
     */
    private String rewardLabelName;

    public String getRewardLabelName() {
        return rewardLabelName;
    }

    public void setRewardLabelName(String rewardLabelName) {
        this.rewardLabelName = rewardLabelName;
    }

    public String getHomeCouponTitle() {
        return homeCouponTitle;
    }

    public void setHomeCouponTitle(String homeCouponTitle) {
        this.homeCouponTitle = homeCouponTitle;
    }

    public String getHomeCouponWords() {
        return homeCouponWords;
    }

    public void setHomeCouponWords(String homeCouponWords) {
        this.homeCouponWords = homeCouponWords;
    }

    public String getHomeCouponLabelName() {
        return homeCouponLabelName;
    }

    public void setHomeCouponLabelName(String homeCouponLabelName) {
        this.homeCouponLabelName = homeCouponLabelName;
    }

    public String getHomeCouponImage() {
        return homeCouponImage;
    }

    public void setHomeCouponImage(String homeCouponImage) {
        this.homeCouponImage = homeCouponImage;
    }

    public String getPointJumpUrl() {
        return pointJumpUrl;
    }

    public void setPointJumpUrl(String pointJumpUrl) {
        this.pointJumpUrl = pointJumpUrl;
    }

    public List<HomeCoupon> getHomeCouponList() {
        return homeCouponList;
    }

    public void setHomeCouponList(List<HomeCoupon> homeCouponList) {
        this.homeCouponList = homeCouponList;
    }

    public String getPointTitle() {
        return pointTitle;
    }

    public void setPointTitle(String pointTitle) {
        this.pointTitle = pointTitle;
    }

    public String getPointWords() {
        return pointWords;
    }

    public void setPointWords(String pointWords) {
        this.pointWords = pointWords;
    }

    public String getPointImage() {
        return pointImage;
    }

    public void setPointImage(String pointImage) {
        this.pointImage = pointImage;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    public String getBlackRewardWords() {
        return blackRewardWords;
    }

    public void setBlackRewardWords(String blackRewardWords) {
        this.blackRewardWords = blackRewardWords;
    }

    public String getRedRewardWords() {
        return redRewardWords;
    }

    public void setRedRewardWords(String redRewardWords) {
        this.redRewardWords = redRewardWords;
    }

    public String getRewardImage() {
        return rewardImage;
    }

    public void setRewardImage(String rewardImage) {
        this.rewardImage = rewardImage;
    }

    /**
     * Static nested, so a HomeCoupon can be created without an enclosing HomeCommonActBean.
     */
    public static class HomeCoupon {

        private String couponShowName;
        private String couponImage;
        /**
         * The face value is a string here, unlike the int faceValue fields in GameFeaturesBean and
         * HomePersonalBean, so any numeric use needs parsing.
         */
        private String couponFaceValue;

        public String getCouponShowName() {
            return couponShowName;
        }

        public void setCouponShowName(String couponShowName) {
            this.couponShowName = couponShowName;
        }

        public String getCouponImage() {
            return couponImage;
        }

        public void setCouponImage(String couponImage) {
            this.couponImage = couponImage;
        }

        public String getCouponFaceValue() {
            return couponFaceValue;
        }

        public void setCouponFaceValue(String couponFaceValue) {
            this.couponFaceValue = couponFaceValue;
        }
    }
}
