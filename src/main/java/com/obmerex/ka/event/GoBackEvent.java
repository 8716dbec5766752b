/*
 * Carries one flag, set at construction, that tells whether to go back.
 */
package com.obmerex.ka.event;

public class GoBackEvent {
    private boolean goBack;

    public GoBackEvent(boolean goBack) {
        this.goBack = goBack;
    }

    public boolean isGoBack() {
        return goBack;
    }
}
