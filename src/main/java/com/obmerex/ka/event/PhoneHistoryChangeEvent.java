/*
 * Carries a status flag and a set of phone numbers, with the set stored as it was passed in.
 */
package com.obmerex.ka.event;

import java.util.Set;

public class PhoneHistoryChangeEvent {

    /**
     * CHANGE names the true status; false has no constant.
     */
    public static final boolean CHANGE = true;
    private boolean status;

    private Set<String> phoneSet;

    public PhoneHistoryChangeEvent(boolean status, Set<String> phoneSet) {
        this.status = status;
        this.phoneSet = phoneSet;
    }

    public boolean getStatus() {
        return status;
    }

    public Set<String> getPhoneSet() {
        return phoneSet;
    }
}
