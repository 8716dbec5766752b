/*
 * Presenter for an account's detail screen: it fetches the spending trend, pages through the
 * account's orders, deletes the account and loads one game's directory entry, handing each result
 * to the IAccountInfoView. Every request passes through a validity or cache operator, then through
 * RxUtils.rxSchedulerHelper bound to the view, and results and errors arrive in the subscribe
 * callbacks. The only state kept between calls is the page counter used by getAccountOrder, which
 * a refresh resets and a failed request rolls back. Errors go to ThrowableHelper, except that
 * getGameDirInfo passes server rejections to the view.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseCacheValueOperator;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.my.ConsumeTrendBean;
import com.obmerex.ka.model.order.AccountOrderBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IAccountInfoView;

import java.util.List;

import javax.inject.Inject;

public class AccountInfoPresenter extends BasePresenter<IAccountInfoView> {
    private AccountApi accountApi;
    private CacheApi cacheApi;
    private OrderApi orderApi;
    /**
     * Next order page to request, starting at 1; only getAccountOrder reads or changes it after
     * construction.
     */
    private int page;

    @Inject
    public AccountInfoPresenter(@ContextLevel("Activity") Context context, AccountApi accountApi, OrderApi orderApi, CacheApi cacheApi) {
        super(context);
        this.accountApi = accountApi;
        this.cacheApi = cacheApi;
        this.orderApi = orderApi;
        page = 1;
    }

    /**
     * The response's trends field is a JSON array string, parsed by fastjson into ConsumeTrendBean
     * objects before loadAccountInfo is called. Errors go to ThrowableHelper and never reach the
     * view.
     */
    public void getAccountTrend(String boxID, String sessionId) {
        accountApi.getAccountTrend(boxID, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    List<ConsumeTrendBean> consumeTrendList = JSONObject.parseArray(listResponseResult.getTrends(), ConsumeTrendBean.class);
                    getControllerView().loadAccountInfo(consumeTrendList);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * isRefresh both resets the page counter and is handed back to loadAccountOrder with the
     * parsed AccountOrderBean list.
     */
    public void getAccountOrder(boolean isRefresh, String playerAccount, String sessionId, String areaID, String serverID,
                                int gameID, int productID, String boxID) {
        if (isRefresh) {
            page = 1;
        }
        // The page is sent and then advanced when the request is made; a failed request moves it
        // back. For example, two plain calls request pages 1 and 2. A refresh then requests page 1
        // again and leaves page at 2.
        int current = page++;
        orderApi.getAccountOrder(current, playerAccount, sessionId, areaID, serverID, gameID, productID, boxID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> getControllerView().loadAccountOrder(isRefresh,
                        JSONObject.parseArray(listResponseResult.getList(), AccountOrderBean.class)),
                        throwable -> {
                            // Rolls back only if no other call has moved page since this request
                            // was sent. For example, a failed page-3 request with page still at 4
                            // sets it back to 3. If a refresh ran meanwhile, page is 2, not 4, and
                            // is left alone.
                            if (page == current + 1) {
                                page = current;
                            }
                            ThrowableHelper.processThrowable(context, throwable, true);
                        });
    }

    /**
     * Only the success signal reaches the view; the response body is not read. Every error goes to
     * ThrowableHelper.
     */
    public void deleteAccount(String phoneCaseType,String boxID,int productID,int gameID,int catalogID,String playerAccount,String areaID,String serverID) {
        accountApi.deleteAccount(phoneCaseType,boxID,productID, gameID, catalogID, playerAccount, areaID, serverID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    getControllerView().deleteSuccess();
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    public void getGameDirInfo(int gameID) {
        cacheApi.getGameDirInfo(gameID)
                .lift(new BaseCacheValueOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The whole response is stored as JSON under cacheApi.getKey(), which is read
                    // when the response arrives, before the response is converted for the view.
                    mCache.put(cacheApi.getKey(), JSON.toJSONString(stringResponseResult), 1800);//30分钟
                    // Response fields are copied one by one into a GameBean; appImage becomes
                    // activityImage, and jumpType is not set here.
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
                    gameBean.setExchangeImageList(stringResponseResult.getExchangeImageList());
                    gameBean.setAppJumpUrl(stringResponseResult.getAppJumpUrl());
                    getControllerView().loadGameBean(gameBean);
                }, throwable -> {
                    // A server rejection carries its return code and message to the view, with the
                    // first two arguments null; any other error goes to ThrowableHelper.
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(null, null, ((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }
}
