/*
 * Creates the TASKLISTS table when its database file is first created; MyAppService reads and
 * deletes its rows by querying TaskLists, which SQLite matches without regard to case.
 */
package com.tencent.tmsecure.dksdk.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 任务列表使用的数据库TaskLists
 */
public class TaskDatabaseHelper extends SQLiteOpenHelper {
    private Context mContext;

    /**
     * Has the same columns as GAMESUCCESS, so a task row can be copied into that table column for
     * column.
     */
    public  static  final  String CREATE_TASKLISTS="create table TASKLISTS ("
            + "id integer primary key autoincrement, "
            + "mIconUrl text, "
            + "mDownloadUrl text, "
            + "mVideoUrl integer, "
            + "mBigPicUrl text ,"
            + "mPkgName text,"
            + "mStyleId text ,"
            +"mTaskType text ,"
            +"mMainTitle text,"
            +"mUniqueKey text,"
            +"mSubTitle text)";


    public TaskDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                              int version) {
            super(context, name, factory, version);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL(CREATE_TASKLISTS);
    }

    /**
     * Empty, so a higher version number leaves the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
