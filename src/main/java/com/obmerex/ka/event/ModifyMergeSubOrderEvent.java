package com.obmerex.ka.event;

/**
 * A sub order of a merged order was changed; carries the order number that replaces it.
 */
public class ModifyMergeSubOrderEvent {

    private String newOrderNo;

    public ModifyMergeSubOrderEvent(String newOrderNo) {
        this.newOrderNo = newOrderNo;
    }

    public String getNewOrderNo() {
        return newOrderNo;
    }
}
