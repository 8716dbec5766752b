/*
 * Holds two boolean flags and a phone number, set once by the constructor and read through
 * getters.
 */
package com.obmerex.ka.event;

/**
 * 网络请求失败EVENT
 */
public class NetworkRequestFailedEvent {

    private boolean flowCost;
    private boolean successFail;
    private String phone;

    /**
     * FLOW/COST and SUCCESS/FAIL are both plain true/false, so the compiler cannot catch the two
     * flags being passed in swapped order.
     */
    public static final boolean FLOW = true;
    public static final boolean COST = false;

    public static final boolean SUCCESS = true;
    public static final boolean FAIL = false;

    /**
     * @param flowCost 流量还是话费
     * @param successFail 成功还是失败
     * @param phone 手机号
     */
    public NetworkRequestFailedEvent(boolean flowCost, boolean successFail, String phone) {
        this.flowCost = flowCost;
        this.successFail = successFail;
        this.phone = phone;
    }

    public boolean isFlowCost() {
        return flowCost;
    }

    public boolean isSuccessFail() {
        return successFail;
    }

    public String getPhone() {
        return phone;
    }
}
