/*
 * Carries either an authorization result or authorization details. Each of its three constructors
 * fills a different subset of fields and leaves the rest null, or false for isSuccess.
 */
package com.obmerex.ka.event;

public class AddAccreditEvent {

    private String operator;
    private String enterType;
    private String cookie;
    private String route;
    private String mobileService;
    private boolean isSuccess;

    public AddAccreditEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * The argument order is operator, cookie, enterType; route and mobileService stay null and
     * isSuccess stays false.
     */
    public AddAccreditEvent(String operator, String cookie, String enterType) {
        this.operator = operator;
        this.enterType = enterType;
        this.cookie = cookie;
    }

    /**
     * In the route form, cookie stays null and isSuccess stays false.
     */
    public AddAccreditEvent(String operator, String route,String mobileService, String enterType) {
        this.operator = operator;
        this.route = route;
        this.mobileService = mobileService;
        this.enterType = enterType;
    }

    public String getCookie() {
        return cookie;
    }

    public String getEnterType() {
        return enterType;
    }

    public String getRoute() {
        return route;
    }

    public String getMobileService() {
        return mobileService;
    }

    public String getOperator() {
        return operator;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
