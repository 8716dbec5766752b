/*
 * Pairs a login flag with a boolean kind flag, for which PHONE is true and GAME is false.
 */
package com.obmerex.ka.event;

/**
 * 登录
 */
public class CardLoginEvent {

    private boolean isLogin;
    private boolean flowCost;

    public static final boolean PHONE = true;
    public static final boolean GAME = false;

    /**
     * isLogin is a boxed Boolean that is unboxed here, so passing null throws
     * NullPointerException.
     */
    public CardLoginEvent(boolean flowCost, Boolean isLogin) {
        this.isLogin = isLogin;
        this.flowCost = flowCost;
    }

    public boolean isFlowCost() {
        return flowCost;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
