/*
 * Carries one GamePostBean that is stored as passed to the constructor and returned as is by the
 * getter.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.home.GamePostBean;

public class ServerEvent {

    private GamePostBean gamePostBean;

    public ServerEvent(GamePostBean gamePostBean) {
        this.gamePostBean = gamePostBean;
    }

    public GamePostBean getGamePostBean() {
        return gamePostBean;
    }
}
