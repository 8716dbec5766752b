/*
 * Shows a list of app-trial tasks read from the TaskLists table in TaskLists.db and handles each
 * row's start button. A click reads a per-package record of the form "<date>num=<count>" from
 * SharedPreferences and then does one of four things. It refuses the task, moves it into
 * GameSuccess.db, launches the installed app while binding MyAppService, or installs or downloads
 * its APK. Downloads run on a worker thread that polls DownloadManager until the file is done,
 * then reports it to AdManager and starts the install. A GameTimeListener callback reports the
 * wake-up and saves the raised count, and EndBindReceiver or onDestroy unbind the service.
 */
package com.tencent.tmsecure.dksdk.ad;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.tencent.tmsecure.dksdk.Bean.StyleAdEntityList;
import com.tencent.tmsecure.dksdk.R;
import com.tencent.tmsecure.dksdk.util.DataUtils;
import com.tencent.tmsecure.dksdk.util.DownloadListenerManage;
import com.tencent.tmsecure.dksdk.util.DownloadUtils;
import com.tencent.tmsecure.dksdk.util.GameDatabaseHelper;
import com.tencent.tmsecure.dksdk.util.GameTimeListener;
import com.tencent.tmsecure.dksdk.util.MyAppService;
import com.tencent.tmsecure.dksdk.util.ReportListenerManage;
import com.tencent.tmsecure.dksdk.util.SharedPreferences;
import com.tencent.tmsecure.dksdk.util.SystemTool;
import com.tencent.tmsecure.dksdk.util.TaskDatabaseHelper;
import com.tencent.tmsecure.dksdk.util.ToolUtil;
import com.tmsdk.ManagerCreator;
import com.tmsdk.module.ad.AdManager;
import com.tmsdk.module.ad.StyleAdEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import library.AsyncBepHttpClient;
import library.TextProcessor;

/**
 * Owns the receiver registration, the service binding and both database helpers, and all of them
 * are released in onDestroy.
 */
