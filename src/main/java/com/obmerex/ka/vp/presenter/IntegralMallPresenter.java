/*
 * Runs the network requests behind an integral mall screen and hands their results to an
 * IIntegralMallView. Each request method follows one pattern. It takes an Observable from
 * AccountApi, GameApi, CacheApi or DownLoadApi and lifts it through a validity operator (the
 * download is the exception). It composes the chain with RxUtils.rxSchedulerHelper bound to the
 * current view and subscribes with a success callback that maps the response for the view and an
 * error callback that mostly routes to ThrowableHelper. The cache-backed methods also store the
 * response in mCache under cacheApi's current key. getProducts and getGameProducts chain into
 * template requests for their first product.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.AppMegApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.DownLoadApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.down.DownLoad;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.IIntegralMallView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class IntegralMallPresenter extends BasePresenter<IIntegralMallView> {

    private AppMegApi appMegApi;

    private CacheApi cacheApi;

    private DownLoadApi downLoadApi;

    /**
     * Set by IntegralMallPresenter_MembersInjector after the constructor returns, so it is still
     * null inside the constructor; it is package-private so that injector can assign it directly.
     */
    @Inject
    AccountManager accountManager;

    /**
     * One instance per presenter, refilled and passed to accountManager.saveUser on each
     * successful getUserInfo; only the fields set in getUserInfo are overwritten on each call.
     */
    private UserBean userBean = new UserBean();

    private AccountApi accountApi;

    private GameApi gameApi;

    /**
     * Called by IntegralMallPresenter_Factory with its providers in exactly this parameter order;
     * the context is the one qualified as "Fragment" and goes up to BasePresenter, which supplies
     * the context the error handlers below use.
     */
    @Inject
    public IntegralMallPresenter(@ContextLevel("Fragment") Context context, AppMegApi appMegApi,
                                 DownLoadApi downLoadApi, CacheApi cacheApi, GameApi gameApi, AccountApi accountApi) {
        super(context);
        this.appMegApi = appMegApi;
        this.downLoadApi = downLoadApi;
        this.cacheApi = cacheApi;
        this.gameApi = gameApi;
        this.accountApi = accountApi;
    }

    /**
     * Downloads a file from url: the map step writes the response body to disk with
     * DownLoad.writeResponseBodyToDisk, and the resulting File goes to isDownLoadOver. This chain
     * has no validity operator, so any error, including one thrown while writing, goes straight to
     * ThrowableHelper.
     */
    public void downLoad(String url) {
        downLoadApi.downLoad(url)
                .map(responseBody -> new DownLoad().writeResponseBodyToDisk(responseBody))
                .compose(RxUtils.<File>rxSchedulerHelper(getControllerView()))
                .subscribe(file -> {
                            getControllerView().isDownLoadOver(file);
                        }
                        , throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

    /**
     * The context parameter shadows the presenter's context, so the error toast appears on the
     * caller's context. On success the view is told first, then the stored user is refreshed with
     * the current session id and user id.
     */
    public void bindThirdParty(final Context context, String openId, String userToken, String thirdPartyType, String thirdPartyAppID, String sessionId) {
        // The caller's context is also passed into accountApi.bindThidParty itself, not only used
        // for the toast.
        accountApi.bindThidParty(context, openId, userToken, thirdPartyType, thirdPartyAppID, sessionId)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.<ResponseResult<String>>rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                            getControllerView().loadBindSuccess();
                            // The ids come from the user stored in accountManager when the bind
                            // succeeds, not from the sessionId argument, so getUserInfo refreshes
                            // whichever user is currently saved.
                            getUserInfo(accountManager.getUser().getSessionId(), accountManager.getUser().getUserId());
                        }
                        , throwable -> {
                            // Server rejections show their message; any other error goes to
                            // ThrowableHelper. Appending "" turns a null message into the text "null".
                            if (throwable instanceof BaseValueInvalidException) {
                                BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                                Toast.makeText(context, bb.getRetMsg() + "", Toast.LENGTH_SHORT).show();
                            } else {
                                ThrowableHelper.processThrowable(context, throwable, true);
                            }
                        }
                );
    }


    /**
     * 获取支付宝签名信息
     */
    public void getAlipayLoginSign() {
        // On success only the response's query string is passed to loadAliLoginSign; nothing is
        // kept on the presenter.
        accountApi.getAlipayLoginSign()
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.<ResponseResult<String>>rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                            getControllerView().loadAliLoginSign(listResponseResult.getQueryString());
                        }
                        , throwable -> {
                            // Every failure reaches ThrowableHelper here.
                            if (throwable instanceof BaseValueInvalidException) {
                                BaseValueInvalidException e = (BaseValueInvalidException) throwable;
                                ThrowableHelper.processThrowable(context, throwable, true);
                            } else {
                                ThrowableHelper.processThrowable(context, throwable, true);
                            }
                        }
                );
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo(final String sessionID, final String userId) {
        // Only sessionID is sent to the server; userId is never sent and is used only to fill the
        // saved bean.
        accountApi.getUserInfo(sessionID)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.<ResponseResult<String>>rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            // The two ids come from the arguments; every field after them is
                            // copied from the response, and the bean is saved once, after all
                            // setters have run.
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
                            // saveUser is reached only on success, so a failed request leaves the
                            // stored user as it was; this method gives the view no callback.
                            accountManager.saveUser(userBean);
                        }
                        , throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        });
    }

    /**
     * 请求游戏信息，连同支付金额和面值交给界面
     */
    public void getGameDirInfoByUserPay(int gameID, String payAmount, String faceValue, String type) {
        // Sends the same request as getGameDirInfo(int, String). payAmount and faceValue never go
        // to the server; they are carried unchanged into the three-argument loadGameBean. For
        // example, getGameDirInfoByUserPay(12, "50", "100", t) ends in loadGameBean(bean, "50",
        // "100").
        gameApi.getGameDirInfo(gameID, type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            // A fresh GameBean is built for each response. activityImage is filled
                            // from the response's appImage, and unlike the cached
                            // getGameDirInfo(int) no official URL, jump URL or exchange images are
                            // copied.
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
                        }
                        , throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }


    /**
     * Fetches products without the cache; productlist arrives as a JSON string and is parsed into
     * ProductsGameBean objects with fastjson.
     */
    public void getProducts(int gameId) {
        gameApi.getProducts(gameId)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.<ResponseResult<String>>rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            List<ProductsGameBean> productsGameBeanList = JSONArray.parseArray(stringResponseResult.getProductlist(), ProductsGameBean.class);
                            // An empty list only shows a toast; loadProductList is not called at
                            // all in that case.
                            if (productsGameBeanList.size() == 0) {
                                Toast.makeText(context, "没有可充值的商品", Toast.LENGTH_SHORT).show();
                            } else {
                                // 首个商品的充值方式不是 "10" 时才需要模板
                                if (!(productsGameBeanList.get(0).getRechargeWay().equals("10"))) {
                                    getTemplate(productsGameBeanList.get(0).getCpID());
                                }
                                getControllerView().loadProductList(productsGameBeanList);
                            }
                        }
                        , throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

    /**
     * The argument is the cpID handed over by getProducts; the template comes back as a JSON
     * string and is parsed into a TemplateBean before it reaches the view.
     */
    public void getTemplate(int productId) {
        gameApi.getTemplate(productId)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.<ResponseResult<String>>rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            TemplateBean templateBean = JSON.parseObject(stringResponseResult.getTemplate(), TemplateBean.class);
                            getControllerView().loadTemplate(templateBean);
                        }
                        , throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }

    /**
     * Cache-backed variant, lifted through BaseCacheValueOperator instead of
     * BaseValueValidOperator; its response is used directly as an object rather than parsed from a
     * JSON string.
     */
    public void getGameDirInfo(int gameID) {
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            // The response is serialized back to JSON and stored under
                            // cacheApi.getKey(), which is read when the result arrives; this
                            // happens before the bean is built and the view is updated.
                            mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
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
                            gameBean.setOfficalUrl(stringResponseResult.getOfficalUrl());
                            gameBean.setAppJumpUrl(stringResponseResult.getAppJumpUrl());
                            gameBean.setExchangeImageList(stringResponseResult.getExchangeImageList());
                            // This path feeds loadRechargeGameBean, while getGameDirInfo(int,
                            // String) feeds loadGameBean, so the two lookups reach different view
                            // callbacks.
                            getControllerView().loadRechargeGameBean(gameBean);
                        }
                        , throwable -> {
                            // Server rejections go to the view as retcode and retMsg through
                            // loadThrowable and nowhere else; only other errors reach
                            // ThrowableHelper.
                            if (throwable instanceof BaseValueInvalidException) {
                                getControllerView().loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                            } else {
                                ThrowableHelper.processThrowable(context, throwable, true);
                            }
                        }
                );
    }


    /**
     * Uncached lookup by game id and type that ends in the one-argument loadGameBean; unlike the
     * cache path it copies jumpType but no URLs or exchange images.
     */
    public void getGameDirInfo(int gameID, String type) {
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
                            // A log line only; the bean's catalog type comes from getCatalogtype
                            // on the next line.
                            Logger.e(stringResponseResult.getCatalogType());
                            gameBean.setCatalogtype(stringResponseResult.getCatalogtype());
                            gameBean.setJumpType(stringResponseResult.getJumpType());
                            gameBean.setOperator(stringResponseResult.getOperator());
                            getControllerView().loadGameBean(gameBean);

                        }
                        , throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }


    /**
     * Cache-backed product list; here productlist is already a typed list, unlike the JSON string
     * that getProducts parses.
     */
    public void getGameProducts(int gameId) {
        cacheApi.getProducts(gameId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            // Written to mCache under cacheApi.getKey() before the list is
                            // examined.
                            mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                            List<ProductsGameBean> productsGameBeanList = stringResponseResult.getProductlist();
                            // Unlike getProducts, an empty list still goes to loadGameProductList
                            // with no toast. The template rule matches getProducts but calls the
                            // cached getGameTemplate.
                            if (productsGameBeanList.size() != 0) {
                                if (!(productsGameBeanList.get(0).getRechargeWay().equals("10"))) {
                                    getGameTemplate(productsGameBeanList.get(0).getCpID());
                                }
                            }
                            getControllerView().loadGameProductList(productsGameBeanList);
                        }
                        , throwable -> {
                            // A BaseValueInvalidException goes first to loadThrowable and then
                            // also to ThrowableHelper, because the call below sits outside the if;
                            // other errors reach only ThrowableHelper.
                            if (throwable instanceof BaseValueInvalidException) {
                                getControllerView().loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                            }
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }


    /**
     * Cached template lookup; the response already carries a TemplateBean, so nothing is parsed
     * before loadGameTemplate.
     */
    public void getGameTemplate(int productId) {
        cacheApi.getTemplate(productId)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                            mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);
                            TemplateBean templateBean = stringResponseResult.getTemplate();
                            getControllerView().loadGameTemplate(templateBean);
                        }
                        , throwable -> {
                            // Same routing as getGameProducts: loadThrowable for a
                            // BaseValueInvalidException, then ThrowableHelper for every error.
                            if (throwable instanceof BaseValueInvalidException) {
                                getControllerView().loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                            }
                            ThrowableHelper.processThrowable(context, throwable, true);
                        }
                );
    }


    /**
     * 记录用户分享的行为
     */
    public void saveUserShareLog(String shareType, String shareDetail, String sessionId, String shareChannel) {
        // The success callback is empty, so a saved log produces no feedback.
        accountApi.saveshareLog(shareType, shareDetail, sessionId, shareChannel)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.<ResponseResult<String>>rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                        }
                        , throwable -> {
                            // Only a BaseValueInvalidException produces feedback, a toast with its
                            // retMsg; any other error ends here with no message or log.
                            if (throwable instanceof BaseValueInvalidException) {
                                BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                                Toast.makeText(context, bb.getRetMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                );
    }

    public void uploadCurrentAdShowStatus(Integer catalogID, Integer productID, Integer gameID, String tacticsID, String adID, String adShowStatus) {
        // Reports an ad's display status; the result is ignored, and errors go to ThrowableHelper
        // with false as the third argument, unlike the true used by most calls in this class.
        gameApi.uploadCurrentAdShowStatus(catalogID, productID, gameID, tacticsID, adID, adShowStatus)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.<ResponseResult<String>>rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                        }
                        , throwable -> {
                            ThrowableHelper.processThrowable(context, throwable, false);
                        }
                );

    }


    public void getCustomerServiceType(String sessionId) {
        // Lifted through BaseValueValidOperator like the others; the success handler is an
        // anonymous Action1 rather than a lambda.
        accountApi.getCustomerServiceType(sessionId)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(new Action1<ResponseResult<String>>() {
                    @Override
                    public void call(ResponseResult<String> stringResponseResult) {
                        // name, type and url are read from the response and passed unchanged, in
                        // that order, to loadCustomerServiceJson before the success is logged.
                        String name = stringResponseResult.getName();
                        String type = stringResponseResult.getType();
                        String url = stringResponseResult.getUrl();
                        getControllerView().loadCustomerServiceJson(name, type, url);
                        Log.e("putadvedio", "服务器传数据成功" + stringResponseResult);
                    }
                }, throwable -> {
                    // ThrowableHelper runs before the log line, and the log holds only the
                    // message, which getMessage may return as null.
                    ThrowableHelper.processThrowable(context, throwable, true);
                    Log.e("putadvedio", "服务器传数据失败" + throwable.getMessage());
                });
    }


    /**
     * Sends the given JSONObject unchanged. The view is never called, success is only logged
     * through Logger, and errors go to ThrowableHelper with false.
     */
    public void putAdVedioData(JSONObject data) {
        gameApi.putAdVedio(data)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.<ResponseResult<String>>rxSchedulerHelper(getControllerView()))
                .subscribe(new Action1<ResponseResult<String>>() {
                    @Override
                    public void call(ResponseResult<String> stringResponseResult) {
                        Logger.e("putadvedio", "服务器传数据成功" + stringResponseResult);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ThrowableHelper.processThrowable(context, throwable, false);
                    }
                });
    }


}
