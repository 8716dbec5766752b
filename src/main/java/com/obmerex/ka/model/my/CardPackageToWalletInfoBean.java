/*
 * Holds two double amounts, the credited sum and the fee, with plain accessors; neither is
 * computed from the other here.
 */
package com.obmerex.ka.model.my;

public class CardPackageToWalletInfoBean {
    /**
     * 实际到账
     */
    private double actualmoney;
    /**
     * 手续费
     */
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
