package com.obmerex.ka.event;

import com.obmerex.ka.model.account.UserBean;

/**
 * Posted when a phone was registered through the voice code, carrying the new user.
 */
public class AccountVoiceRegisterSuccessEvent {

    private UserBean userBean;

    public AccountVoiceRegisterSuccessEvent(UserBean userBean) {
        this.userBean = userBean;
    }

    public UserBean getUserBean() {
        return userBean;
    }
}
