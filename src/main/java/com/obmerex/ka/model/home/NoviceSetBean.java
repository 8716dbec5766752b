/*
 * Stores three String settings, a window value and bound and unbound values, through plain getters
 * and setters with no checks.
 */
package com.obmerex.ka.model.home;

public class NoviceSetBean {
    private String noviceWindow;
    private String noviceBound;
    /**
     * Code that matches properties by name must use this exact spelling, noviceunBound, with a
     * lowercase u.
     */
    private String noviceunBound;

    public String getNoviceWindow() {
        return noviceWindow;
    }

    public void setNoviceWindow(String noviceWindow) {
        this.noviceWindow = noviceWindow;
    }

    public String getNoviceBound() {
        return noviceBound;
    }

    public void setNoviceBound(String noviceBound) {
        this.noviceBound = noviceBound;
    }

    public String getNoviceunBound() {
        return noviceunBound;
    }

    public void setNoviceunBound(String noviceunBound) {
        this.noviceunBound = noviceunBound;
    }

}
