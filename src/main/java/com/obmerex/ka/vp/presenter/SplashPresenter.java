/*
 * Backs a splash screen and its start-up work. It fetches the splash configuration and downloads
 * its animation file, saves a switch status into AccountManager, reports app start and stored app
 * events, sends ad statistics, and loads game directory, product and template data. Most requests
 * use the same pipeline: an API observable, a validity or cache operator, RxUtils scheduling bound
 * to the view, then a success handler that updates ISplashView or local storage. There are two
 * product paths. The CacheApi one (getGameProducts then getGameTemplate) caches responses in
 * mCache, while the GameApi one (getProducts then getTemplate) parses JSON strings from the
 * response.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.DownLoadApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.contants.ReturnCode;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.down.DownLoad;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.AppEventBean;
import com.obmerex.ka.model.SplashBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.ISplashView;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<ISplashView> {
    private CommApi commApi;
    private AccountApi accountApi;
    private DownLoadApi downLoadApi;
    private CacheApi cacheApi;
    private GameApi gameApi;

    /**
     * Set by SplashPresenter_MembersInjector after the constructor returns, so it is still null
     * inside the constructor. switchManagement writes through it.
     */
    @Inject
    AccountManager accountManager;

    /**
     * Sent as the first argument of the getSplashBean request.
     */
    private static final String APP_TYPE = "1";//应用类型

    @Inject
    public SplashPresenter(@ContextLevel("Activity") Context context, CommApi commApi, DownLoadApi downLoadApi, AccountApi accountApi, CacheApi cacheApi, GameApi gameApi) {
        super(context);
        this.commApi = commApi;
        this.accountApi = accountApi;
        this.downLoadApi = downLoadApi;
        this.cacheApi = cacheApi;
        this.gameApi = gameApi;
    }


    /**
     * 获取启动页
     */
    public void getSplashBean(String screenSize) {
        // Sends the channel from CommonUtil and the given screen size. Fifteen response fields are
        // copied into a new SplashBean for loadSplashBean, and errors only go to ThrowableHelper.
        commApi.getSplashBean(APP_TYPE, CommonUtil.getChannel(context), screenSize)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(splashBeanResponseResult -> {
                    SplashBean splashBean = new SplashBean();
                    splashBean.setRetcode(splashBeanResponseResult.getRetcode());
                    splashBean.setCountDown(splashBeanResponseResult.getCountDown());
                    splashBean.setCountStop(splashBeanResponseResult.getCountStop());
                    splashBean.setStaticShow(splashBeanResponseResult.getStaticShow());
                    splashBean.setIndexMode(splashBeanResponseResult.getIndexMode());
                    splashBean.setForeGroundUrl(splashBeanResponseResult.getForeGroundUrl());
                    splashBean.setBackGroundUrl(splashBeanResponseResult.getBackGroundUrl());
                    splashBean.setForeGroundSize(splashBeanResponseResult.getForeGroundSize());
                    splashBean.setProcessInterval(splashBeanResponseResult.getProcessInterval());
                    splashBean.setId(splashBeanResponseResult.getId());
                    splashBean.setBackStageInterval(splashBeanResponseResult.getBackStageInterval());
                    splashBean.setAdID(splashBeanResponseResult.getAdID());
                    splashBean.setJumpType(splashBeanResponseResult.getJumpType());
                    splashBean.setParamJson(splashBeanResponseResult.getParamJson());
                    splashBean.setSubType(splashBeanResponseResult.getSubType());
                    getControllerView().loadSplashBean(splashBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    //下载启动动画
    public void downLoad(String url, SplashBean splashBean) {
        // The response body is written to disk inside map, before any view callback. If the write
        // throws, the error handler runs instead of loadGifSuccess. The returned file is not used:
        // success only reports true together with the splashBean the caller passed in.
        downLoadApi.downLoad(url).map(responseBody -> {
            return new DownLoad().writeResponseBodyDrawableToDisk(responseBody, url, context);
        }).compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(file -> {
                    getControllerView().loadGifSuccess(true, splashBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    //切量管理
    public void switchManagement() {
        // Sends the channel and CommonUtil.getSwitchVersionCode(context, 0). The returned switch
        // status is saved in AccountManager.
        commApi.switchManagement(CommonUtil.getChannel(context), CommonUtil.getSwitchVersionCode(context, 0))
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {
                    accountManager.saveSwitchStatus(result.getSwitchStatus());
                }, throwable -> {
                    // On any failure the status "1" is saved anyway, so a failed request still
                    // leaves a status stored.
                    accountManager.saveSwitchStatus("1");
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }


    public void startApp(String sessionId) {
        accountApi.startApp(context, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(result -> {

                }, throwable -> {

                });
    }

    /**
     * Events stored as a JSON array under the key "appEvent" in the private "sp_appEvent"
     * preferences are parsed into AppEventBean objects and sent in one request. Nothing is sent
     * when the stored string is missing or empty. The preferences are cleared only after a
     * successful response, so after a failed upload the events are still there for a later call.
     */
    public void addAppEvent(String sessionId) {
        SharedPreferences spEvent = context.getSharedPreferences("sp_appEvent", Context.MODE_PRIVATE);
        String appEvent = spEvent.getString("appEvent", "");
        if (!TextUtils.isEmpty(appEvent)) {
            List<AppEventBean> eventBeanList = JSONObject.parseArray(appEvent, AppEventBean.class);
            accountApi.addAppEvent(context, sessionId, eventBeanList)
                    .lift(new BaseValueValidOperator<>())
                    .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                    .subscribe(result -> {
                        // clear() removes every key in sp_appEvent, not only appEvent.
                        spEvent.edit().clear().apply();
                    }, throwable -> {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    });
        }
    }

    //游戏目录接口
    public void getGameDirInfo(int gameID) {
        // Does the same twelve-field copy into a GameBean as the search presenter, but the result
        // goes to loadRechargeGameBean.
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(gameBeanCacheResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(gameBeanCacheResponseResult), 1800);
                    GameBean gameBean = new GameBean();
                    gameBean.setGameID(gameBeanCacheResponseResult.getGameID());
                    gameBean.setGameName(gameBeanCacheResponseResult.getGameName());
                    gameBean.setFirstLetter(gameBeanCacheResponseResult.getFirstLetter());
                    gameBean.setImgurl(gameBeanCacheResponseResult.getImgurl());
                    gameBean.setKeyWord(gameBeanCacheResponseResult.getKeyWord());
                    gameBean.setPinYin(gameBeanCacheResponseResult.getPinYin());
                    gameBean.setActivityImage(gameBeanCacheResponseResult.getAppImage());
                    gameBean.setCatalogtype(gameBeanCacheResponseResult.getCatalogtype());
                    gameBean.setOperator(gameBeanCacheResponseResult.getOperator());
                    gameBean.setOfficalUrl(gameBeanCacheResponseResult.getOfficalUrl());
                    gameBean.setAppJumpUrl(gameBeanCacheResponseResult.getAppJumpUrl());
                    gameBean.setExchangeImageList(gameBeanCacheResponseResult.getExchangeImageList());
                    getControllerView().loadRechargeGameBean(gameBean);
                }, throwable -> {
                    // A BaseValueInvalidException hands its retcode and message to the view and is
                    // not passed to ThrowableHelper. Any other error only goes to ThrowableHelper.
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(((BaseValueInvalidException) throwable).getRetcode(),
                                ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    //配置产品列表数组
    public void getGameProducts(int gameId) {
        // This is the cache-backed product load. The response is stored in mCache first. Then, for
        // a non-empty list whose first item has a recharge way other than "10", getGameTemplate is
        // started with that item's CpID. loadGameProductList is called even when the list is
        // empty.
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                    List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                    if (productsGameBeanList.size() != 0 && !productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                        getGameTemplate(productsGameBeanList.get(0).getCpID());
                    }
                    getControllerView().loadGameProductList(productsGameBeanList);
                }, throwable -> {
                    // Unlike in getGameDirInfo, an invalid-value error here both reaches the view
                    // with its retcode and message and is then passed to ThrowableHelper.
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(((BaseValueInvalidException) throwable).getRetcode(),
                                ((BaseValueInvalidException) throwable).getRetMsg());
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    //获取模板
    public void getGameTemplate(int productId) {
        // Reached from getGameProducts. Its result goes to loadGameTemplate, which is separate
        // from the loadTemplate used by the GameApi path.
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                    TemplateBean templateBean = stringResponseResult.getTemplate();
                    getControllerView().loadGameTemplate(templateBean);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(((BaseValueInvalidException) throwable).getRetcode(),
                                ((BaseValueInvalidException) throwable).getRetMsg());
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 配置产品列表数组
     */
    public void getProducts(int gameId) {
        // This is the GameApi path, and nothing is cached. getProductlist() here returns a JSON
        // string, which fastjson parses into ProductsGameBean objects. For example, two products
        // whose first has a recharge way other than "10" start getTemplate with that product's
        // CpID and then call loadProductList with both.
        gameApi.getProducts(gameId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    List<ProductsGameBean> productsGameBeanList = JSONArray.parseArray(stringResponseResult.getProductlist(), ProductsGameBean.class);
                    // An empty list shows a toast and goes to the view as a rejection, not as a list.
                    if (productsGameBeanList.size() == 0) {
                        Toast.makeText(context, "没有可充值的商品", Toast.LENGTH_SHORT).show();
                        // The retcode argument is null because no server code exists for this
                        // case; the view only gets the message.
                        getControllerView().loadThrowable(null, "没有可充值的商品");
                    } else {
                        if (!productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                            getTemplate(productsGameBeanList.get(0).getCpID());
                        }
                        getControllerView().loadProductList(productsGameBeanList);
                    }
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    //获取模板
    public void getTemplate(int productId) {
        // The template arrives as a JSON string and is parsed into a TemplateBean before
        // loadTemplate is called.
        gameApi.getTemplate(productId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    TemplateBean templateBean = JSON.parseObject(stringResponseResult.getTemplate(), TemplateBean.class);
                    getControllerView().loadTemplate(templateBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    //数据统计接口
    public void adStat(String userid, String id, final String adType, final String statType, String appType, String adID) {
        // Posts one statistics event. The success handler only logs, and only when the retcode
        // equals ReturnCode.SUCCESS, picking the message from adType and statType. For example,
        // adType "1" with statType "2" logs the splash ad click line, while other pairs such as
        // adType "3" log nothing.
        commApi.getAdStat(userid, id, adType, statType, appType, adID)
                .lift(new BaseValueValidOperator<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(mapResponseResult -> {
                    if (mapResponseResult.getRetcode().equals(ReturnCode.SUCCESS)) {
                        if (adType.equals("1") && statType.equals("1")) {
                            Log.e("数据统计接口：", "启动页统计,广告展示成功！");
                        } else if (adType.equals("1") && statType.equals("2")) {
                            Log.e("数据统计接口：", "启动页统计,广告点击成功！");
                        } else if (adType.equals("2") && statType.equals("1")) {
                            Log.e("数据统计接口：", "Banner页统计,广告展示成功！");
                        } else if (adType.equals("2") && statType.equals("2")) {
                            Log.e("数据统计接口：", "Banner页统计,广告点击成功！");
                        }
                    }
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }
}
