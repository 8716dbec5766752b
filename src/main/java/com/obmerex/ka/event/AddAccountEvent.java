/*
 * Reports whether adding a main account succeeded, together with the player account involved; the
 * constructor sets both once.
 */
package com.obmerex.ka.event;

//添加主账号

public class AddAccountEvent {

    private boolean isSuccess;
    private String playerAccount;

    public AddAccountEvent(boolean isSuccess, String playerAccount) {
        this.playerAccount = playerAccount;
        this.isSuccess = isSuccess;
    }

    public String getPlayerAccount() {
        return playerAccount;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
