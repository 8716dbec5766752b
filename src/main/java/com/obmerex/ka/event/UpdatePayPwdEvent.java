/*
 * Carries an int status. toNew (2) and toOver (3) are the named values, but the constructor
 * accepts any int.
 */
package com.obmerex.ka.event;

public class UpdatePayPwdEvent {

    public static final int toNew = 0x002;
    public static final int toOver = 0x003;

    private int status;

    public UpdatePayPwdEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
