/*
 * Carries one outcome flag, SUCCESS (true) or FAIL (false), fixed at construction.
 */
package com.obmerex.ka.event;

public class PrepaidPasswordEvent {

    private boolean status;

    public static final boolean SUCCESS = true;
    public static final boolean FAIL = false;

    public PrepaidPasswordEvent(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }
}
