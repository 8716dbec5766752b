/*
 * Keeps a set of phone strings under one string-set key in its own SharedPreferences file.
 * saveHistory and clearHistory both post a PhoneHistoryChangeEvent with the new set. The set is a
 * HashSet, so it has no order and no size limit, and duplicates collapse into one entry.
 */
package com.obmerex.ka.helper.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.obmerex.ka.event.PhoneHistoryChangeEvent;
import com.obmerex.ka.helper.di.ContextLevel;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PhoneHistoryManager {

    private static final String SP_NAME = "phoneHistoryList";

    private static final String HISTORY = "phoneHistory";

    private SharedPreferences phoneHistoryManager;

    private Set<String> phoneSet;

    @Inject
    public PhoneHistoryManager(@ContextLevel("Application") Context context) {
        phoneHistoryManager = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        getHistory();
    }

    /**
     * Passing the cached set as the default means a missing key returns the current cache; a new
     * empty HashSet replaces null.
     */
    public Set<String> getHistory(){
        if (phoneHistoryManager.getStringSet(HISTORY,phoneSet)!=null){
            phoneSet = phoneHistoryManager.getStringSet(HISTORY,phoneSet);
        }
        if (phoneSet==null){
            phoneSet = new HashSet<>();
        }
        return phoneSet;
    }

    public void saveHistory(String phone){
        if (phoneHistoryManager.getStringSet(HISTORY,phoneSet)!=null){
            // Copies the stored set into a new HashSet before adding, so the set obtained from
            // getStringSet is not changed in place.
            phoneSet = new HashSet<>(phoneHistoryManager.getStringSet(HISTORY,phoneSet));
        }else {
            phoneSet = null;
            phoneSet = new HashSet<>();
        }
        // Adding a phone already present leaves the set unchanged, but it is still written and an
        // event is still posted.
        phoneSet.add(phone);
        phoneHistoryManager.edit().putStringSet(HISTORY,phoneSet).apply();
        EventBus.getDefault().post(new PhoneHistoryChangeEvent(true,phoneSet));
    }

    public void clearHistory(){
        phoneSet = null;
        phoneSet = new HashSet<>();
        phoneHistoryManager.edit().putStringSet(HISTORY,phoneSet).apply();
        EventBus.getDefault().post(new PhoneHistoryChangeEvent(true,phoneSet));
    }
}
