/*
 * Pairs a recharge entry with a title and a view type, all set in the single constructor and
 * changeable later through setters. Going by the field comment, typeView selects the row kind: 0
 * for amount input, 1 for fast recharge.
 */
package com.obmerex.ka.model.my;

import com.obmerex.ka.model.home.FastRechargeBean;

public class TopicalEditBean {
    /**
     * These fields have package access, so classes in this package can read them without the
     * getters.
     */
    FastRechargeBean fastRechargeBean;
    String title;
    int typeView; //0 输入金额 1 快捷充值
    public TopicalEditBean(FastRechargeBean fastRechargeBean, String title, int typeView){
            this.fastRechargeBean = fastRechargeBean;
            this.title = title;
            this.typeView = typeView;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public FastRechargeBean getFastRechargeBean() {
        return fastRechargeBean;
    }

    public void setFastRechargeList(FastRechargeBean fastRechargeBean) {
        this.fastRechargeBean = fastRechargeBean;
    }

    public int getTypeView() {
        return typeView;
    }

    public void setTypeView(int typeView) {
        this.typeView = typeView;
    }
}
