package com.obmerex.ka.model.account;

import java.io.Serializable;

/**
 * Bean parsed from the API response by field name.
 */
public class UserFinanceBean implements Serializable {
    private String integral;
    private String money;
    private String couponCount;
    private String cardnum;
    private int couponUsedCount;
    private int balance;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public String getCardnum() {
        return cardnum;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }

    public int getCouponUsedCount() {
        return couponUsedCount;
    }

    public void setCouponUsedCount(int couponUsedCount) {
        this.couponUsedCount = couponUsedCount;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}
