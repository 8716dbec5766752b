package com.obmerex.ka.model.account;

import java.io.Serializable;

/**
 * Bean parsed from the API response by field name.
 */
public class QqAccountBean implements Serializable {
    private String userAccount;
    private String playerAccount;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getPlayerAccount() {
        return playerAccount;
    }

    public void setPlayerAccount(String playerAccount) {
        this.playerAccount = playerAccount;
    }
}
