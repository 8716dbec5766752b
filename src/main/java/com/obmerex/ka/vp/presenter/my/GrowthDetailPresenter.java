/*
 * Loads the user's growth log page by page from AccountApi and hands each parsed page to the
 * IGrowthView, flagged as a refresh or an append. The page counter is the only state kept between
 * calls; a refresh restarts it at 1.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.my.GrowthDetailBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IGrowthView;

import java.util.List;

import javax.inject.Inject;

public class GrowthDetailPresenter extends BasePresenter<IGrowthView> {

    private AccountApi accountApi;
    /**
     * Next page number to request; starts at 1.
     */
    private int page;
    @Inject
    public GrowthDetailPresenter(@ContextLevel("Activity") Context context,
                                 AccountApi accountApi) {
        super(context);
        this.accountApi = accountApi;
        this.page=1;
    }

    public void getGrowthDetail(boolean isRefresh, String sessionId){

        if (isRefresh){
            page=1;
        }
        // Post-increment sends the current page and advances the counter when the request is
        // built, before any reply arrives: calls send 1, 2, 3; a refresh sends 1 and leaves page
        // at 2. A failed request moves it back.
        int current = page++;
        accountApi.getVipGrowthList(current,sessionId)
                .lift(new BaseValueValidOperator<ResponseResult<String>>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // The reply carries the log as a JSON array string, which fastjson turns into
                    // GrowthDetailBean items.
                    List<GrowthDetailBean> growthDetailBeanList= JSONObject.parseArray(stringResponseResult.getUserGrowthLogList(),GrowthDetailBean.class);


                    getControllerView().loadGrowthList(isRefresh,growthDetailBeanList);

                },throwable -> {
                    // Rolls back only if no later request has advanced page since: with current 2
                    // and page 3 it returns to 2, but if another call already moved page to 4 it
                    // is left alone.
                    if (page == current + 1) {
                        page = current;
                    }
                    ThrowableHelper.processThrowable(context,throwable,true);
                });




    }
}
