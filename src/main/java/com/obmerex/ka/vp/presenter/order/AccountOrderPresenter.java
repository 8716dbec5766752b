package com.obmerex.ka.vp.presenter.order;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.order.AccountOrderBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IAccountOrderView;

import javax.inject.Inject;

public class AccountOrderPresenter extends BasePresenter<IAccountOrderView> {
    private OrderApi orderApi;
    /**
     * Next page to request, starting at 1.
     */
    private int page;

    @Inject
    public AccountOrderPresenter(@ContextLevel("Activity") Context context, OrderApi orderApi) {
        super(context);
        this.orderApi = orderApi;

        page = 1;
    }

    public void getAccountOrder(boolean isRefresh, String playerAccount, String sessionId, String areaID, String serverID, int gameID, int productID, String boxID) {
        if (isRefresh) {
            page = 1;
        }
        // page++ sends the current page and then advances it. For example, a refresh sends 1 and
        // leaves 2 for the next call. The counter moves before any response arrives, and back
        // when the request fails. isRefresh is forwarded so the view can tell the first page
        // from later ones.
        int current = page++;
        orderApi.getAccountOrder(current, playerAccount, sessionId, areaID, serverID, gameID, productID, boxID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult ->
                                getControllerView().
                                        loadAccountOrder(isRefresh, JSONObject.parseArray(listResponseResult.getList(), AccountOrderBean.class)),
                        throwable -> {
                            if (page == current + 1) {
                                page = current;
                            }
                            ThrowableHelper.processThrowable(context, throwable, true);
                        });
    }

}
