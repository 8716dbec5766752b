/*
 * Presenter for a web-oriented view that fetches game, product, template, account, check-in and ad
 * data and pushes results to the IWebView returned by getControllerView(). Nearly every request
 * uses one pipeline: an API Observable is lifted through a validity operator, composed with
 * RxUtils.rxSchedulerHelper bound to the view, then subscribed with a success lambda and an error
 * lambda that usually ends in ThrowableHelper.processThrowable. Live calls use
 * BaseValueValidOperator, and cache-backed calls use BaseCacheValueOperator and write their reply
 * back to mCache. Some calls chain: a product list triggers a template fetch, and a successful
 * third-party bind triggers a user-info reload that is persisted through AccountManager.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;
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
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.account.UserCheckInfoBean;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.IWebView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WebPresenter extends BasePresenter<IWebView> {
    private AccountApi accountApi;
    private GameApi gameApi;
    private DownLoadApi downLoadApi;
    private CacheApi cacheApi;
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor; it is only read in callbacks that run later.
     */
    @Inject
    AccountManager accountManager;
    /**
     * A single UserBean, created in the constructor and reused by every getUserInfo call; each
     * successful reply overwrites its fields and hands this same object to
     * accountManager.saveUser.
     */
    private UserBean userBean;
    private CommApi commApi;

    /**
     * The Activity-level Context goes to BasePresenter; the error handlers below read an inherited
     * context field rather than this parameter.
     */
    @Inject
    public WebPresenter(@ContextLevel("Activity") Context context, final AccountApi accountApi, GameApi gameApi, DownLoadApi downLoadApi, CacheApi cacheApi, CommApi commApi) {
        super(context);
        this.accountApi = accountApi;
        this.gameApi = gameApi;
        this.downLoadApi = downLoadApi;
        this.cacheApi = cacheApi;
        this.commApi = commApi;
        userBean = new UserBean();
    }

    public void getGameDirInfo(int gameID, final String type) {
        // Fetches catalog info for a game from the live GameApi and copies a fixed subset of reply
        // fields into a new GameBean for loadGameBean; errors go to processThrowable with true.
        gameApi.getGameDirInfo(gameID, type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    GameBean gameBean = new GameBean();
                    gameBean.setGameID(stringResponseResult.getGameID());
                    gameBean.setGameName(stringResponseResult.getGameName());
                    gameBean.setFirstLetter(stringResponseResult.getFirstLetter());
                    gameBean.setImgurl(stringResponseResult.getImgurl());
                    gameBean.setKeyWord(stringResponseResult.getKeyWord());
                    gameBean.setPinYin(stringResponseResult.getPinYin());
                    // The reply's app image is stored as the bean's activity image.
                    gameBean.setActivityImage(stringResponseResult.getAppImage());
                    // Logs the value of getCatalogType, which is a different getter from the
                    // getCatalogtype used on the next line.
                    Logger.e(stringResponseResult.getCatalogType());
                    gameBean.setCatalogtype(stringResponseResult.getCatalogtype());
                    gameBean.setJumpType(stringResponseResult.getJumpType());
                    gameBean.setOperator(stringResponseResult.getOperator());
                    getControllerView().loadGameBean(gameBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void getGameDirInfoByUserPay(int gameID, final String payAmount, final String faceValue, final String type) {
        // Same request and field copy as getGameDirInfo(int, String) without the log line;
        // payAmount and faceValue are not sent to the server but are passed untouched to the
        // three-argument loadGameBean.
        gameApi.getGameDirInfo(gameID, type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    GameBean gameBean = new GameBean();
                    gameBean.setGameID(stringResponseResult.getGameID());
                    gameBean.setGameName(stringResponseResult.getGameName());
                    gameBean.setFirstLetter(stringResponseResult.getFirstLetter());
                    gameBean.setImgurl(stringResponseResult.getImgurl());
                    gameBean.setKeyWord(stringResponseResult.getKeyWord());
                    gameBean.setPinYin(stringResponseResult.getPinYin());
                    gameBean.setActivityImage(stringResponseResult.getAppImage());
                    gameBean.setCatalogtype(stringResponseResult.getCatalogtype());
                    gameBean.setOperator(stringResponseResult.getOperator());
                    gameBean.setJumpType(stringResponseResult.getJumpType());
                    getControllerView().loadGameBean(gameBean, payAmount, faceValue);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void getProducts(int gameId) {
        gameApi.getProducts(gameId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Here productlist arrives as a JSON string and is parsed into
                    // ProductsGameBean objects, unlike getGameProducts, whose cached reply already
                    // holds a typed list.
                    List<ProductsGameBean> productsGameBeanList = JSONArray.parseArray(stringResponseResult.getProductlist(), ProductsGameBean.class);
                    // For an empty list only a toast is shown and loadProductList is not called.
                    if (productsGameBeanList.size() == 0) {
                        Toast.makeText(context, "没有可充值的商品", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the first product decides whether a template is needed: for
                        // products [A with rechargeWay "10", B with "3"] no template is fetched,
                        // because B is never checked. Otherwise getTemplate starts for A's cpID,
                        // and loadProductList runs right away without waiting for it.
                        if (!productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                            getTemplate(productsGameBeanList.get(0).getCpID());
                        }
                        getControllerView().loadProductList(productsGameBeanList);
                    }
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void getTemplate(int productId) {
        gameApi.getTemplate(productId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The template field is a JSON string decoded into TemplateBean here;
                    // getGameTemplate receives it already typed.
                    TemplateBean templateBean = JSON.parseObject(stringResponseResult.getTemplate(), TemplateBean.class);
                    getControllerView().loadTemplate(templateBean);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * On success, user info is reloaded with the stored session and userId. A
     * BaseValueInvalidException produces a toast; other errors go to processThrowable.
     */
    public void bindThirdParty(Context context, String openId, String userToken, String thirdPartyType, String thirdPartyAppID, String sessionId) {
        // Inside this method, context means the parameter, which shadows the inherited field, so
        // both the toast and processThrowable use the caller's Context.
        accountApi.bindThidParty(context, openId, userToken, thirdPartyType, thirdPartyAppID, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    getControllerView().loadBindSuccess();
                    // The reload takes session and user id from accountManager's stored user, not
                    // from the bind arguments; getUserInfo then overwrites that stored user with
                    // fresh data.
                    getUserInfo(accountManager.getUser().getSessionId(), accountManager.getUser().getUserId());
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        // Prefixing "" turns a null retMsg into the text "null" instead of passing
                        // null to makeText.
                        Toast.makeText(context, "" + bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    /**
     * Every error is passed to processThrowable.
     */
    public void getAlipayLoginSign() {
        accountApi.getAlipayLoginSign()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    // The query string from the reply is handed to the view unchanged.
                    getControllerView().loadAliLoginSign(listResponseResult.getQueryString());
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    //得到本地客戶信息
    public void getUserInfo(final String sessionID, final String userId) {
        // Only the session id is sent to the server; userId is just stored on the bean beside it.
        accountApi.getUserInfo(sessionID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Session id and user id come from the arguments; every other field is copied
                    // from the reply.
                    userBean.setSessionId(sessionID);
                    userBean.setUserId(userId);
                    userBean.setFaceimgurl(stringResponseResult.getFaceimgurl());
                    userBean.setCheckpaypwd(stringResponseResult.getCheckpaypwd());
                    userBean.setNickname(stringResponseResult.getNickname());
                    userBean.setGender(stringResponseResult.getGender());
                    userBean.setBirthday(stringResponseResult.getBirthday());
                    userBean.setMobilephone(stringResponseResult.getMobilephone());
                    userBean.setAddress(stringResponseResult.getAddress());
                    userBean.setRealname(stringResponseResult.getRealname());
                    userBean.setIdcard(stringResponseResult.getIdcard());
                    userBean.setIdcardstatus(stringResponseResult.getIdcardstatus());
                    userBean.setUserLevel(stringResponseResult.getUserLevel());
                    userBean.setLevelName(stringResponseResult.getLevelName());
                    userBean.setPointSchedule(stringResponseResult.getPointSchedule());
                    userBean.setFullSchedule(stringResponseResult.getFullSchedule());
                    userBean.setIdentityTag(stringResponseResult.getIdentityTag());
                    userBean.setAge(stringResponseResult.getAge());
                    userBean.setNextLevelPoint(stringResponseResult.getNextLevelPoint());
                    userBean.setContactEmail(stringResponseResult.getContactEmail());
                    userBean.setLockPayStatus(stringResponseResult.getLockPayStatus());
                    userBean.setLevelUpPoint(stringResponseResult.getLevelUpPoint());
                    userBean.setWeChatID(stringResponseResult.getWeChatID());
                    userBean.setWeChatNickName(stringResponseResult.getWeChatNickName());
                    userBean.setAlipayID(stringResponseResult.getAlipayID());
                    userBean.setAlipayNickName(stringResponseResult.getAlipayNickName());
                    userBean.setQqID(stringResponseResult.getQqID());
                    userBean.setQqNickName(stringResponseResult.getQqNickName());
                    userBean.setMicroblogID(stringResponseResult.getMicroblogID());
                    userBean.setMicroblogNickName(stringResponseResult.getMicroblogNickName());
                    // Persists the shared userBean; bindThirdParty relies on this step to refresh
                    // the stored user after a bind.
                    accountManager.saveUser(userBean);

                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void saveUserShareLog(String shareType, String shareDetail, String sessionId, String shareChannel) {
        // Success does nothing; a BaseValueInvalidException shows its retMsg in a toast, and any
        // other error is ignored.
        accountApi.saveshareLog(shareType, shareDetail, sessionId, shareChannel)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {

                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        Toast.makeText(context, bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void getUserCheckInfo(String sessionId) {
        // Requests check-in info for the given session; failures go to processThrowable with true.
        accountApi.getUserCheckInfo(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    UserCheckInfoBean userCheckInfoBean = new UserCheckInfoBean();
                    userCheckInfoBean.setCheckInTimes(stringResponseResult.getCheckInTimes());
                    userCheckInfoBean.setCheckInPoint(stringResponseResult.getCheckInPoint());
                    userCheckInfoBean.setUserPointCheckin(stringResponseResult.getUserPointCheckin());
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void getSignIn(String sessionId) {
        accountApi.getSignIn(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The success toast embeds the checkInPoint from the reply; no view method is
                    // called.
                    Toast.makeText(context, "恭喜您签到成功，+" + stringResponseResult.getCheckInPoint() + "积分", Toast.LENGTH_SHORT).show();
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void downLoad(String url) {
        // No validity operator is lifted here: the raw response body is written to disk inside
        // map, and the File that DownLoad returns goes to isDownLoadOver. An exception thrown
        // while writing reaches the error lambda, because RxJava's map routes it to onError.
        downLoadApi.downLoad(url)
                .map(responseBody -> new DownLoad().writeResponseBodyToDisk(responseBody))
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(file -> {
                    getControllerView().isDownLoadOver(file);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void getGameDirInfo(int gameID) {
        // Cache-backed variant that copies three more fields than the live overloads (officalUrl,
        // appJumpUrl, exchangeImageList) and reports through loadRechargeGameBean.
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Writes the reply back as JSON under cacheApi.getKey(), with a lifetime
                    // argument of 60 * 30 = 1800.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 60 * 30);
                    GameBean gameBean = new GameBean();
                    gameBean.setGameID(stringResponseResult.getGameID());
                    gameBean.setGameName(stringResponseResult.getGameName());
                    gameBean.setFirstLetter(stringResponseResult.getFirstLetter());
                    gameBean.setImgurl(stringResponseResult.getImgurl());
                    gameBean.setKeyWord(stringResponseResult.getKeyWord());
                    gameBean.setPinYin(stringResponseResult.getPinYin());
                    gameBean.setActivityImage(stringResponseResult.getAppImage());
                    gameBean.setCatalogtype(stringResponseResult.getCatalogtype());
                    gameBean.setOperator(stringResponseResult.getOperator());
                    gameBean.setJumpType(stringResponseResult.getJumpType());
                    gameBean.setOfficalUrl(stringResponseResult.getOfficalUrl());
                    gameBean.setAppJumpUrl(stringResponseResult.getAppJumpUrl());
                    gameBean.setExchangeImageList(stringResponseResult.getExchangeImageList());
                    getControllerView().loadRechargeGameBean(gameBean);
                }, throwable -> {
                    // A BaseValueInvalidException goes only to the view, as retcode and retMsg;
                    // every other error goes to processThrowable.
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }

    public void getCustomerServiceType(String sessionId) {
        // Passes name, type and url from the reply to the view, then logs the whole result. On
        // failure, processThrowable runs first and the message is logged afterwards.
        accountApi.getCustomerServiceType(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(new Action1<ResponseResult<String>>() {
                    @Override
                    public void call(ResponseResult<String> stringResponseResult) {
                        String name = stringResponseResult.getName();
                        String type = stringResponseResult.getType();
                        String url = stringResponseResult.getUrl();
                        getControllerView().loadCustomerServiceJson(name, type, url);

                        Log.e("putadvedio", "服务器传数据成功" + stringResponseResult);
                    }
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                    Log.e("putadvedio", "服务器传数据失败" + throwable.getMessage());
                });
    }

    public void getGameProducts(int gameId) {
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Caches the reply the same way getGameDirInfo(int) does, before the list is
                    // used.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 60 * 30);
                    List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                    // The size test comes first in the &&, so an empty list never reaches get(0).
                    // An empty list is still delivered to loadGameProductList, unlike in
                    // getProducts.
                    if (productsGameBeanList.size() != 0 && !productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                        // Chains the template fetch for the first product's cpID when its
                        // rechargeWay is not "10", just as getProducts does.
                        getGameTemplate(productsGameBeanList.get(0).getCpID());
                    }
                    getControllerView().loadGameProductList(productsGameBeanList);
                }, throwable -> {
                    // With no else here, a BaseValueInvalidException reaches both loadThrowable
                    // and processThrowable, unlike getGameDirInfo(int), which picks only one of
                    // them.
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void getGameTemplate(int productId) {
        // Called from getGameProducts with the first product's cpID; the cached reply already
        // holds a TemplateBean and is written back to mCache like the other cache-backed calls.
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 60 * 30);
                    TemplateBean templateBean = stringResponseResult.getTemplate();
                    getControllerView().loadGameTemplate(templateBean);
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        // As in getGameProducts, an invalid-value error is reported both to the
                        // view and to processThrowable.
                        getControllerView().loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    }
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void uploadCurrentAdShowStatus(Integer catalogID, Integer productID, Integer gameID, String tacticsID,String adID, String adShowStatus) {
        // Reports an ad's display status and does nothing on success. Errors go to
        // processThrowable with false; this is the only call here that passes false.
        gameApi.uploadCurrentAdShowStatus(catalogID, productID, gameID, tacticsID,adID, adShowStatus)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {

                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, false);
                });
    }

    public void adStat(String userid, String id, String adType, String statType, String appType,String adID) {
        commApi.getAdStat(userid, id, adType, statType, appType,adID)
                .lift(new BaseValueValidOperator<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // A reply is logged only when its retcode equals ReturnCode.SUCCESS and
                    // adType/statType is one of "1"/"1", "1"/"2", "2"/"1" or "2"/"2". Any other
                    // pair or retcode produces no output.
                    if (stringResponseResult.getRetcode().equals(ReturnCode.SUCCESS)) {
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

    public void putAdVedioData(JSONObject data,final String type) {
        // The try/catch covers only exceptions thrown while building and subscribing the chain;
        // failures of the request itself arrive in the error Action1 instead.
        try {

            gameApi.putAdVedio(data)
                    .lift(new BaseValueValidOperator<>())
                    .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                    .subscribe(new Action1<ResponseResult<String>>() {
                        @Override
                        public void call(ResponseResult<String> stringResponseResult) {
                            Log.e("putadvedio", type + "服务器传数据成功"+stringResponseResult);
                            // Only type "5" shows a toast, choosing success or failure by
                            // comparing retcode with ReturnCode.SUCCESS; other types are only
                            // logged.
                            if(type.equals("5")) {
                                if (stringResponseResult.getRetcode().equals(ReturnCode.SUCCESS)) {
                                    Log.e("putadvedio", type + "发送奖励成功" + stringResponseResult);
                                    // The toast's Context is the view itself, so this path
                                    // requires the IWebView to be a Context; otherwise the cast
                                    // throws inside the callback.
                                    Toast.makeText((Context) getControllerView(), "奖励发放成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Log.e("putadvedio", type + "服务器传数据失败" + stringResponseResult.getRetcode());
                                    Toast.makeText((Context) getControllerView(), "奖励发放失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Request failures are handed to processThrowable with true, the same
                            // as the other requests.
                            ThrowableHelper.processThrowable(context, throwable, true);

                        }
                    });
        }catch (Exception e){

            // Logs the message of any exception caught while setting up the request.
            Log.e("putadvedio", "接口执行失败"+e.getMessage());

        }
    }
}
