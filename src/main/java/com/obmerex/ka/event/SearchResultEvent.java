/*
 * Holds an int state and a login flag, both set once.
 */
package com.obmerex.ka.event;

public class SearchResultEvent {
    private int state;
    private boolean isLogin;


    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public SearchResultEvent(int state,Boolean isLogin) {
        this.state = state;
        this.isLogin = isLogin;
    }

    public int getState() {
        return state;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
