/*
 * Declares the same callbacks as IRechargePetrifactionView, with the same names, parameter types
 * and parent IBaseRechargeRefuelCardView. These cover order status, coupon pop-ups, products,
 * price and data lists, payment amounts with their failure callback, coupons, directory info,
 * promotion gift checks, ad status and ad info, NumberBoxBean lists and the last account. Because
 * the two interfaces do not extend each other, an implementer of one does not satisfy the other,
 * and edits to one leave the other unchanged.
 */
package com.obmerex.ka.vp.view.home.function;

import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.GameDirectoryBean;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.model.my.NumberBoxBean;

import java.util.List;

public interface IRechargePetroleumView extends IBaseRechargeRefuelCardView {

    //    查询订单
    void loadStatus(String status, String message);

    //    获取领取优惠券弹窗
    void getPromotionUrl(PromotionBean promotionBean);

    void receiveSuccess();

    //    throwable
    void loadThrowable(String status, String message);

    void loadProductList(List<ProductsGameBean> list);

    void loadOPtimizePriceList(List<OPtimizePriceBean> list);

    void loadDataInfoBeanList(List<PhoneDataInfoBean> list);

    /**
     * Payment amounts arrive here on success and through loadPayMoneyFailed on failure, so the
     * screen must handle both to leave no pending state.
     */
    void loadPayMoney(PayMoneyBean payMoneyBean, boolean isDataPrice);

    void loadPayMoneyFailed(BaseResponseResult baseResponseResult);

    void loadCoupon(List<WelfareCouponBean> couponBeans);

    void loadGameDirectoryBean(GameDirectoryBean gameDirectoryBean);

    //     大促模块 礼包查询
    void promotionGiftCheck(PromotionGiftCheckBean promoGiftBean);
    //     大促模块 礼包查询
    void promotionGiftCheckFailed(BaseResponseResult baseResponseResult);
    //   供后端跟踪当前广告显示状态
    void uploadCurrentAdShowStatusFailed(ResponseResult baseResponseResult);

    void loadRefuelList(List<NumberBoxBean> numberBoxBeans);

    /**
     * Takes a BaseResponseResult and a flag, while the matching failure callback above takes a
     * ResponseResult, a different result type.
     */
    void uploadCurrentAdShowStatus(BaseResponseResult baseResponseResult, boolean isSucessShowStatus);

    //    获取考拉json 成功
    void getGameAdInfo(GameAdInfoBean gameAdInfoBean);

    //    获取考拉json 失败
    void getGameAdInfoFailed(BaseResponseResult baseResponseResult);

    /**
     * The last account comes as a bare String, so any further account details must come from
     * elsewhere.
     */
    void loadLastRechargeAccount(String account);

}
