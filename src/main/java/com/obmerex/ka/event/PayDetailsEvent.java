/*
 * Carries a status with an optional recharge type and red bag amount; the shorter constructors
 * leave receiveType null and redBag at 0.0.
 */
package com.obmerex.ka.event;

public class PayDetailsEvent {

    private int status;
    /**
     * OVER and CONTINUE_RECHARGE are the defined status values, but any int is accepted.
     */
    public static final int OVER = 0;
    public static final int CONTINUE_RECHARGE = 1;
    private String receiveType;//充值类型
    private double redBag;

    public PayDetailsEvent(int status, String receiveType, double redBag) {
        this.status = status;
        this.receiveType = receiveType;
        this.redBag = redBag;
    }

    public PayDetailsEvent(int status, String receiveType) {
        this.status = status;
        this.receiveType = receiveType;
    }

    public double getRedBag() {
        return redBag;
    }

    public PayDetailsEvent(int status) {
        this.status = status;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public int getStatus() {
        return status;
    }
}
