/*
 * Declares the callbacks an implementing screen receives on top of IBaseRechargePhoneView: phone
 * data, attribution, number box, flow price and coupon lists, promotion and ad results, and their
 * failure paths. Except for loadPhoneFlowPriceView, every method here has an identical counterpart
 * in IRechargePhoneCostView, so one screen can implement both with shared handling.
 */
package com.obmerex.ka.vp.view.home.function.rechargePhone;

import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.home.PhoneFlowPriceBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.vp.view.base.IBaseRechargePhoneView;

import java.util.List;

public interface IRechargePhoneFlowView extends IBaseRechargePhoneView {

    void loadNetworkRequestFailed(String message);

    /**
     * Delivers the PhoneDataInfoBean list together with an isLogin flag in a single call.
     */
    void loadPhoneDataInfoBeanList(List<PhoneDataInfoBean> phoneDataInfoBeans, boolean isLogin);

    void loadPhoneAttribution(PhoneAttributionBean phoneAttributionBean);

    void loadNumberBoxList(List<NumberBoxBean> numberBoxBeanList);

    void loadStatus(String status, String message);

    /**
     * Takes its PhoneFlowPriceBean list with the same isLogin flag used by the data-info callback
     * above.
     */
    void loadPhoneFlowPriceView(List<PhoneFlowPriceBean> phoneFlowPriceBeanList, boolean isLogin);

    void loadCoupon(List<WelfareCouponBean> welfareCouponBeanList);

    void loadPhoneThrowable(String message);

    void getPromotionUrl(PromotionBean promotionBean);

    /**
     * The member flag travels with the success result only; the failure variant below receives a
     * ResponseResult and no flag.
     */
    void uploadCurrentAdShowStatus(BaseResponseResult baseResponseResult, boolean isMember);

    void uploadCurrentAdShowStatusFailed(ResponseResult baseResponseResult);

    /**
     * isAddList and isNoAnchor are passed on both the success and the failure path, so either
     * handler sees the same flags.
     */
    void getGameAdInfo(GameAdInfoBean gameAdInfoBean, boolean isAddList, boolean isNoAnchor);

    void getGameAdInfoFailed(BaseResponseResult baseResponseResult, boolean isAddList, boolean isNoAnchor);

    void promotionGiftCheck(PromotionGiftCheckBean promotionGiftCheckBean);

    void promotionGiftCheckFailed(BaseResponseResult baseResponseResult);

    void receiveSuccess();
}
