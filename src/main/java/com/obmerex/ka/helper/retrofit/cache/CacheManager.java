package com.obmerex.ka.helper.retrofit.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obmerex.ka.AppConfig;

/**
 * 接口数据的数据库缓存(key: 请求的缓存key, value: 返回数据的json)
 */
public class CacheManager extends SQLiteOpenHelper {

    private static CacheManager instance;

    private CacheManager(Context context) {
        super(context, "http_cache.db", null, 1);
    }

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager(AppConfig.getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table HttpCache(cacheKey text primary key, data text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void put(String key, String data) {
        ContentValues values = new ContentValues();
        values.put("cacheKey", key);
        values.put("data", data);
        getWritableDatabase().insertWithOnConflict("HttpCache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public String get(String key) {
        try (Cursor cursor = getReadableDatabase().rawQuery("select data from HttpCache where cacheKey=?", new String[]{key})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void deleteAll() {
        getWritableDatabase().delete("HttpCache", null, null);
    }
}
