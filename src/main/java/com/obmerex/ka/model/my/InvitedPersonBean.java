/*
 * Holds the data for one invited user as a mutable bean of boxed numbers and strings, set and read
 * only through getters and setters that do no checks. Income is held twice, as the text incomeStr
 * and the Integer incomeValue, and nothing here keeps the two in agreement.
 */
package com.obmerex.ka.model.my;

public class InvitedPersonBean {

    /**
     * Numeric fields here are boxed Integer, so an unset value reads as null rather than 0, and
     * unboxing it into an int throws NullPointerException.
     */
    private Integer userID;
    private String mobiePhone;
    private String nickName;
    private String faceImgUrl;
    private String incomeStr;
    /**
     * firstOrderDate and registerDate stay as text, with no parsing or format check here.
     */
    private String firstOrderDate;
    private String registerDate;

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public String getIncomeStr() {
        return incomeStr;
    }

    public void setIncomeStr(String incomeStr) {
        this.incomeStr = incomeStr;
    }

    public String getFirstOrderDate() {
        return firstOrderDate;
    }

    public void setFirstOrderDate(String firstOrderDate) {
        this.firstOrderDate = firstOrderDate;
    }

    public Integer getIncomeValue() {
        return incomeValue;
    }

    public void setIncomeValue(Integer incomeValue) {
        this.incomeValue = incomeValue;
    }

    private Integer incomeValue;
    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getMobiePhone() {
        return mobiePhone;
    }

    public void setMobiePhone(String mobiePhone) {
        this.mobiePhone = mobiePhone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceImgUrl() {
        return faceImgUrl;
    }

    public void setFaceImgUrl(String faceImgUrl) {
        this.faceImgUrl = faceImgUrl;
    }

    public Integer getReferrals() {
        return referrals;
    }

    public void setReferrals(Integer referrals) {
        this.referrals = referrals;
    }

    private Integer referrals;
}
