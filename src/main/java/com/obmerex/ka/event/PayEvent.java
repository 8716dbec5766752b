/*
 * Carries a payment status and, optionally, a coupon face value and a selected coupon id.
 * WXPayEntryActivity posts it with SUCCESS after a successful WeChat payment.
 */
package com.obmerex.ka.event;

public class PayEvent {

    private int status;

    /**
     * The status codes run from 0 to 5 but are declared out of order, with OVER (2) listed after
     * AGAIN (3).
     */
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;
    public static final int AGAIN = 3;

    public static final int OVER = 2;
    public static final int COUPON_SELECT = 4;
    public static final int CACLE = 5;
    private String couponFaceVal = null;//使用面值

    private String selectId = null;//优惠券Id



    public PayEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getCouponFaceVal() {
        return couponFaceVal;
    }

    /**
     * Returns this so that setters can chain, for example new
     * PayEvent(PayEvent.COUPON_SELECT).setCouponFaceVal(v).setSelectId(id).
     */
    public PayEvent setCouponFaceVal(String couponFaceVal) {
        this.couponFaceVal = couponFaceVal;
        return this;
    }

    public String getSelectId() {
        return selectId;
    }

    public PayEvent setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
