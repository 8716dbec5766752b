/*
 * Declares the callbacks of a recharge screen built on IBaseHomeView, sharing many callbacks with
 * IRechargePetrifactionView and IGameDetailView. These cover order status, promotion gift checks,
 * ad status and ad info, coupons, directory info, payment amounts, last account and
 * OPtimizePriceBean lists. Failures arrive through the no-argument throwable and through dedicated
 * Failed callbacks, each with its own result type.
 */
package com.obmerex.ka.vp.view.home.function;

import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.GameDirectoryBean;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.vp.view.base.IBaseHomeView;

import java.util.List;

public interface IRechargeQView extends IBaseHomeView {
//    查询订单
    void loadStatus(String status,String message);
    void promotionGiftCheck(PromotionGiftCheckBean promoGiftBean);
//    供后端跟踪当前广告显示状态
    void uploadCurrentAdShowStatusFailed(ResponseResult baseResponseResult);
    void loadCoupon(List<WelfareCouponBean> couponBeans);
    void getPromotionUrl(PromotionBean promotionBean);
    void getGameAdInfo(GameAdInfoBean gameAdInfoBean);
//    获取考拉json 失败
    void getGameAdInfoFailed(BaseResponseResult baseResponseResult);
    void loadGameDirectoryBean(GameDirectoryBean gameDirectoryBean);
    /**
     * Two plain booleans, isBarAdvance and isCoupon, travel with the amount; swapping them in a
     * call still compiles, so argument order must be kept by hand.
     */
    void loadPayMoney(PayMoneyBean payMoneyBean, boolean isBarAdvance, boolean isCoupon);
    void loadLastRechargeAccount(String account);
    void loadOPtimizePriceList(List<OPtimizePriceBean> list);
    void receiveSuccess();
    /**
     * Carries no code or message, unlike loadThrowable in the refuel views, so the implementer can
     * only react to a failure in general terms.
     */
    void throwable();
    //     大促模块 礼包查询
    void promotionGiftCheckFailed(BaseResponseResult baseResponseResult);
   //    供后端跟踪当前广告显示状态
    void uploadCurrentAdShowStatus(BaseResponseResult baseResponseResult, boolean isSucessShowStatus);
}
