/*
 * Drives the home screen: each public method starts one backend request (two for the
 * recommendation pair), reshapes the reply and hands it to a matching IHomeView callback got
 * through getControllerView(). Most requests pass through BaseValueValidOperator, while the
 * product, template and game-info reads use BaseCacheValueOperator and, on success, write the
 * reply as JSON into the inherited mCache under whatever key cacheApi.getKey() returns at that
 * moment. Every Rx chain is composed with RxUtils.rxSchedulerHelper tied to the current view, and
 * getReRechargeInfo uses an EnhancedCall callback instead. Failures go to the view's loadThrowable
 * for BaseValueInvalidException or to ThrowableHelper.processThrowable, and a few calls drop them.
 * The calls are independent of each other, except that getProducts may start getTemplate.
 */
package com.obmerex.ka.vp.presenter.home;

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
import com.obmerex.ka.contants.ReturnCode;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.down.DownLoad;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.retrofit.cache.EnhancedCall;
import com.obmerex.ka.helper.retrofit.cache.EnhancedCallback;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.ActPopBean;
import com.obmerex.ka.model.home.BannerBean;
import com.obmerex.ka.model.home.BargainBean;
import com.obmerex.ka.model.home.CombinationMeal;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.HomeCommonActBean1;
import com.obmerex.ka.model.home.HomePersonalBean;
import com.obmerex.ka.model.home.HomeRecommendBean;
import com.obmerex.ka.model.home.HotGamBean;
import com.obmerex.ka.model.home.LimitHotGameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.MiniBannerBean;
import com.obmerex.ka.model.my.VersionBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.home.IHomeView;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Presenter bound to IHomeView; it keeps the API clients it was built with and the context used
 * for toasts, error handling and several API calls.
 */
