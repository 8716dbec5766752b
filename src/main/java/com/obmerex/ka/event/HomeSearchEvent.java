/*
 * Bundles the game list, a default label name and the ongoing activity list for a home search, all
 * set by the constructor.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.home.GameBean;

import java.util.List;

public class HomeSearchEvent {

    private String defaultLabelName;
    private List<GameBean> gameBeanList;
    private List<EventBean.EventDetailsBean> onGoingActList;

    /**
     * The two lists have different element types, so swapping them fails to compile.
     */
    public HomeSearchEvent(List<GameBean> gameBeanList, String defaultLabelName, List<EventBean.EventDetailsBean> onGoingActList) {
        this.defaultLabelName = defaultLabelName;
        this.gameBeanList = gameBeanList;
        this.onGoingActList = onGoingActList;
    }

    public List<GameBean> getGameBeanList() {
        return gameBeanList;
    }

    public String getDefaultLabelName() {
        return defaultLabelName;
    }

    public List<EventBean.EventDetailsBean> getOnGoingActList() {
        return onGoingActList;
    }
}
