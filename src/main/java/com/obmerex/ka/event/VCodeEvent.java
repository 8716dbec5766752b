/*
 * Carries an int status, and NEED, equal to zero, is its one named value.
 */
package com.obmerex.ka.event;

public class VCodeEvent {

    public static final int NEED = 0x000;
    private int status;

    public VCodeEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
