/*
 * Carries one boolean flag that is fixed at construction and read through isUpdateOut.
 */
package com.obmerex.ka.event;

public class UpdateHomeLimitEvent {
    private boolean isUpdateOut;

    public UpdateHomeLimitEvent(boolean isUpdateOut) {
        this.isUpdateOut = isUpdateOut;
    }

    public boolean isUpdateOut() {
        return isUpdateOut;
    }
}
