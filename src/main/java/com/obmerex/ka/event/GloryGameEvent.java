/*
 * Delivers a search text with the matching skin and hero lists and an exchange image value. The
 * single constructor sets all four together, and they are read through getters.
 */
package com.obmerex.ka.event;

import com.obmerex.ka.model.my.GloryHeroBean;
import com.obmerex.ka.model.my.GlorySkinBean;

import java.util.List;

public class GloryGameEvent {

    private String content;
    private List<GlorySkinBean> searchSkinList;
    private List<GloryHeroBean> searchHeroList;
    /**
     * Holds one String, not a List, unlike the two search fields above.
     */
    private String exchangeImageList;


    public GloryGameEvent(String content, List<GlorySkinBean> searchSkinList, List<GloryHeroBean> searchHeroList, String exchangeImageList) {
        this.content = content;
        this.searchSkinList = searchSkinList;
        this.searchHeroList = searchHeroList;
        this.exchangeImageList = exchangeImageList;
    }

    public String getContent() {
        return content;
    }

    public List<GlorySkinBean> getSearchSkinList() {
        return searchSkinList;
    }

    public List<GloryHeroBean> getSearchHeroList() {
        return searchHeroList;
    }

    public String getExchangeImageList() {
        return exchangeImageList;
    }
}
