/*
 * Carries an account status change along with the user it concerns. Status and user are fixed at
 * construction, while the device token and message bean are optional and are added afterwards
 * through setters.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.UMessageBean;
import com.obmerex.ka.model.account.UserBean;

public class AccountChangeEvent {

    private int status;
    private UserBean userBean;
    /**
     * These are the status values defined here, but the constructor accepts any int.
     */
    public static final int LOGIN = 8;
    public static final int LOGOUT = 9;
    private String deviceToken;
    private UMessageBean uMessageBean;


    public UMessageBean getuMessageBean() {
        return uMessageBean;
    }

    public void setuMessageBean(UMessageBean uMessageBean) {
        this.uMessageBean = uMessageBean;
    }

    public AccountChangeEvent(int status, UserBean userBean) {
        this.status = status;
        this.userBean = userBean;
    }

    public int getStatus() {
        return status;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
