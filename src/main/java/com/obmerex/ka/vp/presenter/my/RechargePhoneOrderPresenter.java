/*
 * Loads the recharge phone order list one page at a time. Each call requests the current page and
 * advances the counter. On success, the JSON list string is parsed into GameOrderBean objects and
 * handed to the view along with the refresh flag. A failed request rolls the counter back if
 * nothing else has moved it in the meantime.
 */
package com.obmerex.ka.vp.presenter.my;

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

import java.util.List;

import javax.inject.Inject;

public class RechargePhoneOrderPresenter extends BasePresenter<IGameOrderView> {
    private OrderApi orderApi;
    /**
     * Holds the next page to request, starting at 1. Overlapping calls share and update it.
     */
    private int page;

    @Inject
    public RechargePhoneOrderPresenter(@ContextLevel("Activity")Context context, OrderApi orderApi) {
        super(context);
        this.orderApi = orderApi;
        this.page = 1;
    }

    public void getPhoneOrder(boolean mIsRefresh, String sessionID) {
        // A refresh restarts from the first page. Otherwise paging continues from wherever the
        // last call left the counter.
        if (mIsRefresh){
            page =1;
        }
        // The page number advances when the request is made. For example, a refresh requests
        // page 1 and leaves page at 2. A failed request moves it back.
        int current = page++;
        orderApi.getPhoneOrder(current, sessionID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(listResponseResult -> {
                    // The list arrives as a JSON string and is parsed with fastjson into
                    // GameOrderBean objects.
                    List<GameOrderBean> gameOrderBean = JSONObject.parseArray(listResponseResult.getList(), GameOrderBean.class);
                    // The refresh flag is passed on so the view can decide whether to replace or
                    // extend the list it shows.
                    getControllerView().loadGameOrder(mIsRefresh,gameOrderBean);
                }, throwable -> {
                    // Rollback happens only if page is still exactly one past this request. For
                    // example, a refresh requests page 1 and sets page to 2, then a load-more
                    // requests 2 and sets page to 3. If the first request then fails, page is 3,
                    // not 2, so it is left unchanged.
                    if (page == current + 1) {
                        page = current;
                    }
                    ThrowableHelper.processThrowable(context, throwable,true);
                });
    }
}
