package com.obmerex.ka.model;

import java.util.Map;

/**
 * 本地统计的一条应用事件: e 事件id, t 时间, d 是否已上报("0"未上报), p 参数
 */
public class AppEventBean {
    private String e;
    private String t;
    private String d;
    private Map<String, String> p;

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public Map<String, String> getP() {
        return p;
    }

    public void setP(Map<String, String> p) {
        this.p = p;
    }
}
