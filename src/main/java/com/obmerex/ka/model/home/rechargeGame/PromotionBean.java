/*
 * Carries a game's promotion flags and the URL of its tactics page, all as strings that are stored
 * and returned unchanged.
 */
package com.obmerex.ka.model.home.rechargeGame;

public class PromotionBean {
    //是否有礼包 0 否 1 是
    private String hasGift;
    //是优惠套餐  0 否 1 是
    private String hasSetMeal;
    //优惠信息页面地址
    private String tacticsUrl;

    /**
     * The flags are strings, so test them with equals against "1"; an unset flag reads as null.
     */
    public String getHasGift() {
        return hasGift;
    }

    public void setHasGift(String hasGift) {
        this.hasGift = hasGift;
    }

    public String getHasSetMeal() {
        return hasSetMeal;
    }

    public void setHasSetMeal(String hasSetMeal) {
        this.hasSetMeal = hasSetMeal;
    }

    public String getTacticsUrl() {
        return tacticsUrl;
    }

    public void setTacticsUrl(String tacticsUrl) {
        this.tacticsUrl = tacticsUrl;
    }
}
