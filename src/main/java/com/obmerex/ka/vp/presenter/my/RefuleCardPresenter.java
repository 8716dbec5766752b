/*
 * Drives an IRefuleCardView's list of user case entries. It adds, loads and deletes entries
 * through AccountApi and fetches phone data info through CommApi. Each call is lifted through
 * BaseValueValidOperator, composed with RxUtils.rxSchedulerHelper for the current view, and
 * subscribed. Success becomes one view callback, and every error goes to ThrowableHelper. The
 * calls share no state, so a caller that wants a fresh list after addSuccess or loadDelete must
 * call getUserCase again.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IRefuleCardView;

import java.util.List;

import javax.inject.Inject;

public class RefuleCardPresenter extends BasePresenter<IRefuleCardView> {
    private AccountApi accountApi;
    private CacheApi cacheApi;
    private CommApi commApi;

    @Inject
    public RefuleCardPresenter(@ContextLevel("Activity") Context context, AccountApi accountApi, CacheApi cacheApi, CommApi commApi) {
        super(context);
        this.accountApi = accountApi;
        this.cacheApi = cacheApi;
        this.commApi = commApi;
    }

    /**
     * Passes every argument straight to AccountApi.getAddUserCase in the same order. The response
     * body is not read; success only triggers addSuccess.
     */
    public void getAddUserCase(String sessionId, String type, String account, String nickName, String deviceToken, int remindDate, int productID, int gameID, int catalogID) {
        accountApi.getAddUserCase(sessionId, type, account, nickName, deviceToken, remindDate, productID, gameID, catalogID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    getControllerView().addSuccess();
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    public void getUserCase(String sessionId, String type) {
        accountApi.getUserCase(sessionId, type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The response list is a JSON array string, which fastjson parses into
                    // NumberBoxBean objects before the view receives them.
                    List<NumberBoxBean> numberBoxList = JSONObject.parseArray(stringResponseResult.getList(), NumberBoxBean.class);
                    getControllerView().loadRefuelList(numberBoxList);
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    public void deleteUserCase(String id, int productID, int gameID, int catalogID) {
        accountApi.deleteUserCase(id, productID, gameID, catalogID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Always reports true here. A failed delete never reaches the view, only
                    // ThrowableHelper.
                    getControllerView().loadDelete(true);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    public void getPhoneDataInfo() {
        commApi.getPhoneDataInfo()
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    // The fuel card list is passed on as the response holds it, with none of the
                    // parsing that getUserCase does.
                    getControllerView().loadDataInfoBeanList(listResponseResult.getFuleCardList());
                }, throwable -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }
}
