/*
 * A plain holder for three separate account balances, each a double that reads 0.0 until set;
 * nothing here sums them or ties one balance to another.
 */
package com.obmerex.ka.model.pay;

public class UserCPBanlanceBean {
    private double generalBalance;//现金帐户
    private double limitBalance;//限高帐户
    private double phoneBalance;//话费帐户

    public double getGeneralBalance() {
        return generalBalance;
    }

    public void setGeneralBalance(double generalBalance) {
        this.generalBalance = generalBalance;
    }

    public double getLimitBalance() {
        return limitBalance;
    }

    public void setLimitBalance(double limitBalance) {
        this.limitBalance = limitBalance;
    }

    public double getPhoneBalance() {
        return phoneBalance;
    }

    public void setPhoneBalance(double phoneBalance) {
        this.phoneBalance = phoneBalance;
    }
}
