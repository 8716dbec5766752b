/*
 * Carries one flag, fixed at construction, that tells whether messages are empty.
 */
package com.obmerex.ka.event;

public class ClearMsgEvent {

    private boolean isEmpty;

    public ClearMsgEvent(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public boolean isEmpty() {
        return isEmpty;
    }
}
