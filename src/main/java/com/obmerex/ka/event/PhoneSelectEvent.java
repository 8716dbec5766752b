/*
 * Carries either one selected phone number with its flag and contacts source, or a list of number
 * box entries; each constructor sets only its own fields.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.my.NumberBoxBean;

import java.util.List;

/**
 * 选择手机号后刷新页面EVENT。
 */
public class PhoneSelectEvent {

    private boolean flowCost;
    private String fromContacts;
    private String phone;
    private List<NumberBoxBean> numberBoxBeanList;

    public static final boolean FLOW = true;
    public static final boolean COST = false;

    public PhoneSelectEvent(boolean flowCost, String phone, String fromContacts) {
        this.phone = phone;
        this.flowCost = flowCost;
        this.fromContacts = fromContacts;
    }

    /**
     * In the list form, phone and fromContacts stay null and flowCost stays false, which reads the
     * same as COST.
     */
    public PhoneSelectEvent(List<NumberBoxBean> numberBoxBeanList) {
        this.numberBoxBeanList = numberBoxBeanList;
    }

    public String getFromContacts() {
        return fromContacts;
    }

    public boolean isFlowCost() {
        return flowCost;
    }

    public String getPhone() {
        return phone;
    }

    public List<NumberBoxBean> getNumberBoxBeanList() {
        return numberBoxBeanList;
    }
}
