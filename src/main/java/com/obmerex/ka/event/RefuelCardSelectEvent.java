/*
 * Carries a refuel card choice as a boolean card type, a card string and a list of NumberBoxBean
 * items. All three are set once in the constructor and read back through getters.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.my.NumberBoxBean;

import java.util.List;

public class RefuelCardSelectEvent {

    /**
     * These constants name the two values the refuelCardType flag can hold: petroleum is false and
     * petrifaction is true.
     */
    public static final boolean petroleum = false;
    public static final boolean petrifaction = true;

    private boolean refuelCardType;
    private String refuelCard;
    private List<NumberBoxBean> refuelList;

    public RefuelCardSelectEvent(boolean refuelCardType, String refuelCard,List<NumberBoxBean> refuelList) {
        this.refuelCardType = refuelCardType;
        this.refuelCard = refuelCard;
        this.refuelList = refuelList;
    }

    public List<NumberBoxBean> getRefuelList() {
        return refuelList;
    }

    public String getRefuelCard() {
        return refuelCard;
    }

    public boolean isRefuelCardType() {
        return refuelCardType;
    }
}
