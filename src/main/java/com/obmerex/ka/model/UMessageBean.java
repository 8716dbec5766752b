/*
 * Mutable holder for three strings, type, vcoder and loginName, each with a plain getter and
 * setter; all are null until set and nothing is checked.
 */
package com.obmerex.ka.model;

public class UMessageBean {
    private String type;

    private String vcoder;

    private String loginName;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVcoder() {
        return vcoder;
    }

    public void setVcoder(String vcoder) {
        this.vcoder = vcoder;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
