/*
 * Carries two double amounts, actualmoney and fee, as a plain mutable holder; it has no Parcelable
 * support and no rule linking one value to the other.
 */
package com.obmerex.ka.model.home.cardRecharge;

/**
 * 狗粮卡清算信息实体类
 */

@SuppressWarnings("ALL")
public class CardLiquidateInfoBean {

    /**
     * actualmoney : 0.0
     * fee : 0.0
     */

    private double actualmoney;
    private double fee;

    public double getActualmoney() {
        return actualmoney;
    }

    public void setActualmoney(double actualmoney) {
        this.actualmoney = actualmoney;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }
}
