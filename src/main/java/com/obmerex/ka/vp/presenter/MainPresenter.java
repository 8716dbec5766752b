package com.obmerex.ka.vp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.AppMegApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.DownLoadApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.rechargeGame.GameInfoForAdBean;
import com.obmerex.ka.model.my.TabConfigBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.IMainView;

import java.io.File;

import javax.inject.Inject;

/**
 * 首页(MainActivity): 配置、底部tab、未读消息、启动与状态上报、广告上报
 */
public class MainPresenter extends BasePresenter<IMainView> {
    private GameApi gameApi;
    private AccountApi accountApi;
    private CacheApi cacheApi;
    private AppMegApi appMegApi;
    @Inject
    AccountManager accountManager;

    @Inject
    public MainPresenter(@ContextLevel("Activity") Context context, GameApi gameApi, AccountApi accountApi, CommApi commApi,
                         DownLoadApi downLoadApi, CacheApi cacheApi, AppMegApi appMegApi) {
        super(context);
        this.gameApi = gameApi;
        this.accountApi = accountApi;
        this.cacheApi = cacheApi;
        this.appMegApi = appMegApi;
    }

    /**
     * app配置信息, 缓存30分钟供其它页面读取
     */
    public void getConfigure() {
        cacheApi.getConfigure()
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(data -> mCache.put(cacheApi.getKey(), JSON.toJSONString(data), 1800),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, false));
    }

    /**
     * 底部tab配置
     */
    public void getTabConfig() {
        cacheApi.getTabConfig(context)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(data -> getControllerView().loadTabConfig(JSON.parseArray(data.getList(), TabConfigBean.class)),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, false));
    }

    /**
     * 未读消息数
     */
    public void getUnread(String sessionId) {
        appMegApi.getUnread(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> getControllerView().loadUnRead(result.getUnReadTotal()),
                        throwable -> ThrowableHelper.processThrowable(context, throwable, false));
    }

    /**
     * 提交每次启动APP
     */
    public void startApp(String sessionId) {
        accountApi.startApp(context, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 用户状态上报(模拟器、通知开关)
     */
    public void updateUserAppInfo(String appVersion, boolean simulatorStatus, boolean notifyStatus, String sessionId) {
        accountApi.updateUserAppInfo(appVersion, simulatorStatus, notifyStatus, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> getControllerView().loadAppInfo(true),
                        throwable -> getControllerView().loadAppInfo(false));
    }

    /**
     * 视频广告数据上报, type为广告回调类型, "5"为发放奖励
     */
    public void putAdVedioData(JSONObject data, String type) {
        gameApi.putAdVedio(data)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    Log.e("putadvedio", type + "服务器传数据成功");
                    if ("5".equals(type)) {
                        Toast.makeText(context, "奖励发放成功", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * 广告下载状态上报, 结果连同下载的文件交给视图
     */
    public void uploadCurrentAdShowStatus(Context context, GameInfoForAdBean game, String adShowStatus, File file) {
        gameApi.uploadCurrentAdShowStatus(game.getCatalogID(), game.getProductID(), game.getGameID(), game.getTacticsID(), game.getAdID(), adShowStatus)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> getControllerView().uploadCurrentAdShowStatus(result, file), throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().uploadCurrentAdShowStatus(((BaseValueInvalidException) throwable).getDataResponse(), file);
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }
}
