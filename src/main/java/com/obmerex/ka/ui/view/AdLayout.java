/*
 * Shows an ad image, a title and a download progress bar, and runs one APK download to external
 * storage while tracking its progress in SharedPreferences. downFile checks the storage permission
 * and the global download status, records the game, then runs DownloadUtil on a new thread. That
 * thread's callbacks post DownloadFinishedEvent objects to the default EventBus. downloadEvent
 * receives them on the main thread, moves the progress bar, and forwards begin, finish and error
 * to the AdLayoutInterface listener. Static setup methods keep a step marker ("1" game saved, "2"
 * file downloaded, "3" received) in a preferences file chosen by getDownSP.
 */
package com.obmerex.ka.ui.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.AppConfig;
import com.obmerex.ka.R;
import com.obmerex.ka.event.DownloadFinishedEvent;
import com.obmerex.ka.model.home.rechargeGame.GameInfoForAdBean;
import com.obmerex.ka.ui.widget.AnimateHorizontalProgressBar;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.DownloadUtil;
import com.orhanobut.logger.Logger;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 广告下载layout*/
public class AdLayout extends FrameLayout {

    @BindView(R.id.img_ad)
    ImageView imgAd;
    @BindView(R.id.tv_ad_title)
    TextView tvAdTitle;
    @BindView(R.id.ahpb_integral)
    AnimateHorizontalProgressBar ahpb;

    private Context context;

    /**
     * Optional receiver for clicks and download callbacks; every call site checks it for null, so
     * an unset listener just drops them.
     */
    private AdLayoutInterface adLayoutInterface;

    public AdLayoutInterface getAdLayoutInterface() {
        return adLayoutInterface;
    }

    public void setAdLayoutInterface(AdLayoutInterface adLayoutInterface) {
        this.adLayoutInterface = adLayoutInterface;
    }

    //下载状态
    private DownloadUtil.DownloadStatusEnum downloadStatus = DownloadUtil.DownloadStatusEnum.NONE;

    public DownloadUtil.DownloadStatusEnum getDownloadStatus() {
        return downloadStatus;
    }

