/*
 * Declares the callbacks of a game recharge detail screen built on IBaseGameView. These cover
 * order status, coupons, role, area and server lists, last recharge info, payment amounts,
 * promotion gift checks, ad display status and ad info. Several results come in success and
 * failure pairs, such as promotionGiftCheck with promotionGiftCheckFailed and getGameAdInfo with
 * getGameAdInfoFailed, so an implementer must handle both sides. Two loadPayMoney overloads exist:
 * the four-argument one adds phone-money and coupon flags and an extra coupon name string.
 */
package com.obmerex.ka.vp.view.home.function;

import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.AreaBean;
import com.obmerex.ka.model.home.rechargeGame.GameRole;
import com.obmerex.ka.model.home.rechargeGame.LastRechargeInfoBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.vp.view.base.IBaseGameView;

import java.util.List;

public interface IGameDetailView extends IBaseGameView {
    //    查询订单
    void loadStatus(String status,String message);
//    获取领取优惠券弹窗
    void getPromotionUrl(PromotionBean promotionBean);
    void receiveSuccess();
    void loadThrowable();
//    获取游戏详情
    void loadGameBean(GameBean gameBean);
    void loadCoupon(List<WelfareCouponBean> welfareCouponList);
    void loadRole(List<GameRole> list);
    /**
     * loadArea and loadServer both take AreaBean lists, so the method called, not the element
     * type, tells the implementer which list it is filling.
     */
    void loadArea(List<AreaBean> list);
    void loadServer(List<AreaBean> list);
    void loadLastRechargeAccount(LastRechargeInfoBean lastRechargeInfoBean);
    void loadPayMoney(PayMoneyBean payMoneyBean, boolean isPhoneMoney, boolean isCoupon, String couponNameAdd);

    //     大促模块 礼包查询
     void promotionGiftCheck(PromotionGiftCheckBean promoGiftBean);
    //     大促模块 礼包查询
     void promotionGiftCheckFailed(BaseResponseResult baseResponseResult);
    //   供后端跟踪当前广告显示状态
    void uploadCurrentAdShowStatusFailed(ResponseResult baseResponseResult);
    /**
     * Success side of the ad status report, with an extra flag; its failure counterpart above
     * takes a ResponseResult rather than a BaseResponseResult.
     */
    void uploadCurrentAdShowStatus(BaseResponseResult baseResponseResult,boolean isSucessShowStatus);
    //    获取考拉json 成功
    void getGameAdInfo(GameAdInfoBean gameAdInfoBean);
    //    获取考拉json 失败
    void getGameAdInfoFailed(BaseResponseResult baseResponseResult);
    //    根据金额获取活动适配的优惠券
    void loadOPtimizePriceList(List<OPtimizePriceBean> list);

    /**
     * Deprecated single-argument form; the four-argument overload above carries the two flags and
     * coupon name as well.
     */
    @Deprecated
    void loadPayMoney(PayMoneyBean payMoneyBean);
}