public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * Fragment-level context; it is passed to ThrowableHelper, to the Toast in getReRechargeInfo,
     * and as an argument to calls such as getBanner, getColumnList and getHomeMsg.
     */
    private Context context;

    private UserBean userBean;
    /**
     * Filled by field injection after the constructor has run, so it is not available inside the
     * constructor itself.
     */
    @Inject
    AccountManager accountManager;

    /**
     * Stored from injection; the chains below tie themselves to the view through
     * RxUtils.rxSchedulerHelper(getControllerView()) rather than through this field.
     */
    private FragmentLifecycleProvider fragmentLifecycleProvider;

    private CommApi commApi;

    private GameApi gameApi;

    private AccountApi accountApi;

    /**
     * Besides its request methods, it supplies getKey(), which the cached readers use as their
     * mCache key and which getReRechargeInfo passes into EnhancedCall.
     */
    private CacheApi cacheApi;

    private DownLoadApi downLoadApi;

    private AppMegApi appMegApi;

    /**
     * Every collaborator comes from the injector; super(context) runs first, then each argument is
     * stored, so all fields except accountManager are set before any public method can run.
     */
    @Inject
    public HomePresenter(@ContextLevel("Fragment") Context context, CommApi commApi, GameApi gameApi,
                         AccountApi accountApi, AppMegApi appMegApi, CacheApi cacheApi,
                         DownLoadApi downLoadApi, FragmentLifecycleProvider fragmentLifecycleProvider) {
        super(context);
        this.fragmentLifecycleProvider = fragmentLifecycleProvider;
        this.context = context;
        this.commApi = commApi;
        this.gameApi = gameApi;
        this.downLoadApi = downLoadApi;
        this.accountApi = accountApi;
        this.appMegApi = appMegApi;
        this.cacheApi = cacheApi;
        // userBean starts as an empty UserBean rather than null.
        userBean = new UserBean();
    }

    /**
     * 限时折扣列表
     */
    public void getLimitHotGameList(String sessionId) {
        // This chain sets subscribeOn(io) and observeOn(main) itself and then also composes
        // rxSchedulerHelper, which the other chains rely on alone.
        gameApi.getLimitHotGameList(sessionId)
                .lift(new BaseValueValidOperator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe( stringResponseResult -> {
                    // Copies begin, end and next times and the paper work text into a fresh
                    // LimitHotGameBean, so the view gets a built bean rather than the raw reply.
                    LimitHotGameBean limitHotGameBean = new LimitHotGameBean();
                    limitHotGameBean.setBeginTime(stringResponseResult.getBeginTime());
                    limitHotGameBean.setEndTime(stringResponseResult.getEndTime());
                    limitHotGameBean.setNextTime(stringResponseResult.getNextTime());
                    limitHotGameBean.setPaperWork(stringResponseResult.getPaperWork());
                    // getList() holds JSON array text that fastjson parses into HotGamBean
                    // objects; an array with two objects yields a two-item list.
                    limitHotGameBean.setList(JSONObject.parseArray(stringResponseResult.getList(),HotGamBean.class));
                    getControllerView().loadLimitGameList(limitHotGameBean);
                }, throwable -> {
                    // A BaseValueInvalidException carries the server's retcode and message, which
                    // go to the view with false as the last flag; any other error, such as a
                    // network failure, goes to the generic handler with true.
                    if(throwable instanceof BaseValueInvalidException){
                        BaseValueInvalidException bb = (BaseValueInvalidException)throwable;
                        getControllerView().loadThrowable(bb.getRetcode(),bb.getRetMsg(),false);
                    }else {
                        ThrowableHelper.processThrowable(context,throwable,true);
                    }
                });
    }

    /**
     * 数据统计接口
     *
     * @param userid
     * @param id
     * @param adType
     * @param statType
     * @param appType
     * @param adID
     */
    public void adStat(String userid, String id, String adType, String statType, String appType, String adID) {
        // Statistics report: success only writes a log line and nothing reaches the view, and
        // failures reach processThrowable with false where most methods here pass true.
        commApi.getAdStat(userid, id, adType, statType, appType, adID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The retcode is checked against ReturnCode.SUCCESS again after validation;
                    // only five adType/statType pairs log anything, e.g. adType "2" with statType
                    // "1" logs a banner display, while "3" with "2" matches no branch and logs
                    // nothing.
                    if (stringResponseResult.getRetcode().equals(ReturnCode.SUCCESS)) {
                        if (adType.equals("1") && statType.equals("1")) {
                            Log.e("数据统计接口：", "启动页统计,广告展示成功！");
                        } else if (adType.equals("1") && statType.equals("2")) {
                            Log.e("数据统计接口：", "启动页统计,广告点击成功！");
                        } else if (adType.equals("2") && statType.equals("1")) {
                            Log.e("数据统计接口：", "Banner页统计,广告展示成功！");
                        } else if (adType.equals("2") && statType.equals("2")) {
                            Log.e("数据统计接口：", "Banner页统计,广告点击成功！");
                        } else if (adType.equals("3") && statType.equals("1")) {
                            Log.e("数据统计接口：", "横幅广告统计,广告展示成功！");
                        }
                    }
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, false);
                });
    }

    /**
     * 首页banner
     */
    public void getData(String sessionId) {
        // Requests the banner group with code "13" (getRecommendGameList asks for "14") and hands
        // its list straight to loadHomeData.
        commApi.getBanner(context,"13")
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe( homeData -> {
                    // Only the list is passed on; other fields of the reply are not used.
                    getControllerView().loadHomeData(homeData.getList());
                }, throwable -> {
                    //isShowMsg  返回界面    展示错误信息
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }


    /**
     * 爆款酬宾
     */
    public void getHomeBargain() {
        // Passes both the bargain list and the reply's title to the view in one callback.
        commApi.getHomeBargain()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(new Action1< ResponseResult<List<BargainBean>> >() {
                    @Override
                    public void call(ResponseResult<List<BargainBean>> listResponseResult) {
                        getControllerView().loadHomeListBargainBean(listResponseResult.getList(), listResponseResult.getTitle());
                    }
                }, throwable -> {
                    // On failure the view gets loadBargainError before the generic handler runs,
                    // so both happen for every error type.
                    getControllerView().loadBargainError();
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * products
     *
     * @param gameId
     * @param special
     */
    public void getProducts(int gameId, String special) {
        // Reads one game's products through the cache-aware operator; on success the reply is
        // stored in mCache with a lifetime argument of 30 * 60 = 1800 under cacheApi.getKey(),
        // which is read before getTemplate below can issue another cacheApi request.
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    //储存本地
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);
                    List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                    // Only the first product decides whether a template is needed: if the list is
                    // non-empty and that product's rechargeWay is anything but "10", getTemplate
                    // runs with its cpID; an empty list skips the request.
                    if (productsGameBeanList.size() != 0) {
                        if (!productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                            getTemplate(productsGameBeanList.get(0).getCpID(), special);
                        }
                    }
                    // Runs whether or not getTemplate was started, even for an empty list, so the
                    // product list and any template reach the view through separate callbacks.
                    getControllerView().loadProductList(productsGameBeanList, special);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg(), false);
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 获取模板
     *
     * @param productId
     * @param special
     */
    public void getTemplate(int productId, String special) {
        // Same cache pattern as getProducts: the reply is serialized to JSON and stored under
        // cacheApi.getKey() with the 30 * 60 lifetime argument before the template goes to the
        // view together with the caller's special value.
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    //储存本地
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);
                    // Only the template part of the reply is passed on.
                    TemplateBean templateBean = stringResponseResult.getTemplate();
                    getControllerView().loadTemplate(templateBean, special);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg(), false);
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 获取归属省份
     *
     * @param phone
     */
    public void getPhoneAttribution(String phone) {
        // Copies attribution, operator and the operator's English form into a new
        // PhoneAttributionBean for loadAttribution.
        commApi.getPhoneAttribution(phone)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    PhoneAttributionBean phoneAttributionBean = new PhoneAttributionBean();
                    phoneAttributionBean.setAttribution(listResponseResult.getAttribution());
                    phoneAttributionBean.setOperator(listResponseResult.getOperator());
                    phoneAttributionBean.setOperatorEn(listResponseResult.getOperatorEn());
                    getControllerView().loadAttribution(phoneAttributionBean);
                }, throwable -> {
                    // Only a BaseValueInvalidException reaches the generic handler; any other
                    // failure ends here with no message and no view callback.
                    if (throwable instanceof BaseValueInvalidException) {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 快充专栏和图标
     */
    public void getColumnList() {
            // Both lists come back as JSON text: list becomes FastRechargeBean objects and
            // homeList a list of plain strings, so ["a","b"] gives two strings.
            accountApi.getColumnList(context)
                    .lift(new BaseValueValidOperator<>())
                    .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                    .subscribe(listResponseResult -> {
                        List<FastRechargeBean> allList = JSONObject.parseArray(listResponseResult.getList(), FastRechargeBean.class);
                        List<String> homeList = JSONObject.parseArray(listResponseResult.getHomeList(), String.class);
                        getControllerView().loadFastRecharge(allList, homeList);
                    }, throwable -> {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    });
    }

    /**
     * 底部广告条
     */
    public void getMiniBanner(String sessionId) {
            // The error handler is empty, so a failure produces no view callback, while having a
            // handler keeps RxJava from treating the error as unhandled.
            accountApi.getMiniBanner(sessionId)
                    .lift(new BaseValueValidOperator<>())
                    .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                    .subscribe(listResponseResult -> {
                        List<MiniBannerBean> miniBanners = listResponseResult.getMiniBanners();
                        getControllerView().loadMiniBanner(miniBanners);
                    }, throwable -> {

                    });
    }

    /**
     * 新用户优惠
     */
    public void getNewUserInfo(String sessionId) {
        // Passes gift status, small icon and the before image to the view; as with getMiniBanner,
        // a failure produces no callback.
        accountApi.getNewUserInfo(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    getControllerView().loadNewUserInfo(listResponseResult.getGiftStatus(), listResponseResult.getSmallIcon(), listResponseResult.getBeforeImage());
                }, throwable -> {
                });
    }

    /**
     * 领取新用户礼券
     *
     * @param sessionId
     */
    public void getNewUserGift(String sessionId) {
        // The claim reply's after image, coupon type, catalog ID and game ID are forwarded to the
        // view's getNewUserGift callback in that order.
        accountApi.getNewUserGift(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    getControllerView().getNewUserGift(listResponseResult.getAfterImage(), listResponseResult.getCouponType(), listResponseResult.getCatalogID(), listResponseResult.getGameID());
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 取消数字银行活动
     */
    public void cancleChangePhone(String sessionId, String bannerId) {
        // The reply's content is not read; success only signals cancleSuccess, and failures are
        // dropped, so the view hears nothing when the request fails.
        accountApi.cancleChangePhone(sessionId, bannerId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    getControllerView().cancleSuccess();
                }, throwable -> {
                });
    }



    /**
     * 新用户推荐
     */
    public void getUserPersonalList(String sessionId) {
        // Three lists arrive as JSON text and are each parsed into HomePersonalBean lists;
        // together with showTag, the new-user banner and URL they fill loadHomeNewUser's six
        // arguments.
        gameApi.getUserPersonalList(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    List<HomePersonalBean> recommendList = JSONObject.parseArray(listResponseResult.getRecommendList(), HomePersonalBean.class);
                    List<HomePersonalBean> worthBuyingList = JSONObject.parseArray(listResponseResult.getWorthBuyingList(), HomePersonalBean.class);
                    List<HomePersonalBean> lovingBuyingList = JSONObject.parseArray(listResponseResult.getLovingBuyingList(), HomePersonalBean.class);
                    getControllerView().loadHomeNewUser(listResponseResult.getShowTag(), listResponseResult.getNewUserBanner(), listResponseResult.getNewUserUrl(), recommendList, worthBuyingList, lovingBuyingList);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 当前互动信息
     */
    public void getHomeAct() {
        gameApi.getInteractiveInfo(context)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    List<HomeCommonActBean1> list = listResponseResult.getList();
                    // The section is only pushed when at least one item exists; a null or empty
                    // list leaves the view untouched, with no error callback either.
                    if (list != null && list.size() != 0) {
                        getControllerView().loadHomeAct(list, listResponseResult.getTitle());
                    }
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 获取热销套餐，常规，蜜豆专区
     */
    public void getCombinationMeal() {
        commApi.getAtionMeal()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    // Copies the reply into a fresh ArrayList so the view gets a list of its own;
                    // an empty result is reported through loadError, the same callback used on
                    // failure.
                    List<CombinationMeal> mList = new ArrayList<>();
                    mList.addAll(listResponseResult.getList());
                    if (mList.size() != 0) {
                        getControllerView().loadCommBinationMeal(mList);
                    }else {
                        getControllerView().loadError();
                    }
                }, throwable -> {
                    // loadError comes before the generic handler, matching the empty-list case
                    // above.
                    getControllerView().loadError();
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 推荐Banner和推荐礼包
     *
     */
    public void getRecommendGameList() {
        // zip subscribes to the banner "14" request and the recommendation request and emits once
        // both have replied, pairing one reply from each; if either fails the combined stream
        // fails and neither list is shown. No validation operator is lifted in this chain.
        Observable.zip(commApi.getBanner(context,"14"), gameApi.getRecommendGameList(context),
                new Func2< ResponseResult<List<BannerBean>> , ResponseResult<List<HomeRecommendBean >> , Object>() {
                    @Override
                    public Object call(ResponseResult<List<BannerBean>> bannerResult, ResponseResult<List<HomeRecommendBean>> recommendResult) {
                        // The combiner's declared result type is Object, so the pair is wrapped in
                        // RecommendAdBean here.
                        return new RecommendAdBean(bannerResult.getList(), recommendResult.getList());
                    }
                })
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    // The subscriber only sees Object, so the value is round-tripped through
                    // fastjson into RecommendAdBean instead of being cast; that relies on
                    // RecommendAdBean's no-arg constructor and setters.
                    RecommendAdBean recommendAdBean =JSON.parseObject(JSON.toJSONString(listResponseResult),RecommendAdBean.class);
                    getControllerView().loadRecommendList(recommendAdBean.getBannerList(),recommendAdBean.getRecommendGameList());
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 获取再次充值信息
     *
     * @param orderNo
     */

    public void getReRechargeInfo(String orderNo, String sessionId) {
        // Uses a plain Retrofit Call wrapped in EnhancedCall with cacheApi's key instead of an Rx
        // chain; EnhancedCallback adds onGetCache alongside Retrofit's onResponse and onFailure.
        Call<ReRechargeInfoBean> call = cacheApi.getReRechargeInfo(orderNo, sessionId);
        EnhancedCall<ReRechargeInfoBean> enhancedCall = new EnhancedCall<>(call, cacheApi.getKey());
        enhancedCall
                .dataClassName(ReRechargeInfoBean.class)
                .enqueue(new EnhancedCallback<ReRechargeInfoBean>() {
                    @Override
                    public void onResponse(Call<ReRechargeInfoBean> call, retrofit2.Response<ReRechargeInfoBean> response) {
                        ReRechargeInfoBean reRechargeInfoBean = response.body();
                        // SUCCESS.equals(...) is called on the constant, so a null retcode takes
                        // the else branch instead of throwing; a non-success reply shows its
                        // retMsg as a short toast and the view gets nothing.
                        if (ReturnCode.SUCCESS.equals(reRechargeInfoBean.getRetcode())) {
                            getControllerView().getReRechargeInfoBean(reRechargeInfoBean);
                        } else {
                            Toast.makeText(context, reRechargeInfoBean.getRetMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ReRechargeInfoBean> call, Throwable throwable) {
                        // Same split as the Rx chains: server-side rejections go to loadThrowable
                        // with false, everything else to the generic handler with true.
                        if (throwable instanceof BaseValueInvalidException) {
                            getControllerView().loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg(), false);
                        } else {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }

                    }

                    @Override
                    public void onGetCache(ReRechargeInfoBean reRechargeInfoBean) {
                        // A cached bean goes to the view without the retcode check that onResponse
                        // applies.
                        getControllerView().getReRechargeInfoBean(reRechargeInfoBean);
                    }
                });
    }

    /**
     * 获取游戏信息
     *
     * @param gameID
     */
    public void getGameDirInfo(int gameID) {
        // Cache-aware read of one game's details; on success the reply is stored in mCache under
        // cacheApi.getKey() with the 30 * 60 lifetime argument before a GameBean is rebuilt field
        // by field.
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    //储存本地
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 30 * 60);
                    GameBean gameBean = new GameBean();
                    gameBean.setGameID(stringResponseResult.getGameID());
                    gameBean.setGameName(stringResponseResult.getGameName());
                    gameBean.setFirstLetter(stringResponseResult.getFirstLetter());
                    gameBean.setImgurl(stringResponseResult.getImgurl());
                    gameBean.setKeyWord(stringResponseResult.getKeyWord());
                    gameBean.setPinYin(stringResponseResult.getPinYin());
                    // The reply's appImage is stored as the bean's activityImage.
                    gameBean.setActivityImage(stringResponseResult.getAppImage());
                    gameBean.setCatalogtype(stringResponseResult.getCatalogtype());
                    gameBean.setOperator(stringResponseResult.getOperator());
                    gameBean.setOfficalUrl(stringResponseResult.getOfficalUrl());
                    gameBean.setAppJumpUrl(stringResponseResult.getAppJumpUrl());
                    gameBean.setJumpType(stringResponseResult.getJumpType());
                    gameBean.setExchangeImageList(stringResponseResult.getExchangeImageList());
                    getControllerView().loadGameBean(gameBean);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg(), false);
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 获取用户积分的增加值
     */
    public void getUserPointAdd(String sessionId) {
        // Forwards the level-up value, its explanation and its title to loadAddNum.
        accountApi.getUserPointAdd(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe( stringResponseResult -> {
                    getControllerView().loadAddNum(stringResponseResult.getLevelUp(), stringResponseResult.getLevelUpExplain(), stringResponseResult.getLevelUpTitle());
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 校验设备的角标
     */
    public void deviceTokenCheck(String sessionId, String vcoder, Context context, String appType) {
        // The context parameter shadows the field, so the API call, ShortcutBadger and the error
        // handler all use the caller's context rather than the injected one.
        accountApi.deviceTokenCheck(sessionId, vcoder, context,appType)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe( stringResponseResult -> {
                    // ShortcutBadger.applyCount sets the launcher icon badge to the server's badge
                    // count; a badge of 3 shows 3.
                    ShortcutBadger.applyCount(context, stringResponseResult.getBadge());
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 更新设备号
     */
    public void updDeviceToken(String sessionId, String deviceToken) {
        // The success handler is empty because no follow-up is needed; only failures surface
        // through processThrowable.
        accountApi.updDeviceToken(sessionId, deviceToken)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {

                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }


    /**
     * 获取运营商的弹出广告
     */
    public void getPopGampaign() {
        // Requests the operator's pop-up campaign and shows it through loadActNotice.
        gameApi.getPopGampaign()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The reply is serialized and re-parsed into ActPopBean to convert its type.
                    ActPopBean actPopBean = JSONObject.parseObject(JSON.toJSONString(stringResponseResult), ActPopBean.class);
                    getControllerView().loadActNotice(actPopBean);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        // This branch passes true as the last flag, where the other
                        // BaseValueInvalidException branches here pass false.
                        getControllerView().loadThrowable(bb.getRetcode(), bb.getRetMsg(), true);
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * 升级
     */
    public void version(String appType, String channel) {
        // Copies each version field, including focevser, isUpdate and lowVersion, into a new
        // VersionBean for loadVersionBean.
        commApi.version(appType, channel)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    VersionBean versionBean = new VersionBean();
                    versionBean.setApptype(stringResponseResult.getApptype());
                    versionBean.setUrl(stringResponseResult.getUrl());
                    versionBean.setFocevser(stringResponseResult.getFocevser());
                    versionBean.setRemark(stringResponseResult.getRemark());
                    versionBean.setIsUpdate(stringResponseResult.getIsUpdate());
                    versionBean.setTitle(stringResponseResult.getTitle());
                    versionBean.setLowVersion(stringResponseResult.getLowVersion());
                    getControllerView().loadVersionBean(versionBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 下载app
     */
    public void downLoad(String url) {
        // No validation operator: the raw response body is written to disk by DownLoad inside map,
        // and whatever writeResponseBodyToDisk returns reaches isDownLoadOver.
        downLoadApi.downLoad(url)
                .map(responseBody -> new DownLoad().writeResponseBodyToDisk(responseBody))
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(file -> {
                    getControllerView().isDownLoadOver(file);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 获取首页消息
     *
     * @param sessionId
     */
    public void getHomeMsg(String sessionId) {
        // Image URL, unread mark and message text go to loadHomeMsg.
        appMegApi.getHomeMsg(context, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    getControllerView().loadHomeMsg(listResponseResult.getImgUrl(), listResponseResult.getUnReadMark(), listResponseResult.getHomePageMsg());
                }, throwable -> {
                    // Only BaseValueInvalidException failures are reported through the generic
                    // handler; any other failure ends with no message.
                    if(throwable instanceof BaseValueInvalidException){
                        BaseValueInvalidException e = (BaseValueInvalidException)throwable;
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     *  首页排行榜
     */
    public void getHotTags() {
        // Game list arrives as JSON text and is parsed into GameBean objects, while the ongoing
        // event list is already typed and passed through unchanged.
        gameApi.getHotSearch()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    List<GameBean> gameBeanList = JSONObject.parseArray(listResponseResult.getGamesList(), GameBean.class);
                    List<EventBean.EventDetailsBean> onGoingActList = listResponseResult.getOngoingList();
                    String defaultLabelName = listResponseResult.getDefaultLabelName();//默认搜索标签
                    getControllerView().loadHotTags(gameBeanList,defaultLabelName,onGoingActList);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 推荐Banner和推荐礼包  bean
     */
    private static class RecommendAdBean{
        /**
         * 推荐ad
         */
        private List<BannerBean> bannerList;
        /**
         * 推荐位list
         */
        private List<HomeRecommendBean > recommendGameList;

        /**
         * Needed, together with the setters, so fastjson can rebuild this class in
         * getRecommendGameList.
         */
        public RecommendAdBean() {
        }

        /**
         * Used by the zip combiner to pair one banner list with one recommendation list.
         */
        public RecommendAdBean(List<BannerBean> bannerList, List<HomeRecommendBean> recommendGameList) {
            this.bannerList = bannerList;
            this.recommendGameList = recommendGameList;
        }

        public List<BannerBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<HomeRecommendBean> getRecommendGameList() {
            return recommendGameList;
        }

        public void setRecommendGameList(List<HomeRecommendBean> recommendGameList) {
            this.recommendGameList = recommendGameList;
        }
    }
}
