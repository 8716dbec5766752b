/*
 * Keeps a short, sorted set of strings in the "refuelPetroleumHistoryList" preferences file and
 * posts a PhoneHistoryChangeEvent after each save or clear. Because saveHistory uses a TreeSet,
 * entries iterate in natural string order, so the entry dropped at five is the smallest one other
 * than the new entry, not the oldest. The constructor calls getHistory so the cache is filled at
 * creation.
 */
package com.obmerex.ka.helper.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.obmerex.ka.event.PhoneHistoryChangeEvent;
import com.obmerex.ka.helper.di.ContextLevel;

import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RefuelZSYHistoryManager {

    private static final String SP_NAME = "refuelPetroleumHistoryList";

    private static final String HISTORY = "refuelPetroleumHistory";

    private SharedPreferences refuelHistoryManager;

    private Set<String> refuelSet;

    @Inject
    public RefuelZSYHistoryManager(@ContextLevel("Application") Context context) {
        refuelHistoryManager = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        getHistory();
    }

    /**
     * The stored set is returned without a TreeSet copy, so sorted order holds only for the set
     * built in saveHistory.
     */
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
            // The copy sorts the entries and leaves the set from getStringSet unmodified.
            refuelSet = new TreeSet<>(refuelHistoryManager.getStringSet(HISTORY,refuelSet));
        }else {
            refuelSet = null;
            refuelSet = new TreeSet<>();
        }
        // Re-adding an existing value keeps the size unchanged, so no entry is dropped.
        refuelSet.add(phone);
        // keep the history short by dropping the first entry other than the new one
        if(refuelSet.size()==5){
            // Runs only at exactly five after adding, leaving at most four entries. Four stored
            // plus one new gives five, then one of the stored entries is removed.
            for (String entry : refuelSet) {
                // Worked case: stored {"b","c","d","e"} plus "a" gives "a" first; it is skipped
                // and "b" goes. Adding "f" instead also drops "b".
                if (!entry.equals(phone)) {
                    // Removing inside the for-each works only because the break follows at once,
                    // so the iterator never advances after the change.
                    refuelSet.remove(entry);
                    break;
                }
            }
        }
        refuelHistoryManager.edit().putStringSet(HISTORY,refuelSet).apply();
        EventBus.getDefault().post(new PhoneHistoryChangeEvent(true,refuelSet));
    }

    /**
     * Writes an empty set rather than removing the key, so later reads get an empty set instead of
     * falling back to the cache.
     */
    public void clearHistory(){
        refuelSet = null;
        refuelSet = new TreeSet<>();
        refuelHistoryManager.edit().putStringSet(HISTORY,refuelSet).apply();
        EventBus.getDefault().post(new PhoneHistoryChangeEvent(true,refuelSet));
    }
}
