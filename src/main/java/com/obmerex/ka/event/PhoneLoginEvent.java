/*
 * Pairs a login flag with a flow-or-cost flag, for which FLOW is true and COST is false.
 */
package com.obmerex.ka.event;

/**
 * 登录
 */
public class PhoneLoginEvent {

    private boolean isLogin;
    private boolean flowCost;

    public static final boolean FLOW = true;
    public static final boolean COST = false;

    /**
     * Passing null for isLogin throws NullPointerException when it is unboxed.
     */
    public PhoneLoginEvent(boolean flowCost, Boolean isLogin) {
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