    public AdLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public AdLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.ad_view, this, true);
        ButterKnife.bind(this, v);

        // Starts with the progress bar hidden; it appears on the first LOADING event.
        setProgress(-1);
        tvAdTitle.setText("任务红包");

        imgAd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adLayoutInterface != null) {
                    adLayoutInterface.onAdClickListener();
                }
            }
        });

        // Registers when the view is built. onAttachedToWindow checks isRegistered first, because
        // EventBus throws when the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops a removed view from receiving download events.
        // Re-attaching registers it again through onAttachedToWindow.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    public void setImage(String url) {
        if (url != null)
            DisplayUtil.displayImage(imgAd, url, -1);
    }

    /**
     * -1 is a sentinel that hides the bar; any other value shows it with that progress, for
     * example 42 shows it at 42.
     */
    public void setProgress(int value) {
        if (-1 == value) {
            ahpb.setVisibility(View.GONE);
        } else {
            ahpb.setVisibility(View.VISIBLE);
            ahpb.setProgress(value);
        }
    }

    //绝对不要删除，EventBus订阅者回调方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadEvent(DownloadFinishedEvent downloadFinishedEvent) {
        // Events arrive on the main thread, so views can be touched here. Every registered
        // AdLayout receives each posted event, not only the one that started the download. The
        // casts match what downFile posts: a Long length for BEGIN, an Integer percent for
        // LOADING, the File for FINISHED and the Exception for ERROR.
        switch (downloadFinishedEvent.getEventType()) {
            case BEGIN: {
                Logger.d("下载开始，文件大小：" + downloadFinishedEvent.getEventData());
                if (adLayoutInterface != null) {
                    adLayoutInterface.downloadBegin((Long) downloadFinishedEvent.getEventData());
                }
            }
            break;
            case LOADING: {
                setProgress((Integer) downloadFinishedEvent.getEventData());
                Logger.d("下载中, 进度:" + downloadFinishedEvent.getEventData());
            }
            break;
            case FINISHED: {
                Logger.d("下载完成，文件名：" + downloadFinishedEvent.getEventData());
                // Forces the bar to full on completion, whatever the last LOADING value was.
                setProgress(100);
                if (adLayoutInterface != null) {
                    adLayoutInterface.downloadFinished((File) downloadFinishedEvent.getEventData());
                }
            }
            break;
            case ERROR: {
                if (adLayoutInterface != null) {
                    adLayoutInterface.downloadError((Exception) downloadFinishedEvent.getEventData());
                }
            }
            break;
        }
    }

    /**
     * 获取下载
     *
     * @param fileName
     * @param url
     * @return
     */

    public static SharedPreferences getDownSP(String fileName, String url) {
        // The preferences file is "down_" plus the name with every ".apk" removed. For example,
        // "game.apk" selects "down_game". With no name given, the name is derived from the url, so
        // steps written by url and by file name share one file only when both give the same name.
        if (null == fileName) fileName = DownloadUtil.getFilaNameFromUrl(url);
        fileName = fileName.replace(".apk", "");
        return AppConfig.config.getApplicationContext().getSharedPreferences("down_" + fileName, Context.MODE_PRIVATE);
    }

    /**
     * 根据url获得文件路径
     *
     * @param url
     * @return
     */
    public static File getUrlFile(String url) {
        String fileName = DownloadUtil.getFilaNameFromUrl(url);
        // Resolves the url's file name directly under the external storage root, where downFile
        // saves downloads.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName);
    }

    /**
     * 第一步:下载开始前,保存下载游戏项
     *
     * @param games
     * @param url
     */
    public static void setupOneSaveGame(final GameInfoForAdBean games, final String url) {
        SharedPreferences sp = getDownSP(null, url);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("setup", "1");
        edit.putString("gameInfo", JSON.toJSONString(games));
        // commit writes synchronously, so the step is stored before the download thread starts.
        edit.commit();
    }

    /**
     * 第二步:下载完成后,保存下载名称及下载路径
     *
     * @param fileName
     * @param path
     */
    public static void setupTowSaveDown(String fileName, String path) {
        // Keyed by the downloaded file's name, since this runs from onDownloadSuccess where no url
        // is passed.
        SharedPreferences sp = getDownSP(fileName, null);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("setup", "2");
        edit.putString("fileName", fileName + ".apk");
        edit.putString("filePath", path);
        edit.commit();
    }

    /**
     * 第三步:保存取得收益状态为已收
     *
     * @param fileName
     */
    public static void setupThreeReceipt(String fileName, String url) {
        SharedPreferences sp = getDownSP(fileName, url);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("setup", "3");
        edit.commit();
    }

    /**
     * 获取当前进行的步骤
     *
     * @param fileName
     * @return
     */
    public static String getCurSetup(String fileName, String url) {
        SharedPreferences sp = getDownSP(fileName, url);
        // Returns "1" when no step has been stored for this file yet.
        return sp.getString("setup", "1");
    }

    /**
     * 当前游戏是否下载中游戏
     */
    public static boolean isCurrentGame(GameInfoForAdBean gameInfoForAdBean) {
        // Reads the game saved for the file DownloadUtil reports as the download. A null downGame
        // or any null ID gives false; otherwise all three IDs must compare equal to the given
        // game's.
        SharedPreferences spDown = getDownSP(DownloadUtil.getDownloadFile(), null);
        String gameInfo = spDown.getString("gameInfo", null);
        GameInfoForAdBean downGame = JSONObject.parseObject(gameInfo, GameInfoForAdBean.class);
        return null != downGame
                && null != downGame.getCatalogID() && downGame.getCatalogID().compareTo(gameInfoForAdBean.getCatalogID()) == 0
                && null != downGame.getProductID() && downGame.getProductID().compareTo(gameInfoForAdBean.getProductID()) == 0
                && null != downGame.getGameID() && downGame.getGameID().compareTo(gameInfoForAdBean.getGameID()) == 0;
    }

    /**
     * 下载
     *
     * @param url
     * @return 请求权限时为空串, 已有下载时为提示语, 开始下载时为null
     */
    public String downFile(final Activity context, final String url, final GameInfoForAdBean game) {
        // Only write permission is checked, but both read and write are requested. The caller gets
        // "" and must call again once permission is granted.
        int readStoragePermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, PERMISSIONS_STORAGE, 0);
            return "";
        }
        // The status is global in DownloadUtil, so only one download can run at a time across all
        // AdLayouts.
        if (DownloadUtil.getDownloadStatus() == DownloadUtil.DownloadStatusEnum.LOADING) {
            return "已有下载任务进行中";
        }
        // The game is recorded as step 1 before the thread starts, so it is already saved when
        // BEGIN arrives.
        setupOneSaveGame(game, url);
        // 开启子线程发起网络请求
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The download listener runs off the main thread and never touches views; it
                    // only posts events for downloadEvent to handle on the main thread.
                    DownloadUtil.get().download(url, Environment.getExternalStorageDirectory().getAbsolutePath(), null, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadBegin(long totalFileLength) {
                            EventBus.getDefault().post(new DownloadFinishedEvent(totalFileLength, DownloadFinishedEvent.EventTypeEnum.BEGIN));
                        }

                        @Override
                        public void onDownloadSuccess(File file) {
                            // Marks step 2 before FINISHED is posted, so listeners reacting to
                            // FINISHED already see the new step.
                            setupTowSaveDown(file.getName(), file.getPath());
                            EventBus.getDefault().post(new DownloadFinishedEvent(file, DownloadFinishedEvent.EventTypeEnum.FINISHED));
                        }

                        @Override
                        public void onDownloading(int progress) {
                            EventBus.getDefault().post(new DownloadFinishedEvent(progress, DownloadFinishedEvent.EventTypeEnum.LOADING));
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            EventBus.getDefault().post(new DownloadFinishedEvent(e, DownloadFinishedEvent.EventTypeEnum.ERROR));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception thrown by the download call itself reaches listeners as an
                    // ERROR event, just like onDownloadFailed.
                    EventBus.getDefault().post(new DownloadFinishedEvent(e, DownloadFinishedEvent.EventTypeEnum.ERROR));
                }
            }
        }).start();
        // null tells the caller the download has started; results arrive later through the
        // interface.
        return null;
    }

    //下载所需的存储权限
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Methods other than onAdClickListener are called from downloadEvent on the main thread, once
     * per matching event.
     */
    public interface AdLayoutInterface {
        /**
         * 广告点击
         */
        void onAdClickListener();

        //下载统计
        void downloadFinished(File file);

        void downloadBegin(long length);

        void downloadError(Exception e);
    }
}
