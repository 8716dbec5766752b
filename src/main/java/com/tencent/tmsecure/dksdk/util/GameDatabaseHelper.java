/*
 * Opens a SQLite database and creates a single GAMESUCCESS table the first time the file is
 * created; the schema matches the one TaskDatabaseHelper uses for TASKLISTS.
 */
package com.tencent.tmsecure.dksdk.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GameDatabaseHelper extends SQLiteOpenHelper {

    private Context mContext;
    /**
     * Only id is generated; every other column is nullable, and mVideoUrl is declared integer
     * unlike the other URL columns.
     */
    public static  final  String CREATE_GAMESUCCESS="create table GAMESUCCESS ("
            + "id integer primary key autoincrement, "
            + "mIconUrl text, "
            + "mDownloadUrl text, "
            + "mVideoUrl integer, "
            + "mBigPicUrl text ,"
            + "mPkgName text,"
            + "mStyleId text ,"
            + "mTaskType text ,"
            +"mMainTitle text,"
            +"mUniqueKey text,"
            +"mSubTitle text)";

    public GameDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                                 int version) {
        super(context, name, factory, version);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_GAMESUCCESS);
    }

    /**
     * Empty, so raising the version number leaves an existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
