package com.obmerex.ka.ui.fragment.rechargeGame;

/**
 * Android page of the Honor of Kings skin screen: the hero list of GloryGameListFragment fed with
 * the Android lists (setHotList, setHeroList).
 */
public class GloryGameAndroidFragment extends GloryGameListFragment {

    public static GloryGameAndroidFragment getInstance() {
        return new GloryGameAndroidFragment();
    }

    public void setExchangeProcess(String exchangeProcess) {
        setExchange(exchangeProcess);
    }
}
