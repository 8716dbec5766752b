/*
 * Loads and deletes entries of a user's account list for an INumberBoxView. getUserCase fetches
 * the list for a session, filtered by the given type, and deleteUserCase removes one entry on the
 * server. The two calls share no state. The list lives in the view, and the itemPosition passed to
 * deleteUserCase is meant to index into it. Errors from both go to ThrowableHelper.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.INumberBoxView;

import java.util.List;

import javax.inject.Inject;

public class NumberBoxPresenter extends BasePresenter<INumberBoxView> {
    private AccountApi accountApi;

    @Inject
    public NumberBoxPresenter(
            @ContextLevel("Activity") Context context,
            AccountApi accountApi
    ) {
        super(context);
        this.accountApi = accountApi;
    }

    /**
     * 账号盒子信息
     * @param sessionId
     */
    public void getUserCase(String sessionId, String type) {
        accountApi.getUserCase(sessionId, type)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe((stringResponseResult) -> {
                    // The list field is a JSON string that fastjson parses into NumberBoxBean
                    // objects; the resulting list goes to the view unchanged, with no filtering or
                    // sorting here.
                    List<NumberBoxBean> numberBoxList = JSONObject.parseArray(stringResponseResult.getList(), NumberBoxBean.class);
                    getControllerView().loadNumberBoxList(numberBoxList);

                }, (throwable) -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }

    /**
     * 删除账号
     * @param id
     * @param itemPosition
     */
    public void deleteUserCase(String id, int itemPosition, int productID, int gameID, int catalogID) {
        // Only id, productID, gameID and catalogID are sent. itemPosition stays local and is
        // echoed back on success so the view can drop that row. loadDelete always receives true
        // here, because failures take the error path instead.
        accountApi.deleteUserCase(id, productID, gameID, catalogID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe((stringResponseResult) -> {
                    getControllerView().loadDelete(true, itemPosition);

                }, (throwable) -> {
                    ThrowableHelper.processThrowable(context, throwable, true);
                });
    }
}
