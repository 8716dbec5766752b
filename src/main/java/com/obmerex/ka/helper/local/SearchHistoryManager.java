/*
 * Keeps up to ten SearchGameBean entries, newest first, as a JSON string in its own preferences
 * file, plus a parsed copy in memory. The constructor calls getHistory to load the copy.
 * saveHistory reads storage again, skips duplicates, writes the updated list and posts a
 * SearchHistoryChangeEvent. clearHistory stores an empty string, which the readers treat as having
 * no history.
 */
package com.obmerex.ka.helper.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.event.SearchHistoryChangeEvent;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.SearchGameBean;
import com.obmerex.ka.model.home.SearchResultListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: (历史搜索)
 */
public class SearchHistoryManager {

    private static final String SP_NAME = "searchHistoryList";

    private static final String HISTORY = "searchHistory";

    private SharedPreferences searchHistoryManager;

    private SearchResultListBean searchResultListBean;

    @Inject
    public SearchHistoryManager(@ContextLevel("Application") Context context) {
        searchHistoryManager = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        getHistory();
    }

    /**
     * Parses only a non-empty stored string; otherwise it returns the cached bean, or a new empty
     * one when nothing is cached, so the result is never null.
     */
    public SearchResultListBean getHistory(){
            if (!searchHistoryManager.getString(HISTORY, "").equals("")) {
                searchResultListBean = JSON.parseObject(searchHistoryManager.getString(HISTORY, ""), com.obmerex.ka.model.home.SearchResultListBean.class);
            }
            if (searchResultListBean == null) {
                searchResultListBean = new SearchResultListBean();
            }
            return searchResultListBean;
    }

    /**
     * Starts from persisted state, not the cache, so the cached bean always reflects storage plus
     * this call's change.
     */
    public void saveHistory(SearchGameBean searchBean){
        if (!TextUtils.isEmpty(searchHistoryManager.getString(HISTORY, ""))) {
            searchResultListBean = JSON.parseObject(searchHistoryManager.getString(HISTORY, ""), com.obmerex.ka.model.home.SearchResultListBean.class);
        } else {
            searchResultListBean = null;
            searchResultListBean = new SearchResultListBean();
        }
        if (searchResultListBean == null) {
            searchResultListBean = new SearchResultListBean();
        }
        boolean isHave = false;
        List<SearchGameBean> searchBeanList = searchResultListBean.getSearchGameBeanList();
        // A new bean may carry no list; a fresh ArrayList is used then and attached through
        // setSearchGameBeanList.
        if (searchResultListBean.getSearchGameBeanList() != null) {
            for (SearchGameBean savedBean : searchBeanList) {
                // An entry counts as already saved if either the game ID or the show name matches.
                // The new bean's show name is dereferenced, so it must be non-null whenever the
                // list has entries.
                if (searchBean.getGameID() == savedBean.getGameID()||searchBean.getShowName().equals(savedBean.getShowName())) {
                    isHave = true;
                    break;
                }
            }
        } else {
            searchBeanList = new ArrayList<>();
        }
        // For a duplicate, nothing is written and the existing order stays, but an event with the
        // current list is still posted.
        if (isHave) {
            EventBus.getDefault().post(new SearchHistoryChangeEvent(true,searchResultListBean));
        } else {
            // Example: ten stored, so index 9 is removed and the new bean is inserted at 0,
            // keeping ten entries.
            if (searchBeanList.size() == 10) {
                searchBeanList.remove(searchBeanList.size() - 1);
                searchBeanList.add(0, searchBean);
                searchResultListBean.setSearchGameBeanList(searchBeanList);
                searchHistoryManager.edit().putString(HISTORY, JSON.toJSONString(searchResultListBean)).apply();
                EventBus.getDefault().post(new SearchHistoryChangeEvent(true,searchResultListBean));
            } else {
                searchBeanList.add(0, searchBean);
                searchResultListBean.setSearchGameBeanList(searchBeanList);
                searchHistoryManager.edit().putString(HISTORY, JSON.toJSONString(searchResultListBean)).apply();
                EventBus.getDefault().post(new SearchHistoryChangeEvent(true,searchResultListBean));
            }

        }
    }

    /**
     * Writing "" rather than removing the key matches the empty-string checks in getHistory and
     * saveHistory.
     */
    public void clearHistory(){
        searchResultListBean = null;
        searchResultListBean = new SearchResultListBean();
        searchHistoryManager.edit().putString(HISTORY, "").apply();
        EventBus.getDefault().post(new SearchHistoryChangeEvent(true,searchResultListBean));
    }
}
