package com.obmerex.ka.model.my;

import java.io.Serializable;

/**
 * Bean parsed from the API response by field name.
 */
public class WalletDetailsBean implements Serializable {
    private String fundTypeName;
    private String fundFlow;
    private double money;
    private String addTime;
    private double agoMoney;

    public String getFundTypeName() {
        return fundTypeName;
    }

    public void setFundTypeName(String fundTypeName) {
        this.fundTypeName = fundTypeName;
    }

    public String getFundFlow() {
        return fundFlow;
    }

    public void setFundFlow(String fundFlow) {
        this.fundFlow = fundFlow;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public double getAgoMoney() {
        return agoMoney;
    }

    public void setAgoMoney(double agoMoney) {
        this.agoMoney = agoMoney;
    }
}
