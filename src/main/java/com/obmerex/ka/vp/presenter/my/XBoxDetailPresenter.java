/*
 * Serves the game-recharge detail screen through GameApi: it fetches the product list for a
 * category, works out the amount to pay, looks up coupons that fit a product and claims a chosen
 * coupon. Every reply passes through BaseValueValidOperator and RxUtils.rxSchedulerHelper;
 * successes go to a matching IXBoxDetailView method and failures to
 * ThrowableHelper.processThrowable.
 */
package com.obmerex.ka.vp.presenter.my;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.exception.ThrowableHelper;
import com.obmerex.ka.helper.rxjava.BaseValueValidOperator;
import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.util.RxUtils;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IXBoxDetailView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

/**
 * 电玩充值详情
 */

public class XBoxDetailPresenter extends BasePresenter<IXBoxDetailView> {
    private GameApi gameApi;

    @Inject
    public XBoxDetailPresenter(@ContextLevel("Fragment") Context context, GameApi gameApi) {
        super(context);
        this.gameApi = gameApi;
    }

    /**
     * The argument order differs from GameApi.getPayMoney: rechargeAccount is second here but goes
     * after orderAmount in the call, so callers must follow this signature rather than the API's.
     */
    public void getPayMoney(int catalogID, String rechargeAccount, int gameID, int cpId, int orderAmount, String sessionId, String type, int faceValue) {

        gameApi.getPayMoney(catalogID, gameID, cpId, orderAmount, rechargeAccount, sessionId, type, faceValue)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        response -> {

                            // The reply is serialised to JSON and parsed back as a PayMoneyBean,
                            // converting it by matching field names instead of copying each field
                            // by hand.
                            PayMoneyBean payMoneyBean = JSONObject.parseObject(JSON.toJSONString(response), PayMoneyBean.class);
                            getControllerView().loadPayMoney(payMoneyBean);

                        },
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true)
                );
    }

    public void getClassifyInfo(int catalogID, String activityEntry) {

        gameApi.getClassifyInfo(catalogID, activityEntry)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        response -> {
                            // The category's feature list is passed to the view as received.
                            List<GameFeaturesBean> gameFeaturesBeanList = response.getList();
                            getControllerView().loadXBoxInfo(gameFeaturesBeanList);
                        },
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true)
                );

    }

    public void matchCoupon(int cpID, int gameID, int catalogID, String activityEntry) {
        gameApi.getCouponListByProduct(cpID, gameID, catalogID, activityEntry)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        response -> {
                            // The whole coupon reply is written to the log as JSON before the
                            // coupon list goes to the view.
                            Logger.e(JSON.toJSONString(response));
                            getControllerView().loadCoupon(response.getCouponList());
                        },
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true)
                );
    }

    public void receiveCoupon(String receiveCouponID) {

        gameApi.receiveCoupon(receiveCouponID)
                .lift(new BaseValueValidOperator<>())
                .compose(RxUtils.rxSchedulerHelper(getControllerView()))
                .subscribe(
                        response -> {
                            // The server's message is shown in a short toast using the presenter's
                            // context before the view is told the claim succeeded.
                            Toast.makeText(context, response.getRetMsg(), Toast.LENGTH_SHORT).show();
                            getControllerView().receiveSuccess();
                        },
                        throwable -> ThrowableHelper.processThrowable(context, throwable, true)
                );
    }
}
