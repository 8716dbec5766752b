/*
 * Carries one int status; the constants HOME (0) through GET_GIFT (4) are defined, but any int is
 * accepted.
 */
package com.obmerex.ka.event;

/**
 * 刷新
 */
public class RefreshEvent {

    private int status;

    public static final int HOME = 0;
    public static final int EVENT = 1;
    public static final int MALL = 2;
    public static final int MY = 3;
    public static final int GET_GIFT = 4;

    public RefreshEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
