/*
 * Carries one GameFeaturesBean that is stored by reference in the constructor and returned
 * unchanged by getGameFeaturesBean.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.home.GameFeaturesBean;

public class XboxEvent {

    private GameFeaturesBean gameFeaturesBean;

    public XboxEvent(GameFeaturesBean gameFeaturesBean) {
        this.gameFeaturesBean = gameFeaturesBean;
    }

    public GameFeaturesBean getGameFeaturesBean() {
        return gameFeaturesBean;
    }
}
