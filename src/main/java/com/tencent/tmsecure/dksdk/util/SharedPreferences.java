/*
 * Wraps the platform key-value store for the private "dksdk" file behind a lazily created
 * singleton with typed save and get helpers. Every write uses commit, so the write is done before
 * the call returns, and its boolean result is ignored.
 */
package com.tencent.tmsecure.dksdk.util;

import android.content.Context;

import java.util.Map;

public class SharedPreferences {

    private static final String default_file = "dksdk";
    private static final int default_mode = Context.MODE_PRIVATE;
    private static SharedPreferences instance;
    public android.content.SharedPreferences sp;

    private SharedPreferences(Context context, String sp, int mode) {
        this.sp = context.getSharedPreferences(sp, mode);
    }

    /**
     * Only the first call's context opens the file; later contexts are not used.
     */
    public static SharedPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPreferences.class) {
                if (instance == null) {
                    instance = new SharedPreferences(context, default_file, default_mode);
                }
            }
        }
        return instance;
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public void clear() {
        sp.edit().clear().commit();
    }

    public void remove(String key) {
        sp.edit().remove(key).commit();
    }

    /**
     * Picks the put method by the value's runtime type: String, Boolean, Integer, Float or Long.
     * Any other type, such as Double, is not stored, and a null value throws when toString is
     * called.
     */
    public <T> void save(String key, T value) {
        String str = value.toString();
        if (value instanceof String) {
            sp.edit().putString(key, str).commit();
        } else if (value instanceof Boolean) {
            sp.edit().putBoolean(key, Boolean.valueOf(str)).commit();
        } else if (value instanceof Integer) {
            sp.edit().putInt(key, Integer.valueOf(str)).commit();
        } else if (value instanceof Float) {
            sp.edit().putFloat(key, Float.valueOf(str)).commit();
        } else if (value instanceof Long) {
            sp.edit().putLong(key, Long.valueOf(str)).commit();
        }
    }

    public void saveString(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    /**
     * Only the first default is used; with none, a missing key reads as "" here, and as false, 0
     * and 0L in the other getters. Example: getInteger("SumNumber") returns 0 until a value is
     * saved.
     */
    public String getString(String key, String... defValue) {
        return defValue.length > 0 ? sp.getString(key, defValue[0]) : sp.getString(key, "");
    }

    public void saveBoolean(String key, Boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    public Boolean getBoolean(String key, Boolean... defValue) {
        return defValue.length > 0 ? sp.getBoolean(key, defValue[0]) : sp.getBoolean(key, false);
    }

    public void saveInteger(String key, Integer value) {
        sp.edit().putInt(key, value).commit();
    }

    /**
     * Reading a key that was stored under a different type throws ClassCastException from the
     * platform store.
     */
    public Integer getInteger(String key, Integer... defValue) {
        return defValue.length > 0 ? sp.getInt(key, defValue[0]) : sp.getInt(key, 0);
    }

    public void saveLong(String key, Long value) {
        sp.edit().putLong(key, value).commit();
    }

    public Long getLong(String key, Long... defValue) {
        return defValue.length > 0 ? sp.getLong(key, defValue[0]) : sp.getLong(key, 0L);
    }
}