public class Fragment1 extends Fragment {
    private ListView mListView;
    /**
     * Holds the entity built for the current cursor row while inData runs; each row replaces it
     * after the previous one was added to mData.
     */
    private StyleAdEntityList styleAdEntityList;
    /**
     * Helper for TaskLists.db; inData, the download poll and FragmentGameListData all open the
     * TaskLists table through it.
     */
    private TaskDatabaseHelper dbHelper;
    /**
     * Created lazily in FragmentGameListData, so it stays null until some task is retired;
     * onDestroy checks for null before closing it.
     */
    private GameDatabaseHelper mDbSuccess;
    private static final int REQUESTCODE_OVER = 1234;//悬浮窗权限请求码
    private static final int REQUESTCODE_USAGE = 1232;//应用使用情况权限请求码
    /**
     * Static and public; the click handler sets it just before calling startService, which reads
     * it to build the launch intent.
     */
    public static String pkgName;
    /**
     * time comes from the "time" argument and goes to the adapter and to MyAppService. mNumber is
     * the play count of the clicked package, shared by the click handler, the timer callback and
     * FragmentGameListData.
     */
    private int time, mSumNumber,mNumber;
    private String userId;
    private AdManager mAdManager;
    /**
     * Set only while the service is bound; EndBindReceiver and onDestroy use non-null as the sign
     * that unbindService may be called.
     */
    private MyAppService appService;
    /**
     * Backing list of the adapter; click positions index into it, so its order is the cursor order
     * of TaskLists.
     */
    private List<StyleAdEntityList> mData;
    private EndBindReceiver receiver;
    /**
     * True while receiver is registered, so onCreateView and onDestroy unregister it only once.
     */
    private boolean ReceiverTag;
    /**
     * Set true when a download is enqueued and false when polling ends in any way.
     */
    private boolean isDowning = false;
    /**
     * Binds MyAppService for the trial timer; startService binds it with BIND_AUTO_CREATE.
     */
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //当绑定的时候回调
            appService = ((MyAppService.MyAppBinder) service).getService();
            // Passes the trial time to the service once the binder is available; the intent extra
            // alone is not read here.
            appService.showMyInfo(time);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference stops EndBindReceiver and onDestroy from unbinding a
            // connection the system has already dropped.
            appService = null;
        }
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when "time" is absent, so time is 0 for a fragment created
        // without arguments.
        View view = inflater.inflate(R.layout.fragment1_view, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            time = arguments.getInt("time");
        }

        final IntentFilter intentFilter = new IntentFilter("com.tencent.tmsecure.dksdk.ad.TaskListActivity.EndReceiver");
        // On a recreated view the receiver from the previous call is still registered, so it is
        // removed before a new instance replaces it.
        if (ReceiverTag) {
            getActivity().unregisterReceiver(receiver);
        }
        receiver = new EndBindReceiver();
        mAdManager = ManagerCreator.getManager(AdManager.class);
        ReceiverTag = true;
        // Version 1 of TaskLists.db; the helper class defines the table that inData reads.
        dbHelper = new TaskDatabaseHelper(getActivity(), "TaskLists.db", null, 1);
        if (ReceiverTag) {
            // Registers for the TaskListActivity end action; the broadcast makes EndBindReceiver
            // unbind the timer service.
            getActivity().registerReceiver(receiver, intentFilter);
        }

        // The device IMEI from ToolUtil is kept as userId.
        userId = ToolUtil.getIMEI(getActivity());
        mListView = (ListView)view.findViewById(R.id.li);

        inData();

        return view;
    }


    /**
     * Fills mData from TaskLists and wires the list. An empty table leaves the ListView with no
     * adapter.
     */
    private void inData() {
        mData = new ArrayList();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Reads every row and column with no filter or ordering, so list order follows the table's
        // storage order.
        Cursor cursor = db.query("TaskLists", null, null, null, null, null, null);
        if (cursor.getCount() > 0) {   //当SQL存在数据再进行取出
            if (cursor.moveToFirst()) {
                do {  //从SQL里面通过游标遍历的取数据进行列表显示
                    String id = cursor.getString(cursor.getColumnIndex("id"));
                    int mStyleId = cursor.getInt(cursor.getColumnIndex("mStyleId"));
                    String mIconUrl = cursor.getString(cursor.getColumnIndex("mIconUrl"));
                    String mDownloadUrl = cursor.getString(cursor.getColumnIndex("mDownloadUrl"));
                    String mVideoUrl = cursor.getString(cursor.getColumnIndex("mVideoUrl"));
                    String mBigPicUrl = cursor.getString(cursor.getColumnIndex("mBigPicUrl"));
                    String mPkgName = cursor.getString(cursor.getColumnIndex("mPkgName"));
                    String mTaskType = cursor.getString(cursor.getColumnIndex("mTaskType"));
                    String mUniqueKey = cursor.getString(cursor.getColumnIndex("mUniqueKey"));
                    String mSubTitle = cursor.getString(cursor.getColumnIndex("mSubTitle"));
                    String mMainTitle = cursor.getString(cursor.getColumnIndex("mMainTitle"));

                    // Only style id, package, icon, both titles and the download URL are copied
                    // into the entity; the other columns read above stay local.
                    styleAdEntityList = new StyleAdEntityList();
                    styleAdEntityList.setmStyleId(mStyleId);
                    styleAdEntityList.setmPkgName(mPkgName);
                    styleAdEntityList.setmIconUrl(mIconUrl);
                    styleAdEntityList.setmSubTitle(mSubTitle);
                    styleAdEntityList.setmMainTitle(mMainTitle);
                    styleAdEntityList.setmDownloadUrl(mDownloadUrl);
                    mData.add(styleAdEntityList);
                    // A new adapter over the shared mData is built and set on each row. The one
                    // from the last row stays, and it already holds all rows.
                    final TaskListAdapter adapter = new TaskListAdapter(getActivity(), R.layout.list_task_layout, mData,time);
                    mListView.setAdapter(adapter); //进行适配器的设置
                    //进行ListView条目的监听事件
                    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                        }
                    });
                    //List里面的启动按钮监听事件
                    adapter.setOnItemOnClickListenter(new TaskListAdapter.OnItemOnClickListenter() {

                        // Kept as a field so the GameTimeListener callback, which runs later, can
                        // save through the same preferences instance.
                        private SharedPreferences mSpinstance;
                        private MyAppService myAppService;
                        private String numstr;

                        // position picks the row in mData; number is supplied by the adapter and
                        // not read here.
                        @Override
                        public void OnClickListenters(final int position, final int number) {

                            mSpinstance = SharedPreferences.getInstance(getActivity());
                            // The stored value looks like "<date>num=<count>". A missing or empty
                            // record means the package was never played and leads to the else
                            // branch.
                            String record = mSpinstance.getString(mData.get(position).mPkgName);//数据存储中获取的数据

                            // Any exception from parsing the record or starting the task is caught
                            // and printed, so a bad record makes the click do nothing more.
                            try

                            {
                                if (record != null && record.length() >0) {
                                    // For a record "Dnum=2", indexOf("num=") is 1, so nowString is
                                    // "D", the saved date string.
                                    String nowString = record.substring(0, record.indexOf("num="));
                                    Log.e("DKTMSDK","nowString -->" + nowString);
                                    Log.e("DKTMSDK", "IsYesterday -->" + DataUtils.IsYesterday(nowString));
                                    // The branch taken depends only on DataUtils.IsYesterday for
                                    // the saved date string; false leads to the count check and
                                    // true leads to starting the task.
                                    if (!DataUtils.IsYesterday(nowString)) {
                                        String mStringNumber = record.substring(record.indexOf("num="));
                                        // substring(4) skips "num=", so "num=2" gives mNumber = 2.
                                        // A non-numeric tail throws and is caught below.
                                        mNumber = Integer.valueOf(mStringNumber.substring(4));
                                        Log.e("DKTMSDK", "mNumber -->" + mNumber + "  --  numstr -->" + numstr);

                                        // The two conditions cover every int: counts 0 to 3 only
                                        // show a toast and disable the row through setEntable, and
                                        // 4 and up retire the task.
                                        if (mNumber < 4) {
                                            Toast.makeText(getActivity(), "今日已试玩，请明日继续", Toast.LENGTH_SHORT).show();
                                            adapter.setEntable(position);

                                        } else if (mNumber > 3) {
                                            // mNumber is already above 3 here, which is the
                                            // condition FragmentGameListData checks before it
                                            // inserts into GameSuccess and deletes from TaskLists.
                                            FragmentGameListData(mData.get(position).mPkgName, mData.get(position).mIconUrl, mData.get(position).mSubTitle);
                                            Toast.makeText(getActivity(), "已试玩3次", Toast.LENGTH_SHORT).show();//当三次后保存APP的包名，进行不再显示
                                        }
                                    } else {
                                        // Same parse as above: everything after "num=" becomes the
                                        // count that the timer callback later raises.
                                        mNumber = Integer.valueOf(record.substring(record.indexOf("num=") + 4));

                                        // Stored in the static field because startService reads
                                        // pkgName, not a parameter.
                                        pkgName = adapter.getItem(position).getmPkgName();//就是包名
                                        boolean isInstalledpkg = ToolUtil.isPkgInstalled(getActivity(), pkgName);
                                        if (isInstalledpkg) {

                                            // The app is installed, so it is launched with the
                                            // timer service bound, or usage access is requested
                                            // first.
                                            startService();
                                        } else {
                                            String mDownloadUrl = adapter.getItem(position).getmDownloadUrl();
                                            // The APK file name is the MD5 of the download URL,
                                            // the same name CreateRequest gives the download, so
                                            // an earlier finished download is found here.
                                            String downLondkey = ToolUtil.getMD5(mDownloadUrl);

                                            String fileName = downLondkey + ".apk";
                                            String path = Environment.getExternalStorageDirectory() + "/Download/" + fileName;
                                            // An APK already in the public Download folder is
                                            // installed directly, with no new download.
                                            if (ToolUtil.fileIsExists(path)) {
                                                DownloadUtils.installApk(Uri.parse(path), getActivity());
                                            } else {

                                                Toast.makeText(getActivity(), "已加入下载队列", Toast.LENGTH_SHORT).show();
                                                // Reports the click for this package to the download
                                                // listeners before the download starts.
                                                DownloadListenerManage.getInstance().onAdClick(pkgName, "video");
                                                // When the system download manager is disabled, the
                                                // user is sent to its app-details settings page,
                                                // because DownloadManager cannot be used.
                                                boolean checkfalg = ToolUtil.checkDownloadManagerEnable(getActivity());
                                                if (checkfalg) {

                                                    // Download and polling block, so they run on a new
                                                    // thread; queryDownloadProgress loops on that thread
                                                    // until the download ends.
                                                    Thread thread = new Thread(new DownLoadRunnable(getActivity(), adapter.getItem(position)));
                                                    thread.start();
                                                } else {

                                                    Toast.makeText(getActivity(), "下载管理器被关闭，请打开", Toast.LENGTH_SHORT).show();
                                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", "com.android.providers.downloads", null);//打开下载管理器
                                                    intent.setData(uri);
                                                    getActivity().startActivity(intent);

                                                }
                                            }
                                        }

                                        // Registered on every click and capturing this position,
                                        // so the callback counts the trial of the package that was
                                        // clicked last.
                                        GameTimeListener.getInstance().setListener(new GameTimeListener.GameListener() {
                                            @Override
                                            public void listener(int time) {
                                                // Converted because the report listeners take the
                                                // SDK StyleAdEntity type.
                                                StyleAdEntity mAdEntity = toMyAdEntity((mData.get(position)));
                                                Log.e("DKTMSDK", "DataUtils.getDateToString(System.currentTimeMillis()) -->" + DataUtils.getDateToString(System.currentTimeMillis()));
                                                Log.e("DKTMSDK", "AdEntity.mPkgName -->" + mAdEntity.mPkgName);
                                                //后台上报已唤醒
                                                ReportListenerManage.getInstance().onAwakened(mAdEntity);
                                                DownloadListenerManage.getInstance().onAwakened();
                                                // The shared count is raised and saved with today's
                                                // date. For example a stored count of 2 becomes
                                                // "<today>num=3", and a later click parses 3.
                                                mNumber ++;
                                                mSpinstance.saveString(mAdEntity.mPkgName, ""+DataUtils.getDateToString(System.currentTimeMillis())+"num="+ ""+ mNumber);
                                                Log.e("DKTMSDK", "mNumber -->" + mNumber+"--  time" + time);

                                            }
                                        });
                                    }
                                } else {
                                    // First trial of this package: the count starts at 0, so the
                                    // first timer callback saves num=1.
                                    mNumber = 0;
                                    pkgName = adapter.getItem(position).getmPkgName();//就是包名
                                    boolean isInstalledpkg = ToolUtil.isPkgInstalled(getActivity(), pkgName);
                                    if (isInstalledpkg) {

                                        startService();
                                    } else {
                                        String mDownloadUrl = adapter.getItem(position).getmDownloadUrl();
                                        String downLondkey = ToolUtil.getMD5(mDownloadUrl);

                                        String fileName = downLondkey + ".apk";
                                        String path = Environment.getExternalStorageDirectory() + "/Download/" + fileName;
                                        // Same cached-APK check as in the branch above, using the
                                        // MD5-of-URL file name.
                                        if (ToolUtil.fileIsExists(path)) {
                                            DownloadUtils.installApk(Uri.parse(path), getActivity());
                                        } else {

                                            Toast.makeText(getActivity(), "已加入下载队列", Toast.LENGTH_SHORT).show();
                                            DownloadListenerManage.getInstance().onAdClick(pkgName, "video");
                                            boolean checkfalg = ToolUtil.checkDownloadManagerEnable(getActivity());
                                            if (checkfalg) {

                                                Thread thread = new Thread(new DownLoadRunnable(getActivity(), adapter.getItem(position)));
                                                thread.start();
                                            } else {
                                                Toast.makeText(getActivity(), "下载管理器被关闭，请打开", Toast.LENGTH_SHORT).show();
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", "com.android.providers.downloads", null);//打开下载管理器
                                                intent.setData(uri);
                                                getActivity().startActivity(intent);
                                            }
                                        }
                                    }
                                    // Same callback as above; it reports the wake-up and saves the
                                    // count that starts from 0.
                                    GameTimeListener.getInstance().setListener(new GameTimeListener.GameListener() {
                                        @Override
                                        public void listener(int time) {
                                            StyleAdEntity mAdEntity = toMyAdEntity((mData.get(position)));
                                            Log.e("DKTMSDK", "DataUtils.getDateToString(System.currentTimeMillis()) -->" + DataUtils.getDateToString(System.currentTimeMillis()));
                                            Log.e("DKTMSDK", "AdEntity.mPkgName -->" + mAdEntity.mPkgName);

                                            //后台上报已唤醒
                                            ReportListenerManage.getInstance().onAwakened(mAdEntity);
                                            DownloadListenerManage.getInstance().onAwakened();

                                            mNumber ++;
                                            // Saves the record in the "<date>num=<count>" form
                                            // that the parsing above expects.
                                            mSpinstance.saveString(mAdEntity.mPkgName, ""+DataUtils.getDateToString(System.currentTimeMillis())+"num="+ ""+ mNumber);
                                            Log.e("DKTMSDK", "mNumber -->" + mNumber+"--  time" + time);

                                        }
                                    });

                                }
                            }catch(Exception e)
                            {
                                e.printStackTrace();
                            }

                        }
                    });

                } while (cursor.moveToNext());  //进行数据遍历进行显示
            }
        }
        cursor.close();  //关闭对数据库的使用


    }

    /**
     * Reads the static pkgName, so the caller must set it first. The usage-access settings screen
     * opens only on API 21 and up, when SystemTool reports no usage stats and isNoOption is true.
     */
    private void startService() {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP&&!SystemTool.getUsageStatsList(getActivity())&& SystemTool.isNoOption(getActivity())) {
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                Toast.makeText(getActivity(), "需要取的查看手机app运行时间的权限", Toast.LENGTH_SHORT).show();
                // The result returns to onActivityResult with REQUESTCODE_USAGE, which calls
                // startService again if access was granted.
                startActivityForResult(intent, REQUESTCODE_USAGE);
        }else {
            Intent otherIntent = new Intent(getActivity(), MyAppService.class);
            otherIntent.putExtra("time", time);
            // The service is bound before the app is launched, so the timer starts with the trial;
            // time also reaches it through showMyInfo once connected.
            getActivity().bindService(otherIntent, conn, Context.BIND_AUTO_CREATE);
            // getLaunchIntentForPackage returns null for a package without a launcher activity.
            Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(pkgName);
            getActivity().startActivity(launchIntent);  // 启动游戏
        }

    }


    /**
     * 下载相关
     */
    public class DownLoadRunnable implements Runnable {

        /**
         * Converted once in the constructor, so the download and the success report use the same
         * SDK entity.
         */
        private StyleAdEntity mAdEntity;
        private Context mContext;

        /**
         * Takes the list entity and converts it with toMyAdEntity from the enclosing fragment.
         */
        public DownLoadRunnable(Context context, StyleAdEntityList _mAdEntity) {
            this.mContext = context;
            this.mAdEntity = toMyAdEntity(_mAdEntity);
        }

        @Override
        public void run() {
            startDownload();
        }

        /**
         * Enqueues the request and then blocks in queryDownloadProgress until the download reaches
         * a final state. The returned id is not used by run.
         */
        private long startDownload() {
            DownloadManager mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            isDowning = true;
            // The URL is trimmed for the request, while the file name in CreateRequest is hashed
            // from the untrimmed URL, the same input the click handler hashes.
            long downApkId = mDownloadManager.enqueue(CreateRequest(mAdEntity.mDownloadUrl.trim()));
            queryDownloadProgress(downApkId, mDownloadManager, mAdEntity);
            return downApkId;
        }


        private DownloadManager.Request CreateRequest(String url) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // The download may use both Wi-Fi and mobile data.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

            String apkName = ToolUtil.getMD5(mAdEntity.mDownloadUrl) + ".apk";
            // Saves into the public Downloads directory under the MD5 name, the path the click
            // handler and the success branch rebuild as external storage plus /Download/.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName);
            return request;
        }
    }

    /**
     * Polls one download by id on the caller's thread. A success reports the APK to AdManager and
     * starts the install, and a failure, a missing row or an exception ends the loop.
     */
    private void queryDownloadProgress(long downApkId, DownloadManager mDownloadManager, StyleAdEntity mAdEntity) {

        // Checks through TxRewardVideoActivity.SQLIsData whether TaskLists has data; if not,
        // opening a writable database lets the helper create it.
        if (TxRewardVideoActivity.SQLIsData(dbHelper.getReadableDatabase(), "TaskLists")) {
            // 存在
            Log.e(">>>", "数据库存在");
        } else {
            // 不存在
            SQLiteDatabase database = dbHelper.getWritableDatabase();

            Log.e(">>>", "创建数据库");
        }
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downApkId);
        boolean running = true;
        // Each pass runs a new query. Pending and paused states match no case, so the loop keeps
        // going until the download succeeds, fails or its row disappears.
        while (running) {
            Cursor cursor = null;
            try {
                cursor = mDownloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    switch (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                        case DownloadManager.STATUS_RUNNING:

                            int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                            int currentSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                            // Float math avoids integer division. For example 512 of 2048 bytes
                            // gives 0.25 * 100 = 25.
                            int percent = (int) ((float) currentSize / (float) totalSize * 100);
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            running = false;
                            isDowning = false;
                            // Rebuilds the same MD5-named path that CreateRequest used as the
                            // destination.
                            String downLondkey = ToolUtil.getMD5(mAdEntity.mDownloadUrl);
                            String fileName = downLondkey + ".apk";
                            String path = Environment.getExternalStorageDirectory() + "/Download/" + fileName;

                            if (mAdEntity != null) {
                                // Tells the ad SDK where the finished APK is before the install
                                // prompt starts.
                                mAdManager.onAdAppDownloadSucceed(mAdEntity, path);
                            }
                            DownloadUtils.installApk(Uri.parse(path), getActivity());
                            break;
                        // A failed download only ends the loop and closes the TaskLists helper; it
                        // gives the user no message.
                        case DownloadManager.STATUS_FAILED:
                            running = false;
                            isDowning = false;
                            dbHelper.close();
                            break;
                    }
                } else {
                    // No row for the id means the download was removed, so polling stops.
                    running = false;
                    isDowning = false;
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                // Any error, including a missing column, closes the cursor and leaves the loop
                // through break.
                if (cursor != null) {
                    cursor.close();
                }
                isDowning = false;
                e.printStackTrace();
                break;
            }

        }
    }

    /**
     * Releases what onCreateView and the click handler acquired: the receiver, the service binding
     * and both database helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // isOrderedBroadcast is true only while the receiver is handling an ordered broadcast.
        if (receiver.isOrderedBroadcast()) {
            getActivity().unregisterReceiver(receiver);
        }
        //解绑服务
        if (appService != null) {
            // appService is non-null only between onServiceConnected and an unbind, so this skips
            // a connection that was never made or is already unbound.
            getActivity().unbindService(conn);
        }
        if (ReceiverTag) {
            getActivity().unregisterReceiver(receiver);
        }
        // Cleared so a later onCreateView does not unregister a receiver that is gone.
        ReceiverTag = false;
        dbHelper.close();  //释放数据库的使用
        if (mDbSuccess != null) {
            mDbSuccess.close();
        }
    }

    /**
     * Continues startService after the user returns from a permission settings screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The overlay request code is handled only on API 23 and up, where
        // Settings.canDrawOverlays exists. Without the permission a toast is shown and nothing
        // starts.
        if (requestCode == REQUESTCODE_OVER && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getActivity())) {
                //仍然没有悬浮窗权限

                Toast.makeText(getActivity(), "未获取到悬浮窗权限", Toast.LENGTH_SHORT).show();
            } else {
                //已经取得了悬浮窗权限
                startService();
            }
        } else if (requestCode == REQUESTCODE_USAGE && SystemTool.getUsageStatsList(getActivity())) {
            // Usage access is checked again on return; if it is still missing nothing happens
            // until the next click.
            startService();
        }
    }

    /**
     * Copies the list entity field by field into the SDK StyleAdEntity that AdManager and the
     * report listeners take. Fields never set from the database stay at the entity's defaults.
     */
    public StyleAdEntity toMyAdEntity(StyleAdEntityList myAdEntity) {
        StyleAdEntity mAdEntity = new StyleAdEntity();
        mAdEntity.mAdStyle = myAdEntity.mAdStyle;
        mAdEntity.mStyleId = myAdEntity.mStyleId;
        mAdEntity.mMainTitle = myAdEntity.mMainTitle;
        mAdEntity.mSubTitle = myAdEntity.mSubTitle;
        mAdEntity.mBtnText = myAdEntity.mBtnText;
        mAdEntity.mIconUrl = myAdEntity.mIconUrl;
        mAdEntity.mJumpUrl = myAdEntity.mJumpUrl;
        mAdEntity.mDownloadUrl = myAdEntity.mDownloadUrl;
        mAdEntity.mVideoUrl = myAdEntity.mVideoUrl;
        mAdEntity.mPkgName = myAdEntity.mPkgName;   //就是包名
        mAdEntity.mAdType = myAdEntity.mAdType;

        return mAdEntity;
    }
    /**
     * Registered in onCreateView for the TaskListActivity end action; it ends the trial timer by
     * unbinding MyAppService.
     */
    public class EndBindReceiver extends BroadcastReceiver {
        public EndBindReceiver() {

        }
        @Override
        public void onReceive(Context context, Intent intent) {

            // Clearing appService after the unbind stops onDestroy from unbinding the same
            // connection again.
            if (appService != null) {
                getActivity().unbindService(conn);
                appService = null;
            }
        }
    }
    /**
     * Retires a task: it records the package, icon and subtitle in GameSuccess.db and deletes the
     * package's rows from TaskLists. It acts only when the shared mNumber is above 3, and the
     * arguments must not be null because isEmpty is called on each.
     */
    public void FragmentGameListData(String PkgName, String Icon, String Title) {
        // The GameSuccess helper is created on first use and kept for later calls until onDestroy
        // closes it.
        if (mDbSuccess == null) {
            mDbSuccess = new GameDatabaseHelper(getActivity(), "GameSuccess.db", null, 1);
        }
        // Opening writable databases makes each helper create its database if it does not exist
        // yet.
        mDbSuccess.getWritableDatabase();
        dbHelper.getWritableDatabase();
        SQLiteDatabase db = dbHelper.getWritableDatabase();   //数据库的删除使用
        Cursor cursor = db.query("TaskLists", null, null, null, null, null, null);
        // Reads the field, not a parameter, so the click handler sets mNumber before calling this
        // method.
        if (mNumber > 3) {
            SQLiteDatabase mSuccessGame = mDbSuccess.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Empty strings are left out of the row, so those columns get the table's default
            // values.
            if (!PkgName.isEmpty()) {
                values.put("mPkgName", PkgName);
            }
            if (!Icon.isEmpty()) {
                values.put("mIconUrl", Icon);
            }
            if (!Title.isEmpty()) {
                values.put("mSubTitle", Title);
            }
            // insert returns -1 on failure, and the code does not check this value.
            mSuccessGame.insert("GameSuccess", null, values);//添加内容到数据库里面
            Log.e(">>>", "GameSuccess表SQL添加数据");
            //当数据库存在时，进行删除数据
            if (cursor.getCount() > 0) {
                // The cursor is used only for its row count; a parameterised delete removes every
                // TaskLists row for this package.
                String sqlsql = "delete from TaskLists where mPkgName=?";
                db.execSQL(sqlsql, new Object[]{PkgName});
                Log.e(">>>", "TaskLists表SQL数据删除成功");
            }
            // The cursor is closed only inside this branch.
            cursor.close();



            //当Game第3次游戏完成上报

            Map<String, String> param = new HashMap<>();
            // Reports the completed third trial by posting an empty parameter map. Both callbacks
            // are empty, so success and failure change nothing here.
            AsyncBepHttpClient client = new AsyncBepHttpClient("url");
            client.post(param, new TextProcessor() {
                @Override
                public void onSuccess(String text) {

                }

                @Override
                public void onFailure(String Errmessage) {

                }
            });
        }
    }
}
