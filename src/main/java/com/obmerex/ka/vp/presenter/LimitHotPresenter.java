/*
 * Loads the limited-time hot game screen: getLimitHotGameList requests data for a session id,
 * checks it with BaseValueValidOperator, runs it through the shared scheduler transformer and
 * hands the view a banner plus a game list, both parsed from JSON strings in the response. Server
 * rejections reach the view as a code and message; other failures go to ThrowableHelper.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.exception.BaseValueInvalidException;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.BannerBean;
import com.obmerex.ka.model.home.LimitHotGameBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.home.ILimitHotView;

import java.util.List;

import javax.inject.Inject;

public class LimitHotPresenter extends BasePresenter<ILimitHotView> {

    private GameApi gameApi;

    @Inject
    public LimitHotPresenter(@ContextLevel("Activity") Context context, GameApi gameApi) {
        super(context);
        this.gameApi = gameApi;

    }

    /**
     * 获取限时特卖游戏列表
     */
    public void getLimitHotGameList(String sessionId) {
        gameApi.getLimitHotGameList(sessionId)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(stringResponseResult -> {
                    // Banner and special list arrive as JSON text, so Fastjson parses them here on
                    // each response before the view is called.
                    BannerBean bannerBean = JSONObject.parseObject(stringResponseResult.getBanner(), BannerBean.class);
                    List<LimitHotGameBean> limitHotGameBeans = JSONObject.parseArray(stringResponseResult.getSpecialLists(), LimitHotGameBean.class);
                    getControllerView().loadLimitGameList(bannerBean, limitHotGameBeans);
                }, throwable -> {
                    // BaseValueInvalidException carries the server retcode and retMsg, which the
                    // view receives unchanged; any other throwable is left to the app-wide handler
                    // and the view gets no callback.
                    if (throwable instanceof BaseValueInvalidException) {
                        getControllerView().loadThrowable(((BaseValueInvalidException) throwable).getRetcode(), ((BaseValueInvalidException) throwable).getRetMsg());
                    } else {
                        ThrowableHelper.processThrowable(context, throwable, true);
                    }
                });
    }
}
