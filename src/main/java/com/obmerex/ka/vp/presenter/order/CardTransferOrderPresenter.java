package com.obmerex.ka.vp.presenter.order;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.my.CardTransferOrderBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.ICardTransgerOrderView;

import javax.inject.Inject;

public class CardTransferOrderPresenter extends BasePresenter<ICardTransgerOrderView> {
    private OrderApi orderApi;
    /**
     * Next page to request, starting at 1 and reset by a refresh.
     */
    private int page;

    @Inject
    public CardTransferOrderPresenter(@ContextLevel("Fragment") Context context, OrderApi orderApi) {
        super(context);
        this.orderApi = orderApi;

        page = 1;
    }

    public void getCardTransferOrder(boolean isRefresh, String sessionId) {
        if (isRefresh) {
            page = 1;
        }
        // The post-increment sends the current page and advances the counter immediately. A
        // refresh sends 1, and the following call sends 2. isRefresh is forwarded so the view can
        // tell a first page from a later one. A failed request moves it back.
        int current = page++;
        orderApi.getCardTransferOrder(current, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult ->
                                getControllerView().
                                        loadCardTransferOrder(isRefresh, JSONObject.parseArray(listResponseResult.getList(), CardTransferOrderBean.class)),
                        throwable -> {
                            if (page == current + 1) {
                                page = current;
                            }
                            ThrowableHelper.processThrowable(context, throwable, true);
                        });
    }
}
