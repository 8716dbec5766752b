/*
 * Carries one boolean flag that is fixed at construction and read through isThrowable.
 */
package com.obmerex.ka.event;

public class SplashEvent {
    private boolean throwable;

    public SplashEvent(boolean throwable) {
        this.throwable = throwable;
    }

    public boolean isThrowable() {
        return throwable;
    }

}
