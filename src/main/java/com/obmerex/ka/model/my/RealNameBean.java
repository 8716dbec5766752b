/*
 * Carries the state of one identity check as six string fields with plain getters and setters and
 * no validation. checkStatus is a string even though the sample value is a number such as 6, so
 * comparing it needs string equality or explicit parsing.
 */
package com.obmerex.ka.model.my;

public class RealNameBean {

    /**
     * checkStatus : 6
     * cardPostive : 身份证照片正面-地址
     * cardBack : 身份证照片背面-地址
     * statusMsg : 提交成功！
     * realName :
     * idCardNo :
     */

    private String checkStatus;
    /**
     * cardPostive and cardBack hold the locations of the front and back ID card photos as given,
     * not the image data.
     */
    private String cardPostive;
    private String cardBack;
    private String statusMsg;
    private String realName;
    private String idCardNo;

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCardPostive() {
        return cardPostive;
    }

    public void setCardPostive(String cardPostive) {
        this.cardPostive = cardPostive;
    }

    public String getCardBack() {
        return cardBack;
    }

    public void setCardBack(String cardBack) {
        this.cardBack = cardBack;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
