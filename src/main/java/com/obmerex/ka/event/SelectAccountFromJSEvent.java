/*
 * Reports an account selection as a success flag plus an AccountManageBean, with an extra fromJS
 * string marker. Unlike the other two values, the marker can be changed after construction through
 * setFromJS.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.home.AccountManageBean;

public class SelectAccountFromJSEvent {


    private boolean isSuccess;
    private AccountManageBean manageBean;
    /**
     * Defaults to "0", so the two-argument constructor leaves this marker set. Only the
     * three-argument constructor or setFromJS replace it.
     */
    private String fromJS ="0";

    public SelectAccountFromJSEvent(boolean isSuccess, AccountManageBean accountManageBean) {
        this.isSuccess = isSuccess;
        this.manageBean = accountManageBean;
    }
    public SelectAccountFromJSEvent(boolean isSuccess, AccountManageBean accountManageBean,String fromJS) {
        this.isSuccess = isSuccess;
        this.manageBean = accountManageBean;
        this.fromJS = fromJS;
    }

    public AccountManageBean getManageBean() {
        return manageBean;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getFromJS() {
        return fromJS;
    }

    public void setFromJS(String fromJS) {
        this.fromJS = fromJS;
    }
}
