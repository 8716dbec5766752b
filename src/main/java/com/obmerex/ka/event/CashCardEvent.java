/*
 * Bundles the phone card and game card lists so that one object can refresh both;
 * getCardInformation picks a list using the type constants.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.home.CardInformationBean;

import java.util.List;

/**
 * 卡类刷新EVENT。
 */
public class CashCardEvent {
    private List<CardInformationBean> PhoneCardInformation;
    private List<CardInformationBean> GameCardInformation;

    public static final int PHONR_CARD = 9;
    public static final int GAME_CARD = 8;

    public CashCardEvent(List<CardInformationBean> PhoneCardInformation, List<CardInformationBean> GameCardInformation) {
        this.PhoneCardInformation = PhoneCardInformation;
        this.GameCardInformation = GameCardInformation;
    }

    /**
     * A type of 9 returns the phone list and 8 returns the game list; any other value, such as 0,
     * falls back to the game list.
     */
    public List<CardInformationBean> getCardInformation(int type) {
        switch (type) {
            case PHONR_CARD:
                return PhoneCardInformation;
            case GAME_CARD:
                return GameCardInformation;
        }
        return GameCardInformation;
    }
}
