/*
 * Holds one month's figures as strings, with no arithmetic: no field is computed from or checked
 * against another here. It is not Serializable.
 */
package com.obmerex.ka.model.home;

public class HomeMonthlyBillBean {

    /**
     * No date format is enforced on the month identifier.
     */
    private String monthID;
    private String totalAmount;
    private String totalConsume;
    private String moreSave;
    private String saveAmount;

    /**
     * 是否是VIP会员
     */
    private String hasPass;

    public String getHasPass() {
        return hasPass;
    }

    public void setHasPass(String hasPass) {
        this.hasPass = hasPass;
    }

    public String getMoreSave() {
        return moreSave;
    }

    public void setMoreSave(String moreSave) {
        this.moreSave = moreSave;
    }

    public String getMonthID() {
        return monthID;
    }

    public void setMonthID(String monthID) {
        this.monthID = monthID;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalConsume() {
        return totalConsume;
    }

    public void setTotalConsume(String totalConsume) {
        this.totalConsume = totalConsume;
    }

    public String getSaveAmount() {
        return saveAmount;
    }

    public void setSaveAmount(String saveAmount) {
        this.saveAmount = saveAmount;
    }
}
