/*
 * Pages through game orders for a session. A page counter starting at 1 picks which page OrderApi
 * fetches. The list string in each response is parsed into GameOrderBean objects and passed to the
 * view with the isRefresh flag. A refresh restarts at page 1. A failed request rolls the counter
 * back only if no other call has moved it since.
 */
package com.obmerex.ka.vp.presenter.order;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.my.GameOrderBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IGameOrderView;

import javax.inject.Inject;

public class GameOrderPresenter extends BasePresenter<IGameOrderView> {
    private OrderApi orderApi;
    /**
     * Next page to request; starts at 1 and is shared by every call on this presenter.
     */
    private int page;

    @Inject
    public GameOrderPresenter(@ContextLevel("Fragment") Context context, OrderApi orderApi) {
        super(context);
        this.orderApi = orderApi;

        page = 1;
    }

    public void getGameOrder(boolean isRefresh, String sessionId) {
        if (isRefresh) {
            page = 1;
        }
        // Sends the current page, then advances it: after a refresh the request uses 1 and the
        // next uses 2. A failed request moves it back. The second argument is always null here.
        int current = page++;
        orderApi.getGameOrder(current, null, sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult ->
                                getControllerView().
                                        loadGameOrder(isRefresh, JSONObject.parseArray(listResponseResult.getList(), GameOrderBean.class)),
                        throwable -> {
                            // Rolls back only if the counter still shows this request's advance.
                            // Example: a request for page 3 leaves page at 4. If it fails while
                            // page is still 4, page returns to 3 and the next call retries page 3.
                            // If a refresh has meanwhile reset page to 1 and moved it to 2, the
                            // counter is left alone.
                            if (page == current + 1) {
                                page = current;
                            }
                            ThrowableHelper.processThrowable(context, throwable, true);
                        });
    }
}
