/*
 * Records one order stage as a code, a message and a time, all Strings, with plain accessors. It
 * implements Serializable so lists of it can be serialized along with an order.
 */
package com.obmerex.ka.model.order;

import java.io.Serializable;

public class OrderStageBean implements Serializable {
    private String OrderStageCode;
    private String OrderStageMsg;
    private String OrderStageTime;

    public String getOrderStageCode() {
        return OrderStageCode;
    }

    /**
     * Assigns without this because the capitalized field name differs from the lowercase
     * parameter.
     */
    public void setOrderStageCode(String orderStageCode) {
        OrderStageCode = orderStageCode;
    }

    public String getOrderStageMsg() {
        return OrderStageMsg;
    }

    public void setOrderStageMsg(String orderStageMsg) {
        OrderStageMsg = orderStageMsg;
    }

    public String getOrderStageTime() {
        return OrderStageTime;
    }

    public void setOrderStageTime(String orderStageTime) {
        OrderStageTime = orderStageTime;
    }
}
