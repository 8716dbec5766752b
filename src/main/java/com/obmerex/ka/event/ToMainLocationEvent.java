/*
 * Carries an int status naming where to go, with the constants below as the named values.
 */
package com.obmerex.ka.event;

public class ToMainLocationEvent {
    /**
     * The constants run from 0 to 6 in hexadecimal notation. The constructor does not check that a
     * status is one of them.
     */
    public static final int toHome = 0x000;
    public static final int toRecharg = 0x001;
    public static final int toOrder = 0x002;
    public static final int toMy = 0x003;
    public static final int toHomeToJs = 0x004; //通过js，去首页
    public static final int toHome_toOrder = 0x005; //通过首页去订单
    public static final int toCzHome = 0x006; //去充值页


    private int status;

    public ToMainLocationEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
