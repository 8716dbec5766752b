/*
 * Bundles the ongoing, not-started and ended activity lists, and returns one of them by the
 * selector constants 7, 8 and 9.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.EventBean;

import java.util.List;

public class EventDetailsEvent {

    private List<EventBean.EventDetailsBean> ongoingList;
    private List<EventBean.EventDetailsBean> notStartList;
    private List<EventBean.EventDetailsBean> endList;

    public static final int ONGOING = 7;
    public static final int NO_START = 8;
    public static final int END = 9;

    public EventDetailsEvent(List<EventBean.EventDetailsBean> ongoingList, List<EventBean.EventDetailsBean> notStartList, List<EventBean.EventDetailsBean> endList) {
        this.ongoingList = ongoingList;
        this.notStartList = notStartList;
        this.endList = endList;
    }

    /**
     * Any value outside 7 to 9 falls back to the ongoing list, so 0 returns ongoingList; a null
     * list is returned as given.
     */
    public List<EventBean.EventDetailsBean> getCardInformation(int type) {
        switch (type) {
            case ONGOING:
                return ongoingList;
            case NO_START:
                return notStartList;
            case END:
                return endList;
        }
        return ongoingList;
    }
}
