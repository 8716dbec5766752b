/*
 * Bound service that times how long a target app stays in the foreground and reports when the
 * required trial time is reached. A client binds, gets the service through MyAppBinder and calls
 * showMyInfo. A Timer then ticks once a second and posts each tick to a main-thread Handler, which
 * counts only ticks while the app named by Fragment1.pkgName is in the foreground. At the target
 * it sends the time to GameTimeListener and broadcasts an end action. GameListData separately
 * moves task rows between two SQLite databases.
 */
package com.tencent.tmsecure.dksdk.util;

import android.app.Service;
import android.app.usage.UsageStatsManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tmsecure.dksdk.R;
import com.tencent.tmsecure.dksdk.ad.Fragment1;

import java.util.Timer;
import java.util.TimerTask;

public class MyAppService extends Service {

    private static final String TAG = "DKTMSDK";
    private UsageStatsManager usageStatsManager;
    private Handler handler;
    /**
     * Seconds counted so far while the target app was in the foreground; every timer tick reads
     * and updates it.
     */
    private int time = 0;

    public int targetTime;

    /**
     * Starts true, so the first foreground tick is treated as a return from the background and is
     * not counted.
     */
    private boolean runInBackground = true;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Defaults to 30 when the binding intent has no "time" extra.
        targetTime = intent.getIntExtra("time",30);
        Log.i(TAG, "MyAppService----onBind targetTime ="+targetTime);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "MyAppService----onCreate");
        handler=new Handler();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            usageStatsManager = (UsageStatsManager) getSystemService(USAGE_STATS_SERVICE);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private WindowManager mWindowManager;
    private View view;
    private TextView tvMoney;
    private LinearLayout mLine_task;
    private String mId;
    private GameDatabaseHelper mDbSuccess;
    private TaskDatabaseHelper dbHelper;
    private SQLiteDatabase mGameDatabase;
    private ContentValues mGamevalues;

    private Timer timer;

    public void showMyInfo(final int targetTime) {
        Log.i(TAG, "MyAppService----showMyInfo targetTime ="+targetTime);
        // A non-null timer means a countdown is already running, so repeat calls are ignored until
        // onDestroy clears it.
        if (timer==null) {
            //赚钱信息弹出
            ToolUtil.toastView(getApplicationContext(), R.drawable.money,"注册试玩" + targetTime + "秒才能获得奖励哦!");
            timer = new Timer();
            // The first tick comes 5 seconds after scheduling, then one every second.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Each tick is moved onto the Handler's thread, so time and runInBackground
                    // change only there.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (time<=targetTime){
                                Log.i(TAG, "MyAppService----showMyInfo-----timer"+time);
                                // Reached only when time equals targetTime; the increment makes
                                // every later tick fail the outer check, so the end is scheduled
                                // once. Example with targetTime 30: after the uncounted first
                                // foreground tick, 30 counted ticks bring time to 30, and the next
                                // tick ends the countdown.
                                if (time>=targetTime){
                                    Log.i(TAG, "MyAppService----showMyInfo-----endService");
                                    time++;
                                    timer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            // This one-off task runs on the Timer thread one
                                            // second later, not on the Handler.
                                            GameTimeListener.getInstance().sendTime(targetTime);
                                            endSevice();
                                        }
                                    },1000);
                                }else {
                                    boolean isRunForeground = SystemTool.isRunningForeground(MyAppService.this,Fragment1.pkgName);
                                    Log.i(TAG, "MyAppService----showMyInfo-----isRunForeground"+isRunForeground);
                                    if (isRunForeground) {
                                        Log.i(TAG, "MyAppService----showMyInfo-----runInBackground"+runInBackground);
                                        // The first foreground tick after time in the background
                                        // only flips the flag; counting resumes on the next tick.
                                        if(runInBackground){
                                            runInBackground = false;
                                            // No toast on the very first return, when nothing has
                                            // been counted yet.
                                            if (time>0){
                                                ToolUtil.toastView(getApplicationContext(), R.drawable.money, "暂停回来，还需再试玩" +(targetTime-time)+ "秒,才能获取奖励");
                                            }
                                        }else {
                                            time++;
                                        }
                                    } else {
                                        Log.i(TAG, "MyAppService----showMyInfo-----runInBackground"+runInBackground);
                                        // Only the first background tick after foreground time
                                        // shows the remaining seconds, e.g. targetTime 30 and time
                                        // 12 gives 18.
                                        if(!runInBackground){
                                            runInBackground = true;
                                            ToolUtil.toastView(getApplicationContext(), R.drawable.money, "需再试玩" +(targetTime-time)+ "秒,才能获取奖励");
                                        }
                                    }
                                }

                            }
                        }
                    });
                }
            }, 5000, 1000);
        }
    }

    /**
     * Copies rows for the current Fragment1.pkgName from TaskLists.db into GameSuccess.db and
     * deletes each row it visits from TaskLists. The names match TASKLISTS and GAMESUCCESS because
     * SQLite table names are case-insensitive.
     */
    public void GameListData(){
        if (dbHelper==null) {
            dbHelper=new TaskDatabaseHelper(getApplication(),"TaskLists.db",null,1);
        }
        if (mDbSuccess==null) {
            mDbSuccess=new GameDatabaseHelper(getApplication(),"GameSuccess.db",null,1);
        }
        // Opening writable databases here runs each helper's onCreate if its file does not exist
        // yet.
        mDbSuccess.getWritableDatabase();
        dbHelper.getWritableDatabase();
        SQLiteDatabase mTaskListSQL = dbHelper.getWritableDatabase();
        Cursor cursor = mTaskListSQL.query("TaskLists", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            //从cursor中获取数据，将cursor的移动到下一个位置准备取数据
            do {
                mId = cursor.getString(cursor.getColumnIndex("id"));
                String mPkgName = (cursor.getString(cursor.getColumnIndex("mPkgName")));
                String mIconUrl = (cursor.getString(cursor.getColumnIndex("mIconUrl")));
                String mDownloadUrl = (cursor.getString(cursor.getColumnIndex("mDownloadUrl")));
                Integer sumNumber =  (SharedPreferences.getInstance(getApplicationContext()).getInteger("SumNumber"));
                // The stored SumNumber defaults to 0, so unless a value above 3 has been saved,
                // the method returns on the first row without copying or deleting anything.
                if (sumNumber<=3){
                    cursor.close();
                    return;
                }
                // The package name is always written for a match; icon and download URL are added
                // only when non-empty, and other columns stay null.
                if(!mPkgName.isEmpty() && mPkgName.equals(Fragment1.pkgName)){
                    SQLiteDatabase mGameDatabase = mDbSuccess.getWritableDatabase();
                    ContentValues mGamevalues = new ContentValues();
                    mGamevalues.put("mPkgName",mPkgName);
                    if(!mIconUrl.isEmpty()){
                        mGamevalues.put("mIconUrl",mIconUrl);
                    }
                    if(!mDownloadUrl.isEmpty()){
                        mGamevalues.put("mDownloadUrl",mDownloadUrl);
                    }
                    mGameDatabase.insert("GameSuccess",null,mGamevalues);
                    Log.e(">>>", "GameSuccess表SQL添加数据");
                }
                //在做完自己的需要的事情后，判断数据库的长度是否大于0，是就删除
                if (cursor.getCount() > 0) {
                    // Each visited row is removed whether or not it matched the package.
                    String sql = "delete from " + "TaskLists" + " where id=?";
                    mTaskListSQL.execSQL(sql, new Object[]{mId});
                    Log.e(">>>", "TaskLists表SQL数据删除成功");
                }

            } while (cursor.moveToNext());
        }
        cursor.close();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling discards further ticks, including a pending end callback.
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
        if(mWindowManager!=null){
            mWindowManager.removeViewImmediate(view);
        }
        // Closing and nulling the helpers makes GameListData reopen them if it is called again.
        if(dbHelper!=null){
            dbHelper.close();
            dbHelper = null;
        }
        if(mDbSuccess!=null){
            mDbSuccess.close();
            mDbSuccess = null;
        }
    }

    /**
     * Returned from onBind, so bound clients in the same process can call the service's public
     * methods directly.
     */
    public class MyAppBinder extends Binder {
        public MyAppService getService() {
            return MyAppService.this;
        }
    }

    private MyAppBinder binder = new MyAppBinder();

    //发送试玩结束的广播
    private void endSevice() {
        // Receivers registered for this action string learn that the trial time was reached.
        Intent intent = new Intent();
        intent.setAction("com.tencent.tmsecure.dksdk.ad.TaskListActivity.EndReceiver");
        sendBroadcast(intent);
    }


}
