/*
 * Keeps a list of SearchBean entries, newest first, as one JSON string in a private
 * SharedPreferences file, and keeps the parsed list in memory. getHistory fills that in-memory
 * list from storage, and the constructor calls it so the list is ready once the object exists.
 * saveHistory reads storage again, puts a new game at the front, writes the JSON back and posts a
 * HistoryChangeEvent. clearHistory writes an empty string, which both readers treat as having no
 * history.
 */
package com.obmerex.ka.helper.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.event.HistoryChangeEvent;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.SearchBean;
import com.obmerex.ka.model.home.SearchBeanListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class HistoryManager {

    private static final String SP_NAME = "historyList";

    private static final String HISTORY = "history";

    private SharedPreferences historyManager;

    private SearchBeanListBean searchBeanListBean;

    @Inject
    public HistoryManager(@ContextLevel("Application") Context context) {
        historyManager = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        getHistory();
    }

    /**
     * Parses only when the stored string is non-empty; otherwise the cached bean is kept, so after
     * clearHistory the fresh empty bean is returned. It never returns null, because a new bean
     * stands in when nothing was cached or parsed.
     */
    public SearchBeanListBean getHistory(){
            if (!historyManager.getString(HISTORY, "").equals("")) {
                searchBeanListBean = JSON.parseObject(historyManager.getString(HISTORY, ""), SearchBeanListBean.class);
            }
            if (searchBeanListBean == null) {
                searchBeanListBean = new SearchBeanListBean();
            }
            return searchBeanListBean;
    }

    /**
     * The list comes from storage each call, not from the cache, so the cached bean is replaced by
     * what was last persisted before the new entry is applied.
     */
    public void saveHistory(SearchBean searchBean){
        if (!TextUtils.isEmpty(historyManager.getString(HISTORY, ""))) {
            searchBeanListBean = JSON.parseObject(historyManager.getString(HISTORY, ""), SearchBeanListBean.class);
        } else {
            searchBeanListBean = null;
            searchBeanListBean = new SearchBeanListBean();
        }
        if (searchBeanListBean == null) {
            searchBeanListBean = new SearchBeanListBean();
        }
        boolean isHave = false;
        List<SearchBean> searchBeanList = searchBeanListBean.getSearchBeanList();
        // A freshly created bean may have no list yet; a new list is then built and attached below
        // through setSearchBeanList.
        if (searchBeanListBean.getSearchBeanList() != null) {
            for (SearchBean savedBean : searchBeanList) {
                // Duplicates are found by game ID alone; other fields of the bean are not
                // compared.
                if (searchBean.getGameID() == savedBean.getGameID()) {
                    isHave = true;
                    break;
                }
            }
        } else {
            searchBeanList = new ArrayList<>();
        }
        // A game already in the list is not moved to the front and nothing is written, but
        // listeners still get an event with the list as read.
        if (isHave) {
            EventBus.getDefault().post(new HistoryChangeEvent(true,searchBeanListBean));
        } else {
            // With exactly ten stored, index 9, the oldest, is dropped before the insert at 0, so
            // the list stays at ten.
            if (searchBeanList.size() == 10) {
                searchBeanList.remove(searchBeanList.size() - 1);
                searchBeanList.add(0, searchBean);
                searchBeanListBean.setSearchBeanList(searchBeanList);
                historyManager.edit().putString(HISTORY, JSON.toJSONString(searchBeanListBean)).apply();
                EventBus.getDefault().post(new HistoryChangeEvent(true,searchBeanListBean));
            } else {
                searchBeanList.add(0, searchBean);
                searchBeanListBean.setSearchBeanList(searchBeanList);
                historyManager.edit().putString(HISTORY, JSON.toJSONString(searchBeanListBean)).apply();
                EventBus.getDefault().post(new HistoryChangeEvent(true,searchBeanListBean));
            }

        }
    }

    /**
     * Writes an empty string instead of removing the key; both getHistory and saveHistory read
     * that as empty history.
     */
    public void clearHistory(){
        searchBeanListBean = null;
        searchBeanListBean = new SearchBeanListBean();
        historyManager.edit().putString(HISTORY, "").apply();
        EventBus.getDefault().post(new HistoryChangeEvent(true,searchBeanListBean));
    }

}
