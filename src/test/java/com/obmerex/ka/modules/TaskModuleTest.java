package com.obmerex.ka.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.AppRunner;
import com.obmerex.ka.stub.server.ApiServer;
import com.obmerex.ka.ui.activity.MainActivity;
import com.tencent.tmsecure.dksdk.Bean.MyStyleAdEntity;
import com.tencent.tmsecure.dksdk.Bean.SetInfo;
import com.tencent.tmsecure.dksdk.R;
import com.tencent.tmsecure.dksdk.ad.Fragment1;
import com.tencent.tmsecure.dksdk.ad.TaskListActivity;
import com.tencent.tmsecure.dksdk.ad.TxRewardVideoActivity;
import com.tencent.tmsecure.dksdk.ad.WebViewActivity;
import com.tencent.tmsecure.dksdk.util.DataUtils;
import com.tencent.tmsecure.dksdk.util.DkAppDownloadListener;
import com.tencent.tmsecure.dksdk.util.DownloadListenerManage;
import com.tencent.tmsecure.dksdk.util.GameDatabaseHelper;
import com.tencent.tmsecure.dksdk.util.GameTimeListener;
import com.tencent.tmsecure.dksdk.util.MyAppService;
import com.tencent.tmsecure.dksdk.util.SharedPreferences;
import com.tencent.tmsecure.dksdk.util.TaskDatabaseHelper;
import com.tmsdk.module.ad.StyleAdEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The task module: reward video, its web page and downloads, the task lists and the trial service. */
@RunWith(RobolectricTestRunner.class)
public class TaskModuleTest {

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }
    private static final String FARM = "com.example.farm";
    private static final String CHESS = "com.example.chess";
    private final List<String> events = new ArrayList<>();
    private Application app;

    @Before
    public void listen() {
        app = RuntimeEnvironment.getApplication();
        DownloadListenerManage.getInstance().setDownStateListener((DkAppDownloadListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DkAppDownloadListener.class},
                (proxy, method, args) -> events.add(method.getName() + (args == null ? "" : Arrays.asList(args)))));
    }

    private Intent video(StyleAdEntity.AD_TYPE type, int transferDialog) {
        MyStyleAdEntity ad = new MyStyleAdEntity();
        ad.mAdType = type;
        ad.mPkgName = FARM;
        ad.mMainTitle = "开心农场";
        ad.mSubTitle = "种菜收菜领奖励";
        ad.mDownloadUrl = "http://127.0.0.1:1/farm.apk";
        ad.mJumpUrl = "http://127.0.0.1:1/farm.html";
        ad.mVideoUrl = "http://127.0.0.1:1/farm.mp4";
        SetInfo set = new SetInfo();
        set.setShow_transfer_dialog(transferDialog);
        return new Intent(app, TxRewardVideoActivity.class).putExtra("MyAdEntity", ad).putExtra("setInfo", set);
    }

    private void addTask(String pkg, String title) {
        ContentValues row = new ContentValues();
        row.put("mPkgName", pkg);
        row.put("mSubTitle", title);
        row.put("mIconUrl", "");
        row.put("mDownloadUrl", "http://127.0.0.1:1/" + pkg + ".apk");
        new TaskDatabaseHelper(app, "TaskLists.db", null, 1).getWritableDatabase().insert("TaskLists", null, row);
    }

    private List<String> packages(String db, String table) {
        List<String> out = new ArrayList<>();
        android.database.sqlite.SQLiteOpenHelper helper = db.startsWith("Task") ? new TaskDatabaseHelper(app, db, null, 1)
                : new GameDatabaseHelper(app, db, null, 1);
        try (Cursor c = helper.getReadableDatabase().query(table, new String[]{"mPkgName"}, null, null, null, null, "id")) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }

    private static TaskListActivity taskList() {
        return Robolectric.buildActivity(TaskListActivity.class, new Intent().putExtra("time", 30)).setup().get();
    }

    private static View startButton(TaskListActivity list, int row) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment1) {
                ListView rows = f.getView().findViewById(R.id.li);
                rows.measure(0, 0);
                rows.layout(0, 0, 720, 1280);
                return rows.getChildAt(row).findViewById(R.id.btn);
            }
        }
        return null;
    }

    private static String shown(Activity activity) {
        return AppRunner.visibleTexts(activity.findViewById(android.R.id.content));
    }

    /** True once the API stand-in holds a task-ad report with these fields. */
    private static boolean reported(String... fields) {
        synchronized (ApiServer.class) {
            for (JSONObject report : ApiServer.reports) {
                boolean all = true;
                for (int i = 0; i < fields.length; i += 2) all &= fields[i + 1].equals(report.getString(fields[i]));
                if (all) return true;
            }
        }
        return false;
    }

    @Test
    public void rewardVideoPlaysItsTimeAndTheAppReportsPlayAndClose() throws Exception {
        AppRunner.startServer();
        Robolectric.buildActivity(MainActivity.class).setup();
        TxRewardVideoActivity video = Robolectric.buildActivity(TxRewardVideoActivity.class, video(StyleAdEntity.AD_TYPE.APP, 0)).setup().get();
        assertEquals(View.GONE, video.findViewById(R.id.fl_view_layout).getVisibility());
        assertEquals("the close mark waits for the countdown", View.GONE, video.findViewById(R.id.shut).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26));
        assertTrue(shown(video).contains("种菜收菜领奖励"));
        assertEquals(View.VISIBLE, video.findViewById(R.id.shut).getVisibility());
        assertTrue(AppRunner.waitFor(() -> reported("type", "1", "adType", "video"), 5000));
        video.findViewById(R.id.shut).performClick();
        assertTrue(video.isFinishing());
        assertTrue(AppRunner.waitFor(() -> reported("type", "2", "isSucess", "1", "taskType", "show"), 5000));
    }

    @Test
    public void rewardVideoWithoutAnAdFailsAndAnH5AdOpensItsPage() throws Exception {
        assertTrue(Robolectric.buildActivity(TxRewardVideoActivity.class).setup().get().isFinishing());
        assertTrue(events.contains("onLoadFail[获取广告失败，请重试, video]"));

        TxRewardVideoActivity video = Robolectric.buildActivity(TxRewardVideoActivity.class, video(StyleAdEntity.AD_TYPE.H5, 0)).setup().get();
        assertEquals("查看详情", ((TextView) video.findViewById(R.id.item_ad_big_pic_middle_btn)).getText().toString());
        video.findViewById(R.id.fl_view_layout).performClick();
        assertTrue(events.contains("onAdClick[" + FARM + ", video]"));
        Activity page = AppRunner.follow(3000);
        assertTrue(page instanceof WebViewActivity);
        assertEquals("http://127.0.0.1:1/farm.html", shadowOf((WebView) page.findViewById(R.id.dk_discover_wv)).getLastLoadedUrl());
        assertTrue(shown(page).contains("种菜收菜领奖励"));
    }

    @Test
    public void downloadedAppAdIsRecordedAsATaskAndClosingOffersTheTaskList() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        TxRewardVideoActivity video = Robolectric.buildActivity(TxRewardVideoActivity.class, video(StyleAdEntity.AD_TYPE.APP, 1)).setup().get();
        video.findViewById(R.id.ad_rl).performClick();
        assertEquals("已加入下载队列", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        assertTrue(AppRunner.waitFor(() -> shadowOf(downloads).getRequestCount() == 1, 3000));
        for (long id = 0; id < 3; id++) {
            if (shadowOf(downloads).getRequest(id) != null) {
                shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            }
        }
        assertTrue(AppRunner.waitFor(() -> events.contains("onDownloadFinished[" + FARM + ", video]"), 5000));
        assertEquals(Arrays.asList(FARM), packages("TaskLists.db", "TaskLists"));
        Intent chess = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + CHESS));
        assertTrue(AppRunner.waitFor(() -> shadowOf(app).hasReceiverForIntent(chess), 3000));
        app.sendBroadcast(chess);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("another app's install is not the ad's", events.contains("onInstalled[" + FARM + ", video]"));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + FARM)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.contains("onInstalled[" + FARM + ", video]"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(26));
        video.findViewById(R.id.shut).performClick();
        AppRunner.latestDialog().findViewById(R.id.dialog_b_cancel).performClick();
        Activity tasks = AppRunner.follow(3000);
        assertTrue(tasks instanceof TaskListActivity);
        String text = shown(tasks);
        assertTrue(text, text.contains("种菜收菜领奖励") && text.contains("要求：注册试玩30秒方可获取奖励"));
    }

    @Test
    public void startingAnInstalledTrialBindsMyAppServiceAndLaunchesTheGame() throws Exception {
        PackageInfo farm = new PackageInfo();
        farm.packageName = FARM;
        farm.applicationInfo = new ApplicationInfo();
        farm.applicationInfo.packageName = FARM;
        shadowOf(app.getPackageManager()).installPackage(farm);
        ComponentName game = new ComponentName(FARM, FARM + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(game, launcher);
        MyAppService service = Robolectric.buildService(MyAppService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyAppService.class),
                service.onBind(new Intent().putExtra("time", 30)));
        addTask(FARM, "种菜收菜领奖励");

        TaskListActivity list = taskList();
        startButton(list, 0).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(game, started.getComponent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertTrue(AppRunner.visibleTexts(ShadowToast.getLatestToast().getView()).contains("注册试玩30秒才能获得奖励哦!"));
        GameTimeListener.getInstance().sendTime(30); // what the service sends when the trial time is played
        assertTrue(events.contains("onAwakened"));

        String yesterday = DataUtils.getDateToString(System.currentTimeMillis() - 24 * 3600 * 1000L);
        SharedPreferences.getInstance(app).saveString(FARM, yesterday + "num=2");
        startButton(list, 0).performClick();
        GameTimeListener.getInstance().sendTime(30);
        assertEquals("a trial played yesterday counts on", DataUtils.getDateToString(System.currentTimeMillis()) + "num=3",
                SharedPreferences.getInstance(app).getString(FARM));
    }

    @Test
    public void trialPlayedThreeTimesMovesToThePlayedListAndOnePlayedTodayWaits() {
        addTask(FARM, "种菜收菜领奖励");
        addTask(CHESS, "下棋赢红包");
        String today = DataUtils.getDateToString(System.currentTimeMillis());
        SharedPreferences.getInstance(app).saveString(FARM, today + "num=2");
        SharedPreferences.getInstance(app).saveString(CHESS, today + "num=4");

        TaskListActivity list = taskList();
        startButton(list, 0).performClick();
        assertEquals("今日已试玩，请明日继续", ShadowToast.getTextOfLatestToast());
        startButton(list, 1).performClick();
        assertEquals("已试玩3次", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(FARM), packages("TaskLists.db", "TaskLists"));
        assertEquals(Arrays.asList(CHESS), packages("GameSuccess.db", "GameSuccess"));

        TaskListActivity again = taskList();
        again.findViewById(R.id.tx_btn2).performClick();
        String text = shown(again);
        assertTrue(text, text.contains("下棋赢红包"));
        assertFalse(text.contains("暂无已试玩的应用"));
    }
}
