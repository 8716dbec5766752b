/*
 * Reports an account selection as a success flag plus an AccountManageBean. Both are set together
 * in the constructor, and no setter changes them afterwards.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.home.AccountManageBean;

public class SelectAccountEvent {


    private boolean isSuccess;
    private AccountManageBean manageBean;

    public SelectAccountEvent(boolean isSuccess, AccountManageBean accountManageBean) {
        this.isSuccess = isSuccess;
        this.manageBean = accountManageBean;
    }

    public AccountManageBean getManageBean() {
        return manageBean;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
