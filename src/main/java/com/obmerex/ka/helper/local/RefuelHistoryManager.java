package com.obmerex.ka.helper.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.obmerex.ka.event.PhoneHistoryChangeEvent;
import com.obmerex.ka.helper.di.ContextLevel;

import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Follows the phone history's pattern with its own file and key. It starts from a TreeSet when
 * nothing is stored and posts PhoneHistoryChangeEvent.
 */
public class RefuelHistoryManager {

    private static final String SP_NAME = "refuelHistoryList";

    private static final String HISTORY = "refuelHistory";

    private SharedPreferences refuelHistoryManager;

    private Set<String> refuelSet;

    @Inject
    public RefuelHistoryManager(@ContextLevel("Application") Context context) {
        refuelHistoryManager = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        getHistory();
    }

    public Set<String> getHistory(){
        if (refuelHistoryManager.getStringSet(HISTORY,refuelSet)!=null){
            refuelSet = refuelHistoryManager.getStringSet(HISTORY,refuelSet);
        }
        if (refuelSet==null){
            refuelSet = new TreeSet<>();
        }
        return refuelSet;
    }

    public void saveHistory(String phone){
        if (refuelHistoryManager.getStringSet(HISTORY,refuelSet)!=null){
            refuelSet = new TreeSet<>(refuelHistoryManager.getStringSet(HISTORY,refuelSet));
        }else {
            refuelSet = null;
            refuelSet = new TreeSet<>();
        }
        refuelSet.add(phone);
        // keep the history short by dropping the first entry other than the new one
        if(refuelSet.size()==5){
            // Runs only when the size reaches exactly five, so at most four entries remain. Four
            // stored plus one new gives five, then one other than the entry just added goes.
            for (String entry : refuelSet){
                if (!entry.equals(phone)){
                    refuelSet.remove(entry);
                    break;
                }
            }
        }
        refuelHistoryManager.edit().putStringSet(HISTORY,refuelSet).apply();
        EventBus.getDefault().post(new PhoneHistoryChangeEvent(true,refuelSet));
    }

    public void clearHistory(){
        refuelSet = null;
        refuelSet = new TreeSet<>();
        // Clearing stores an empty set rather than removing the key.
        refuelHistoryManager.edit().putStringSet(HISTORY,refuelSet).apply();
        EventBus.getDefault().post(new PhoneHistoryChangeEvent(true,refuelSet));
    }


}
