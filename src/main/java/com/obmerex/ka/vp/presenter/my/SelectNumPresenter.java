/*
 * Loads and adds game accounts for an ISelectNumView through one AccountApi. Both calls are lifted
 * through BaseValueValidOperator, composed with RxUtils.rxSchedulerHelper for the current view,
 * and subscribed. selectAccountList sends every error to ThrowableHelper, while addgameAccount
 * passes server-side rejections back to the view. Nothing is kept between calls, so the list is
 * not refreshed after an add unless selectAccountList is called again.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.ISelectNumView;

import java.util.List;

import javax.inject.Inject;

public class SelectNumPresenter extends BasePresenter<ISelectNumView> {
    private AccountApi accountApi;

    @Inject
    public SelectNumPresenter(@ContextLevel("Activity") Context context, AccountApi accountApi) {
        super(context);
        this.accountApi = accountApi;
    }

    /**
     * The IDs arrive here as strings and go to the API unchanged, while addgameAccount takes them
     * as ints.
     */
    public void selectAccountList(String productID, String gameID, String catalogID, String subType, String sessionId) {
        accountApi.selectAccountList(productID, gameID, catalogID, subType, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    // getRechargeBoxes holds a JSON array string, which fastjson turns into
                    // AccountManageBean objects before the view gets them.
                    List<AccountManageBean> manageBeanList = JSONObject.parseArray(listResponseResult.getRechargeBoxes(), AccountManageBean.class);
                    getControllerView().loadAccountList(manageBeanList);
                }, throwable -> ThrowableHelper.processThrowable(context, throwable, true));
    }

    /**
     * Failures go to the view with both the code and the message instead of a toast, so the view
     * can react to each code. Errors other than BaseValueInvalidException go to ThrowableHelper.
     */
    public void addgameAccount(String sessionId, String phoneCaseType, String nickName, String playerAccount, int productID, int gameID, int catalogID, JSONObject jsonObject) {
        // The JSONObject argument is passed as the last request parameter without being read or
        // changed here.
        accountApi.addgameAccount(sessionId, phoneCaseType, nickName, playerAccount, productID, gameID, catalogID, jsonObject)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Success carries no data to the view, since the response body is not read.
                    getControllerView().loadSuccess();
                }, throwable -> {
                    if (throwable instanceof BaseValueInvalidException) {
                        BaseValueInvalidException bb = (BaseValueInvalidException) throwable;
                        getControllerView().addFail(bb.getRetcode(), bb.getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }
}
