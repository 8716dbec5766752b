package com.obmerex.ka.ui.fragment.rechargeGame;

import com.obmerex.ka.model.my.GloryHeroBean;
import com.obmerex.ka.model.my.GlorySkinBean;

import java.util.List;

/**
 * iOS page of the Honor of Kings skin screen: the hero list of GloryGameListFragment fed with the
 * iOS lists.
 */
public class GloryGameFragment extends GloryGameListFragment {

    public static GloryGameFragment getInstance() {
        return new GloryGameFragment();
    }

    public void setIosHotList(List<GlorySkinBean> iosHotList) {
        setHotList(iosHotList);
    }

    public void setIosHeroList(List<GloryHeroBean> iosHeroList) {
        setHeroList(iosHeroList);
    }

    public void setExchangeProcess(String exchangeProcess) {
        setExchange(exchangeProcess);
    }
}
