/*
 * Carries one flag, fixed at construction, that tells whether the account was deleted.
 */
package com.obmerex.ka.event;

public class DeleteAccountEvent {

    private boolean isDelete;

    public DeleteAccountEvent(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public boolean isDelete() {
        return isDelete;
    }
}
